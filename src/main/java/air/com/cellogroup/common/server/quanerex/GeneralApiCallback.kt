package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.server.response.ErrorResponse

/**
 * Like [ApiCallback], for replies that are not a BaseResponse envelope (static resources).
 */
interface GeneralApiCallback<in T> {
    fun onSuccess(response: T)
    fun onFailure(error: ErrorResponse)
}
