/*
 * Shows a map the user cannot move, with one marker for a given location. showMarkerLocation keeps
 * the location in a field and draws it at once if a map exists, and mapReady draws it again when
 * the map becomes ready. If no location is known by then, the camera rests on a fixed default
 * point at zoom 7. The marker is built once, from a drawable scaled to the map height, and later
 * calls only move it.
 */
package com.quanerex.app.screen.carfinder

import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.MapUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class CarFinderMapFragment : BaseMapFragment() {

    /**
     * Camera target used only while no marker location is known.
     */
    private val defaultCountryZoomLocation = LatLng(31.628572, 34.934381)
    /**
     * Kept so that a location given before the map is ready can still be drawn from mapReady.
     */
    private var markerLocation: GeoLocation? = null
    private var userLocationMarker: Marker? = null

    override fun provideRootView(container: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(activity)
        return layoutInflater.inflate(R.layout.view_root_map, container, false)
    }

    override fun mapReady(googleMap: GoogleMap) {
        // With all gestures off, the user cannot pan or zoom away from the marker.
        googleMap.uiSettings.setAllGesturesEnabled(false)
        markerLocation?.let {
            createUserLocationMarker(it)
        } ?: run {
            val cameraPosition = CameraPosition.Builder().target(defaultCountryZoomLocation).zoom(7f).build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    fun showMarkerLocation(location: GeoLocation) {
        markerLocation = location
        createUserLocationMarker(location)
    }

    private fun createUserLocationMarker(location: GeoLocation) {
        // With no map yet the location is only remembered, and mapReady draws it later.
        val googleMap = getGoogleMap() ?: return
        val latLng = LatLng(location.lat, location.lng)
        // An existing marker is only moved; apply returns it, so the creation branch runs only
        // when there is no marker yet.
        userLocationMarker?.apply {
            position = latLng
        } ?: run {
            // Marker height is half the map height, and its width is that divided by 1.12; for a
            // 200 px map the marker is 100 px high and 89 px wide.
            val markerSize = resources.getDimension(R.dimen.car_finder_map_height) / 2.0f
            val bitmap = BitmapFactory.decodeResource(
                this.resources,
                R.drawable.map_user_location
            )
            val resizedBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (markerSize / 1.12).toInt(),
                markerSize.toInt(),
                false
            )
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap))
            // Stored so later calls move this marker. The vertical offset passed next is minus
            // half the map height plus half the marker height, so a 200 px map gives -100 + 50 =
            // -50.
            userLocationMarker = googleMap.addMarker(markerOptions)
            // Shift the map center so the marker sits in the visible part of the map
            MapUtils.offsetMapCenter(
                googleMap,
                latLng,
                17,
                0,
                (-resources.getDimension(R.dimen.car_finder_map_height).toInt() / 2 + markerSize / 2).toInt()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, so a rebuilt map gets a new marker instead of moving one that
        // belonged to the old map.
        userLocationMarker = null
    }

}
