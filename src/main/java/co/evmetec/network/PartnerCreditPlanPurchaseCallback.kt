/*
 * Sends the outcome of a Retrofit call returning PartnerCreditPlanPurchaseRepo to a plain
 * ResponseCallback. An accepted response with no error body reaches onSuccess, and a 401 posts
 * true to the repository's session flag and stops. Other failed responses get either a status-only
 * IPErrorResponse or ErrorHandler.handleError, depending on what logErrorBody returns.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.model.PartnerCreditPlanPurchaseRepo
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PartnerCreditPlanPurchaseCallback(
    listener: ResponseCallback<PartnerCreditPlanPurchaseRepo>,
    private val repository: ApiRequestManager,
) : Callback<PartnerCreditPlanPurchaseRepo> {

    private val callback: ResponseCallback<PartnerCreditPlanPurchaseRepo>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<PartnerCreditPlanPurchaseRepo?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // No error object is built for transport failures; the listener just gets a null body.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<PartnerCreditPlanPurchaseRepo>,
        response: Response<PartnerCreditPlanPurchaseRepo>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            // Nothing reaches the listener after this, so callers get no callback on a 401.
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
            return
        }
        // Reached by accepted responses with an error body and by non-401 failures where
        // logErrorBody returned non-null.
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
