package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.server.response.ErrorResponse

/**
 * Receives the raw body of a reply as text.
 */
interface GenericCallback {
    fun onSuccess(response: String)
    fun onFailure(error: ErrorResponse)
}
