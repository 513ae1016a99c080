/*
 * Wraps four payment calls to QuanerexApi, each made with the token of the account
 * SharedAccountManager holds at the moment of the call. Each method gives its listener both to an
 * ApiCallbackAdapter and to its own onSuccess override, where the response status picks between
 * opErrorOccurred and onSuccess. Only status 200 counts as success, though the card-details call
 * also lets a recoverable refusal through as a result.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.GetCreditCardDetailsResult
import air.com.cellogroup.common.data.entity.PaymentMethod
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.GetCreditCardDetailsResponse
import air.com.cellogroup.common.server.response.GetPrepaidPricesResponse
import air.com.cellogroup.common.server.response.GetPaymentMethodResponse

/**
 * How the account pays: its payment method, and what a card entered is.
 */
open class SharedPaymentManager(
    protected val accountManager: SharedAccountManager,
    protected val api: QuanerexApi
) {

    /**
     * What the server makes of the card data; a refused card comes back as a result with a
     * message, not as an error.
     */
    fun getCreditCardDetails(data: String, listener: AsyncOperationListener<GetCreditCardDetailsResult>) {
        val token = accountManager.getCurrentAccount().token
        api.getCreditCardDetails(token, data, object : ApiCallbackAdapter<GetCreditCardDetailsResponse>(listener) {
            override fun onSuccess(response: GetCreditCardDetailsResponse) {
                // Details are read only from a 200 response; any other status leaves them null
                // even when the body carries some.
                val details = if (response.status == 200) response.details else null
                // An error is raised only for a non-200 status the server did not mark
                // recoverable. For example, status 400 with isRecoverable true reaches onSuccess
                // as a result with null details, the server's message and recoverable true, so
                // isRecoverableError() is true. A 200 without details also reaches onSuccess.
                if (details == null && response.status != 200 && response.isRecoverable != true) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                // Missing flags count as false.
                listener.onSuccess(GetCreditCardDetailsResult(details, response.message,
                    response.isRecoverable ?: false, response.showPricingPlan ?: false))
            }
        })
    }

    fun getCurrentPaymentMethod(listener: AsyncOperationListener<PaymentMethod>) {
        val token = accountManager.getCurrentAccount().token
        api.getPaymentMethod(token, object : ApiCallbackAdapter<GetPaymentMethodResponse>(listener) {
            override fun onSuccess(response: GetPaymentMethodResponse) {
                if (response.status != 200) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                // A 200 whose body has no payment method, or whose DTO fromDTO turns into null, is
                // reported as a general error rather than as a null success.
                val method = response.paymentMethod?.let { PaymentMethod.fromDTO(it) }
                if (method == null) listener.opErrorOccurred(OpError.generalError()) else listener.onSuccess(method)
            }
        })
    }

    /** The amounts a prepaid card can be charged with. */
    fun getPrepaidPrices(listener: AsyncOperationListener<Array<Float>>) {
        val token = accountManager.getCurrentAccount().token
        api.getPrepaidPrices(token, object : ApiCallbackAdapter<GetPrepaidPricesResponse>(listener) {
            override fun onSuccess(response: GetPrepaidPricesResponse) {
                val prices = response.prices
                // A 200 without a prices array is still an error, built from the response.
                if (response.status != 200 || prices == null) listener.opErrorOccurred(OpError.fromResponse(response))
                else listener.onSuccess(prices)
            }
        })
    }

    /** Charges the prepaid card with the amount; the server's message tells the outcome. */
    fun updatePrepaidCreditCard(data: String, amount: Float, listener: AsyncOperationListener<String>) {
        val token = accountManager.getCurrentAccount().token
        api.updatePrepaidCreditCard(token, data, amount, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                // A missing message is passed on as an empty string.
                if (response.status != 200) listener.opErrorOccurred(OpError.fromResponse(response))
                else listener.onSuccess(response.message ?: "")
            }
        })
    }
}
