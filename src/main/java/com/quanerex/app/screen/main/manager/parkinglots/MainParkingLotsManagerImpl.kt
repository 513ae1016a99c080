/*
 * Connects the main screen's listener to the parking lot, account, parking session and
 * subscription managers, and turns their async results into listener callbacks. Loading the lot
 * list fetches lots, wraps each in a list item with subscription and discount data, sorts by
 * distance from the given location and publishes the result. That list is kept so later discount
 * changes can be pushed into the same items. dataSynced checks for an active session of the
 * current customer, then refreshes discounts. The constructor registers with the subscription
 * manager until dispose, and pause/resume add or remove the parking session listener.
 */
package com.quanerex.app.screen.main.manager.parkinglots

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation

import com.quanerex.app.screen.main.parkinglots.ParkingLotListItem
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotSession
import com.melveno.shared.parkinglot.model.ParkingLotsDiscountData
import com.melveno.shared.parkinglot.model.ParkingLotsStatus
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingsession.manager.ParkingSessionManager

class MainParkingLotsManagerImpl(
        private val parkingLotManager: ParkingLotsManager,
        private val accountManager: AccountManager,
        private val parkingSessionManager: ParkingSessionManager,
        private val parkingLotSubscriptionManager: ParkingLotSubscriptionManager
) : MainParkingLotsManager, ParkingLotSubscriptionManager.Listener {

    companion object {
        private const val TAG = "MainParkingLotsManagerImpl"
        /**
         * All three limits are compared with GeoLocation.distanceTo results, so they share its
         * unit.
         */
        private const val NEARBY_ACTIVE_PARKING_LOT_SESSION_MAX_DISTANCE = 0.2
        private const val NEARBY_PARKING_LOT_MAX_DISTANCE = 0.05
        private const val MIN_DISTANCE_FOR_PARKING_LOTS_SORTING = 0.5
    }

    private var listener: MainParkingLotsManager.Listener? = null
    /**
     * Last list given to parkingLotsReceived, or null before the first load; refreshDiscountData
     * edits these items in place.
     */
    private var parkingLotItems: List<ParkingLotListItem>? = null
    /**
     * Location of the last list load that succeeded or is still pending; loadList uses it to skip
     * reloads from nearby points.
     */
    private var sortedParkingLotsLocation: GeoLocation? = null
    /**
     * Discount data taken when items were last built; refreshDiscountData compares against it to
     * spot changes.
     */
    private var cachedDiscountData: ParkingLotsDiscountData? = null

    init {
        // Must be undone by dispose.
        parkingLotSubscriptionManager.addListener(this)
    }

    override fun dataSynced() {
        CLog.i(TAG, "dataSynced", "enter")
        // Runs before the discount refresh, and neither waits for the other.
        checkForActiveParkingLotSession()
        refreshDiscountData()
    }

    override fun loadParkingLotList(location: GeoLocation?) {
        CLog.i(TAG, "loadParkingLotList", "location - $location")
        loadList(location)
    }

    override fun refreshParkingLotsStatuses() {
        CLog.i(TAG, "refreshParkingLotsStatuses", "enter")
        // Errors are dropped, so the listener only hears about successful status fetches.
        parkingLotManager.getParkingLotsStatus(object : AsyncOperationListener<ParkingLotsStatus> {
            override fun onSuccess(data: ParkingLotsStatus) {
                listener?.parkingLotsStatusRefreshed(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                // ignore
            }
        })
    }

    override fun approvePayment(sessionId: Long, parkingLotId: Long) {
        CLog.i(TAG, "approvePayment", "parking lot session: $sessionId")
        // Goes to the private String overload, which uses the id as a transaction id.
        approvePayment(sessionId.toString(), parkingLotId)
    }

    override fun rejectPayment(sessionId: Long, parkingLotId: Long) {
        CLog.i(TAG, "rejectPayment", "parking lot session: $sessionId ")
        rejectPayment(sessionId.toString(), parkingLotId)
    }

    override fun setListener(listener: MainParkingLotsManager.Listener?) {
        CLog.i(TAG, "setListener", "enter")
        this.listener = listener
    }

    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
        parkingLotSubscriptionManager.removeListener(this)
    }

    private fun loadList(location: GeoLocation?) {
        CLog.i(TAG, "loadList", "location - $location")
        // Stays true when location is null or no earlier sorted location exists; only then can
        // sorting set the nearby flag.
        var isFirstLocation = true
        location?.let {
            sortedParkingLotsLocation?.let {
                isFirstLocation = false
                // For example, a new point 0.3 from the last sorted location ends here with no
                // request, while 0.6 reloads.
                if (it.distanceTo(location) < MIN_DISTANCE_FOR_PARKING_LOTS_SORTING) {
                    // no need to sort again
                    return
                }
            }
        }
        CLog.i(TAG, "loadList", "enter")
        // Stored before the request, so calls from nearby points are skipped while it is in
        // flight; a null location clears it.
        sortedParkingLotsLocation = location
        parkingLotManager.getParkingLots(true, object : AsyncOperationListener<List<ParkingLot>> {
            override fun onSuccess(data: List<ParkingLot>) {
                CLog.i(TAG, "loadList::onSuccess", "enter")
                if (listener != null) {
                    // Without a listener the result is dropped and parkingLotItems is left
                    // unchanged.
                    appendSubscriptionsData(data, location, isFirstLocation)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadList::getParkingLotsSucceeded", "enter")
                // Cleared only if no later call replaced it, so the next call from this location
                // fetches again rather than being skipped.
                if (sortedParkingLotsLocation == location) {
                    sortedParkingLotsLocation = null
                }
            }
        })
    }

    private fun appendSubscriptionsData(parkingLots: List<ParkingLot>, location: GeoLocation?, isFirstLocation: Boolean) {
        val items: ArrayList<ParkingLotListItem> = arrayListOf()
        // Snapshot that refreshDiscountData later compares against.
        cachedDiscountData = parkingLotManager.getDiscountData()
        for (parkingLot in parkingLots) {
            // An item gets discount data only when its lot's discount is above zero, with a null
            // discount counted as zero.
            items.add(ParkingLotListItem(accountManager.currentAccount.type == Account.AccountType.Private, parkingLot, parkingLotSubscriptionManager.hasSubscription(parkingLot.id), if ((parkingLot.discount ?: 0) > 0) parkingLotManager.getDiscountData() else null))
        }

        sortParkingLotsByLocation(items, location, isFirstLocation)
    }

    private fun sortParkingLotsByLocation(parkingLots: List<ParkingLotListItem>, location: GeoLocation?, isFirstLocation: Boolean) {
        CLog.i(TAG, "sortParkingLotsByLocation", "enter")
        location?.let {
            CLog.i(TAG, "sortParkingLotsByLocation", "sorting...")

            var notify = false
            // The comparator also sets notify: on a first load, any lot whose distance is at most
            // 0.05 sets it.
            val sortedItems = parkingLots.sortedWith(Comparator { o1: ParkingLotListItem, o2: ParkingLotListItem ->
                val distanceFrom1: Double = it.distanceTo(o1.parkingLot.geoLocation).toDouble()
                if (isFirstLocation && distanceFrom1 <= NEARBY_PARKING_LOT_MAX_DISTANCE) {
                    notify = true
                }
                val distanceFrom2: Double = it.distanceTo(o2.parkingLot.geoLocation).toDouble()
                if (isFirstLocation && distanceFrom2 <= NEARBY_PARKING_LOT_MAX_DISTANCE) {
                    notify = true
                }
                compareValues(distanceFrom1, distanceFrom2)
            })
            parkingLotItems = sortedItems
            listener?.parkingLotsReceived(sortedItems)

            // The nearby check runs only after the sorted list is published.
            if (notify)
                checkForNearbyActiveParkingLotSessionAndNotify(it)
        } ?: run {
            // With no location, the lots are published in the order the manager returned them.
            parkingLotItems = parkingLots
            listener?.parkingLotsReceived(parkingLots)
        }
    }

    private fun checkForNearbyActiveParkingLotSessionAndNotify(location: GeoLocation) {
        parkingSessionManager.getActiveParkingSessions(true, object : AsyncOperationListener<List<ParkingSession>> {
            override fun onSuccess(data: List<ParkingSession>) {
                // True only if no ParkingLotSession's lot lies within 0.2 of the location. Other
                // session types and lots the manager cannot find do not block it, and an empty
                // list gives true.
                val notify: Boolean = data.all {
                    if (it is ParkingLotSession) {
                        val geoLocation = parkingLotManager.getParkingLotById(it.parkingLotId)?.geoLocation
                        geoLocation?.let { lotLocation ->
                            lotLocation.distanceTo(location) > NEARBY_ACTIVE_PARKING_LOT_SESSION_MAX_DISTANCE
                        } ?: true
                    } else {
                        true
                    }
                }

                if (notify) {
                    listener?.nearbyParkingLotFound()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                // ignore
            }
        })
    }

    private fun checkForActiveParkingLotSession() {
        CLog.i(TAG, "checkForActiveParkingLotSession", "enter")
        parkingLotManager.getActiveParkingLotSession()?.let { parkingLotSession ->
            if (parkingLotSession.customerId == accountManager.currentAccount.customerId) {
                CLog.i(TAG, "checkForActiveParkingLotSession", "In parking lot - $parkingLotSession")
                parkingLotManager.getActiveParkingLotSessionMessage(parkingLotSession.id.toString(), object : AsyncOperationListener<String> {
                    override fun onSuccess(data: String) {
                        listener?.inActiveParkingLotSession(parkingLotSession, data)
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        // ignore
                    }
                })
            }
        }
    }

    override fun pauseParkingLotsManagement() {
        // Only removes parkingSessionListener; other callbacks keep reaching the listener.
        stopWatchingParkingSessions()
    }

    override fun resumeParkingLotsManagement() {
        watchParkingSessions()
    }

    override fun getParkingLotPaymentMessage(transactionId: String, callback: AsyncOperationListener<String>) {
        CLog.i(TAG, "getParkingLotPaymentMessage", "enter")

        // Uses false, like rejectPayment; approvePayment is the only caller that passes true.
        listener?.parkingLotPaymentInProgress(false)
        parkingLotManager.getActiveParkingLotSessionMessage(transactionId, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                listener?.parkingLotPaymentProgressEnded()
                // parkingLotPaymentProgressEnded fires first on both paths. On failure the
                // callback is never called and the error goes to the listener.
                callback.onSuccess(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                listener?.parkingLotPaymentProgressEnded()
                listener?.generalErrorOccurred(opError)
            }
        })
    }

    private val parkingSessionListener = object : ParkingSessionManager.ParkingSessionManagerListenerAdapter() {
        // Counts only ParkingLotSession entries, so null entries and other session types are left
        // out; the count can be zero.
        override fun parkingSessionsUpdated(sessions: List<ParkingSession?>) {
            var parkingLotSessionsCount = 0
            for (session in sessions) {
                if (session is ParkingLotSession) {
                    parkingLotSessionsCount++
                }
            }
            listener?.parkingLotsSessionsUpdated(parkingLotSessionsCount)
        }
    }

    private fun watchParkingSessions() {
        CLog.i(TAG, "watchParkingSessions", "enter")
        // Paired with stopWatchingParkingSessions, which removes this same instance.
        parkingSessionManager.addParkingSessionListener(parkingSessionListener)
    }

    private fun stopWatchingParkingSessions() {
        CLog.i(TAG, "stopWatchingParkingSessions", "enter")
        parkingSessionManager.removeParkingSessionListener(parkingSessionListener)
    }

    private fun approvePayment(code: String, parkingLotId: Long) {
        CLog.i(TAG, "approvePayment", "enter")
        listener?.parkingLotPaymentInProgress(true)

        parkingLotManager.approveParkingLotPayment(ParkingLot.ApprovePaymentType.TRANSACTION_ID, code, parkingLotId, null, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "approvePayment::onSuccess", "enter")
                // parkingLotPaymentProgressEnded always comes before the success or error
                // callback, on both paths.
                listener?.parkingLotPaymentProgressEnded()
                listener?.parkingLotPaymentSucceeded(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "approvePayment::opErrorOccurred", "Error-$opError")
                listener?.parkingLotPaymentProgressEnded()
                listener?.generalErrorOccurred(opError)
            }
        })
    }

    private fun rejectPayment(code: String, parkingLotId: Long) {
        CLog.i(TAG, "rejectPayment", "enter")
        listener?.parkingLotPaymentInProgress(false)

        parkingLotManager.rejectParkingLotPayment(ParkingLot.ApprovePaymentType.TRANSACTION_ID, code, parkingLotId, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "rejectPayment::onSuccess", "enter")
                // Success only ends the progress state; no result is passed on.
                listener?.parkingLotPaymentProgressEnded()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "rejectPayment::approvePaymentSucceeded", "enter")
                listener?.parkingLotPaymentProgressEnded()
                listener?.generalErrorOccurred(opError)
            }
        })
    }

    override fun getDiscountData(): ParkingLotsDiscountData? {
        // Read fresh from the manager each time, not from cachedDiscountData.
        return parkingLotManager.getDiscountData()
    }

    override fun subscriptionPurchased(parkingLotId: Long) {
        // Forwards the subscription manager's event; the existing items' subscription flags are
        // not updated here.
        listener?.subscriptionPurchased(parkingLotId)
    }

    private fun refreshDiscountData() {
        // Does nothing until a list has been published.
        parkingLotItems?.let { items ->
            if (parkingLotManager.getDiscountData() != cachedDiscountData) {
                // data has been changed
                cachedDiscountData = parkingLotManager.getDiscountData()
                items.forEach {
                    if ((it.parkingLot.discount ?: 0) > 0) {
                        // Items without a positive discount keep whatever discount data they
                        // already had.
                        it.discountData = cachedDiscountData
                    }
                }
                // Publishes the same list object with its items changed in place, not a new list.
                listener?.parkingLotsReceived(items)
            }
        }
    }
}
