/*
 * A login reply with nothing beyond the fields BaseResponse gives.
 */
package air.com.cellogroup.common.server.response

class LoginResponse : BaseResponse()
