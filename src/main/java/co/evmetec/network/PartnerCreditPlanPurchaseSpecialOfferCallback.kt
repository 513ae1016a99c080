/*
 * Converts the result of a Retrofit PartnerCreditPlanPurchaseRepoSpecialOffer call into
 * ResponseCallback calls on a SpecialOfferPurchaseCallback. The branches in onResponse run in
 * order. ResponseChecker acceptance with no error body means onSuccess, a 401 means only a session
 * flag post, a null logErrorBody result means a status-only onError, and everything left drops to
 * ErrorHandler.handleError.
 */
package co.evmetec.network

import co.evmetec.network.ErrorBodyLogger.logErrorBody
import co.evmetec.network.ResponseCodeLogger.logResponseCode
import co.evmetec.network.ThrowableLogger.logThrowable
import co.evmetec.debug
import co.evmetec.fragment.SpecialOfferPurchaseCallback
import co.evmetec.model.PartnerCreditPlanPurchaseRepoSpecialOffer
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PartnerCreditPlanPurchaseSpecialOfferCallback(
    listener: SpecialOfferPurchaseCallback,
    private val repository: ApiRequestManager,
) : Callback<PartnerCreditPlanPurchaseRepoSpecialOffer> {

    /**
     * Assigned in init from the constructor parameter, which must be a ResponseCallback of the
     * same type.
     */
    private val callback: ResponseCallback<PartnerCreditPlanPurchaseRepoSpecialOffer>

    init {
        this.callback = listener
    }

    override fun onFailure(call: Call<PartnerCreditPlanPurchaseRepoSpecialOffer?>, t: Throwable) {
        logThrowable(t, StringBuilder("onFailure: "), repository.tag)
        // Transport errors are not passed as errors; onSuccess(null) is the only signal.
        callback.onSuccess(null)
    }

    override fun onResponse(
        call: Call<PartnerCreditPlanPurchaseRepoSpecialOffer>,
        response: Response<PartnerCreditPlanPurchaseRepoSpecialOffer>,
    ) {
        if (ResponseChecker.isResponseSuccessful(call, "call", response, "response")) {
            debug(repository.tag, "onResponse: " + response.body())
            if (response.errorBody() == null) {
                callback.onSuccess(response.body())
                return
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            logResponseCode(response, StringBuilder("response not successful:"), repository.tag)
            repository.sessionLiveData!!.postValue(true)
            return
        } else if (logErrorBody(response, StringBuilder("response not successful:"), repository.tag) == null) {
            val errorResponse = IPErrorResponse()
            // Example: a 409 with logErrorBody returning null gives responseCode 409.
            errorResponse.responseCode = response.code()
            callback.onError(errorResponse)
            return
        }
        ErrorHandler.handleError(response, EvmeTecRestClient.getInstance(), callback)
    }
}
