/*
 * Base for map markers that wraps an optional Marker and holds the map and context only through
 * weak references. Subclasses may override position and remove; both act on the marker field and
 * do nothing while it is null.
 */
package com.quanerex.app.screen.main.map.marker

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import java.lang.ref.WeakReference

open class CPMarkerBase(
    protected var location: Location,
    map: GoogleMap,
    context: Context
) {
    var marker: Marker? = null

    val weakMap = WeakReference(map)
    val weakContext = WeakReference(context)

    open var position: LatLng?
        get() = marker?.position
        set(value) {
        CLog.i(
            TAG,
            "setPosition",
            "changing position from: ${marker?.position} to $value"
        )

        // Null positions are logged but ignored.
        if (value != null) {
            marker?.position = value
        }
    }

    open fun remove() {
        marker?.remove()
    }
}

private const val TAG = "CPMarkerBase"
