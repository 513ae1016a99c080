/*
 * Dispatches TrainRideResponse outcomes to a TrainOnlyRideListener, held as its ResponseCallback
 * supertype. onFailure reports null. onResponse needs a passing ResponseChecker and non-null body
 * data before it calls onSuccess, and it posts the session flag on 401. Otherwise it defers to
 * ErrorHandler or reports the bare status code.
 */
package co.evmetec.network

import co.evmetec.TextBuilder
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.utils.TrainOnlyRideListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrainRideCallbackAlt(
    listener: TrainOnlyRideListener,
    private val viewModel: ApiRequestManager
) : Callback<TrainRideResponse> {
    private val listener: ResponseCallback<TrainRideResponse> = listener

    override fun onFailure(call: Call<TrainRideResponse>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        listener.onError(null)
    }

    override fun onResponse(
        call: Call<TrainRideResponse>,
        response: Response<TrainRideResponse>
    ) {
        // The ?. operator makes a null body and a body with null data both fail this test, and
        // both go down the error branches.
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response") &&
            response.body()?.data != null
        ) {
            listener.onSuccess(response.body())
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            ResponseCodeLogger.logResponseCode(
                response,
                TextBuilder.start("response not successful:"),
                viewModel.getTag()
            )
            // A 401 stops here: sessionLiveData gets true and the listener hears nothing.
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
            // Reached only if logErrorBody returns null; a 502 then yields responseCode 502.
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            listener.onError(errorResponse)
        }
    }
}
