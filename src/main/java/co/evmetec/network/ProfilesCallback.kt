/*
 * Feeds a Retrofit ProfilesResponse call's outcome to a ProfilesListener via its ResponseCallback
 * methods. Accepted responses are passed to debug() and, when they have no error body, to
 * onSuccess. A 401 only posts true to the repository's sessionLiveData, and other failures end in
 * onError or in ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.viewmodel.ProfilesListener
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfilesCallback(
    listener: ProfilesListener,
    private val repository: ApiRequestManager,
) : Callback<ProfilesResponse> {

    private val callback: ResponseCallback<ProfilesResponse>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<ProfilesResponse?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // A failed request yields onSuccess(null), so listeners cannot rely on onError alone.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<ProfilesResponse>,
        response: Response<ProfilesResponse>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            // The !! throws if sessionLiveData is null, and the listener receives no call on this
            // path.
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            // Carries only the HTTP status code, for example 404.
            callback.onError(errorResponse)
            return
        }
        // Also reached by an accepted response that has an error body.
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
