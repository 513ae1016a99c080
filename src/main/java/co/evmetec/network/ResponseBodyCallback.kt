/*
 * Handles Retrofit calls that return a raw okhttp ResponseBody, such as the profile-field and
 * subscription-member endpoints, and forwards results to a ResponseCallback<ResponseBody>. The
 * body is handed over unconverted, so the listener reads it. Failures, 401 session signals and
 * error bodies go through the same ordered branches as the typed callbacks.
 */
package co.evmetec.network

import co.evmetec.DebugLog
import co.evmetec.TextBuilder
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseBodyCallback(
    listener: ResponseCallback<ResponseBody>,
    private val viewModel: ApiRequestManager
) : Callback<ResponseBody> {
    private val callback: ResponseCallback<ResponseBody> = listener

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        ThrowableLogger.logThrowable(t, TextBuilder.start("onFailure: "), viewModel.getTag())
        // Null status: the request never produced an HTTP response.
        callback.onError(null)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            DebugLog.debug(
                viewModel.getTag(),
                TextBuilder.start("onResponse: ").append(response.body()).toString()
            )
            // An error body alongside a passing check still goes to ErrorHandler, not onSuccess.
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
            // On a 401 the listener is left uncalled, and only sessionLiveData learns of it.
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
            // When logErrorBody gives null, a 500 reply reaches onError as responseCode 500.
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
        }
    }
}
