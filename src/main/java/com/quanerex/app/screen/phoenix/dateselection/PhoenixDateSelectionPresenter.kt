/*
 * Keeps the price token and the chosen start date sent by the fragment, and turns them into a
 * PhoenixManager price request when an offer is asked for. Loading is shown during the request,
 * and both the success path and the error path hide it before passing on the result.
 */
package com.quanerex.app.screen.phoenix.dateselection

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.phoenix.PhoenixPriceData
import com.melveno.shared.phoenix.manager.PhoenixManager
import java.util.Date

class PhoenixDateSelectionPresenter(private val phoenixManager: PhoenixManager) :
    PhoenixDateSelectionContract.Presenter() {

    private var priceToken: String? = null
    /**
     * Replaced on every selection, so only the latest date is sent.
     */
    private var startDate: Date? = null

    companion object {
        private const val TAG = "PhoenixDateSelectionPresenter"
    }

    override fun priceTokenProvided(priceToken: String) {
        CLog.i(TAG, "priceTokenProvided", "enter")
        this.priceToken = priceToken
    }

    override fun dateSelected(date: Date) {
        CLog.i(TAG, "dateSelected", "date - $date")
        startDate = date
    }

    override fun getOffer() {
        CLog.i(TAG, "getOffer", "enter")
        // Copied into a local so the nullable var can be smart-cast; a missing token is only
        // logged, and nothing is shown to the user.
        val priceToken = priceToken
        if (priceToken == null) {
            CPLogger.log("Phoenix date selection - trying to get offer but token is null", "Phoenix")
            return
        }

        val startDate = startDate
        // With no date yet, the view marks the missing choice and no request is made.
        if (startDate == null) {
            view?.showDateNotSelected()
            return
        }

        view?.showLoading()
        phoenixManager.getPrice(priceToken, startDate, object : AsyncOperationListener<PhoenixPriceData> {
            override fun onSuccess(data: PhoenixPriceData) {
                CLog.i(TAG, "getPrice::onSuccess", "enter")
                view?.hideLoading()
                view?.offerObtained(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getPrice::opErrorOccurred", "error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
