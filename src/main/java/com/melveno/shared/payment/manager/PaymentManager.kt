/*
 * Sends new credit-card data for the current account to the server and reports the outcome to the
 * caller's listener. updateCreditCardIL sends the account token and the data through the API. On a
 * successful call, handleSuccessfulUpdateCreditCard uses the response status to choose between
 * delivering an UpdateCreditCardAnswer and reporting an OpError.
 */
package com.melveno.shared.payment.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.SharedPaymentManager
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.server.payment.ILUpdateCreditCardResponse
import com.melveno.shared.server.updateCreditCardIL
import java.net.HttpURLConnection

class PaymentManager(
    accountManager: AccountManager,
    api: QuanerexApi
) : SharedPaymentManager(accountManager, api) {

    data class UpdateCreditCardAnswer(
        val message: String,
        val showPricingPlan: Boolean
    )

    fun updateCreditCardIL(
        data: String,
        listener: AsyncOperationListener<UpdateCreditCardAnswer>
    ) {
        CLog.i(TAG, "updateCreditCardIL", "enter")
        /**
         * The token is read when the call is made, so the request carries whichever account is
         * current at that moment.
         */
        val token = accountManager.getCurrentAccount().token

        api.updateCreditCardIL(
            token,
            data,
            object : ApiCallbackAdapter<ILUpdateCreditCardResponse>(listener) {
                override fun onSuccess(response: ILUpdateCreditCardResponse) {
                    CLog.i(TAG, "updateCreditCardIL:onSuccess", "enter")
                    handleSuccessfulUpdateCreditCard(response, listener)
                }
            })
    }

    private fun handleSuccessfulUpdateCreditCard(
        response: ILUpdateCreditCardResponse,
        listener: AsyncOperationListener<UpdateCreditCardAnswer>
    ) {
        CLog.i(TAG, "updateCreditCardIL", "Status = ${response.status}")
        // A delivered response can still carry another status, such as 400, which is reported as
        // an error instead of an answer.
        if (response.status == HttpURLConnection.HTTP_OK) {
            // Missing fields fall back to defaults: no showPricingPlan gives false, and no message
            // gives an empty string.
            val shouldShowPricingPlan = response.showPricingPlan ?: false
            val response = response.message ?: ""
            listener.onSuccess(UpdateCreditCardAnswer(response, shouldShowPricingPlan))
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    companion object {
        private const val TAG = "PaymentManager"
    }
}
