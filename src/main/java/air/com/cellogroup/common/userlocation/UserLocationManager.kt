/*
 * Starts fused location updates when a listener arrives and the permission is granted, and stops
 * them when the last listener leaves. Each fix is stored as the last location and passed to every
 * listener on the main looper. On start, the provider's cached fix is sent only if no fix has come
 * yet. A failed settings check that can be resolved is handed to every listener.
 */
package air.com.cellogroup.common.userlocation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.PermissionUtils
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The user's location from the fused location provider. Updates run while there is at least one
 * listener and the location permission is granted.
 */
open class UserLocationManager(context: Context) {

    companion object {
        private const val TAG = "UserLocationManager"
        /**
         * Asks for a fix about every 5 seconds, at high accuracy.
         */
        private const val INTERVAL_MILLIS = 5_000L
    }

    private val context = context.applicationContext
    private val client = LocationServices.getFusedLocationProviderClient(this.context)
    /**
     * This is a copy-on-write set, so listeners may be added or removed while a fix is being sent
     * without breaking that loop. A listener added twice is held once.
     */
    private val listeners = CopyOnWriteArraySet<UserLocationListener>()
    /**
     * Keeps start and stop to one provider request and one removal. It is changed only under the
     * class lock, since both paths run from synchronized methods.
     */
    private var updating = false

    @Volatile
    private var lastLocation: Location? = null

    private val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MILLIS).build()

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            lastLocation = location
            listeners.forEach { it.onLocationChanged(location) }
        }
    }

    @Synchronized
    fun addListener(listener: UserLocationListener) {
        listeners.add(listener)
        startUpdates()
    }

    @Synchronized
    fun removeListener(listener: UserLocationListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) stopUpdates()
    }

    /**
     * The latest fix, null before the first one.
     */
    fun getLastKnownLocation(): Location? = lastLocation

    /**
     * The location permission may have changed: updates start when it is now granted.
     */
    @Synchronized
    fun permissionChanged() {
        // Does nothing when there are no listeners. startUpdates itself returns early when updates
        // already run or the permission is still missing.
        if (listeners.isNotEmpty()) startUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        if (updating || !PermissionUtils.hasLocationPermission(context)) return
        updating = true
        CLog.i(TAG, "startUpdates", "enter")
        client.lastLocation.addOnSuccessListener { location ->
            if (location != null && lastLocation == null) {
                lastLocation = location
                listeners.forEach { it.onLocationChanged(location) }
            }
        }
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) listeners.forEach { it.needResolution(e) }
            }
    }

    private fun stopUpdates() {
        if (!updating) return
        updating = false
        CLog.i(TAG, "stopUpdates", "enter")
        client.removeLocationUpdates(callback)
    }
}
