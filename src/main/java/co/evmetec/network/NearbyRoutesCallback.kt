/*
 * Reports a Retrofit NearbyRoutesResponse call back to a NearbyRoutesListener through its
 * ResponseCallback methods. Transport failures and accepted responses without an error body end in
 * onSuccess. A 401 makes no listener call, and the remaining failures end in onError or
 * ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.network.response.NearbyRoutesResponse
import co.evmetec.viewmodel.NearbyRoutesListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NearbyRoutesCallback(listener: NearbyRoutesListener,
                           private val repository: ApiRequestManager
) : Callback<NearbyRoutesResponse> {

    private val callback: ResponseCallback<NearbyRoutesResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<NearbyRoutesResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // The listener sees onSuccess(null) here, so null doubles as the failure signal.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<NearbyRoutesResponse>,
        response: Response<NearbyRoutesResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            // Returns without notifying the listener, and the !! assumes the repository's
            // sessionLiveData is set.
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            // Example: a 503 whose logErrorBody result is null reaches the listener as
            // responseCode 503.
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
            return
        }
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
