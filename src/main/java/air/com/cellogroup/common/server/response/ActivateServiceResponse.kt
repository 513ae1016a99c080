/*
 * The reply to activating a service, with only the base envelope.
 */
package air.com.cellogroup.common.server.response

class ActivateServiceResponse : BaseResponse()
