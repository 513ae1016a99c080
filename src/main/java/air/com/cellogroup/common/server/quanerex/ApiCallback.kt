package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.server.response.ErrorResponse

/**
 * The reply of one server call: the parsed body, or why there is none. Declared `in` so that a
 * callback for a supertype of the response can take a more specific one.
 */
interface ApiCallback<in T> {
    fun onSuccess(response: T)
    fun onFailure(error: ErrorResponse)
}
