/*
 * Decides from location fixes whether the user is driving. startRecognition stores the listener,
 * sets a three-minute timeout on the main looper that reports no driving, then registers
 * locationReceiver with the tracker service and starts the service. Each broadcast fix goes
 * through handleLocationChange, which drops inaccurate fixes, works out a km/h speed and collects
 * fixes at or above the threshold. Once three such fixes are held, the listener hears
 * drivingLocationDetected. stopRecognition clears the listener, the timer and the collected fixes
 * and stops the service, so a new session starts empty.
 */
package com.quanerex.app.bl.parkingtermination.motion

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Driving detection based on location
 */
class DrivingLocationDetector {

    /**
     * Previous accurate fix, used by getFixedSpeed when a fix has no reported speed; it is kept
     * for slow fixes too.
     */
    private var lastLocation: Location? = null
    private var listener: DrivingLocationDetectorListener? = null
    /**
     * Main-looper handler that carries only the timeout, so removeCallbacksAndMessages(null) on it
     * cancels that timer.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fast fixes gathered so far; they need not be consecutive, since slow fixes are skipped
     * without clearing the list.
     */
    private val locations: MutableList<Location> = mutableListOf()

    /**
     * 1. Starts receiving user's location
     * 2. Starts detecting driving
     */
    fun startRecognition(context: Context, listener: DrivingLocationDetectorListener) {
        CLog.i(TAG, "startRecognition", "enter")
        // Cancels a timer left from an earlier start, so calling start again sets a fresh
        // three-minute window.
        handler.removeCallbacksAndMessages(null)
        this.listener = listener
        // Fires after DRIVING_DETECTION_MAX_INTERVAL unless stop or a restart cancels it; it reads
        // the field, so a cleared listener gets nothing.
        handler.postDelayed({
            this.listener?.drivingLocationNotDetected()
        }, DRIVING_DETECTION_MAX_INTERVAL)
        // Registering first means any fix broadcast once the service runs already has a receiver.
        ParkingTerminationLocationTrackerService.registerReceiver(context, locationReceiver)
        ParkingTerminationLocationTrackerService.startService(context)
    }

    /**
     * 1. Stops receiving user's location
     * 2. Stops detecting driving
     */
    fun stopRecognition(context: Context) {
        CLog.i(TAG, "stopRecognition", "enter")
        // Clearing the listener first stops further callbacks even if a fix is handled before the
        // receiver is removed.
        listener = null
        handler.removeCallbacksAndMessages(null)
        reset()
        ParkingTerminationLocationTrackerService.unregisterReceiver(context, locationReceiver)
        ParkingTerminationLocationTrackerService.stopService(context)
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents that carry no location are ignored.
            val location = ParkingTerminationLocationTrackerService.getLocationFromIntent(intent)
                    ?: return
            this@DrivingLocationDetector.handleLocationChange(location)
        }
    }

    private fun handleLocationChange(location: Location) {
        val locationAccuracy = location.accuracy
        // Accuracy is a radius in metres; fixes worse than 40 m are dropped before they can update
        // lastLocation or the list.
        if (locationAccuracy > GOOD_LOCATION_ACCURACY) {
            CPLogger.log(
                "Location received with bad accuracy - $locationAccuracy",
                "ParkingTermination"
            )
            return
        }
        val speed = getFixedSpeed(location)
        val time = location.time
        val lat = location.latitude
        val lng = location.longitude
        // Used only for the log line; getFixedSpeed makes the same test itself.
        val hasSpeed = location.hasSpeed() && location.speed > 0
        val locationExtras = "L[$lat,$lng] S[$speed] T[${convertLocationTime(time)}] A[$locationAccuracy] Has-Speed[$hasSpeed]"
        CLog.i(TAG, "handleLocationChange", locationExtras)
        CPLogger.log("Location received - $locationExtras", "ParkingTermination")
        // Stored before the speed check so the next fallback speed is measured from the latest
        // accurate fix, slow or not.
        this.lastLocation = location
        if (speed < MINIMUM_DRIVING_SPEED) {
            return
        }
        locations.add(location)
        // Every fast fix from the third on calls drivingLocationDetected again until
        // stopRecognition clears the list.
        if (locations.size >= MINIMUM_LOCATION_COUNT) {
            CLog.i(TAG, "handleLocationChange", "Received 3 locations with speed above 15. User is driving!")
            CPLogger.log("Received 3 locations with speed above 15. User is driving!", "ParkingTermination")
            listener?.drivingLocationDetected(location)
        }
    }

    /**
     * Returns truncated km/h. A positive reported speed in m/s is used directly, so 5 m/s gives
     * 18. Otherwise the distance from lastLocation is divided by whole seconds elapsed: 100 m over
     * 7000 ms is 100/7 m/s, about 51 km/h. With no earlier fix it returns 0.
     */
    private fun getFixedSpeed(location: Location): Int {
        val speedMs = if (location.hasSpeed() && location.speed > 0) {
            location.speed
        } else {
            val lastLocation = lastLocation ?: return 0
            // Integer division drops the milliseconds, so 1999 ms counts as 1 s.
            val duration = (location.time - lastLocation.time) / 1000
            // Locations less than a second apart give no usable speed
            if (duration == 0L) {
                return 0
            }
            lastLocation.distanceTo(location) / duration
        }
        return (speedMs * 3.6).toInt()
    }

    private fun reset() {
        locations.clear()
        lastLocation = null
    }

    private fun convertLocationTime(locationTime: Long): String {
        // Formats epoch milliseconds as HH:mm:ss in the device time zone for log lines, building a
        // new formatter on each call.
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(Date(locationTime))
    }

    companion object {
        private const val TAG = "DrivingLocationDetector"
        /**
         * Three minutes in milliseconds (180000) for the no-driving timeout.
         */
        private const val DRIVING_DETECTION_MAX_INTERVAL = 3 * 60 * 1000L
        private const val GOOD_LOCATION_ACCURACY = 40
        /**
         * In km/h, compared with getFixedSpeed's result; a speed of exactly 15 counts as driving.
         */
        private const val MINIMUM_DRIVING_SPEED = 15
        private const val MINIMUM_LOCATION_COUNT = 3
    }
}
