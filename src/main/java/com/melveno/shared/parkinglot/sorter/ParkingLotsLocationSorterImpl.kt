/*
 * Fetches parking lots and, when location services and precise permission allow, waits briefly for
 * an accurate fix so it can sort them nearest-first. getParkingLots starts the location wait and
 * the fetch together, and whichever finishes last triggers processParkingLots. The location wait
 * ends on a fix of 30 metres or better, or when the timeout posted on the main-thread handler
 * fires; on timeout the lots are delivered unsorted with a null location. Fetched lots are cached,
 * so later calls reuse them instead of refetching.
 */
package com.melveno.shared.parkinglot.sorter

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.userlocation.UserLocationListener
import air.com.cellogroup.common.userlocation.UserLocationManager

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper

import com.melveno.shared.extension.asGeoLocation
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.sorter.ParkingLotsLocationSorter.Listener
import com.google.android.gms.common.api.ResolvableApiException

import java.lang.ref.WeakReference

class ParkingLotsLocationSorterImpl(
    private val parkingLotsManager: ParkingLotsManager,
    private val userLocationManager: UserLocationManager,
    private val permissionHandler: PermissionHandler,
    private val sortingTimeLimitThreshold: Long = 3000,
    context: Context
) : ParkingLotsLocationSorter, UserLocationListener {

    private var listener: Listener? = null
    /**
     * If the context has been collected, isSortingPossible returns false.
     */
    private val weakContext = WeakReference<Context>(context)
    private val handler = Handler(Looper.getMainLooper())

    private var location: Location? = null
    private var parkingLots: List<ParkingLot>? = null
    /**
     * True from the start of listening until an accurate fix arrives or the timeout fires; while
     * it is true, processParkingLots holds back delivery.
     */
    private var waitingForLocation = false

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun isSortingPossible() =
        with(weakContext.get()) { this != null && LocationUtils.isLocationEnabled(this) } && permissionHandler.hasPreciseLocationPermission()

    override fun getParkingLots() {
        startProcess()
    }

    override fun onLocationChanged(location: Location) {
        CLog.i(TAG, "onLocationChanged", "location - $location")
        // Coarser fixes are ignored and listening continues: accuracy 45 is skipped, while 12
        // stops listening and is used.
        if (location.accuracy <= GOOD_ACCURACY) {
            stopListeningForLocationChanges()
            handleLocationChanged(location)
        }
    }

    /**
     * Listening starts before the fetch so that waitingForLocation is already set if cached lots
     * are processed at once; otherwise they would go out unsorted.
     */
    private fun startProcess() {
        if (isSortingPossible()) {
            startListeningForLocationChanged()
        }
        fetchParkingLots()
    }

    private fun startListeningForLocationChanged() {
        CLog.i(TAG, "startListeningForLocationChanged", "enter")
        waitingForLocation = true
        userLocationManager.addListener(this)
        // Give up waiting for an accurate fix after the threshold and continue without a location
        handler.postDelayed({
            stopListeningForLocationChanges()
            handleLocationChanged(null)
        }, sortingTimeLimitThreshold)
    }

    private fun stopListeningForLocationChanges() {
        CLog.i(TAG, "stopListeningForLocationChanges", "enter")
        waitingForLocation = false
        userLocationManager.removeListener(this)
        // Clearing all callbacks also drops the pending timeout, so an accurate fix cancels the
        // fallback.
        handler.removeCallbacksAndMessages(null)
    }

    private fun handleLocationChanged(location: Location?) {
        CLog.i(TAG, "handleLocationChanged", "location")
        // Stored even when null, so processParkingLots can use it now or later when the lots
        // arrive.
        this.location = location
        parkingLots?.let(::processParkingLots)
            ?: CLog.i(TAG, "handleLocationChanged", "still waiting for parking lots")
    }

    private fun fetchParkingLots() {
        CLog.i(TAG, "fetchParkingLots", "enter")
        parkingLots?.let(::processParkingLots) ?: parkingLotsManager.getParkingLots(
            true,
            object : AsyncOperationListener<List<ParkingLot>> {
                override fun onSuccess(data: List<ParkingLot>) {
                    parkingLots = data
                    processParkingLots(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    // Errors bypass processParkingLots, so an empty unsorted list is delivered at
                    // once even during a location wait.
                    parkingLots = emptyList()
                    listener?.onParkingLotsReceived(emptyList(), null)
                }
            })
    }

    private fun processParkingLots(parkingLots: List<ParkingLot>) {
        // The location side calls back through handleLocationChanged when it finishes, so
        // returning here drops nothing.
        if (waitingForLocation) {
            CLog.i(TAG, "processParkingLots", "Still waiting for location")
            return
        }
        val geoLocation = location?.asGeoLocation()
        if (geoLocation != null) {
            CLog.i(TAG, "processParkingLots", "sorting...")
            listener?.onParkingLotsReceived(
                parkingLots.sortedBy { parkingLot ->
                    geoLocation.distanceTo(parkingLot.geoLocation)
                },
                geoLocation
            )
        } else {
            CLog.i(TAG, "processParkingLots", "not sorting")
            listener?.onParkingLotsReceived(parkingLots, null)
        }
    }

    override fun needResolution(resolvable: ResolvableApiException) {}

    private companion object {
        private const val TAG = "ParkingLotsLocationSorterImpl"

        private const val GOOD_ACCURACY = 30f
    }
}
