/*
 * Passes location updates, location-setting changes and resolution requests on to every registered
 * main-screen listener, and tells listeners when location permission is missing. It is registered
 * with UserLocationManager and LocationStateWatcher only while it has at least one listener: the
 * first add registers it, and removing the last listener unregisters it. permissionChanged passes
 * the change on to UserLocationManager and repeats the permission report for every listener.
 */
package com.quanerex.app.screen.main.manager.userlocation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.userlocation.LocationStateWatcher
import air.com.cellogroup.common.userlocation.UserLocationListener
import air.com.cellogroup.common.userlocation.UserLocationManager
import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

class MainUserLocationManagerImpl(
    private val userLocationManager: UserLocationManager,
    private val locationStateWatcher: LocationStateWatcher,
    private val permissionHandler: PermissionHandler
) : MainUserLocationManager, UserLocationListener, LocationStateWatcher.LocationStateWatcherListener {

    companion object {
        private const val TAG = "MainUserLocationManagerImpl"
    }

    /**
     * Insertion-ordered, so listeners are called in the order they were added; adding one that is
     * already present keeps a single entry.
     */
    private val listeners = LinkedHashSet<MainUserLocationManager.Listener>()

    override fun addListener(listener: MainUserLocationManager.Listener) {
        CLog.i(TAG, "addListener", "enter")
        // Read before the add, so only the change from no listeners to one registers with the two
        // sources.
        val isFirst = listeners.isEmpty()
        listeners.add(listener)
        if (isFirst) {
            locationStateWatcher.setListener(this)
            userLocationManager.addListener(this)
        }
        reportMissingPermission(listener)
    }

    override fun removeListener(listener: MainUserLocationManager.Listener) {
        CLog.i(TAG, "removeListener", "enter")
        // Unregisters only if a listener was really removed and none remain.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            userLocationManager.removeListener(this)
            locationStateWatcher.setListener(null)
        }
    }

    override fun permissionChanged() {
        CLog.i(TAG, "permissionChanged", "granted - ${permissionHandler.hasLocationPermission()}")
        userLocationManager.permissionChanged()
        // A copy is iterated, so a listener may remove itself from inside a callback.
        listeners.toList().forEach { reportMissingPermission(it) }
    }

    /**
     * Does nothing when permission is granted; a permanent denial gets locationPermissionDenied,
     * and any other refusal gets locationPermissionNotGranted.
     */
    private fun reportMissingPermission(listener: MainUserLocationManager.Listener) {
        if (permissionHandler.hasLocationPermission()) {
            return
        }
        if (permissionHandler.isUserDeniedLocationPermissionPermanently) {
            listener.locationPermissionDenied()
        } else {
            listener.locationPermissionNotGranted()
        }
    }

    override fun onLocationChanged(location: Location) {
        listeners.toList().forEach { it.onLocationChanged(location) }
    }

    override fun needResolution(resolvableApiException: ResolvableApiException) {
        listeners.toList().forEach { it.needResolution(resolvableApiException) }
    }

    override fun locationStatusChanged(isLocationOn: Boolean) {
        listeners.toList().forEach { it.locationStatusChanged(isLocationOn) }
    }
}
