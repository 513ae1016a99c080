/*
 * Reports TravelResponse outcomes from a Retrofit call to a TravelByIndexListener through its
 * ResponseCallback supertype. onResponse accepts a reply only when ResponseChecker passes and body
 * data is present. A 401 instead posts true to the shared sessionLiveData. Other failures reach
 * the listener through ErrorHandler or an IPErrorResponse carrying the status.
 */
package co.evmetec.network

import co.evmetec.TextBuilder
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.TravelByIndexListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TravelCallback(
    listener: TravelByIndexListener,
    private val viewModel: ApiRequestManager
) : Callback<TravelResponse> {
    private val callback: ResponseCallback<TravelResponse> = listener

    override fun onFailure(call: Call<TravelResponse>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        // Passing null tells the listener there is no status code.
        callback.onError(null)
    }

    override fun onResponse(
        call: Call<TravelResponse>,
        response: Response<TravelResponse>
    ) {
        // A 201 with null data fails here and, not being a 401, goes to logErrorBody. It then ends
        // in ErrorHandler, or in onError with responseCode 201.
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response") &&
            response.body()?.data != null
        ) {
            callback.onSuccess(response.body())
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            ResponseCodeLogger.logResponseCode(
                response,
                TextBuilder.start("response not successful:"),
                viewModel.getTag()
            )
            // The listener is not notified on a 401, so observers of sessionLiveData must react to
            // it.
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
                callback
            )
        } else {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
        }
    }
}
