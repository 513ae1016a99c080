/*
 * Converts the outcome of a Retrofit call for ArrivalTimeResponse into calls on a ResponseCallback
 * listener, and reports an unauthorised reply through the shared ApiRequestManager. onFailure
 * covers requests that got no HTTP reply. onResponse tests its branches in a fixed order: success,
 * then 401, then a logged error body, then a fallback to the bare status code.
 */
package co.evmetec.network

import co.evmetec.DebugLog
import co.evmetec.TextBuilder
import co.evmetec.fragment.ArrivalTimeListener
import co.evmetec.network.response.ArrivalTimeResponse
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArrivalTimeCallback(
    callback: ArrivalTimeListener,
    private val viewModel: ApiRequestManager
) : Callback<ArrivalTimeResponse> {
    /**
     * Typed as the ResponseCallback supertype, so ArrivalTimeListener must implement
     * ResponseCallback<ArrivalTimeResponse> for the assignment in init to compile.
     */
    private val callback: ResponseCallback<ArrivalTimeResponse>


    init {
        this.callback = callback
    }

    override fun onFailure(call: Call<ArrivalTimeResponse>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        // Null marks a failure with no HTTP status, unlike the IPErrorResponse built at the end of
        // onResponse.
        callback.onError(null)
    }

    override fun onResponse(
        call: Call<ArrivalTimeResponse>,
        response: Response<ArrivalTimeResponse>
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            DebugLog.debug(
                viewModel.getTag(),
                TextBuilder.start("onResponse: ").append(response.body()).toString()
            )
            // Even when ResponseChecker passes, a non-null error body sends the response to
            // ErrorHandler instead of onSuccess.
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
            } else {
                ErrorHandler.handleError(
                    response,
                    EvmeTecRestClient.getInstance(),
                    callback
                )
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            ResponseCodeLogger.logResponseCode(
                response,
                TextBuilder.start("response not successful:"),
                viewModel.getTag()
            )
            // A 401 only posts true to sessionLiveData. The listener gets neither onSuccess nor
            // onError, and because this branch comes first, ErrorHandler never sees a 401.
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
            // Reached when logErrorBody returns null, so a 503 reply here reaches onError with
            // responseCode 503.
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
        }
    }
}
