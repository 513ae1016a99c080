/*
 * Handles the reply to a Retrofit RoutesResponse call on behalf of a RoutesListener, used through
 * ResponseCallback. ResponseChecker decides the first branch, and accepted replies without an
 * error body go to onSuccess. Otherwise a 401 posts the session flag, and other codes reach
 * onError as a status-only IPErrorResponse or via ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.network.response.RoutesResponse
import co.evmetec.viewmodel.RoutesListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RoutesCallback(
    listener: RoutesListener,
    private val repository: ApiRequestManager,
) : Callback<RoutesResponse> {

    private val callback: ResponseCallback<RoutesResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<RoutesResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // The listener gets onSuccess(null), so null must be handled as failure or no data.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<RoutesResponse>,
        response: Response<RoutesResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            repository.sessionLiveData!!.postValue(true)
            // Returning here skips ErrorHandler and leaves the listener without a callback.
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
            return
        }
        // Covers accepted replies with an error body and failures where logErrorBody returned
        // non-null.
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
