/*
 * Lets the rider pick an arrival stop for a light rail ride from a list and a map, and then starts
 * the ride. The ride state lives in the SDK's data repository and is read through the companion's
 * rideDataStore on each access. Both the StopAdapter list and the map markers write the chosen
 * stop code to its selectedRide and read it back from there. onCreate builds the helper, adapter
 * and MapRenderer, onViewCreated wires them to the views, and the map-ready callback redraws the
 * markers. A touch listener drags the list panel between three snap positions, and Continue either
 * shows an info dialog or requests the ride.
 */
package co.evmetec.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.DebugLog
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.StopAdapter
import co.evmetec.databinding.MainToolbarBinding
import co.evmetec.databinding.SelectStationsBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.SessionToken
import co.evmetec.model.TrainRideState
import co.evmetec.network.response.NextRideTrainResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.UiUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.abs
import co.evmetec.R

class SelectArrivalStationLightRailFragment :
    BaseFragment(R.layout.ipsdk_fragment_light_rail_select_stop_station) {

    private val logTag = "SelectArrivalStationLR"
    private lateinit var otherTrainsHelper: OtherTrainsHelper
    private var googleMap: GoogleMap? = null
    private var mapRenderer: MapRenderer? = null
    private var binding: SelectStationsBinding? = null
    private var stopsAdapter: StopAdapter? = null
    /**
     * Camera mode read by MapRenderer.updateMapWithStops. STATE_CENTER_START centers the camera on
     * one point, and any other value fits two points in view. A marker click sets it to START for
     * one redraw and then resets it to STATE_NONE.
     */
    private var mapMode = STATE_NONE

    override fun onResume() {
        super.onResume()
        mainBinding?.mainToolbar?.toolbarRouteCard?.visibility = View.VISIBLE
        mainBinding?.mainToolbar?.smallNumber?.visibility = View.VISIBLE
        mainBinding?.mainToolbar?.smallNumber?.text = rideDataStore?.firstPriceOption

        // agencyColor is stored without the leading '#', so "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException for a value that is not a valid color.
        if (rideDataStore?.agencyColor != null) {
            mainBinding?.mainToolbar?.smallLightRailIcon?.setBackgroundColor(Color.parseColor("#${rideDataStore?.agencyColor}"))
            mainBinding?.mainToolbar?.smallDotsRight?.setColorFilter(Color.parseColor("#${rideDataStore?.agencyColor}"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? DrawerLocker)?.onToggled(true)

        // The adapter was created in onCreate, which runs before this method, so the list is
        // attached to the same StopAdapter that later receives the items and the selection.
        val binding = SelectStationsBinding.bind(view)
        binding.selectStationsRecycler.apply {
            layoutManager = LinearLayoutManager(
                this@SelectArrivalStationLightRailFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = stopsAdapter
        }
        binding.continueWrapper.setOnClickListener(::onContinueClicked)
        this.binding = binding

        initMainToolbar()
        setupDragListener()


        // Restores the highlight for a stop already chosen in the shared ride state, for example
        // when the view is recreated.
        selectedStop?.value?.let {
            stopsAdapter?.selectedStation = it
            stopsAdapter?.notifyDataSetChanged()
        }
        // The cast is not null-checked, so the layout must contain a SupportMapFragment with id
        // mapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment

        // googleMap stays null until this callback, so any earlier updateMapWithStops clears and
        // draws nothing. The call at the end of this callback draws the markers and moves the
        // camera using the mode that createMapData set.
        mapFragment.getMapAsync { googleMap ->
            googleMap.setOnMarkerClickListener {
                (it.tag as? NextRideTrainResponse.DestinationStop)?.also { stop ->
                    mapMode = STATE_CENTER_START
                    // Only markers tagged with a DestinationStop react. The selected stop's marker
                    // has no tag, so clicking it changes nothing. The tapped stop becomes the
                    // stored selection, and STATE_CENTER_START makes the redraw center the camera
                    // on it.
                    rideDataStore?.selectedRide = SessionToken(stop.stopCode)
                    if (mapMode != STATE_CENTER_END) {
                        selectedStop?.value?.also {
                            stopsAdapter?.selectedStation = it
                            stopsAdapter?.notifyDataSetChanged()
                        }
                    }
                    mapRenderer?.updateMapWithStops()
                    // Resetting the mode makes later redraws, such as those from list taps, fit
                    // the origin and the selection instead of centering.
                    mapMode = STATE_NONE
                }
                // Returning true consumes the click, so the map's default camera move and info
                // window for the tapped marker do not happen.
                true
            }

            googleMap.setOnGroundOverlayClickListener { }

            this.googleMap = googleMap

            // The my-location layer is turned on only when fine location is already granted. No
            // permission is requested here, and the built-in location button stays hidden.
            if (ContextCompat.checkSelfPermission(
                    mapFragment.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                this.googleMap?.isMyLocationEnabled = true
                this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            }

            mapRenderer?.updateMapWithStops()
        }

        with(binding) {
            AccessibilityUtils.setButtonRole(continueWrapper)
            selectStopTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityUtils.performAccessibilityClickOnce(selectStopTitle)
        }
        // Items are the destination stops without the origin stop.
        this.stopsAdapter?.apply {
            agencyColor = rideDataStore?.agencyColor
            items = getFilteredStops()
            notifyDataSetChanged()
        }

        // Snapshots the filtered stops into the renderer and sets STATE_CENTER_BOTH, so the first
        // drawn map fits the origin and the target in view.
        mapRenderer?.createMapData()

    }

    /**
     * Drags the list panel by moving a guideline whose guidePercent is a fraction of the screen
     * height, then snaps it to 0.2, 0.45 or 0.7 on release. The local variables are captured by
     * the listener and persist across gestures. lastYPercent holds the last snapped fraction and
     * starts at 0.45.
     */
    private fun setupDragListener() {

        val displayMetrics = DisplayMetrics()
        // getRealMetrics reports the full display size on API 30 and later. If activity is null,
        // the metrics stay zero and screenHeight is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display?.getRealMetrics(displayMetrics)
        } else {
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }

        var dY = 0f
        var startY = 0f
        var endY = 0f
        var lastYPercent = 0.45f
        // A movement of less than this many pixels between down and up counts as a tap.
        val touchSlop = 10
        val screenHeight = displayMetrics.heightPixels

        binding?.selectStationListWrapper?.setOnTouchListener { view, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    startY = event.rawY

                    val currentPixelPos = lastYPercent * screenHeight
                    // dY keeps the offset between the finger and the guideline, so the panel does
                    // not jump to the finger. Example: with screenHeight 2000 and lastYPercent
                    // 0.45, the guideline is at 900 px. A touch at rawY 1000 gives dY -100, and a
                    // move to 1200 sets guidePercent (1200 - 100) / 2000 = 0.55.
                    dY = currentPixelPos - event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    endY = event.rawY
                    val moveDistance = abs(startY - endY)

                    if (moveDistance < touchSlop) {
                        // A tap is forwarded as a click on the fragment's root view, not on the
                        // wrapper.
                        this.view?.performClick()
                    } else {
                        val imageMoveTo = when {
                            // A move of exactly 10 px is not below the slop and also fails this
                            // check, so that release keeps lastYPercent and starts no animation.
                            abs(startY - endY) > touchSlop -> {

                                when {
                                    // For a downward drag, a release past 45% of the screen snaps
                                    // to 0.7, and any other release snaps back to 0.45. Example:
                                    // with screenHeight 2000, dY -100 and a release at 1200, 1200
                                    // > 900, so the animation runs from |1200 - 70| / 2000 = 0.565
                                    // to 0.7.
                                    endY > startY -> {

                                        if (endY > screenHeight * 0.45) {
                                            animateGuideline(
                                                abs(event.rawY + (dY * 0.7f)) / screenHeight,
                                                0.7f
                                            )
                                            0.7f
                                        } else {
                                            animateGuideline(
                                                abs(event.rawY + (dY * 0.9f)) / screenHeight,
                                                0.45f
                                            )
                                            0.45f
                                        }
                                    }

                                    else -> {
                                        // For an upward drag, a release above 45% of the screen
                                        // snaps to 0.2, and any other release snaps back to 0.45.
                                        if (endY < screenHeight * 0.45) {
                                            animateGuideline(
                                                abs(event.rawY + (dY * 0.9f)) / screenHeight,
                                                0.2f
                                            )
                                            0.2f
                                        } else {
                                            animateGuideline(
                                                abs(event.rawY + (dY * 0.9f)) / screenHeight,
                                                0.45f
                                            )
                                            0.45f
                                        }
                                    }
                                }
                            }
                            else -> {
                                lastYPercent
                            }
                        }
                        // Only snapped values are stored, so the next ACTION_DOWN computes dY from
                        // the snapped position rather than the raw release point.
                        lastYPercent = imageMoveTo
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    endY = event.rawY
                    val layoutParams =
                        binding?.selectStationGuideline?.layoutParams as ConstraintLayout.LayoutParams
                    // Follows the finger without clamping. lastYPercent is left unchanged until
                    // release.
                    layoutParams.guidePercent = (event.rawY + dY) / screenHeight
                    binding?.selectStationGuideline?.layoutParams = layoutParams

                    DebugLog.debug(logTag, "animate dY $dY")
                }
            }
            // Consuming every event keeps the whole gesture on this wrapper.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Everything the view code depends on is built here, before onViewCreated. The adapter
        // reports list taps to onListAdapterStopSelected.
        otherTrainsHelper = OtherTrainsHelper(requireContext())
        stopsAdapter = StopAdapter().apply { setListener(::onListAdapterStopSelected) }
        mapRenderer = MapRenderer()

        activity?.let {
            // Requests the latest map renderer before any map is created. This step is skipped
            // when the fragment has no activity.
            MapsInitializer.initialize(
                it,
                MapsInitializer.Renderer.LATEST,
                null
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // Hides the route card that onResume and initMainToolbar show.
        mainBinding?.mainToolbar?.toolbarRouteCard?.visibility = View.GONE
    }

    private val contentToolbarBinding: MainToolbarBinding?
        get() = mainBinding?.mainToolbar

    /**
     * Switches the main toolbar to this screen's look. It sets the status bar color and a back
     * arrow that calls the activity's back handling. It hides search, cancel, menu and the
     * secondary toolbar, and shows the route card with the light rail icon instead of the bus
     * icon.
     */
    fun initMainToolbar() {
        DebugLog.debug(logTag, "initMainToolbar")
        // Returns early when the fragment is detached, so nothing is changed then.
        val activity = activity ?: return
        activity.window.statusBarColor = ResourcesCompat.getColor(
            activity.resources,
            R.color.sdk_app_background,
            null
        )

        contentToolbarBinding?.toolbar?.visibility = View.VISIBLE
        secondaryBinding?.root?.visibility = View.GONE
        secondaryBinding?.profileToolbar?.visibility = View.GONE

        resetNavigationIcon()
        contentToolbarBinding?.toolbar?.navigationContentDescription =
            getString(R.string.ravpass_accessbility_navigation_back)
        contentToolbarBinding?.toolbarSearchButton?.visibility = View.GONE
        contentToolbarBinding?.toolbarCancel?.visibility = View.GONE
        contentToolbarBinding?.toolbarMenuButton?.visibility = View.GONE
        contentToolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE
        context?.apply {
            contentToolbarBinding?.toolbar?.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.back_arrow)
        }
        contentToolbarBinding?.toolbar?.setNavigationOnClickListener {
            activity.onBackPressed()
        }

        mainBinding?.mainToolbar?.toolbarRouteCard?.visibility = View.VISIBLE
        contentToolbarBinding?.smallBusIconColor?.visibility = View.GONE
        contentToolbarBinding?.smallLightRailIcon?.visibility = View.VISIBLE
    }

    /**
     * Shown by onContinueClicked when no stop is selected. Its only button just closes it.
     */
    fun showMultipleFareDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.ravpass_multiple_fare_dialog_title)
            .setMessage(R.string.ravpass_multiple_fare_dialog_subtitle)
            .setPositiveButton(R.string.generic_error_alert_button) { _, _ -> }
            .show()
    }

    /**
     * Shows the progress bar and observes the ride data from OtherTrainsHelper for the view's
     * lifetime. On success it navigates to the other-trains entrance. A failure with neither a
     * title nor a message offers a retry dialog whose retry calls this method again. Any other
     * failure shows the response's title and message.
     */
    fun startTravel() {
        DebugLog.debug(logTag, "travel")

        binding?.progressBar?.visibility = View.VISIBLE
        otherTrainsHelper.observeRideData().observe(viewLifecycleOwner) { response ->
            binding?.progressBar?.visibility = View.GONE
            if (response.isSuccess) {
                DebugLog.debug(logTag, "travel success")
                val directions =
                    SelectArrivalStationLightRailFragmentDirections.toOtherTrainsEntrance()
                getNavController()?.navigate(directions)
            } else if (response.title == null && response.message == null) {
                showFareDialog({ startTravel() }, {})
            } else {
                UiUtils.showTitledAlert(requireActivity(), response.title, response.message)
            }
        }
    }

    /**
     * Animates guidePercent over 300 ms. Each frame reassigns the layout params so the
     * ConstraintLayout lays out again with the new fraction.
     */
    private fun animateGuideline(startValue: Float, endValue: Float) {
        val animator = ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val layoutParams =
                    binding?.selectStationGuideline?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.guidePercent = animation.animatedValue as Float
                binding?.selectStationGuideline?.layoutParams = layoutParams
            }
        }
        animator.start()
    }

    /**
     * Continue needs a chosen stop. Without a selectedRide value it only shows the dialog;
     * otherwise it requests the ride.
     */
    private fun onContinueClicked(view: View) {
        when (selectedStop?.value) {
            null -> showMultipleFareDialog()
            else -> startTravel()
        }
    }

    /**
     * A list tap stores the stop code as the selected ride, refreshes the list highlight from that
     * stored value and redraws the map. mapMode is not STATE_CENTER_START here, so the camera fits
     * the origin and the selection.
     */
    private fun onListAdapterStopSelected(travelStop: NextRideTrainResponse.DestinationStop) {
        rideDataStore?.selectedRide = SessionToken(travelStop.stopCode)
        selectedStop?.value?.also {
            stopsAdapter?.selectedStation = it
            stopsAdapter?.notifyDataSetChanged()
        }
        mapRenderer?.updateMapWithStops()
    }

    private fun showFareDialog(onRetry: () -> Unit, onCancel: () -> Unit) {
        // Does nothing when the fragment is detached. The two callbacks are wrapped in a
        // ResultActionHandler for the retry dialog.
        activity?.let { UiUtils.showRetryDialog(it, ResultActionHandler(onRetry, onCancel)) }
    }

    /**
     * Draws stop markers and positions the camera from the shared ride state. stops is a snapshot
     * taken by createMapData, so later redraws use that list even if the ride data changes.
     */
    private inner class MapRenderer {
        var stops: ArrayList<NextRideTrainResponse.DestinationStop>? = null
        var stopIcon: BitmapDescriptor? = null
        private var endStopIcon: BitmapDescriptor? = null

        fun createMapData() {
            DebugLog.debug(logTag, "createMapData")
            stops = getFilteredStops()

            // Redraws only when the ride data has destination stops. An empty list still triggers
            // a redraw, which draws no markers.
            if (getFilteredStops() != null) {
                mapMode = STATE_CENTER_BOTH
                updateMapWithStops()
            }
        }

        /**
         * Rebuilds the map from scratch: it clears the markers, draws the stops that have
         * coordinates, then sets the padding and moves the camera. With no selection, every drawn
         * stop is a tappable red circle. With a selection, the selected stop gets the end-station
         * icon, an open info window and no tag, while the other stops stay tappable.
         */
        fun updateMapWithStops() {
            DebugLog.debug(logTag, "updateMapWithStops")
            DebugLog.debug(logTag, "clear Map")
            googleMap?.clear()
            DebugLog.debug(logTag, "updateMapWithStopAddMarkers")

            // Both icons are rebuilt on every redraw and both use red as the tint.
            stopIcon = bitmapDescriptorFromDrawableLayerWithDynamicTint(
                requireContext(),
                R.drawable.map_station_circle,
                Color.RED,
            )

            endStopIcon = bitmapDescriptorFromDrawableWithTint(
                requireContext(),
                R.drawable.ic_end_station,
                Color.RED,
            )

            when (selectedStop?.value) {
                null -> {
                    DebugLog.debug(logTag, "updateMapWithStopAddMarkersArrivalNotSelected")
                    stops?.forEach {
                        val lat = it.lat
                        val lng = it.lon
                        if (lat == null || lng == null) return@forEach
                        val position = LatLng(lat, lng)
                        googleMap?.addMarker(
                            MarkerOptions().position(position)
                                .icon(stopIcon)
                                .title(it.stopName)
                        )?.apply {
                            tag = it
                        }
                    }
                }
                else -> {
                    DebugLog.debug(logTag, "updateMapWithStopAddMarkersArrivalSelected")
                    stops?.forEach {
                        val lat = it.lat
                        val lng = it.lon
                        if (lat == null || lng == null) return@forEach
                        val position = LatLng(lat, lng)
                        // If the selected code matches none of the filtered stops, every stop is
                        // skipped and no markers are drawn.
                        val selectedStopCode = findSelectedStop()?.stopCode ?: return@forEach
                        val stopCode = it.stopCode ?: return@forEach
                        if (stopCode == selectedStopCode) {
                            googleMap?.addMarker(
                                MarkerOptions().position(position)
                                    .title(it.stopName)
                                    .icon(endStopIcon)
                            )?.showInfoWindow()
                        } else {
                            googleMap?.addMarker(
                                MarkerOptions().position(position)
                                    .icon(stopIcon)
                                    .title(it.stopName)
                            )?.apply {
                                tag = it
                            }
                        }
                    }
                }
            }

            // The padding is applied before any camera move below, and it is also applied when no
            // move happens.
            googleMap?.setPadding(
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_left),
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_top),
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_right),
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_bottom)
            )
            // The origin is looked up through findOriginStop in the unfiltered list, because
            // getFilteredStops drops it. Without origin coordinates the camera is not moved at
            // all.
            val startLat = findOriginStop()?.lat
            val startLng = findOriginStop()?.lon


            val lastStation =
                if (startLat != null && startLng != null) LatLng(startLat, startLng) else null

            val centerEndLat = findSelectedStop()?.lat
            val centerEndLng = findSelectedStop()?.lon

            val centerEndLatLng = if (centerEndLat != null && centerEndLng != null)
                LatLng(centerEndLat, centerEndLng) else null

            // With no selected stop, STATE_CENTER_START centers on the origin, and other modes fit
            // the origin and the last filtered stop. With a selected stop, START centers on it,
            // and other modes fit the origin and the selection.
            lastStation?.let { last ->
                if (centerEndLatLng == null) {
                    when (mapMode) {
                        /**
                         * Center to start location
                         */
                        STATE_CENTER_START -> googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLng(
                                last
                            )
                        )
                        /**
                         * Fit start location and last stop
                         */
                        else -> {

                            val firstStationLat = getLastStop()?.lat
                            val firstStationLng = getLastStop()?.lon

                            // Returns from updateMapWithStops when the last stop has no
                            // coordinates, which leaves the camera where it was.
                            val firstStation =
                                if (firstStationLat == null || firstStationLng == null) return
                                else LatLng(firstStationLat, firstStationLng)
                            val bounds = LatLngBounds.builder()
                                .include(last)
                                .include(firstStation)
                                .build()
                            // The screen size is passed, because newLatLngBounds with only a padding
                            // argument throws IllegalStateException before the map view is laid out.
                            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, 0))
                        }
                    }
                } else {
                    when (mapMode) {
                        STATE_CENTER_START ->
                            /**
                             * Center to selected arrival location
                             */
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLng(
                                    centerEndLatLng
                                )
                            )
                        else -> {

                            // Both values are already non-null on this path; the elvis returns
                            // only narrow the types.
                            val centerEndLatNullable = centerEndLat ?: return
                            val centerEndLngNullable = centerEndLng ?: return

                            val endStation = LatLng(centerEndLatNullable, centerEndLngNullable)
                            val bounds = LatLngBounds.builder()
                                .include(last)
                                .include(endStation)
                                .build()
                            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, 0))
                        }
                    }
                }
            }
        }

        /**
         * Tints the second layer of a layer drawable and renders it to a marker icon.
         */
        private fun bitmapDescriptorFromDrawableLayerWithDynamicTint(
            context: Context,
            drawableId: Int,
            tint: Int?,
        ): BitmapDescriptor? {
            // A missing drawable returns null, and a resource that is not a layer list makes the
            // cast throw ClassCastException.
            val layerDrawable =
                ContextCompat.getDrawable(context, drawableId) as LayerDrawable? ?: return null
            // mutate gives this drawable its own state, so the tint does not change other uses of
            // the same resource.
            layerDrawable.mutate()
            if (tint != null) {
                // Layer index 1 must exist, so the layer list needs at least two layers. A null
                // tint falls back to white.
                layerDrawable.getDrawable(1).setTint(tint)
            } else {
                layerDrawable.getDrawable(1).setTint(Color.WHITE)
            }
            // Bounds must be set before drawing. The bitmap has the same intrinsic size, so the
            // marker keeps the drawable's native pixel size.
            layerDrawable.setBounds(0, 0, layerDrawable.intrinsicWidth, layerDrawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                layerDrawable.intrinsicWidth,
                layerDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            layerDrawable.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Renders a single drawable the same way as the method above, but tints the whole image.
         */
        private fun bitmapDescriptorFromDrawableWithTint(
            context: Context,
            drawableId: Int,
            tint: Int,
        ): BitmapDescriptor? {
            val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
            drawable.mutate()
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.setTint(tint)
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            drawable.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * These helpers read the SDK's ride state afresh on each call, so their results follow
     * whatever is currently stored there.
     */
    companion object {
        /**
         * Camera modes for mapMode. Only STATE_CENTER_START has its own branch in
         * updateMapWithStops; every other value fits two points.
         */
        private const val STATE_NONE = 0
        private const val STATE_CENTER_END = 1
        private const val STATE_CENTER_START = 2
        private const val STATE_CENTER_BOTH = 3

        /**
         * Matches the stored selection value against the codes of the filtered stops, so the
         * origin's own code never finds a stop.
         */
        private fun findSelectedStop(): NextRideTrainResponse.DestinationStop? {
            return getFilteredStops()?.find { selectedStop?.value.equals(it.stopCode) }
        }



        /**
         * Returns the destination stops other than the origin, in their original order, or null
         * when there is no ride response or stop list. Example: codes [A, B, C] with origin B give
         * [A, C].
         */
        fun getFilteredStops(): ArrayList<NextRideTrainResponse.DestinationStop>? {
            return rideDataStore?.nextRideResponse?.data?.destinationStops?.let { stops ->
                val arrayList = ArrayList<NextRideTrainResponse.DestinationStop>()
                for (destinationStop in stops) {
                    if (destinationStop.stopCode != rideDataStore?.stopCode) {
                        arrayList.add(destinationStop)
                    }
                }
                return arrayList
            }
        }

        /**
         * Returns null when the filtered list is empty.
         */
        private fun getLastStop() = getFilteredStops()?.lastOrNull()
        /**
         * Read from the SDK singleton on each access; this fragment caches nothing.
         */
        private val rideDataStore: TrainRideState?
            get() = IsraPassSdk.getInstance().getDataRepository().otherTrainsRideData

        /**
         * The selected ride token, whose value is compared against stop codes.
         */
        private val selectedStop get() = rideDataStore?.selectedRide
        /**
         * Searches the unfiltered destination stops for the origin code, because the filtered list
         * excludes it.
         */
        fun findOriginStop(): NextRideTrainResponse.DestinationStop? {
            return rideDataStore?.nextRideResponse?.data?.destinationStops?.find { rideDataStore?.stopCode.equals(it.stopCode) }
        }
    }
}
