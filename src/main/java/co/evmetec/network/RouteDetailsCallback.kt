/*
 * Completes a Retrofit RouteDetailsResponse request for a RouteDetailsListener. The listener's
 * ResponseCallback methods get onSuccess on transport failure (with null) and on accepted
 * responses without an error body. A 401 is handled only by posting true to the repository's
 * session flag, and the remaining failures go to onError directly or through
 * ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.network.response.RouteDetailsResponse
import co.evmetec.viewmodel.RouteDetailsListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RouteDetailsCallback(
    listener: RouteDetailsListener,
    private val repository: ApiRequestManager,
) : Callback<RouteDetailsResponse> {

    private val callback: ResponseCallback<RouteDetailsResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<RouteDetailsResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<RouteDetailsResponse>,
        response: Response<RouteDetailsResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            // Logged before the error-body check, so accepted responses that later reach
            // ErrorHandler are logged too.
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            // Returns with no listener call, and the !! requires sessionLiveData to be set.
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            // Example: a 502 with logErrorBody returning null reaches onError with responseCode
            // 502.
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
            return
        }
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
