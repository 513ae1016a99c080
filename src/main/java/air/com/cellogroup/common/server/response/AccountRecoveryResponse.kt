/*
 * The reply to an account recovery request, with only the base envelope.
 */
package air.com.cellogroup.common.server.response

class AccountRecoveryResponse : BaseResponse()
