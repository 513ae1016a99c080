/*
 * Loads the lots that support subscriptions from the subscription manager when the view attaches,
 * then decides which purchase screen to open. An id handed in through parkingLotIdProvided is
 * stored, and after a successful fetch it is used to jump straight to that lot. Otherwise the
 * first returned lot is opened. Every call to the view goes through a nullable reference.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.list

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot

class ParkingLotSubscriptionPurchaseListPresenter(private val subscriptionManager: ParkingLotSubscriptionManager) :
    ParkingLotSubscriptionPurchaseListContract.Presenter() {

    private var parkingLotId: Long? = null

    override fun viewCreated(view: ParkingLotSubscriptionPurchaseListContract.View) {
        super.viewCreated(view)
        fetchSubscriptionSupportedParkingLots()
    }

    /**
     * Picks made from the list pass true, which the fragment forwards as addToBackStack.
     */
    override fun parkingLotSelected(parkingLot: SubscriptionSupportedParkingLot) {
        view?.invokePurchase(parkingLot, true)
    }

    override fun parkingLotIdProvided(parkingLotId: Long) {
        this.parkingLotId = parkingLotId
    }

    private fun fetchSubscriptionSupportedParkingLots() {
        view?.showContentLoading()
        subscriptionManager.getSubscriptionSupportedParkingLots(object : AsyncOperationListener<List<SubscriptionSupportedParkingLot>> {
            override fun onSuccess(data: List<SubscriptionSupportedParkingLot>) {
                view?.hideContentLoading()

                // An empty result shows the empty state and opens nothing.
                if (data.isEmpty()) {
                    view?.showEmptyState()

                } else {
                    // If parking lot id provided, try to find the parking lot, and if found, directly open the purchase page
                    parkingLotId?.let {
                        // Linear scan by lot id. The first match is opened with false, and return
                        // leaves onSuccess so the fallback below is skipped. Example: id 7 with
                        // lots 3 and 7 opens lot 7, while id 9 falls through.
                        for (supportedParkingLot in data) {
                            if (supportedParkingLot.parkingLot.id == it) {
                                view?.invokePurchase(supportedParkingLot, false)
                                return
                            }
                        }
                    }

                    // With no id or no match, the first lot is opened with false. For example,
                    // lots 3 and 7 open lot 3.
                    val singleParkingLot = data.firstOrNull()
                    if (singleParkingLot != null) {
                        view?.invokePurchase(singleParkingLot, false)
                    } else {
                        view?.showErrorMessage(OpError.generalError())
                    }
                }
            }

            // Failures clear the spinner and show the manager's error unchanged.
            override fun opErrorOccurred(opError: OpError) {
                view?.hideContentLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
