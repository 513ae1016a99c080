package com.quanerex.app.screen.main.manager.userlocation

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/**
 * The user's location for the main screen, with the permission and location-setting states.
 */
interface MainUserLocationManager {

    interface Listener {

        fun onLocationChanged(location: Location)

        fun locationPermissionNotGranted()

        fun locationPermissionDenied()

        fun locationStatusChanged(isOn: Boolean)

        fun needResolution(resolvable: ResolvableApiException)
    }

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /**
     * Called after the user answered the location permission request.
     */
    fun permissionChanged()
}
