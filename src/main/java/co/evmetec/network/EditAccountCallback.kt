/*
 * Routes the result of a Retrofit call returning EditAccountResponse to a ResponseCallback, and
 * raises the ApiRequestManager session flag on 401. onResponse needs a non-null body before it
 * calls onSuccess. An empty successful reply therefore drops into the error branches below.
 */
package co.evmetec.network

import co.evmetec.TextBuilder
import co.evmetec.network.response.EditAccountResponse
import co.evmetec.viewmodel.EditAccountListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditAccountCallback(
    listener: EditAccountListener,
    private val viewModel: ApiRequestManager
) : Callback<EditAccountResponse> {
    private val callback: ResponseCallback<EditAccountResponse> = listener

    override fun onFailure(call: Call<EditAccountResponse>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        // Null signals that no HTTP response was received.
        callback.onError(null)
    }

    override fun onResponse(
        call: Call<EditAccountResponse>,
        response: Response<EditAccountResponse>
    ) {
        // A 200 with a null body fails this test and skips the 401 branch. It ends in ErrorHandler
        // or, if logErrorBody returns null, in onError with responseCode 200.
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response") && response.body() != null) {
            callback.onSuccess(response.body())
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            ResponseCodeLogger.logResponseCode(
                response,
                TextBuilder.start("response not successful:"),
                viewModel.getTag()
            )
            // Only the session flag is posted; the listener is not called for a 401.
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
