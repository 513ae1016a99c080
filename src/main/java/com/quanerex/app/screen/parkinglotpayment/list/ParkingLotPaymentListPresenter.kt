/*
 * Drives the parking-lot payment list screen. When the view is created, it asks the sorter for
 * lots and, once they arrive with the user's location, shows one nearby lot, several nearby lots
 * or the full list. The sorter's listener callback stores the lots and passes them to
 * handleParkingLotsReceived, which picks the UI. Once the full list has been shown, a flag makes
 * any later startFlow skip locating. viewDestroyed detaches the sorter listener.
 */
package com.quanerex.app.screen.parkinglotpayment.list

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.sorter.ParkingLotsLocationSorter

class ParkingLotPaymentListPresenter(
    private val sorter: ParkingLotsLocationSorter
) : ParkingLotPaymentListContract.Presenter() {

    /**
     * Set only by showAllParkingLots and never reset, so once true every later startFlow goes
     * straight to the full list.
     */
    private var shouldShowAllParkingLots = false
    /**
     * Stays null until the sorter delivers lots, so choosing another lot before then shows an
     * empty list.
     */
    private var parkingLots: List<ParkingLot>? = null

    override fun viewCreated(view: ParkingLotPaymentListContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        startFlow()
    }

    override fun parkingLotSelected(parkingLot: ParkingLot) {
        CLog.i(TAG, "parkingLotSelected", "parking lot - $parkingLot")
        view?.invokePayment(parkingLot)
    }

    override fun otherParkingLotSelected() {
        CLog.i(TAG, "otherParkingLotSelected", "enter")
        showAllParkingLots()
    }

    override fun manualPaymentTypeSelected() {
        CLog.i(TAG, "manualPaymentTypeSelected", "enter")
        view?.invokePaymentTypeSelection()
    }

    override fun viewDestroyed() {
        super.viewDestroyed()
        // Clears the anonymous listener registered in startFlow, so a late sorter result no longer
        // reaches this presenter.
        sorter.setListener(null)
    }

    private fun startFlow() {
        CLog.i(TAG, "startFlow", "enter")
        if (shouldShowAllParkingLots) {
            showAllParkingLots()
            return
        }
        // The locating UI appears only when the sorter reports that sorting is possible, but the
        // lots are requested either way.
        if (sorter.isSortingPossible()) {
            view?.showLocatingUI()
        }
        sorter.setListener(object : ParkingLotsLocationSorter.Listener {
            override fun onParkingLotsReceived(lots: List<ParkingLot>, currentLocation: GeoLocation?) {
                CLog.i(TAG, "startFlow::onParkingLotsReceived", "enter")
                // The lots are cached before handling, so that a showAllParkingLots call inside
                // the handler shows this fresh list.
                parkingLots = lots
                handleParkingLotsReceived(lots, currentLocation)
            }
        })
        sorter.getParkingLots()
    }

    private fun handleParkingLotsReceived(lots: List<ParkingLot>, currentLocation: GeoLocation?) {
        CLog.i(TAG, "handleParkingLotsReceived", "location = $currentLocation")
        // With an empty list the UI is left unchanged, including any locating UI already shown.
        if (lots.isEmpty()) {
            return
        }
        if (currentLocation == null) {
            showAllParkingLots()
            return
        }
        val nearLots = mutableListOf<ParkingLot>()
        // The configured radius is divided by 1000 before it is compared with distanceTo, so a
        // setting of 500 gives 0.5.
        val radius: Float = AppConfigurationHelper.parkingLotPaymentSearchRadius / 1000f
        // Take lots from the start of the list until one is out of radius or the display limit is hit
        for ((index, lot) in lots.withIndex()) {
            // The negated <= also stops on a NaN distance. For example, with a display limit of 3
            // and four lots all within the radius, index 3 breaks the loop and keeps 3 lots. A lot
            // beyond the first out-of-radius one is never checked.
            if (!(lot.geoLocation.distanceTo(currentLocation) <= radius)
                || index >= AppConfigurationHelper.parkingLotPaymentSearchMaxDisplayCount
            ) {
                break
            }
            nearLots.add(lot)
        }
        // This branch covers no lot within the radius, or a display limit of 0.
        if (nearLots.isEmpty()) {
            showAllParkingLots()
            return
        }
        if (nearLots.size == 1) {
            view?.showParkingLotLocatedUI(nearLots.first())
        } else {
            view?.showMultipleParkingLotsLocatedUI(nearLots)
        }
    }

    private fun showAllParkingLots() {
        CLog.i(TAG, "showAllParkingLots", "enter")
        shouldShowAllParkingLots = true
        view?.showAllParkingLotsUI(parkingLots ?: listOf())
    }

    private companion object {
        private const val TAG = "ParkingLotPaymentListPresenter"
    }
}
