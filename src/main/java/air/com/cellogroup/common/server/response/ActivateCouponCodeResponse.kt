/*
 * The reply to activating a coupon code, with only the base envelope.
 */
package air.com.cellogroup.common.server.response

class ActivateCouponCodeResponse : BaseResponse()
