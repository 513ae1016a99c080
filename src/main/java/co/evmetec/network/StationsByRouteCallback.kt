/*
 * Relays the result of a Retrofit StationsByRouteResponse call to a RouteStationsCallback, which
 * this class uses only through its ResponseCallback methods. After ResponseChecker runs, an
 * accepted response with no error body goes to onSuccess. A 401 posts true to the repository's
 * sessionLiveData and stops, and other failures reach onError directly or through
 * ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.fragment.RouteStationsCallback
import co.evmetec.network.response.StationsByRouteResponse
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StationsByRouteCallback(
    listener: RouteStationsCallback,
    private val repository: ApiRequestManager,
) : Callback<StationsByRouteResponse> {
    private val callback: ResponseCallback<StationsByRouteResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<StationsByRouteResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // Network failures are signalled by a null body passed to onSuccess.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<StationsByRouteResponse>,
        response: Response<StationsByRouteResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            // The !! means a repository without sessionLiveData throws here.
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            // Example: a 400 with logErrorBody returning null becomes responseCode 400.
            callback.onError(errorResponse)
            return
        }
        // Accepted responses with an error body also end up here.
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
