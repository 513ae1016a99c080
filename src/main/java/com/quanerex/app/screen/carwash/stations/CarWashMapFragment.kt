/*
 * Shows car wash stations as map markers. When the map becomes ready it loads the marker icon and
 * frames either the stored center location or a fixed country view. It also applies the shared
 * settings and style, enables the my-location layer if permission is held, and draws any stations
 * queued earlier. Each marker carries its station as a tag, so clicks can be passed to the
 * listener.
 */
package com.quanerex.app.screen.carwash.stations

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
import com.melveno.shared.carwash.CarWashStation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class CarWashMapFragment : BaseMapFragment(), OnMarkerClickListener {

    /**
     * Set only by refreshCenterLocation. It is read when the map becomes ready and by
     * focusOnCenter, which does nothing while it is null.
     */
    private var centerLocation: Location? = null
    private var stationIcon: BitmapDescriptor? = null
    /**
     * Stations that arrived before a map existed; they are drawn and cleared in mapReady. A second
     * showStations call before then replaces the list rather than adding to it.
     */
    private var pendingStations: List<CarWashStation>? = null

    var listener: Listener? = null

    override fun provideRootView(container: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.view_root_map, container, false)
    }

    override fun mapReady(googleMap: GoogleMap) {
        CLog.i(TAG, "mapReady", "enter")

        // Without an attached activity the whole setup is skipped, including the camera and queued
        // stations.
        val activity = activity ?: return

        stationIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_wash_map_marker)

        // focusOnLocation returns Unit, so the country view is used only when centerLocation is
        // null.
        centerLocation?.let {
            focusOnLocation(it, false)
        } ?: moveToCountryZoom(googleMap)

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

    private fun moveToCountryZoom(map: GoogleMap) {
        // Moves the camera to the default target at zoom 7, without animation, facing north and
        // tilted 65 degrees.
        val cameraPosition = CameraPosition.Builder()
            .target(defaultCountryZoomLocation)
            .zoom(COUNTRY_ZOOM)
            .bearing(0f)
            .tilt(65f)
            .build()

        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        map.moveCamera(cameraUpdate)
    }

    override fun onResume() {
        super.onResume()

        // Permission may be granted while the fragment is paused, so the my-location layer is
        // enabled here as well as in mapReady.
        activity?.let {
            if (PermissionUtils.hasLocationPermission(it)) {
                getGoogleMap()?.isMyLocationEnabled = true
            }
        }
    }

    fun showStations(stations: List<CarWashStation>) {
        val map = getGoogleMap()
        if (map == null) {
            pendingStations = stations

        } else {
            addStationsToMap(stations, map)
        }
    }

    private fun addStationsToMap(stations: List<CarWashStation>, googleMap: GoogleMap) {
        // One MarkerOptions object is reused; icon and position are set again before each
        // addMarker call.
        val markerOptions = MarkerOptions()

        for (station in stations) {
            markerOptions.icon(stationIcon)
            markerOptions.position(station.location.asLatLng())

            val marker = googleMap.addMarker(markerOptions)
            marker?.tag = station
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers without a CarWashStation tag are ignored. Returning false leaves the map's
        // default marker-click behaviour in place.
        val station = marker.tag as? CarWashStation ?: return false

        listener?.onStationMarkerClick(station)
        return false
    }

    fun refreshCenterLocation(location: Location) {
        centerLocation = location
    }

    fun focusOnCenter(animated: Boolean) {
        val map = getGoogleMap() ?: return
        val location = centerLocation ?: return

        if (animated) {
            map.animateCamera(newCameraPosition(fromLatLngZoom(location.asLatLng(), 14f)))

        } else {
            map.moveCamera(newCameraPosition(fromLatLngZoom(location.asLatLng(), 14f)))
        }
    }

    fun focusOnLocation(location: Location, animated: Boolean) {
        val map = getGoogleMap() ?: return

        if (animated) {
            map.animateCamera(newCameraPosition(fromLatLngZoom(location.asLatLng(), 14f)))

        } else {
            map.moveCamera(newCameraPosition(fromLatLngZoom(location.asLatLng(), 14f)))
        }
    }

    companion object {
        private const val TAG = "CarWashMapFragment"

        private val defaultCountryZoomLocation = LatLng(31.628572, 34.934381)
        private const val COUNTRY_ZOOM = 7f
    }

    interface Listener {
        fun onStationMarkerClick(station: CarWashStation)
    }
}
