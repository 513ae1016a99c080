/*
 * Location tracking service for the parked-driving check, built on LocationTrackerBaseService. It
 * supplies the injected location manager, its notification text and id, and accepts every fix. The
 * companion forwards start, stop, intent parsing and receiver registration to the base class along
 * with this class, so callers such as DrivingLocationDetector need not pass the class themselves.
 */
package com.quanerex.app.bl.parkingtermination.motion

import air.com.cellogroup.common.userlocation.UserLocationManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location

import com.quanerex.app.R
import com.quanerex.app.bl.location.LocationTrackerBaseService

import dagger.android.AndroidInjection

import javax.inject.Inject

class ParkingTerminationLocationTrackerService : LocationTrackerBaseService() {

    /**
     * As a lateinit field it is filled by AndroidInjection in onCreate; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userLocationManager: UserLocationManager

    override fun onCreate() {
        // Injection runs before super.onCreate so the field is set before the base class's
        // onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun getLocationManager(): UserLocationManager {
        return userLocationManager
    }

    override fun getForegroundText(): String {
        return getString(R.string.parking_termination_service_notification)
    }

    /**
     * No filtering happens here; DrivingLocationDetector drops inaccurate fixes itself.
     */
    override fun isValidLocation(location: Location): Boolean {
        return true
    }

    override fun getForegroundId(): Int {
        return 103
    }

    companion object {
        /**
         * timeout defaults to null and is passed to the base class unchanged.
         */
        fun startService(context: Context, timeout: Long? = null) =
            LocationTrackerBaseService.startService(
                context, timeout, ParkingTerminationLocationTrackerService::class.java
            )

        fun stopService(context: Context) =
            LocationTrackerBaseService.stopService(
                context, ParkingTerminationLocationTrackerService::class.java
            )

        fun getLocationFromIntent(intent: Intent?): Location? =
            LocationTrackerBaseService.getLocationFromIntent(intent)

        fun isTimeout(intent: Intent?): Boolean =
            LocationTrackerBaseService.isTimeout(intent)

        fun registerReceiver(context: Context, receiver: BroadcastReceiver) =
            LocationTrackerBaseService.registerReceiver(context, receiver)

        fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) =
            LocationTrackerBaseService.unregisterReceiver(context, receiver)
    }
}
