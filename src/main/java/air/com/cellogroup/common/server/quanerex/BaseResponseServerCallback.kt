/*
 * Bridges a Retrofit callback to an ApiCallback by sorting each outcome into success, HTTP-level
 * failure or transport failure. Every outcome that is not cancelled is first reported to the
 * subclass through postResponse, then offered to the optional interceptor, and reaches the
 * ApiCallback only if no interceptor consumed it. Cancelled calls are logged and dropped without
 * any callback. For a successful response, the body's own status field, not the HTTP code, decides
 * whether it goes to the interceptor as unauthorized or as a service error.
 */
package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.ErrorResponse.Type.NO_INTERNET
import air.com.cellogroup.common.server.response.ErrorResponse.Type.TIMEOUT
import air.com.cellogroup.common.server.response.ErrorResponse.Type.UNKNOWN
import java.io.IOException
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * @hide
 */

abstract class BaseResponseServerCallback<T : BaseResponse> constructor(
    private val callback: ApiCallback<in T>,
    private val requestId: String,
    private val interceptor: ApiInterceptor? = null
) : Callback<T> {
    companion object {
        private const val TAG = "BaseResponseServerCallback"
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (call.isCanceled) {
            CLog.i(TAG, "onResponse", "Request $requestId cancelled")
            return
        }
        if (response.isSuccessful) {
            val responseBody: T? = response.body()
            if (responseBody != null) {
                postResponse(requestId, responseBody, null, response.code())
                // This checks the status inside the body, so an HTTP 200 whose body says 401 still
                // goes to the unauthorized handler.
                if (responseBody.status == HTTP_UNAUTHORIZED) {
                    if (interceptor != null && interceptor.handleUnauthorizedUser(responseBody)) {
                        CLog.i(
                            TAG,
                            "onResponse",
                            "Base response status == UNAUTHORIZED - intercepted by interceptor"
                        )
                        // Returning here means the ApiCallback receives neither onSuccess nor
                        // onFailure, and the interceptor owns the outcome.
                        return
                    }
                } else if (responseBody.status == HTTP_INTERNAL_ERROR) {
                    if (interceptor != null && interceptor.handleServiceError(call)) {
                        CLog.i(
                            TAG,
                            "onResponse",
                            "Base response status == SERVICE_ERROR - intercepted by interceptor"
                        )
                        return
                    }
                }

                // Reached for any other status, or when there is no interceptor or it declined.
                callback.onSuccess(responseBody)
                return
            }
        }

        // we have response from the server but it's not a valid T instance or it's an error
        // the error body can be read only once, so keep it for both uses
        val errorBody = response.errorBody()?.string()
        // A 2xx response with a null body also lands here; its errorBody is null, so postResponse
        // gets an empty string.
        postResponse(requestId, null, errorBody ?: "", response.code())
        if (interceptor != null && interceptor.handleProtocolError(
                call,
                response.code(),
                errorBody
            )
        ) {
            CLog.i(
                TAG, "onResponse",
                "Has response from server but not a success one - intercepted by interceptor"
            )
        } else {
            // The caller sees a fixed message, and the server's error text goes only to
            // postResponse and the interceptor.
            callback.onFailure(ErrorResponse(UNKNOWN, "response isn't successful"))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (call.isCanceled) {
            CLog.i(TAG, "onFailure", "Request $requestId cancelled")
            return
        }
        val type: ErrorResponse.Type
        val message: String = t.message ?: ""
        var error: String = message
        // SocketTimeoutException is a subclass of IOException, so it must be matched first or
        // timeouts would be reported as NO_INTERNET.
        when (t) {
            is HttpException -> {
                error += "-Unknown/HttpException"
                type = UNKNOWN
            }

            is SocketTimeoutException -> {
                error += "-Timeout/SocketTimeoutException"
                type = TIMEOUT
            }

            is IOException -> {
                error += "-No internet/IOException"
                type = NO_INTERNET
            }

            else -> type = UNKNOWN
        }
        // A transport failure has no HTTP code, hence null; the suffixed text is used only here.
        postResponse(requestId, null, error, null)

        if (interceptor != null && interceptor.handleFailure(call, t, callback)) {
            CLog.i(
                TAG, "onFailure",
                "No response from server - intercepted by interceptor"
            )
        } else { //If the interceptor didn't observe this failure, then post to general callback
            // The callback receives the raw exception message, without the suffix added above.
            callback.onFailure(ErrorResponse(type, message))
        }
    }

    /**
     * Receives either a parsed response or an error string, together with the HTTP code when one
     * exists.
     */
    abstract fun postResponse(
        id: String,
        response: BaseResponse?,
        error: String?,
        httpCode: Int?
    )
}
