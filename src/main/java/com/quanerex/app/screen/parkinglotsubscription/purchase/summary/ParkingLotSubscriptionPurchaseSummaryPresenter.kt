/*
 * Runs the buy step of a lot subscription purchase as two server calls: a validity check, then the
 * purchase itself. Each call reports back through an AsyncOperationListener. The details given to
 * detailsProvided are kept in a field and feed both the summary shown on viewCreated and the
 * purchase. A loading indicator is shown once before the check and hidden on every path that ends
 * the flow.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.summary

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager.PurchaseSubscriptionValidity
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult

class ParkingLotSubscriptionPurchaseSummaryPresenter(
    private val subscriptionManager: ParkingLotSubscriptionManager
) : ParkingLotSubscriptionPurchaseSummaryContract.Presenter() {

    companion object {
        private const val TAG = "ParkingLotSubscriptionPurchaseSummaryPresenter"
    }

    /**
     * Null until detailsProvided is called; while null, viewCreated shows nothing and
     * purchaseSelected does nothing.
     */
    private var details: ParkingLotSubscriptionPurchaseDetails? = null

    override fun detailsProvided(details: ParkingLotSubscriptionPurchaseDetails) {
        this.details = details
    }

    override fun viewCreated(view: ParkingLotSubscriptionPurchaseSummaryContract.View) {
        super.viewCreated(view)
        details?.let { view.showSummary(it) }
    }

    override fun purchaseSelected() {
        // With no details there is no request and no loading indicator.
        val details = details ?: return
        CLog.i(TAG, "purchaseSelected", "subscription - ${details.subscription.id}, car - ${details.car.id}")
        view?.showLoading()
        subscriptionManager.getSubscriptionPurchaseValidity(details.subscription, object : AsyncOperationListener<PurchaseSubscriptionValidity> {
            override fun onSuccess(data: PurchaseSubscriptionValidity) {
                CLog.i(TAG, "purchaseSelected", "validity - $data")
                // Only ALLOWED goes on; any other validity ends with the not-allowed dialog. On
                // ALLOWED the loading indicator stays up until the purchase answers.
                if (data == PurchaseSubscriptionValidity.ALLOWED) {
                    purchase(details)
                } else {
                    view?.hideLoading()
                    view?.showPurchaseNotAllowed()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Called only after an ALLOWED validity check, with the details captured when the purchase was
     * selected, so a later detailsProvided does not change this purchase.
     */
    private fun purchase(details: ParkingLotSubscriptionPurchaseDetails) {
        subscriptionManager.purchaseSubscription(details, object : AsyncOperationListener<PurchaseParkingLotSubscriptionResult> {
            override fun onSuccess(data: PurchaseParkingLotSubscriptionResult) {
                view?.hideLoading()
                // A payment error is a result too: its screen offers to update the card.
                view?.invokePurchaseCompleted(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
