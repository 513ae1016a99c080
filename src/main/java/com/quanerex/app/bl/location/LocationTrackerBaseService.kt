/*
 * Base for foreground services that pass location updates, and an optional timeout event, to
 * receivers in the same process through LocalBroadcastManager. Subclasses supply the location
 * manager, the foreground notification ID and text, and a validity filter. Callers start a
 * concrete subclass through startService, register a receiver with registerReceiver, and then use
 * isTimeout and getLocationFromIntent to tell the two broadcast kinds apart. The service
 * subscribes in onCreate, and in onDestroy it cancels pending timeouts and unsubscribes. A timeout
 * only broadcasts and does not stop the service, so the caller must call stopService.
 */
package com.quanerex.app.bl.location

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.UserLocationListener
import air.com.cellogroup.common.userlocation.UserLocationManager
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PermissionUtils

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quanerex.app.util.ServiceUtils
import com.google.android.gms.common.api.ResolvableApiException

import java.io.Serializable

abstract class LocationTrackerBaseService : Service() {

    /**
     * Locations that fail the subclass filter are dropped. Each accepted location is broadcast
     * under its own action with the Location as a parcelable extra.
     */
    private val locationListener: UserLocationListener = object : UserLocationListener {
        override fun onLocationChanged(location: Location) {
            if (!isValidLocation(location)) {
                CLog.i(TAG, "onLocationChanged", "ignoring location - not valid")
                return
            }
            val intent = Intent(ACTION_LOCATION_RECEIVED)
            intent.putExtra(EXTRA_LOCATION, location)
            LocalBroadcastManager.getInstance(this@LocationTrackerBaseService).sendBroadcast(intent)
        }

        // Resolution requests are dropped, so no settings prompt is shown from here.
        override fun needResolution(resolvable: ResolvableApiException) {
            // Do nothing
        }
    }

    abstract fun getForegroundId(): Int
    abstract fun getForegroundText(): String
    abstract fun getLocationManager(): UserLocationManager
    abstract fun isValidLocation(location: Location): Boolean

    /**
     * Bound to the main looper, so timeout runnables run on the main thread. All pending work is
     * cancelled through this one handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "LocationTrackerBaseService"

        private const val EXTRA_TIMEOUT = "extra_timeout"
        private const val EXTRA_LOCATION = "extra_location"
        private const val ACTION_TIMEOUT_RECEIVED = "action_timeout"
        private const val ACTION_LOCATION_RECEIVED = "action_location_received"

        // The timeout is in milliseconds. A null timeout still puts a null extra, and getTimeout
        // reads both null and 0 as having no timeout.
        fun startService(
            context: Context,
            timeout: Long? = null,
            theClass: Class<*>
        ) {
            val intent = Intent(context, theClass)
            // The Long is stored boxed, which getLongExtra in getTimeout reads back as a long.
            intent.putExtra(EXTRA_TIMEOUT, timeout as Serializable?)
            ServiceUtils.startForegroundService(context, intent)
        }

        fun stopService(context: Context, theClass: Class<*>) {
            context.stopService(Intent(context, theClass))
        }

        /**
         * Parse the location from @link Intent
         */
        fun getLocationFromIntent(intent: Intent?): Location? {
            // Android 13 and later use the typed overload, while older versions cast the untyped
            // extra. A null intent, a missing extra or an extra of another type all yield null.
            val parcelableExtra: Parcelable? = if (intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_LOCATION, Location::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(EXTRA_LOCATION) as? Location
                }
            } else {
                null
            }
            return parcelableExtra as? Location
        }

        /**
         * Checks if this is a timeout event
         */
        fun isTimeout(intent: Intent?): Boolean {
            // Location broadcasts use a different action, so they return false here, and so does a
            // null intent.
            return intent?.action == ACTION_TIMEOUT_RECEIVED
        }

        /**
         * Register @link BroadcastReceiver
         */
        fun registerReceiver(context: Context, receiver: BroadcastReceiver) {
            // Unregistering first means a second call with the same receiver does not register it
            // twice, which would deliver every broadcast to it twice.
            unregisterReceiver(context, receiver)

            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_LOCATION_RECEIVED)
            intentFilter.addAction(ACTION_TIMEOUT_RECEIVED)

            LocalBroadcastManager.getInstance(context)
                .registerReceiver(receiver, intentFilter)
        }

        /**
         * Unregister @link BroadcastReceiver
         */
        fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) {
            // Any exception is swallowed, so this can be called for a receiver that was never
            // registered.
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
            } catch (ignore: Exception) {
            }
        }

        private fun getTimeout(intent: Intent?): Long? {
            // A missing extra defaults to 0, and 0 is mapped to null, which means no timeout is
            // scheduled.
            val timeout = intent?.getLongExtra(EXTRA_TIMEOUT, 0L) ?: 0L
            if (timeout == 0L) {
                return null
            }
            return timeout
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        CLog.i(TAG, "onCreate", "enter")

        // The service is made foreground, using the subclass's ID and text, before it starts
        // listening for locations.
        ServiceUtils.makeServiceForeground(this, getForegroundText(), getForegroundId())

        startLocationManagement()
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i(TAG, "onDestroy", "enter")

        // The timeout is cancelled first, so no timeout broadcast can arrive after the service has
        // started tearing down.
        stopTimeoutManagement()
        stopLocationManagement()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val locationEnabled = LocationUtils.isLocationEnabled(this)
        val hasPermissions = PermissionUtils.hasLocationPermission(this)
        // Each start command schedules its own timeout without cancelling earlier ones, so two
        // starts with timeouts produce two timeout broadcasts. The permission and location-enabled
        // results are only logged and gate nothing.
        startTimeoutManagement(intent)

        CLog.i(
            TAG, "onStartCommand",
            "Permission granted - $hasPermissions. Location enabled - $locationEnabled"
        )

        // The system does not recreate the service on its own after killing it, so tracking
        // resumes only through a new startService call.
        return START_NOT_STICKY
    }

    /**
     * Starts listening to location updates
     */
    private fun startLocationManagement() {
        getLocationManager().addListener(locationListener)
    }

    /**
     * Stops listening to location updates
     */
    private fun stopLocationManagement() {
        CLog.i(TAG, "stopLocationManagement", "enter")
        getLocationManager().removeListener(locationListener)
    }

    /**
     * Starts timeout management, broadcasts a timeout event after the given delay.
     */
    private fun startTimeoutManagement(intent: Intent?) {
        // For example, a timeout of 60000 broadcasts a timeout event after 60 seconds, unless
        // onDestroy cancels it first.
        val timeout = getTimeout(intent)
        val runnable: Runnable?
        if (timeout != null) {
            CLog.i(TAG, "startTimeoutManagement", "starting timeout for - $timeout milliseconds")

            runnable = Runnable { onTimeout() }
            handler.postDelayed(runnable, timeout)
        }
    }

    /**
     * Stops timeout management
     */
    private fun stopTimeoutManagement() {
        CLog.i(TAG, "stopTimeoutManagement", "enter")
        // A null token removes every pending callback and message on this handler, including all
        // scheduled timeouts.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * When the service timed out
     */
    private fun onTimeout() {
        CLog.i(TAG, "onTimeout", "enter")

        // The broadcast carries no extras, so receivers identify it only by its action, through
        // isTimeout.
        val intent = Intent(ACTION_TIMEOUT_RECEIVED)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
