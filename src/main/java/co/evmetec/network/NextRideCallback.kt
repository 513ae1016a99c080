/*
 * Chains two requests. When the Retrofit call returning NextRideResponse passes ResponseChecker,
 * it starts getTravel on ApiRequestManager with the stored key, handing over the same
 * ResponseCallback<TravelResponse>. The NextRideResponse body is never read. Failures of this
 * first call are reported to that TravelResponse listener.
 */
package co.evmetec.network

import co.evmetec.TextBuilder
import co.evmetec.network.response.NextRideResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.viewmodel.NextRideStopListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NextRideCallback(
    private val viewModel: ApiRequestManager,
    private val key: String,
    callback: NextRideStopListener
) : Callback<NextRideResponse> {
    private val callback: ResponseCallback<TravelResponse> = callback

    override fun onFailure(call: Call<NextRideResponse>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        callback.onError(null)
    }

    override fun onResponse(
        call: Call<NextRideResponse>,
        response: Response<NextRideResponse>
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            // The listener's later onSuccess comes from whatever getTravel delivers, not from this
            // response.
            viewModel.getTravel(key, callback)
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The 401 path here posts the session flag without logging the response code.
            viewModel.sessionLiveData.postValue(true)
        } else if (ErrorBodyLogger.logErrorBody(
                response,
                TextBuilder.start("response not successful:"),
                viewModel.getTag()
            ) != null
        ) {
            // The explicit type argument is needed because the response holds NextRideResponse
            // while the callback expects TravelResponse.
            ErrorHandler.handleError<TravelResponse>(
                response,
                EvmeTecRestClient.getInstance(),
                callback
            )
        } else {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
        }
    }
}
