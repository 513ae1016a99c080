package com.quanerex.app.screen.parkinglotsubscription.purchase.summary

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult

/**
 * The last step of buying a lot subscription: the summary and the purchase itself.
 */
interface ParkingLotSubscriptionPurchaseSummaryContract {

    interface View : BaseView {
        fun showSummary(details: ParkingLotSubscriptionPurchaseDetails)
        fun showPurchaseNotAllowed()
        fun invokePurchaseCompleted(result: PurchaseParkingLotSubscriptionResult)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun detailsProvided(details: ParkingLotSubscriptionPurchaseDetails)
        /**
         * Checks that the account may still buy the subscription, then buys it.
         */
        abstract fun purchaseSelected()
    }
}
