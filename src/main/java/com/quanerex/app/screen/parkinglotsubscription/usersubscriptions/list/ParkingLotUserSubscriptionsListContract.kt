/*
 * Contract between the subscriptions list screen and its presenter: the view shows loading, empty
 * and filled states and can start the purchase flow, and the presenter handles the purchase
 * request.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

interface ParkingLotUserSubscriptionsListContract {
    interface View : BaseView {
        fun showEmptyState()
        fun showContentLoading()
        fun hideContentLoading()
        fun showSubscriptions(subscriptions: List<ParkingLotUserSubscription>)
        fun invokePurchaseFlow()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun purchaseSubscriptionSelected()
    }
}
