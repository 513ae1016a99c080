/*
 * Delivers TrainRideResponse results from a Retrofit call to an OtherRideListener, which is seen
 * here only as a ResponseCallback. A reply counts as success only when ResponseChecker passes and
 * the body's data field is non-null. Anything else falls through to the 401 session flag,
 * ErrorHandler, or an IPErrorResponse carrying the status code.
 */
package co.evmetec.network

import co.evmetec.TextBuilder
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.utils.OtherRideListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrainRideCallback(
    listener: OtherRideListener,
    private val viewModel: ApiRequestManager
) : Callback<TrainRideResponse> {
    /**
     * OtherRideListener must implement ResponseCallback<TrainRideResponse> for this assignment to
     * compile.
     */
    private val listener: ResponseCallback<TrainRideResponse> = listener

    override fun onFailure(call: Call<TrainRideResponse>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        listener.onError(null)
    }

    override fun onResponse(
        call: Call<TrainRideResponse>,
        response: Response<TrainRideResponse>
    ) {
        // Example: a 200 whose body has null data fails here and is not a 401. It ends in
        // ErrorHandler or, if logErrorBody returns null, in onError with responseCode 200.
        if (ResponseChecker.isResponseSuccessful(
                call,
                "call",
                response,
                "response"
            ) && response.body()?.data != null
        ) {
            listener.onSuccess(response.body())
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            ResponseCodeLogger.logResponseCode(
                response,
                TextBuilder.start("response not successful:"),
                viewModel.getTag()
            )
            // No listener call follows; the 401 is reported only through sessionLiveData.
            viewModel.sessionLiveData.postValue(true)
        } else if (ErrorBodyLogger.logErrorBody(
                response,
                TextBuilder.start("response not successful:"),
                viewModel.getTag()
            ) != null
        ) {
            ErrorHandler.handleError(
                response,
                EvmeTecRestClient.getInstance(),
                listener
            )
        } else {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            listener.onError(errorResponse)
        }
    }
}
