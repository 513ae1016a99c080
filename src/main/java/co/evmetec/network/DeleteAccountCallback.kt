/*
 * Maps each Retrofit outcome of a call returning DeleteAccountResponse onto a ResponseCallback,
 * and raises the session flag on the shared ApiRequestManager when the server answers 401.
 * Transport failures reach onFailure, and every HTTP reply reaches onResponse. Its branches are
 * checked in order, so the first match wins.
 */
package co.evmetec.network

import co.evmetec.DebugLog
import co.evmetec.TextBuilder
import co.evmetec.network.response.DeleteAccountResponse
import co.evmetec.viewmodel.DeleteAccountListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountCallback(
    listener: DeleteAccountListener,
    private val viewModel: ApiRequestManager
) : Callback<DeleteAccountResponse> {
    /**
     * The DeleteAccountListener is stored under its ResponseCallback supertype, and only onSuccess
     * and onError are called on it.
     */
    private val callback: ResponseCallback<DeleteAccountResponse> = listener

    override fun onFailure(call: Call<DeleteAccountResponse>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        // Passes null because no response, and so no status code, exists.
        callback.onError(null)
    }

    override fun onResponse(
        call: Call<DeleteAccountResponse>,
        response: Response<DeleteAccountResponse>
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            DebugLog.debug(
                viewModel.getTag(),
                TextBuilder.start("onResponse: ").append(response.body()).toString()
            )
            // A passing ResponseChecker is not enough: if an error body is present, the response
            // goes to ErrorHandler.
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
            // No listener callback fires for a 401; whatever observes sessionLiveData has to react
            // to it.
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
            // Fallback for when logErrorBody yields null. A 404 reply, for instance, reaches the
            // listener as responseCode 404.
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
        }
    }
}
