/*
 * Drives the prepaid view in two steps. dataProvided keeps the card data and loads the prices,
 * then the explanation text, before showing both. priceSelected charges that card and shows the
 * server's reply. Loading stays visible from the first request until the last answer or error.
 */
package com.quanerex.app.common.creditcard.prepaid

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.payment.manager.PaymentManager
import com.melveno.shared.specialmessage.SpecialMessages

/**
 * A prepaid card is charged with a deposit: the amounts on offer come from the server with the
 * deposit explanation; the chosen amount is charged to the card entered.
 */
class PrepaidPresenter(
    private val paymentManager: PaymentManager,
    private val infoManager: InfoManager
) : PrepaidContract.Presenter() {

    companion object {
        private const val TAG = "PrepaidPresenter"
    }

    /**
     * Null until dataProvided runs; priceSelected does nothing while it is null.
     */
    private var creditCardData: String? = null

    override fun dataProvided(data: String) {
        CLog.i(TAG, "dataProvided", "enter")
        creditCardData = data
        getView()?.showLoading()
        // If the price request fails, the explanation is never requested and the error goes to the
        // view.
        paymentManager.getPrepaidPrices(object : AsyncOperationListener<Array<Float>> {
            override fun onSuccess(data: Array<Float>) {
                showPrices(data)
            }

            override fun opErrorOccurred(opError: OpError) = showError(opError)
        })
    }

    private fun showPrices(prices: Array<Float>) {
        infoManager.getSpecialMessage(SpecialMessages.PRE_PAID_DEPOSIT, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                getView()?.hideLoading()
                // Loading is hidden only here or in the error path, once both requests have
                // answered.
                getView()?.showPrePaidPrices(prices, data, creditCardData ?: "")
            }

            override fun opErrorOccurred(opError: OpError) {
                // The prices are offered without the explanation.
                getView()?.hideLoading()
                getView()?.showPrePaidPrices(prices, "", creditCardData ?: "")
            }
        })
    }

    override fun priceSelected(price: Float) {
        CLog.i(TAG, "priceSelected", "price - $price")
        val data = creditCardData ?: return
        getView()?.showLoading()
        // Inside this callback, data is the server's message and shadows the card data from the
        // line above.
        paymentManager.updatePrepaidCreditCard(data, price, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                getView()?.hideLoading()
                getView()?.showPrepaidUpdatedMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) = showError(opError)
        })
    }

    /**
     * The price load and the charge share this failure path. Loading is hidden before the error is
     * shown, and the log is tagged "opErrorOccurred" for both.
     */
    private fun showError(opError: OpError) {
        CLog.i(TAG, "opErrorOccurred", "Error - $opError")
        getView()?.hideLoading()
        getView()?.showErrorMessage(opError)
    }
}
