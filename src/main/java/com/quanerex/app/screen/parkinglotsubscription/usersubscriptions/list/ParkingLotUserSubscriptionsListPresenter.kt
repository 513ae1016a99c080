/*
 * Loads the user's parking lot subscriptions when the view is created, then shows them, the empty
 * state, or the error. The first request passes true to the manager and later ones pass false; the
 * flag is cleared only on success, so a failed first load keeps requesting with true. Purchase
 * requests are passed straight back to the view.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

class ParkingLotUserSubscriptionsListPresenter(private val subscriptionManager: ParkingLotSubscriptionManager) :
    ParkingLotUserSubscriptionsListContract.Presenter() {
    private companion object {
        private const val TAG = "ParkingLotMySubscriptionsListPresenter"
    }

    private var firstSubscriptionFetching = true

    override fun viewCreated(view: ParkingLotUserSubscriptionsListContract.View) {
        super.viewCreated(view)
        fetchSubscriptions()
    }

    override fun purchaseSubscriptionSelected() {
        view?.invokePurchaseFlow()
    }

    private fun fetchSubscriptions() {
        CLog.i(TAG, "fetchSubscriptions", "enter")
        view?.showContentLoading()
        subscriptionManager.getUserSubscriptions(firstSubscriptionFetching, object : AsyncOperationListener<List<ParkingLotUserSubscription>> {
            override fun onSuccess(data: List<ParkingLotUserSubscription>) {
                firstSubscriptionFetching = false
                view?.hideContentLoading()
                if (data.isEmpty()) {
                    view?.showEmptyState()
                } else {
                    view?.showSubscriptions(data)
                }
            }

            // Loading is hidden here too, so the spinner doesn't stay up after a failure; the
            // empty state is not shown.
            override fun opErrorOccurred(opError: OpError) {
                view?.hideContentLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
