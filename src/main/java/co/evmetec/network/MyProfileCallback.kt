/*
 * Routes the result of a Retrofit call for MyProfileResponse to the listener. Transport failures
 * and successful responses without an error body end in onSuccess. A 401 only posts true to the
 * repository's session flag, and other failures reach onError directly or through
 * ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.viewmodel.MyProfileListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyProfileCallback(
    listener: MyProfileListener,
    private val repository: ApiRequestManager,
) : Callback<MyProfileResponse> {

    private val callback: ResponseCallback<MyProfileResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<MyProfileResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // Transport failures reach the listener as onSuccess(null), not onError.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<MyProfileResponse>,
        response: Response<MyProfileResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            // No listener method runs on a 401, and the !! throws if sessionLiveData was never
            // set.
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
            return
        }
        // Reached when a successful response still has an error body, or when a non-401 failure's
        // logErrorBody result is not null.
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
