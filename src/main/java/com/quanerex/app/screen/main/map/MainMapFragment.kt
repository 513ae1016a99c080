/*
 * A Google map fragment that stays hidden until the map is ready, then attaches its listeners,
 * applies settings and style and jumps to a country-level view. Location fixes arrive through
 * moveUserMarker; the first one starts a staged focus (instant jump, a delayed animation to a mid
 * zoom, then a final animation that flattens the tilt), and later ones only recenter when focusing
 * is still enabled and the user is off screen. Every camera change passes through
 * moveCameraInternal or animateCameraInternal, which tell the listener whether the target is near
 * the user. Marker clicks, settled centers and user gestures are forwarded to the attaching
 * context's listener, while car markers and per-layer markers are kept in lists so later calls can
 * replace, diff, refresh or remove them.
 */
package com.quanerex.app.screen.main.map

import air.com.cellogroup.common.extension.asLatLng
import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.LocationUtils
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMapFragment
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.quanerex.app.screen.main.map.marker.CPEchoMarker
import com.quanerex.app.screen.main.map.marker.CarImageMarker
import com.melveno.shared.onstreet.OnStreetSession
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Displays the map and manages autonomous map related actions.
 * All interactions are going through the [MainMapFragmentListener]
 */
class MainMapFragment : BaseMapFragment(), GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener {

    companion object {

        private const val TAG = "MainMapFragment"

        /**
         * Zoom stages in use order: 7 for the start view, 14.5 for the instant jump on the first
         * fix, 16.5 mid-animation, and 16.8 for the final stage and later recentering.
         */
        private const val COUNTRY_ZOOM = 7f
        private const val DEFAULT_INITIAL_ZOOM = 14.5f
        private const val MID_ANIMATION_TO_USER_LOCATION_ZOOM = 16.5f
        private const val USER_DEFAULT_ZOOM = 16.8f
        /**
         * Milliseconds, passed as the duration to GoogleMap.animateCamera.
         */
        private const val ANIMATION_DURATION = 750
        /**
         * Same distance unit as LocationUtils.getDistanceBetweenLocations; compared with a strict
         * less-than.
         */
        private const val MAP_CENTER_IN_USER_LOCATION_THRESHOLD = 10
    }

    /**
     * Implemented by the context passed to onAttach; every call goes through a nullable field, so
     * callbacks are dropped while detached or if that context does not implement it.
     */
    interface MainMapFragmentListener {
        // Camera
        fun mapIsGoingToFocusOnUserLocation()
        fun mapIsGoingToRemoveFocusFromUserLocation()
        fun mapSettled(centerLocation: GeoLocation)
        fun didFinishFirstAnimationToUserLocation()

        // Markers
        fun activeParkingMarkerSelected(session: OnStreetSession)
        fun mapLayerItemSelected(mapLayerItem: MapLayerItem)
    }

    // Members -----------------------------------------------------------------------------------
    private val defaultCountryZoomLocation = LatLng(31.628572, 34.934381)

    /**
     * Rebuilt wholesale on each showParkingCars call.
     */
    private val parkingCarMarkers = mutableListOf<CarImageMarker>()
    private var echoMarker: CPEchoMarker? = null

    /**
     * Stays null until the first moveUserMarker call; null marks that call as the first fix and
     * makes several camera helpers return early.
     */
    private var currentUserLocation: Location? = null

    /**
     * Last center that was reported through mapSettled, not the latest camera center.
     */
    private var currentMapCenter: LatLng? = null
    private var mainMapFragmentListener: MainMapFragmentListener? = null

    /**
     * Indicates if we should move the map to the user location.
     */
    var shouldFocusOnUserLocation = true

    /**
     * Indicates if the first focus was performed on the user location.
     */
    internal var didPerformFirstAnimationToUserLocation = false

    /**
     * Indicates if the fragment is currently doing the first animation to the user current location.
     */
    private var isAnimatingFirstLocation = false

    /**
     * Markers per layer type; showLayer replaces each entry with the markers it kept or added.
     */
    private val layerItemsMarkers = HashMap<MainMapLayerType, ArrayList<Marker>>()

    private val helper = MainMapHelper()

