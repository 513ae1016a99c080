/*
 * Handles completion of a Retrofit NextRideResponse call for a NextRideCallback, which is used
 * here as a ResponseCallback. Responses that ResponseChecker accepts and that have no error body
 * go to onSuccess. A 401 instead posts true to the repository's sessionLiveData, and remaining
 * failures end in onError or ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.network.response.NextRideResponse
import co.evmetec.viewmodel.NextRideCallback
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NextRideResponseCallback(listener: NextRideCallback,
                        private val repository: ApiRequestManager
) : Callback<NextRideResponse> {

    private val callback: ResponseCallback<NextRideResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<NextRideResponse>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // Transport failures also go to onSuccess, with null as the body.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<NextRideResponse>,
        response: Response<NextRideResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                // body() may still be null here, and the listener receives it unchanged.
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
            return
        }
        // Also handles an accepted response whose error body is non-null, since that branch falls
        // through instead of returning.
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
