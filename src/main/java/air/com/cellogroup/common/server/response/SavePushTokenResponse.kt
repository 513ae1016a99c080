/*
 * A push-token reply with no fields of its own beyond BaseResponse.
 */
package air.com.cellogroup.common.server.response

class SavePushTokenResponse : BaseResponse()
