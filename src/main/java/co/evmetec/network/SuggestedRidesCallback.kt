/*
 * Maps a Retrofit SuggestedRidesResponse call onto a ResponseCallback. When ResponseChecker
 * accepts the response it always ends in onSuccess, with the body when its data is non-null and
 * with null otherwise. A transport failure also ends in onSuccess(null), so onSuccess(null) alone
 * does not tell an empty result from a lost connection. Rejected responses go through the 401,
 * logErrorBody and ErrorHandler checks below.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.network.response.SuggestedRidesResponse
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SuggestedRidesCallback(
    listener: ResponseCallback<SuggestedRidesResponse>,
    private val repository: ApiRequestManager,
) : Callback<SuggestedRidesResponse> {

    private val callback: ResponseCallback<SuggestedRidesResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<SuggestedRidesResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<SuggestedRidesResponse>,
        response: Response<SuggestedRidesResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            if (response.body()?.data != null) {
                callback.onSuccess(response.body())
            } else {
                // An accepted response with null data is reported the same way as a transport
                // failure.
                callback.onSuccess(null)
            }
        } else {
            // The 401 check always runs; the logErrorBody check runs only when no error body
            // exists. With an error body, other codes go straight to ErrorHandler.
            if (response.errorBody() == null || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
                    // The listener gets nothing on 401; only the session flag is posted.
                    repository.sessionLiveData!!.postValue(true)
                    return
                } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
                    val errorResponse = IPErrorResponse()
                    errorResponse.responseCode = response.code()
                    callback.onError(errorResponse)
                    return
                }
            }
            // Example: a 500 carrying an error body skips both inner checks, so logErrorBody never
            // runs and ErrorHandler handles it.
            ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
        }
    }
}
