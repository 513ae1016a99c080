package air.com.cellogroup.common.server.interceptor

import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.response.BaseResponse
import retrofit2.Call

/**
 * Sees every reply before its callback does. A handle method that returns true has taken the
 * reply over, and the callback is not told.
 */
interface ApiInterceptor {
    /** The body says 401: the session is no longer valid. */
    fun handleUnauthorizedUser(response: BaseResponse): Boolean

    /** Each parsed reply with its raw body, for the file log. */
    fun logResponseToFile(response: BaseResponse, rawResponse: String, requestId: String): Boolean

    /** No reply at all: the transport failed. */
    fun <T : BaseResponse?> handleFailure(call: Call<T>, t: Throwable, callback: ApiCallback<T>): Boolean

    /** A reply whose HTTP code is not a success, or whose body could not be read. */
    fun <T : BaseResponse?> handleProtocolError(call: Call<T>, code: Int, responseString: String?): Boolean

    /** The body says 500. */
    fun <T : BaseResponse?> handleServiceError(call: Call<T>): Boolean
}
