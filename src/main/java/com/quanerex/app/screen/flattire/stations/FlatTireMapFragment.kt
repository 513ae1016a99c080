/*
 * Shows flat-tire stations as tagged markers on a Google map hosted by BaseMapFragment and passes
 * marker taps to a Listener. The map arrives asynchronously, so mapReady does the setup: it
 * creates the marker icon, places the camera on the stored center or a fixed country-level view,
 * applies the shared settings and style, and adds any stations that showStations received before
 * the map existed. refreshCenterLocation only stores a location. focusOnCenter and focusOnLocation
 * move the camera to zoom 14 and do nothing while the map is unavailable.
 */
package com.quanerex.app.screen.flattire.stations

import air.com.cellogroup.common.extension.asLatLng
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.PermissionUtils
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMapFragment
import com.quanerex.app.screen.main.map.MainMapUtils
import com.melveno.shared.flattire.FlatTireStation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class FlatTireMapFragment : BaseMapFragment(), GoogleMap.OnMarkerClickListener {

    companion object {
        private const val TAG = "FlatTireMapFragment"
        private const val COUNTRY_ZOOM = 7.0f
    }

    interface Listener {
        fun onStationMarkerClick(station: FlatTireStation)
    }

    /**
     * Fixed camera target that moveToCountryZoom uses when no center location is known yet.
     */
    private val defaultCountryZoomLocation = LatLng(31.628572, 34.934381)

    var listener: Listener? = null

    private var centerLocation: Location? = null

    /**
     * Holds stations given to showStations before the map was ready; mapReady adds them once and
     * then clears this, so they are not added again.
     */
    private var pendingStations: List<FlatTireStation>? = null
    private var stationIcon: BitmapDescriptor? = null

    override fun provideRootView(container: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.view_root_map, container, false)
    }

    override fun mapReady(googleMap: GoogleMap) {
        CLog.i(TAG, "mapReady", "enter")

        val activity = activity ?: return

        // This has to run before the pending stations are added below; otherwise those markers
        // would be built with a null icon.
        stationIcon = BitmapDescriptorFactory.fromResource(R.drawable.flat_tire_map_marker)

        // A location stored through refreshCenterLocation before the map was ready wins over the
        // country view, and the camera jumps there without animation.
        if (centerLocation != null) {
            focusOnLocation(centerLocation!!, false)
        } else {
            moveToCountryZoom(googleMap)
        }

        MainMapUtils.setMapSettings(googleMap, activity)

        MainMapUtils.setMapStyle(googleMap, activity)

        if (PermissionUtils.hasLocationPermission(activity)) {
            googleMap.isMyLocationEnabled = true
        }

        googleMap.setOnMarkerClickListener(this)

        pendingStations?.let {
            addStationsToMap(it, googleMap)
            pendingStations = null
        }
    }

    private fun moveToCountryZoom(googleMap: GoogleMap) {
        // Country-level view at zoom 7, facing north and tilted 65 degrees.
        val moveCoordFinal =
            CameraPosition.Builder().target(defaultCountryZoomLocation).zoom(COUNTRY_ZOOM)
                .bearing(0f).tilt(65f).build()
        val locationUpdate = CameraUpdateFactory.newCameraPosition(moveCoordFinal)
        googleMap.moveCamera(locationUpdate)
    }

    override fun onResume() {
        super.onResume()
        val activity = activity ?: return
        // The permission is checked again on every resume, so a permission granted while the
        // fragment was paused turns the my-location layer on.
        if (PermissionUtils.hasLocationPermission(activity)) {
            getGoogleMap()?.isMyLocationEnabled = true
        }
    }

    /**
     * The map may not be ready yet; in that case the list is parked in pendingStations and
     * replaces any list parked earlier.
     */
    fun showStations(stations: List<FlatTireStation>) {
        val googleMap = getGoogleMap()
        if (googleMap == null) {
            pendingStations = stations
            return
        }

        addStationsToMap(stations, googleMap)
    }

    private fun addStationsToMap(stations: List<FlatTireStation>, googleMap: GoogleMap) {
        // One MarkerOptions object is reused: its position is overwritten for each station before
        // addMarker builds a marker from its current values.
        val markerOptions = MarkerOptions()

        stations.forEach { station ->
            markerOptions.icon(stationIcon)
            markerOptions.position(station.location.asLatLng())

            // The tag carries the station so that onMarkerClick can recover it.
            googleMap.addMarker(markerOptions)?.tag = station
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val station = marker.tag as? FlatTireStation ?: return false
        listener?.onStationMarkerClick(station)
        // Returning false keeps the map's default click behaviour after the listener is notified.
        return false
    }

    /**
     * The camera moves to this location only when focusOnCenter is called, or at mapReady if the
     * map wasn't ready yet.
     */
    fun refreshCenterLocation(location: Location) {
        centerLocation = location
    }

    fun focusOnCenter(animated: Boolean) {
        val googleMap = getGoogleMap() ?: return
        val center = centerLocation ?: return

        if (animated) {
            googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        center.asLatLng(),
                        14.0f
                    )
                )
            )
        } else {
            googleMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        center.asLatLng(),
                        14.0f
                    )
                )
            )
        }
    }

    fun focusOnLocation(location: Location, animated: Boolean) {
        val googleMap = getGoogleMap() ?: return

        if (animated) {
            googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        location.asLatLng(),
                        14.0f
                    )
                )
            )
        } else {
            googleMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        location.asLatLng(),
                        14.0f
                    )
                )
            )
        }
    }
}
