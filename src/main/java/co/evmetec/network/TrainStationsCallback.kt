/*
 * Passes a Retrofit TrainStationsResponse to the listener only when ResponseChecker accepts the
 * response and the body's data is non-null. Anything else, including an accepted response with
 * null data, runs one failure chain. In that chain a 401 posts the session flag, a non-null
 * logErrorBody result hands off to ErrorHandler.handleError, and otherwise onError gets an
 * IPErrorResponse holding the status code.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.network.response.TrainStationsResponse
import co.evmetec.viewmodel.TrainStationsListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrainStationsCallback(
    listener: TrainStationsListener,
    private val repository: ApiRequestManager,
) : Callback<TrainStationsResponse> {

    /**
     * Typed as ResponseCallback, so TrainStationsListener is used only through onSuccess and
     * onError here.
     */
    private val callback: ResponseCallback<TrainStationsResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<TrainStationsResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // Transport failures arrive as onSuccess(null) and never reach onError.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<TrainStationsResponse>,
        response: Response<TrainStationsResponse>,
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
            ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
        } else {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
        }
    }
}