    // Overrides ---------------------------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MainMapFragmentListener) {
            mainMapFragmentListener = context
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the echo marker's animation and listener whenever the fragment pauses.
        stopEcho()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooks the three listeners set in attachMapListeners so the map stops calling into this
        // fragment.
        removeMapListeners()
    }

    override fun onDetach() {
        super.onDetach()
        mainMapFragmentListener = null
    }

    override fun provideRootView(container: ViewGroup?): View {
        // The root starts GONE; mapReady makes it visible once the map exists.
        return LayoutInflater.from(requireActivity())
            .inflate(R.layout.view_root_map, container, false)
            .also { it.visibility = View.GONE }
    }

    // MapView -----------------------------------------------------------------------------------
    override fun mapReady(googleMap: GoogleMap) {
        CLog.i(TAG, "mapReady", "enter")

        view?.visibility = View.VISIBLE

        initialize()
    }

    private fun initialize() {

        // Returns early when detached or the map is missing; then no listeners, style or start
        // view are applied.
        val ctx = activity ?: return
        val map = getGoogleMap() ?: return

        attachMapListeners()

        MainMapUtils.setMapSettings(map, ctx)
        MainMapUtils.setMapStyle(map, ctx)
        // An instant move, so it goes through the same listener notification as any other camera
        // change.
        moveToCountryZoom()
    }

    private fun moveToCountryZoom() {
        CameraPosition.Builder()
            .target(defaultCountryZoomLocation)
            .zoom(COUNTRY_ZOOM)
            .bearing(0f)
            .tilt(65f)
            .build()
            .also { moveCameraInternal(it) }
    }

    // Map Actions -------------------------------------------------------------------------------
    /**
     * Moves the map to user location
     */
    fun moveMapToUserLocation() {
        CLog.i(TAG, "moveMapToUserLocation", "enter")
        // Does nothing until a first fix has been received.
        currentUserLocation?.let { focusOnLocation(location = it, zoom = USER_DEFAULT_ZOOM) }
    }

    /**
     * Moves the map to location
     */
    fun focusLocation(location: Location) {
        CLog.i(TAG, "focusToLocation", "enter")
        focusOnLocation(location)
    }

    /**
     * Returns false when either the map or a fix is missing; e.g. a distance of 8 gives true,
     * exactly 10 gives false.
     */
    fun isMapCenteredOnUserLocation(): Boolean {
        val map = getGoogleMap() ?: return false
        val userLocation = currentUserLocation ?: return false

        map.cameraPosition.target.apply {
            return LocationUtils.getDistanceBetweenLocations(userLocation.latitude, userLocation.longitude, latitude, longitude) < MAP_CENTER_IN_USER_LOCATION_THRESHOLD
        }
    }


    /**
     * Moves the user marker to a new location on the map.
     */
    fun moveUserMarker(location: Location) {

        // Computed before the field is overwritten, so only the very first fix counts as first.
        val isFirstTime = currentUserLocation == null
        this.currentUserLocation = location

        // Deferred until the map is available; the first fix focuses even when
        // shouldFocusOnUserLocation is false.
        getMapAsync {
            if (isFirstTime || shouldFocusToUserLocationOnLocationUpdate(location)) {

                // After any focus, later fixes no longer recenter until shouldFocusOnUserLocation
                // is set back to true from outside.
                shouldFocusOnUserLocation = false
                // Once the staged first focus has finished or been cancelled, later focuses jump
                // instantly; before that the staged sequence starts.
                if (didPerformFirstAnimationToUserLocation) {
                    focusOnLocation(location = location, animated = false)
                } else {
                    firstFocusOnUserLocation(location)
                }
            }
        }
    }

    internal fun firstFocusOnUserLocation(userLocation: Location) {
        CLog.i(TAG, "firstFocusOnUserLocation", "enter")
        // Set before the map check, so it stays true if the map is missing.
        isAnimatingFirstLocation = true

        val map = getGoogleMap() ?: return

        // Instant jump to the user at zoom 14.5 with tilt 65, keeping the current bearing.
        CameraPosition
            .Builder()
            .target(userLocation.asLatLng())
            .zoom(DEFAULT_INITIAL_ZOOM)
            .bearing(map.cameraPosition.bearing)
            .tilt(65f)
            .build()
            .also { moveCameraInternal(it) }

        // Then animates over 750 ms to that same target and zoom, keeping the tilt just set.
        focusOnLocation(userLocation, DEFAULT_INITIAL_ZOOM)

        // The second stage runs 1500 ms later and re-reads currentUserLocation, so a fix that
        // arrives meanwhile becomes its target.
        Handler(Looper.getMainLooper()).postDelayed({
            performFirstAnimationToUserLocation()
        }, 1500)
    }

    private fun performFirstAnimationToUserLocation() {
        CLog.i(TAG, "performFirstAnimationToUserLocation", "enter")

        val userLocation = currentUserLocation ?: return
        val map = getGoogleMap() ?: return

        CameraPosition.Builder()
            .target(userLocation.asLatLng())
            .zoom(MID_ANIMATION_TO_USER_LOCATION_ZOOM)
            .bearing(map.cameraPosition.bearing)
            .tilt(65f)
            .build()
            .also {
                // 1500 ms animation to zoom 16.5 keeping tilt 65; finishing chains into the last
                // stage, while a cancel still marks the first focus as done so moveUserMarker will
                // not restart the sequence.
                animateCameraInternal(it, 1500, object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        CLog.i(TAG, "performFirstAnimationToUserLocation::onFinish", "enter")

                        finishFirstAnimationToUserLocation()
                    }

                    override fun onCancel() {
                        didPerformFirstAnimationToUserLocation = true
                        isAnimatingFirstLocation = false
                    }
                })
            }
    }

    /**
     * Final stage: zoom 16.8 and tilt 0 over 1250 ms; the listener hears
     * didFinishFirstAnimationToUserLocation only when it finishes, not when cancelled.
     */
    private fun finishFirstAnimationToUserLocation() {
        CLog.i(TAG, "finishFirstAnimationToUserLocation", "enter")

        val userLocation = currentUserLocation ?: return
        val map = getGoogleMap() ?: return

        CameraPosition.Builder()
            .target(userLocation.asLatLng())
            .zoom(USER_DEFAULT_ZOOM)
            .bearing(map.cameraPosition.bearing)
            .tilt(0f)
            .build()
            .also {
                animateCameraInternal(it, 1250, object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        didPerformFirstAnimationToUserLocation = true
                        isAnimatingFirstLocation = false

                        mainMapFragmentListener?.didFinishFirstAnimationToUserLocation()
                    }

                    override fun onCancel() {
                        didPerformFirstAnimationToUserLocation = true
                        isAnimatingFirstLocation = false
                    }
                })
            }
    }

    /**
     * Makes the camera to center on a location
     *
     * @param location The location to where to focus
     * @param zoom Which zoom to use
     * @param animated Whether to animate the focus
     */
    private fun focusOnLocation(location: Location, zoom: Float = USER_DEFAULT_ZOOM, animated: Boolean = true) {
        // Changes only target and zoom; bearing and tilt are kept from the current camera.
        val map = getGoogleMap() ?: return

        CameraPosition
            .Builder()
            .target(location.asLatLng())
            .zoom(zoom)
            .bearing(map.cameraPosition.bearing)
            .tilt(map.cameraPosition.tilt)
            .build()
            .also {
                if (animated) {
                    animateCameraInternal(it, ANIMATION_DURATION)
                } else {
                    moveCameraInternal(it)
                }
            }
    }


    /**
     * Should focus on the given location?
     * Returns `false` when [shouldFocusOnUserLocation] is off.
     *
     * @param location The location to focus on
     * @return `true` if the given location is outside the visible region, else `false`
     */
    internal fun shouldFocusToUserLocationOnLocationUpdate(location: Location): Boolean {
        // Focus turned off (by a user gesture or a previous focus) wins over visibility.
        if (shouldFocusOnUserLocation == false) {
            return false
        }

        val map = getGoogleMap() ?: return false

        // Is location in screen?
        map.projection.visibleRegion.latLngBounds.apply {
            // True only when the fix lies outside the visible bounds; e.g. a user who walks off
            // the screen edge triggers a recenter, while one still on screen does not.
            return !contains(location.asLatLng())
        }
    }


    // Camera ------------------------------------------------------------------------------------
    override fun onMarkerClick(marker: Marker): Boolean {
        // Every clicked marker is raised, even one without a tag.
        helper.bringMarkerToFront(marker)

        // Untagged markers get the map's default click handling.
        val tag = marker.tag ?: return false

        if (tag is OnStreetSession) {
            CLog.i(TAG, "onMarkerClick", "ParkingSession")
            mainMapFragmentListener?.activeParkingMarkerSelected(tag)
        } else if (tag is MapLayerItem) {
            CLog.i(TAG, "onMarkerClick", "Map layer selected")
            mainMapFragmentListener?.mapLayerItemSelected(tag)
        }

        // Returning false keeps the Maps default behavior of centering on the marker and opening
        // its info window, even after notifying the listener.
        return false
    }

    override fun onCameraIdle() {
        val map = getGoogleMap() ?: return

        map.cameraPosition.target.apply {
            // currentMapCenter is updated only when the center is reported, so the next idle
            // compares against the last reported center. The first idle always reports.
            val oldCenter = currentMapCenter
            val newCenter = this

            // Don't spam the listener - distance has to be more than `5m`
            oldCenter?.apply {
                val distance = LocationUtils.getDistanceBetweenLocations(latitude, longitude, newCenter.latitude, newCenter.longitude)
                if (distance < 5f) {
                    return
                }
            }

            currentMapCenter = newCenter
            // Reports the new center as a GeoLocation after storing it as the comparison base.
            mainMapFragmentListener?.mapSettled(GeoLocation(latitude, longitude))
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures turn focusing off; this fragment's own moves and animations leave it
        // as is.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            shouldFocusOnUserLocation = false
            mainMapFragmentListener?.mapIsGoingToRemoveFocusFromUserLocation()
        }
    }

    private fun attachMapListeners() {
        val map = getGoogleMap() ?: return

        map.setOnMarkerClickListener(this)
        map.setOnCameraIdleListener(this)
        map.setOnCameraMoveStartedListener(this)
    }

    private fun removeMapListeners() {
        val map = getGoogleMap() ?: return

        map.setOnMarkerClickListener(null)
        map.setOnCameraIdleListener(null)
        map.setOnCameraMoveStartedListener(null)
    }

    // Car Markers -------------------------------------------------------------------------------
    fun showParkingCars(sessions: List<OnStreetSession>) {
        CLog.i(TAG, "showParkingCars", "enter")

        getMapAsync { map ->

            //  Remove old markers
            parkingCarMarkers.onEach { it.remove() }.clear()

            // Without a context the old cars are gone and none are re-added.
            val ctx = context ?: return@getMapAsync

            sessions.forEach { session ->
                session.location?.run {
                    // The session rides on the marker as pendingTag, and the car's look comes from
                    // session.car.
                    CarImageMarker.add(asLocation(), map, ctx).also { marker ->
                        marker.pendingTag = session

                        marker.asCar(session.car)

                        parkingCarMarkers.add(marker)
                    }
                }
            }
        }
    }

    // Echo --------------------------------------------------------------------------------------
    fun stopEcho() {
        CLog.i(TAG, "stopEcho", "enter")

        // The listener is cleared before stopping so the marker no longer calls back into this
        // fragment.
        echoMarker?.apply {
            listener = null
            stopAnimating()
        }

        echoMarker = null
    }


    // Camera / User Location Centering ----------------------------------------------------------
    private fun moveCameraInternal(position: CameraPosition) {
        val map = getGoogleMap() ?: return

        val update = CameraUpdateFactory.newCameraPosition(position)

        map.moveCamera(update)

        // The listener is notified from the requested target right away, not after the camera has
        // moved.
        checkIfMovingToUserLocation(position)
    }

    private fun animateCameraInternal(position: CameraPosition, duration: Int, callback: GoogleMap.CancelableCallback? = null) {
        val map = getGoogleMap() ?: return

        CameraUpdateFactory.newCameraPosition(position).also {
            map.animateCamera(it, duration, callback)

            // Notified when the animation starts, so a cancelled animation has already been
            // reported.
            checkIfMovingToUserLocation(position)
        }
    }

    /**
     * Informs the listener whether the camera is moving close to the user location or away from it.
     *
     * @param position The final position
     */
    private fun checkIfMovingToUserLocation(position: CameraPosition) {

        // Without a fix neither callback fires.
        val userLocation = currentUserLocation ?: return

        // Is the target location near the user location?
        if (LocationUtils.getDistanceBetweenLocations(
                userLocation.latitude,
                userLocation.longitude,
                position.target.latitude,
                position.target.longitude
            ) < 10f
        ) {
            mainMapFragmentListener?.mapIsGoingToFocusOnUserLocation()
        } else {
            mainMapFragmentListener?.mapIsGoingToRemoveFocusFromUserLocation()
        }
    }


    // Padding -----------------------------------------------------------------------------------
    fun setPadding(top: Int, bottom: Int) {
        // Only top and bottom padding are set; left and right stay 0.
        getMapAsync { map -> map.setPadding(0, top, 0, bottom) }
    }


    // Map Layers --------------------------------------------------------------------------------
    // region Map Layers
    fun showLayer(layerType: MainMapLayerType, items: List<MapLayerItem>, discountEligible: Boolean) {
        // Diffs existing markers of this layer against items by id: absent ids are removed,
        // matching ones are kept with a fresh icon, and only unmatched items get new markers.
        val map = getGoogleMap() ?: return

        // A layer shown for the first time starts with no markers.
        val existingMarkers = layerItemsMarkers[layerType] ?: arrayListOf()
        val markersToKeep = arrayListOf<Marker>()
        // A copy, so removing matched items leaves the caller's list untouched.
        val itemsToAdd = ArrayList(items)

        existingMarkers.forEach { marker ->
            val layerItem = getLayerItemTag(marker)
            val layerItemId = layerItem?.id

            if (layerItemId != null) {
                // The first item with that id is used; with duplicate ids the other copies stay in
                // itemsToAdd and get new markers.
                val itemAlreadyExists = items.find { it.id == layerItemId }

                if (itemAlreadyExists == null) {
                    CLog.i(TAG, "showLayer", "REMOVING marker from type - $layerType and id - $layerItemId")
                    helper.removeMarkerAnimated(marker)
                } else {
                    CLog.i(TAG, "showLayer", "SAVING marker from type - $layerType and id - $layerItemId")

                    // Removed so the same item is not added again below.
                    itemsToAdd.remove(itemAlreadyExists)

                    // Refresh Marker
                    val icon = helper.getIconForItem(itemAlreadyExists, map.cameraPosition.zoom, discountEligible, requireContext())
                    marker.setIcon(icon)

                    markersToKeep.add(marker)
                }
            }
        }

        itemsToAdd.forEach { layerItem ->
            val icon = helper.getIconForItem(layerItem, map.cameraPosition.zoom, discountEligible, requireContext())
            val options = MarkerOptions().position(layerItem.location.asLatLng()).icon(icon)

            // A null marker is neither tagged nor tracked, though the add is still logged.
            val marker = helper.addMarkerAnimated(options, map)

            marker?.let {
                setLayerItemTag(it, layerItem)
                markersToKeep.add(it)
            }

            CLog.i(TAG, "showLayer", "ADDING marker from type - $layerType and id - ${layerItem.id}")
        }

        // Replaces the layer's list, dropping markers that were removed above.
        layerItemsMarkers[layerType] = markersToKeep
    }

    fun hideLayer(layerType: MainMapLayerType) {
        CLog.i(TAG, "hideLayer", "enter")
        // Markers are removed from the map with animation and the list is emptied, but the layer's
        // map entry remains.
        layerItemsMarkers[layerType]?.onEach { helper.removeMarkerAnimated(it) }?.clear()
    }

    private fun setLayerItemTag(m: Marker, tag: MapLayerItem) {
        m.tag = tag
    }

    private fun getLayerItemTag(m: Marker): MapLayerItem? {
        return m.tag as? MapLayerItem
    }

    /**
     * Refreshes icons for the AVAILABLE_PARKING layer only, always with discountEligible false.
     */
    fun timeTick() {
        val map = getGoogleMap() ?: return

        layerItemsMarkers[MainMapLayerType.AVAILABLE_PARKING]?.forEach { marker ->
            // refresh the icon
            val icon = getLayerItemTag(marker)?.let { item ->
                helper.getIconForItem(item, map.cameraPosition.zoom, false, requireContext())
            }

            // A missing tag or null icon removes the marker from the map, though it stays in the
            // layer's list.
            if (icon != null) {
                marker.setIcon(icon)
            } else {
                marker.remove()
            }
        }
    }

    // endregion

}
