/*
 * Delivers a Retrofit QrScanBusResponse to a ResponseCallback only when ResponseChecker accepts
 * the call and the body's data is non-null. Every other response, including an accepted one
 * without data, falls through to one shared failure chain. That chain posts the session flag on
 * 401, parses the error body through the repository when logErrorBody returns non-null, and
 * otherwise sends an IPErrorResponse carrying the status code.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.network.response.QrScanBusResponse
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QrScanBusCallback(
    listener: ResponseCallback<QrScanBusResponse>,
    private val repository: ApiRequestManager,
) : Callback<QrScanBusResponse> {

    private val callback: ResponseCallback<QrScanBusResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<QrScanBusResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // Failures before any response arrives reach the listener as onSuccess(null).
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<QrScanBusResponse>,
        response: Response<QrScanBusResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            if (response.body()?.data != null) {
                callback.onSuccess(response.body())
                return
            }
        }
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            repository.sessionLiveData!!.postValue(true)
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) != null) {
            callback.onError(repository.parseError(response.errorBody()))
        } else {
            // Example: a response with code 200 but null data, when logErrorBody returns null,
            // yields responseCode 200 here.
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
        }
    }
}
