package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.log.LogToFileLevel
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the calls of the server client and keeps each one by its request id (the tag that
 * [RequestIdCallFactory] gave it) until it is answered, so that it can be cancelled.
 */
class RequestManager internal constructor(private val interceptorProvider: () -> ApiInterceptor?) {

    companion object {
        private const val TAG = "RequestManager"
    }

    private val pendingCalls = ConcurrentHashMap<String, Call<*>>()

    fun <T : BaseResponse> enqueueRequest(
        call: Call<T>,
        callback: ApiCallback<in T>,
        logLevel: LogToFileLevel = LogToFileLevel.DEFAULT
    ): String {
        val requestId = requestIdOf(call)
        val interceptor = interceptorProvider()
        pendingCalls[requestId] = call
        call.enqueue(object : BaseResponseServerCallback<T>(callback, requestId, interceptor) {
            override fun postResponse(id: String, response: BaseResponse?, error: String?, httpCode: Int?) {
                pendingCalls.remove(id)
                // The raw body was kept by the client as it came in; it is taken in every case
                // so that nothing stays behind.
                val rawResponse = ResponseIdHolder.pullResponse(id)
                if (response != null) {
                    if (logLevel.logResponse) {
                        interceptor?.logResponseToFile(response, if (logLevel.logRawResponse) rawResponse else "", id)
                    }
                } else if (logLevel.logFailure) {
                    CPLogger.log("Request $id ${call.request().url.encodedPath} failed ($httpCode): $error", "Server")
                }
            }
        })
        return requestId
    }

    fun <T> enqueueRequest(call: Call<T>, callback: GeneralApiCallback<in T>): String {
        val requestId = requestIdOf(call)
        pendingCalls[requestId] = call
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                pendingCalls.remove(requestId)
                ResponseIdHolder.pullResponse(requestId)
                if (call.isCanceled) return
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onFailure(ErrorResponse(ErrorResponse.Type.UNKNOWN, "response isn't successful"))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                pendingCalls.remove(requestId)
                ResponseIdHolder.pullResponse(requestId)
                if (call.isCanceled) return
                callback.onFailure(ErrorResponse(errorTypeOf(t), t.message ?: ""))
            }
        })
        return requestId
    }

    fun <T> enqueueRequest(call: Call<T>, callback: Callback<T>): String {
        val requestId = requestIdOf(call)
        pendingCalls[requestId] = call
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                pendingCalls.remove(requestId)
                ResponseIdHolder.pullResponse(requestId)
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                pendingCalls.remove(requestId)
                ResponseIdHolder.pullResponse(requestId)
                if (call.isCanceled) return
                callback.onFailure(call, t)
            }
        })
        return requestId
    }

    /**
     * Cancels the call with this id if it is still waiting. Its callback is then not told.
     */
    fun cancelRequest(id: String) {
        val call = pendingCalls.remove(id) ?: return
        CLog.i(TAG, "cancelRequest", "Cancelling request $id")
        call.cancel()
        ResponseIdHolder.pullResponse(id)
    }

    private fun requestIdOf(call: Call<*>): String =
        call.request().tag() as? String ?: java.util.UUID.randomUUID().toString()

    internal fun errorTypeOf(t: Throwable): ErrorResponse.Type = when (t) {
        is SocketTimeoutException -> ErrorResponse.Type.TIMEOUT
        is IOException -> ErrorResponse.Type.NO_INTERNET
        else -> ErrorResponse.Type.UNKNOWN
    }
}
