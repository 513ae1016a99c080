/*
 * Applies the app's map style, gesture limits and my-location layer to a GoogleMap.
 */
package com.quanerex.app.screen.main.map

import air.com.cellogroup.common.util.PermissionUtils
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Resources
import androidx.core.app.ActivityCompat
import com.quanerex.app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

object MainMapUtils {
    fun setMapStyle(map: GoogleMap, context: Context) {
        // A missing map_style raw resource is swallowed, leaving the map with its default style.
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        } catch (e: Resources.NotFoundException) {
        }
    }

    fun setMapSettings(map: GoogleMap, context: Context) {
        map.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
        map.uiSettings.isRotateGesturesEnabled = false

        // The my-location layer is turned on only when the helper reports permission and at least
        // one of fine or coarse location is granted; otherwise it is left unchanged.
        if (PermissionUtils.hasLocationPermission(context)) {
            // These explicit checks come before isMyLocationEnabled, which needs a granted
            // location permission.
            if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED
            ) {
                return
            }

            map.isMyLocationEnabled = true
        }
    }
}
