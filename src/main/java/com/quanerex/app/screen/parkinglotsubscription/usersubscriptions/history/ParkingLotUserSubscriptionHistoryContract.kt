/*
 * Defines what the subscription history screen and its presenter offer each other. The view can
 * show or hide the list, the empty state and the loading indicator, and can open a year picker.
 * The presenter reacts to a request to pick a year and to the year that is chosen.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.subscription.history.ParkingLotSubscriptionHistoryItem

interface ParkingLotUserSubscriptionHistoryContract {

    interface View : BaseView {
        fun showDateSelection(year: Int)
        fun showSubscriptions(subscriptions: List<ParkingLotSubscriptionHistoryItem>)
        fun hideSubscriptions()
        fun showEmptyState()
        fun hideEmptyState()
        fun showContentLoading()
        fun hideContentLoading()
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * Receives the year the user picked in the dialog opened by showDateSelection.
         */
        abstract fun newDateSelected(year: Int)
        abstract fun chooseNewDateSelected()
    }
}
