/*
 * Defines the MVP contract for the subscription parking lot list. The presenter receives a chosen
 * lot or a lot id. The view shows the list, an empty state, loading, or a message when purchase is
 * impossible, and starts a purchase with invokePurchase, whose fromList flag marks the entry
 * point.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.list

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot

interface ParkingLotSubscriptionPurchaseListContract {

    interface View : BaseView {
        fun invokePurchase(
            parkingLot: SubscriptionSupportedParkingLot,
            fromList: Boolean
        )

        fun showParkingLotList(list: List<SubscriptionSupportedParkingLotListItem>)
        fun showEmptyState()
        fun showCannotPurchaseSubscriptionMessage(hasCarsInAccount: Boolean)
        fun showContentLoading()
        fun hideContentLoading()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun parkingLotSelected(parkingLot: SubscriptionSupportedParkingLot)
        abstract fun parkingLotIdProvided(parkingLotId: Long)
    }
}
