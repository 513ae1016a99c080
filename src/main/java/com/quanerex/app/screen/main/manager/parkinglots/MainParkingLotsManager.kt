/*
 * Declares the contract a main screen uses to drive parking lot features. Callers register a
 * single listener and feed in sync, location and lifecycle signals. They also ask for payment
 * approval or rejection. Results come back later through the listener callbacks rather than as
 * return values; only the discount lookup returns directly.
 */
package com.quanerex.app.screen.main.manager.parkinglots

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation

import com.quanerex.app.screen.main.parkinglots.ParkingLotListItem
import com.melveno.shared.parkinglot.model.ParkingLotPaymentTransaction
import com.melveno.shared.parkinglot.model.ParkingLotsDiscountData
import com.melveno.shared.parkinglot.model.ParkingLotsStatus

interface MainParkingLotsManager {
    /**
     * Receives the results of the manager's asynchronous work; a payment request is bracketed by
     * an in-progress call and a later progress-ended call.
     */
    interface Listener {
        fun parkingLotsSessionsUpdated(count: Int)
        fun parkingLotPaymentInProgress(approve: Boolean)
        fun parkingLotPaymentProgressEnded()
        fun parkingLotPaymentSucceeded(message: String)
        fun generalErrorOccurred(error: OpError)
        fun inActiveParkingLotSession(parkingLotSession: ParkingLotPaymentTransaction, message: String)
        fun parkingLotsReceived(parkingLots: List<ParkingLotListItem>)
        fun nearbyParkingLotFound()
        fun subscriptionPurchased(parkingLotId: Long)
        fun parkingLotsStatusRefreshed(statuses: ParkingLotsStatus)
    }

    fun setListener(listener: Listener?)
    fun dataSynced()
    fun approvePayment(sessionId: Long, parkingLotId: Long)
    fun rejectPayment(sessionId: Long, parkingLotId: Long)
    fun getParkingLotPaymentMessage(transactionId: String, callback: AsyncOperationListener<String>)
    fun dispose()
    fun pauseParkingLotsManagement()
    fun resumeParkingLotsManagement()
    /**
     * A null location delivers the list in the order it was received, without distance sorting.
     */
    fun loadParkingLotList(location: GeoLocation?)
    fun refreshParkingLotsStatuses()
    fun getDiscountData(): ParkingLotsDiscountData?
}
