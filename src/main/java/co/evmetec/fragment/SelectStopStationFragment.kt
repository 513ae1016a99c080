/*
 * Lets the user choose boarding and arrival stops along a bus line, both in a list and on a map.
 * The selection is a RideSearchState from the activity-scoped RideDataViewModel; it is changed in
 * place and then re-set on routeDetails. Route directions come from a RouteDetailsRepo, taken from
 * the navigation arguments, from the SDK repository, or from a RouteDetailsViewModel load.
 * refreshDirection is the central step: it resolves the direction through selectedRoute, fixes the
 * origin, fills RouteStopAdapter and the header, then calls MapDrawer.createMapData, which redraws
 * markers, polylines and the camera. Adapter callbacks, marker clicks, a draggable list sheet and
 * a tap that switches direction all feed back into refreshDirection or redrawMap, and the continue
 * button completes the selection before navigating to the approve screen.
 */
package co.evmetec.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.RouteStopAdapter
import co.evmetec.databinding.ChangeDirectionBinding
import co.evmetec.databinding.MainToolbarBinding
import co.evmetec.databinding.SelectStationBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnStatusListener
import co.evmetec.model.RideSearchState
import co.evmetec.model.RouteDetailsRepo
import co.evmetec.network.busnearby.BusRoute
import co.evmetec.network.response.ResponseStop
import co.evmetec.network.response.RouteDetailsResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.RideDataViewModel
import co.evmetec.viewmodel.RouteDetailsViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import java.util.ArrayList
import kotlin.math.abs

class SelectStopStationFragment : BaseFragment(), OnStatusListener, OnMapsSdkInitializedCallback {

    val logTag = "SelectStopStation"
    private var stopAdapter: RouteStopAdapter? = null
    private var routeDetailsRepo: RouteDetailsRepo? = null
    private lateinit var gestureDetector: GestureDetector
    private val args: SelectStopStationFragmentArgs by navArgs()
    /**
     * The same object as selectionViewModel.routeDetails.value. It is changed in place and
     * assigned back to the LiveData after changes so that observers are notified.
     */
    private var selection: RideSearchState? = null
    /**
     * Taken from args.fromApprove. When true, the saved repository details are reused in
     * onViewCreated, and the stop list is used as it is, without the boarding-stop insertion step.
     */
    private var fixedRoute = false
    private val selectionViewModel by activityViewModels<RideDataViewModel>()
    private val routeDetailsViewModel by activityViewModels<RouteDetailsViewModel>()
    private var binding: SelectStationBinding? = null
    private var directionBinding: ChangeDirectionBinding? = null
    var googleMap: GoogleMap? = null
    /**
     * Redraw mode read by MapDrawer.redrawMap. A value of 2 comes from a marker click: it shows
     * the arrival info window and centres the camera on one point. A value of 1 comes from list
     * callbacks and 3 from createMapData. The callbacks reset it to 0 after their redraw, while
     * createMapData leaves it at 3.
     */
    private var mapState: Int = 0
    private var mapDrawer: MapDrawer? = null
    /**
     * The list last chosen in refreshDirection for the adapter; RoutePath also reads it when no
     * real path points arrive.
     */
    private var stops: ArrayList<ResponseStop>? = null
    /**
     * Legs with from and to stop codes and encoded shapes, read only by buildSelectedPathPoints;
     * while it is null that method returns null.
     */
    var busNearbyList: ArrayList<BusRoute>? = null
    /**
     * Compared with Location.distanceBetween results, which are in metres, so the limit is 15 km
     * from the boarding stop.
     */
    private val maxDistanceMeters = 15000.0

    private val toolbarContent: MainToolbarBinding?
        get() = mainBinding?.mainToolbar

    //region [LifeCycle]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads the fragment arguments lazily, so args is first used here, after
        // super.onCreate.
        fixedRoute = args.fromApprove
        routeDetailsRepo = args.routeDetailsRepo
        stopAdapter = RouteStopAdapter(this)
        // Must be called before the adapter is attached to the RecyclerView, and requires
        // RouteStopAdapter to supply stable item ids.
        stopAdapter!!.setHasStableIds(true)
        mapDrawer = MapDrawer()
        activity?.let {
            // Requests the latest map renderer before the map fragment is bound in onViewCreated;
            // the fragment is the callback, and onMapsSdkInitialized does nothing.
            MapsInitializer.initialize(
                it, MapsInitializer.Renderer.LATEST, this
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.ipsdk_fragment_select_stop_station, container, false
        )
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DrawerLocker).onToggled(true)
        binding = SelectStationBinding.bind(view)
        directionBinding = binding!!.changeDirectionContainer
        binding!!.selectStationsRecycler.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding!!.selectStationsRecycler.adapter = stopAdapter
        initMainToolbar()
        binding!!.continueWrapper.setOnClickListener {
            // Only when no arrival stop was picked: the last stop is then used as the destination,
            // unless the route reaches too far.
            if (selection?.destination == null) {
                val startStop = boardingStop ?: selectedRoute?.stops?.firstOrNull {
                    it.stopCode == selectedRoute?.boardingStopCode
                }
                // largest distance from the boarding stop to any later stop of the route
                val max = selectedRoute?.stops?.fold(0.0) { acc, stop ->
                    if ((stop.stopSequence ?: 0) >= (startStop?.stopSequence ?: 0)) {
                        val startLat = startStop?.stopLat
                        val startLon = startStop?.stopLon
                        val stopLat = stop.stopLat
                        val stopLon = stop.stopLon
                        val results = FloatArray(4)
                        if (startLat != null && startLon != null && stopLat != null && stopLon != null) {
                            Location.distanceBetween(startLat, startLon, stopLat, stopLon, results)
                        }
                        maxOf(acc, results[0].toDouble())
                    } else acc
                }
                // Example: if the farthest later stop is 16 km away, max is 16000 ≥ 15000. The
                // dialog is shown, destination stays null and no navigation happens. With no
                // stops, max is null and counts as 0, so the last stop is chosen.
                if ((max ?: 0.0) < maxDistanceMeters) {
                    selection?.destination = lastStop?.stopCode
                    val arrivalStopName = if (selection != null) lastStop?.stopName else null
                    selection?.destinationSeq = lastStop?.stopSequence
                } else {
                    showMultipleFareDialog()
                    return@setOnClickListener
                }
            }
            // The origin falls back to the route's boardingStopCode when originId matches no stop
            // of the current direction, and originId and originSeq are written back.
            var originStop = boardingStop
            if (originStop == null) {
                originStop = selectedRoute?.stops?.firstOrNull {
                    it.stopCode == selectedRoute?.boardingStopCode
                }
                selection?.originId = originStop?.stopCode
                val boardingStopName = if (selection != null) originStop?.stopName else null
                selection?.originSeq = originStop?.stopSequence
            }
            // A missing city is stored as the literal text "null", not as a null value.
            selection?.arrivalCity = (findArrivalStop()?.cityName ?: "null").toString()
            selection?.departureCity = (originStop?.cityName ?: "null").toString()
            val arrivalSeq = findArrivalStop()?.stopSequence
            val boardingSeq = originStop?.stopSequence
            if (arrivalSeq != null && boardingSeq != null) {
                // Example: arrival sequence 12 and boarding sequence 5 store 7 as stopToTarget.
                // Nothing is stored when either sequence is missing.
                val relativeSeq = arrivalSeq.minus(boardingSeq)
                IsraPassSdk.getInstance().dataRepository.stopToTarget = relativeSeq
            }
            val direction =
                SelectStopStationFragmentDirections.actionToApproveRide()
            getNavController()?.navigate(direction)
        }
        gestureDetector = GestureDetector(requireActivity(), SingleTapListener())
        // Built from whatever text the direction label holds at this point; refreshDirection later
        // sets the label again with the resolved direction name.
        val changeDirectionAlertText = StringBuilder().append(directionBinding?.switchDirectionLastStop?.text)
            .append(".").append(getString(R.string.switch_line_direction)).append(".")
            .append(getString(R.string.ravpass_double_tap_change_direction)).toString()
        AccessibilityUtils.setAccessibilityLabel(
            binding!!.changeDirectionContainer.root, changeDirectionAlertText
        )
        setupTouchDrag()
        // Read once per view. Later changes go to this same object rather than to a fresh read of
        // the LiveData.
        selection = selectionViewModel.routeDetails.value
        stopAdapter?.setAgencyColor(selection?.agencyColor)
        // Precondition: selection.agencyColor holds a hex colour without the leading '#';
        // Color.parseColor throws on anything else.
        mapDrawer?.color = Color.parseColor("#" + selection?.agencyColor)
        // Needs selection.routeId; when it is still null nothing is loaded here, and the path is
        // drawn later from redrawMap.
        mapDrawer?.addFullPathPolyline()
        scrollToSelectedStop()
        subscribeRouteDetails()
        val mapFragment =
            childFragmentManager.findFragmentById(
                R.id.mapFragment
            ) as SupportMapFragment
        // googleMap stays null until this callback runs, so redraws before it only skip their map
        // calls through the safe calls.
        mapFragment.getMapAsync { map ->
            map.setOnMarkerClickListener { marker ->
                val responseStop = marker.tag as ResponseStop?
                if (responseStop != null) {
                    mapState = 2
                    selection?.destination = responseStop.stopCode
                    val destinationStopName = if (selection != null) responseStop.stopName else null
                    selection?.destinationSeq = responseStop.stopSequence
                    selectionViewModel.routeDetails.value = selection
                    // mapState was set to 2 just above, so this check passes and the list scrolls
                    // to the clicked stop.
                    if (mapState != 1) scrollToSelectedStop()
                    mapDrawer?.redrawMap()
                    mapState = 0
                }
                true
            }
            map.setOnGroundOverlayClickListener { _ -> }
            googleMap = map
            // The my-location layer is switched on only when fine location is granted, and its
            // built-in button is hidden.
            if (ContextCompat.checkSelfPermission(
                    mapFragment.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap?.isMyLocationEnabled = true
                val mUiSettings = googleMap?.uiSettings
                mUiSettings?.isMyLocationButtonEnabled = false
            }

            mapDrawer?.redrawMap()
        }
        val note = selection?.note
        val officeLineId = selection?.officeLineId
        val rouDetails = IsraPassSdk.getInstance().dataRepository.getRouteDetailsRepo()
        // From the approve screen, saved route details are reused without a request. Otherwise
        // details load only when note and officeLineId exist and no repo came through the
        // arguments.
        if (fixedRoute && rouDetails != null) {
            routeDetailsRepo = rouDetails
            refreshDirection(false)
        } else if (note != null && officeLineId != null) {
            if (context != null) {
                UiUtils.setProgressVisible(binding?.selectStopStationProgress, true)
                // A repo from the arguments is drawn at once. Otherwise the request result arrives
                // through the observer set in subscribeRouteDetails.
                if (routeDetailsRepo == null) {
                    routeDetailsViewModel.loadRouteDetails(
                        officeLineId,
                        IsraPassSdk.getInstance().dataRepository.isSearchBusStored(),
                        note,
                        IsraPassSdk.getInstance().currentLocation,
                        selection?.originId,
                        selection?.confirmed
                    )
                } else {
                    refreshDirection(false)
                }
            }
        }
        // Gives the continue wrapper a button role and moves accessibility focus to the screen
        // title.
        binding!!.continueWrapper.let {
            AccessibilityUtils.setButtonRole(it)
            binding!!.selectStopTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityUtils.performAccessibilityClickOnce(binding!!.selectStopTitle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the route card and its accessibility delegate that onPause removed.
        updateRouteHeader()
    }

    override fun onPause() {
        super.onPause()
        // The route card is hidden and its delegate removed while paused; updateRouteHeader in
        // onResume restores both.
        mainBinding?.mainToolbar?.toolbarRouteCard?.visibility = View.GONE
        mainBinding?.mainToolbar?.smallNumber?.accessibilityDelegate = null
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {}
    //endregion

    //region [Observer]
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchDrag() {
        // On API R and later the real display height is read; older versions use the deprecated
        // getMetrics. heightPixels is the scale for every guide percentage below.
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION") activity?.windowManager?.defaultDisplay?.getMetrics(
                displayMetrics
            )
        }
        val heightPixels = displayMetrics.heightPixels
        var startY = 0f
        var dY = 0f
        var endY = 0f
        // Last resting position of the guideline as a fraction of screen height. It starts at 0.45
        // and snaps to 0.2, 0.45 or 0.7.
        var lastYPercent = 0.45f
        binding?.selectStationListWrapper?.setOnTouchListener { _, motionEvent ->
            if (!gestureDetector.onTouchEvent(motionEvent)) when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = motionEvent.rawY
                    // dY keeps the finger's offset from the guideline so that the sheet does not
                    // jump. Example: height 2000 and lastYPercent 0.45 put the guideline at 900.
                    // Touching at 950 gives dY -50, and moving to 1150 gives guidePercent (1150 -
                    // 50) / 2000 = 0.55.
                    dY = lastYPercent * heightPixels - motionEvent.rawY
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    endY = motionEvent.rawY
                    val layoutParams =
                        binding?.selectStationGuideline?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.guidePercent = (motionEvent.rawY + dY) / heightPixels
                    binding?.selectStationGuideline?.layoutParams = layoutParams
                    DebugLog.debug(logTag, StringBuilder().append("animate dY ").append(dY).toString())
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    endY = motionEvent.rawY
                    // A release under 10 px from the start calls performClick and then falls
                    // through to changeDirection. Exactly 10 px matches neither branch, so the
                    // event is consumed with no animation.
                    if (abs(startY - endY) < 10) view?.performClick()
                    else {
                        // Dragging down snaps to 0.45 if the finger ends at or above 45 % of the
                        // height, else to 0.7. Dragging up snaps to 0.45 if it ends at or below
                        // that line, else to 0.2. Example: height 2000, down drag ending at 1200,
                        // which is past 900, so the sheet snaps to 0.7. The animation starts from
                        // a value scaled by 0.9 or 0.7 of dY, not from the current guide percent.
                        if (abs(startY - endY) > 10) if (endY > startY) if (endY <= 0.45 * heightPixels) {
                            animateGuideline(
                                abs(motionEvent.rawY + dY * 0.9f) / heightPixels, 0.45f
                            )
                            lastYPercent = 0.45f
                        } else {
                            animateGuideline(
                                abs(motionEvent.rawY + dY * 0.7f) / heightPixels, 0.7f
                            )
                            lastYPercent = 0.7f
                        }
                        else if (endY >= 0.45 * heightPixels) {
                            animateGuideline(
                                abs(motionEvent.rawY + dY * 0.9f) / heightPixels, 0.45f
                            )
                            lastYPercent = 0.45f
                        } else {
                            animateGuideline(
                                abs(motionEvent.rawY + dY * 0.9f) / heightPixels, 0.2f
                            )
                            lastYPercent = 0.2f
                        }
                        return@setOnTouchListener true
                    }
                }

                else -> return@setOnTouchListener true
            }
            // a tap (detected or a release without drag) switches the line direction
            changeDirection()
            true
        }
    }

    private fun subscribeRouteDetails() {
        // Without a view, viewLifecycleOwner cannot be used, so nothing is observed.
        if (view == null) {
            DebugLog.verbose(logTag, "subscribeRouteDetails:view == null:aborting")
            return
        }
        // The view model is scoped to the activity, so a recreated view receives the last stored
        // response again and refreshes from it.
        routeDetailsViewModel.routeDetails.observe(viewLifecycleOwner) { responseStringWrapper ->
            if (responseStringWrapper == null) return@observe
            if (responseStringWrapper.isSuccessful) {
                routeDetailsRepo = responseStringWrapper
                refreshDirection(false)
                return@observe
            } else if (responseStringWrapper.serverErrorTitle != null) {
                activity?.let {
                    UiUtils.showTitledAlert(
                        it, responseStringWrapper.serverErrorTitle
                    )
                }
                return@observe
            } else {
                // Whatever the dialog returns, the screen is left through onBackPressed.
                UiUtils.showRetryDialog(requireActivity()) {
                    requireActivity().onBackPressed()
                }
                return@observe
            }
        }
    }
    //endregion

    //region [Adapted]
    override fun onStatusChanged(stopSequence: Int, stopCode: String) {
        // Arrival picked from the list. The selection is republished, and the map is redrawn in
        // mode 1, which neither shows an info window nor centres on one point.
        selection?.expanded = true
        selection?.destination = stopCode
        selection?.destinationSeq = stopSequence
        selectionViewModel.routeDetails.value = selection
        mapState = 1
        mapDrawer?.redrawMap()
        mapState = 0
    }

    override fun onStatusError(refSeq: Int, resCode: String) {
        // Despite its name, this sets the origin from the given code and sequence and redraws the
        // map the same way as the arrival callback.
        selection?.originId = resCode
        selection?.originSeq = refSeq
        selectionViewModel.routeDetails.value = selection
        mapState = 1
        mapDrawer?.redrawMap()
        mapState = 0
    }

    override fun onStatusChanged(refresh: Boolean, startSequence: Int?, status: Int?) {
        // startSequence == -1 with refresh clears origin and destination. status == -1 without
        // refresh clears only the destination. Any other call takes status as the new destination
        // sequence.
        if (refresh && startSequence != null && startSequence == -1) {
            selection?.clearOrigin()
            selection?.clearDestination()
            selectionViewModel.routeDetails.value = selection
            selection?.expanded = true
            stopAdapter?.clearStartStop()
            stopAdapter?.clearArrivalStop()
            stopAdapter?.notifyDataSetChanged()
        } else if (!refresh && status != null && status == -1) {
            selection?.clearDestination()
            selectionViewModel.routeDetails.value = selection
            selection?.expanded = true
            stopAdapter?.clearArrivalStop()
            stopAdapter?.notifyDataSetChanged()
        } else {
            // Any other call takes status as the destination sequence and rebuilds the list. The
            // refresh flag is passed on as fromTouch and controls the accessibility announcement.
            selection?.destinationSeq = status
            selectionViewModel.routeDetails.value = selection
            refreshDirection(refresh)
        }
    }
    //endregion

    //region [Methods]
    private fun animateGuideline(valueA: Float, valueB: Float) {
        // Runs for 300 ms from valueA to valueB and writes each frame's value into the guideline's
        // guidePercent.
        val animator = ValueAnimator.ofFloat(valueA, valueB)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val layoutParams =
                binding?.selectStationGuideline?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = (valueAnimator.animatedValue as Float)
            binding?.selectStationGuideline?.layoutParams = layoutParams
        }
        animator.start()
    }

    /**
     * The destination is cleared even when no route details exist. Only a repo with more than one
     * direction changes anything further.
     */
    fun changeDirection() {
        if (selection != null) {
            selection!!.destination = null
            selection!!.destinationSeq = null
        }
        val repoDetails = routeDetailsRepo ?: return
        if (repoDetails.routeDetails != null && repoDetails.routeDetails!!.size > 1) {
            // passengerCount holds the direction index here. A null or 0 value goes to 1, an index
            // with a next direction goes to index + 1, and the last index wraps to 0. Example with
            // 3 directions: 0 goes to 1, 1 to 2, and 2 to 0, because 3 compared with 3 is not
            // greater. With 2 directions, 1 goes to 0.
            var newDirIndex =
                if (selection?.passengerCount == null || (selection != null && selection!!.passengerCount != null && selection!!.passengerCount == 0)) 1
                else if (repoDetails.routeDetails!!.size
                        .compareTo(selection?.passengerCount?.plus(1) ?: 0) > 0
                ) selection?.passengerCount?.plus(1)!!
                else 0
            DebugLog.verbose(logTag, "changeDirection routeIndex $newDirIndex")
            if (selection != null) {
                // Origin and destination are cleared so that refreshDirection takes the new
                // direction's boardingStopCode as the origin.
                selection!!.passengerCount = newDirIndex
                selection!!.originId = null
                selection!!.originSeq = null
                selection!!.destination = null
                selection!!.destinationSeq = null
            }
            refreshDirection(true)
        }
    }

    fun refreshDirection(fromTouch: Boolean) {
        // The progress indicator is hidden first, on both the empty path and the success path.
        UiUtils.setProgressVisible(binding?.selectStopStationProgress, false)
        val routeDetailsList = routeDetailsRepo?.routeDetails
        if (routeDetailsList == null || routeDetailsList.size == 0) {
            activity?.let {
                UiUtils.showMessageAlert(
                    it, resources.getString(R.string.line_search_empty_state_title)
                )
            }
            return
        }
        // A missing origin takes the route's boardingStopCode. An origin that is not on this
        // direction moves passengerCount to the next direction, if there is one, and refreshes
        // again. Otherwise the origin falls back to boardingStopCode.
        val boardingStopCode = selection?.originId
        if (boardingStopCode == null) {
            selection?.originId = selectedRoute?.boardingStopCode
        } else {
            val boardingStop1 = selectedRoute?.stops?.firstOrNull { it.stopCode == boardingStopCode }
            if (boardingStop1 == null) {
                if (selection?.passengerCount != null && routeDetailsList.size.compareTo(
                        selection?.passengerCount?.plus(1) ?: 0
                    ) > 0
                ) {
                    selection?.passengerCount = selection?.passengerCount?.plus(1)
                    // The nested call runs a full refresh with the increased index, and this call
                    // then continues below with the same selection.
                    refreshDirection(false)
                } else {
                    selection?.originId = selectedRoute?.boardingStopCode
                }
            }
        }
        // routeId written here is the key addFullPathPolyline and addSelectedPathPolyline use to
        // load the route shape.
        selection?.routeShortName = selectedRoute?.routeShortName
        selection?.routeId = selectedRoute?.routeId

        updateRouteHeader()
        val firstStopCity = selectedRoute?.stops?.get(0)?.cityName
        val lastStopCity =
            selectedRoute?.stops?.get(if (selectedRoute?.stops != null) selectedRoute?.stops?.lastIndex!! else 0)?.cityName
        // Equal first and last cities are treated as a round trip. The label then names the last
        // stop of the direction at passengerCount; otherwise it names the last stop's city.
        // Example: a line from and to the same city is labelled with that direction's final stop
        // name.
        val isroundTereReis = firstStopCity == lastStopCity
        val destinationStopName: String? = if (isroundTereReis) {
            StringBuilder().append(getString(R.string.towards)).append(" ").append(
                if (routeDetailsRepo?.routeDetails == null || selection == null || selection?.passengerCount == null) null
                else routeDetailsRepo?.routeDetails?.get(selection?.passengerCount!!)
                    ?.stops?.get(
                        if (routeDetailsRepo?.routeDetails?.get(selection?.passengerCount!!)?.stops != null) routeDetailsRepo?.routeDetails?.get(
                            selection?.passengerCount!!
                        )?.stops!!.lastIndex
                        else 0
                    )?.stopName
            ).toString()
        } else StringBuilder().append(getString(R.string.towards)).append(" ").append(
            lastStopCity
        ).toString()
        directionBinding?.switchDirectionLastStop?.text = destinationStopName
        binding?.changeDirectionContainer?.root?.let {
            AccessibilityUtils.setButtonRoleWithText(
                it, StringBuilder().append(destinationStopName).append(".").append(
                    getString(R.string.switch_line_direction)
                ).append(".").append(getString(R.string.ravpass_double_tap_change_direction)).toString()
            )
            // Only direction changes from touch announce the new label; refreshes from loads and
            // callbacks only set the accessibility text.
            if (fromTouch) {
                binding?.changeDirectionContainer?.root?.announceForAccessibility(
                    StringBuilder().append(destinationStopName).append(".").append(
                        getString(R.string.switch_line_direction)
                    ).append(".").append(getString(R.string.ravpass_double_tap_change_direction)).toString()
                )
            }

            val bording = boardingStop
            // The list and the map are rebuilt only when the boarding stop is found in this
            // direction and has a sequence.
            if (bording?.stopSequence != null) {
                selection?.originSeq = bording.stopSequence

                if (selection?.destination != null) {
                    // The destination sequence is taken again from the current direction's stops,
                    // so it matches after a direction change.
                    selection?.destinationSeq = findArrivalStop()?.stopSequence
                }
                selection?.departureCity = bording.cityName
                // The adapter is emptied before setStops; setStops runs only when originSeq and
                // originId exist, otherwise the list stays empty.
                stopAdapter?.clearStops()
                val boardingStop = boardingStop
                if (boardingStop != null) {
                    stops = if (!fixedRoute) {
                        val stops = selectedRoute?.stops
                        if (stops == null) selectedRoute?.stops
                        else if (stops.firstOrNull {
                                it.stopCode == selection?.originId
                            }
                                .also {
                                    if (it == null && stops != null) stops.add(0, boardingStop)
                                } != null) selectedRoute?.stops else stops
                    } else selectedRoute?.stops
                    val selectedStop = selection?.originId
                    when (
                        val originSeq = selection?.originSeq) {
                        null -> {}
                        else -> if (stops != null && selectedStop != null) stopAdapter?.setStops(
                            stops!!, selectedStop, originSeq, selection?.destination
                        )
                    }
                    // Scrolls the list to the row of the origin stop, found by code in the
                    // adapter's own list.
                    var filteredSelectedStops = stopAdapter?.stops?.filter {
                        it.stopCode == selectedStop
                    }

                    if (filteredSelectedStops != null && filteredSelectedStops.isNotEmpty()) {
                        val index = stopAdapter?.stops?.indexOf(filteredSelectedStops[0])
                        if (index != null) binding?.selectStationsRecycler?.scrollToPosition(index)
                    }
                }
                // Called last so that the map reads the origin and destination resolved above.
                mapDrawer?.createMapData()
            }
        }
    }
    //endregion

    //region [Helper]
    private val selectedRoute: RouteDetailsResponse.Data.RouteDetails?
        get() {
            val details = routeDetailsRepo?.routeDetails
            val routeIndex = selection?.passengerCount
            // Getter with a side effect. A valid index returns that direction and -1 maps to 0. A
            // null or out-of-range index is repaired by finding the direction whose routeId equals
            // selection.routeId and writing its index back, or 0 if none matches. With no routeId
            // stored it returns null.
            return if (details == null || details.size < 1) null
            else if (routeIndex == null || details.size <= routeIndex) {
                if (selection?.routeId == null) return null
                val found = details.firstOrNull { it.routeId == selection?.routeId }
                var ix = if (found != null) details.indexOf(found) else 0
                // Example: two directions, passengerCount 5, routeId matching details[1].routeId:
                // passengerCount becomes 1 and details[1] is returned.
                if (ix == -1) ix = 0
                selection?.passengerCount = ix
                details[ix]
            } else details[if (routeIndex == -1) 0 else routeIndex]
        }

    /**
     * Each read goes through selectedRoute, which can rewrite passengerCount, and then matches
     * originId within that direction.
     */
    private val boardingStop: ResponseStop?
        get() = selectedRoute?.stops?.firstOrNull {
            it.stopCode == selection?.originId
        }

    /**
     * Null when no destination is set or the code is not on the current direction.
     */
    private fun findArrivalStop(): ResponseStop? {
        return selectedRoute?.stops?.firstOrNull {
            it.stopCode == selection?.destination
        }
    }

    /**
     * Null when there is no route or no stop list.
     */
    private val lastStop: ResponseStop?
        get() = selectedRoute?.stops?.last()

    /**
     * Shows the main toolbar with a back arrow that calls onBackPressed, hides the secondary
     * toolbar and the search, cancel and menu controls, and shows the route card. It returns early
     * when the fragment is not attached to an activity.
     */
    private fun initMainToolbar() {
        DebugLog.debug(logTag, "initMainToolbar")
        var activity = activity ?: return
        var window = activity.window
        window.statusBarColor = ResourcesCompat.getColor(
            activity.resources, R.color.sdk_app_background, null
        )
        toolbarContent?.toolbar?.visibility = View.VISIBLE
        secondaryBinding?.root?.visibility = View.GONE
        secondaryBinding?.profileToolbar?.visibility = View.GONE
        resetNavigationIcon()
        toolbarContent?.toolbar?.navigationContentDescription = getString(
            R.string.ravpass_accessbility_navigation_back
        )
        toolbarContent?.toolbarSearchWrapper?.visibility = View.GONE
        toolbarContent?.toolbarCancel?.visibility = View.GONE
        toolbarContent?.toolbarMenuButton?.visibility = View.GONE

        toolbarContent?.toolbarSearchButton?.visibility = View.GONE
        context?.let { context ->
            toolbarContent?.toolbar?.navigationIcon = ContextCompat.getDrawable(context, R.drawable.back_arrow)
        }

        toolbarContent?.toolbar?.setNavigationOnClickListener {
            activity.onBackPressed()
        }
        toolbarContent?.toolbarRouteCard?.visibility = View.VISIBLE
        toolbarContent?.smallBusIconColor?.visibility = View.VISIBLE
        toolbarContent?.smallDotsRight?.visibility = View.GONE
    }

    /**
     * Shown when the farthest later stop is at least maxDistanceMeters away; its single button
     * only dismisses, and the user must pick a destination by hand.
     */
    private fun showMultipleFareDialog() {
        AlertDialog.Builder(requireActivity()).setTitle(
            R.string.ravpass_multiple_fare_dialog_title
        ).setMessage(R.string.ravpass_multiple_fare_dialog_subtitle).setPositiveButton(
            R.string.generic_error_alert_button
        ) { _, _ -> }.show()
    }

    private fun scrollToSelectedStop() {
        // Scrolls to the matching row whenever the destination code appears in the adapter's
        // list.
        val stopCode = selection?.destination
        val stopSeq = selection?.destinationSeq
        // The adapter's selected stop changes only when both code and sequence exist; the scroll
        // below only needs the code.
        if (stopCode != null && stopSeq != null) {
            stopAdapter?.setSelectedStop(stopSeq, stopCode)
        }
        val filteredSelectedStops = stopAdapter?.stops?.filter {
            it.stopCode == stopCode
        }
        if (filteredSelectedStops != null && filteredSelectedStops.isNotEmpty()) {
            val index = stopAdapter?.stops?.indexOf(filteredSelectedStops[0])
            if (index != null && index >= 0) binding?.selectStationsRecycler?.scrollToPosition(index)
        }
    }

    /**
     * Fills the toolbar route card from selection.note and agencyColor; agencyColor must be hex
     * without '#' for parseColor. onPause hides the card and removes the delegate, and onResume
     * calls this again.
     */
    private fun updateRouteHeader() {
        mainBinding?.mainToolbar?.toolbarRouteCard?.visibility = View.VISIBLE
        mainBinding?.mainToolbar?.smallNumber?.text = selection?.note

        selection?.agencyColor?.let {
            mainBinding?.mainToolbar?.smallBusIconColor?.setBackgroundColor(Color.parseColor("#$it"))
            mainBinding?.mainToolbar?.smallDotsRight?.setColorFilter(Color.parseColor("#$it"))
        }

        val accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                v: View, info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                // The delegate is set on the activity's toolbar view; requireActivity would throw
                // once this fragment is detached.
                if (this@SelectStopStationFragment.isAdded) {
                    val text = requireActivity().getString(
                        R.string.ravpass_accessbility_line_android,
                        selection?.note
                    )
                    info.text = text
                }
            }
        }
        mainBinding?.mainToolbar?.smallNumber?.accessibilityDelegate = accessibilityDelegate
    }
    //endregion

    //region [Motion Listener]
    class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }
    //endregion

    //region [MapDrawer]
    inner class MapDrawer {
        var stopList: ArrayList<ResponseStop>? = null
        var color = Color.RED
        var stopIcon: BitmapDescriptor? = null
        var grayIcon: BitmapDescriptor? = null
        var startIcon: BitmapDescriptor? = null
        var endIcon: BitmapDescriptor? = null
        /**
         * Clears every marker and polyline and draws them again. Marker icons are rebuilt on each
         * call in the current color. Markers are placed by stop sequence relative to originSeq;
         * the local named boardingStopCode holds that sequence.
         */
        fun redrawMap() {
            DebugLog.debug(logTag, "updateMapWithStops")
            DebugLog.debug(logTag, "clear Map")
            googleMap?.clear()
            DebugLog.debug(logTag, "updateMapWithStopAddMarkers")
            val defaultMarkerDrawable: Drawable? = ContextCompat.getDrawable(
                requireContext(), R.drawable.map_station_gray_circle
            )
            grayIcon = if (defaultMarkerDrawable != null) {
                defaultMarkerDrawable.mutate() //Make sure that there are no changes applied to other drawables
                defaultMarkerDrawable.setBounds(
                    0, 0, defaultMarkerDrawable.intrinsicWidth, defaultMarkerDrawable.intrinsicHeight
                )
                val defaultMarkerBitmap = Bitmap.createBitmap(
                    defaultMarkerDrawable.intrinsicWidth,
                    defaultMarkerDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(defaultMarkerBitmap)
                defaultMarkerDrawable.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(defaultMarkerBitmap)
            } else null

            stopIcon = createMarkerIcon(
                requireContext(), R.drawable.map_station_circle, color, null
            )

            startIcon = createMarkerIcon(
                requireContext(), R.drawable.map_station_circle_start, color, color
            )

            val endMarkerDrawable: Drawable? = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_end_station
            )
            endIcon = if (endMarkerDrawable != null) {
                endMarkerDrawable.mutate()
                endMarkerDrawable.setBounds(
                    0, 0, endMarkerDrawable.intrinsicWidth, endMarkerDrawable.intrinsicHeight
                )
                endMarkerDrawable.setTint(color)
                val endMarkerBitmap = Bitmap.createBitmap(
                    endMarkerDrawable.intrinsicWidth,
                    endMarkerDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(endMarkerBitmap)
                endMarkerDrawable.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(endMarkerBitmap)
            } else null
            // No arrival yet. Example with origin sequence 5: stops 1 to 4 get gray markers, 5 the
            // start icon, and 6 and up colored markers with a tag, so that they can be clicked as
            // the arrival.
            if (selection?.destination == null) {
                DebugLog.debug(logTag, "updateMapWithStopAddMarkersArrivalNotSelected")
                val boardingStopCode = selection?.originSeq
                // Without an origin sequence no markers or paths are drawn; only padding and the
                // camera are handled below.
                if (boardingStopCode != null) {
                    stopList?.forEach { stop ->
                        val latLng = if (stop.stopLat != null && stop.stopLon != null) LatLng(
                            stop.stopLat!!, stop.stopLon!!
                        ) else null
                        val stopSequence = stop.stopSequence
                        if (latLng != null && stopSequence != null) if (selection?.destination == null) {
                            if (stopSequence == boardingStopCode) googleMap?.addMarker(
                                MarkerOptions().position(latLng).title(stop.stopName).icon(startIcon)
                            )
                            else if (stopSequence > boardingStopCode) (googleMap?.addMarker(
                                MarkerOptions().position(latLng).icon(stopIcon).title(
                                    stop.stopName
                                )
                            ))?.tag = stop
                            else if (stopSequence < boardingStopCode) googleMap?.addMarker(
                                MarkerOptions().position(latLng).title(stop.stopName).icon(grayIcon)
                            )
                        }
                    }
                    addFullPathPolyline()
                }
            } else {
                DebugLog.debug(logTag, "updateMapWithStopAddMarkersArrivalSelected")
                // With an arrival. Example: origin 5 and arrival 9. Stop 5 gets the start icon,
                // stops 6 to 8 are colored and joined into the selected path, 9 gets the end icon,
                // 10 and up are colored but outside the path, and stops below 5 are gray. The path
                // holds points in stopList order.
                val boardingStopCode = selection?.originSeq
                if (boardingStopCode != null) {
                    val arrivalStopSeq = selection?.destinationSeq
                    val polylinePoints = ArrayList<LatLng>()
                    stopList?.forEach { stop ->
                        val latLng = if (stop.stopLat != null && stop.stopLon != null) LatLng(
                            stop.stopLat!!, stop.stopLon!!
                        ) else null
                        val stopSequence = stop.stopSequence
                        // Nothing is drawn for stops while destinationSeq is null, even with a
                        // destination code set.
                        if (latLng != null && stopSequence != null) if (arrivalStopSeq != null) if (stopSequence == boardingStopCode) {
                            polylinePoints.add(latLng)
                            googleMap?.addMarker(
                                MarkerOptions().position(latLng).title(stop.stopName).icon(startIcon)
                            )
                        } else if (stopSequence == arrivalStopSeq) {
                            polylinePoints.add(latLng)
                            val arrivalMarker = googleMap?.addMarker(
                                MarkerOptions().position(latLng).title(stop.stopName).icon(endIcon)
                            )
                            // The arrival's info window opens only for redraws started by a marker
                            // click.
                            if (mapState == 2 && arrivalMarker != null) {
                                arrivalMarker.showInfoWindow()
                            }
                        } else if (stopSequence > boardingStopCode && stopSequence > arrivalStopSeq) ((googleMap?.addMarker(
                            MarkerOptions().position(latLng).icon(stopIcon).title(
                                stop.stopName
                            )
                        ))?.tag = stop)
                        else if (stopSequence > boardingStopCode && stopSequence < arrivalStopSeq) {
                            polylinePoints.add(latLng)
                            (googleMap?.addMarker(
                                MarkerOptions().position(latLng).icon(stopIcon).title(
                                    stop.stopName
                                )
                            ))?.tag = stop
                        } else if (stopSequence < boardingStopCode) googleMap?.addMarker(
                            MarkerOptions().position(latLng).title(stop.stopName).icon(grayIcon)
                        )
                    }
                    addFullPathPolyline()
                    addSelectedPathPolyline(polylinePoints)
                }
            }
            // Padding is applied before the camera moves, so the bounds fit inside the padded
            // area.
            googleMap?.setPadding(
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_left),
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_top),
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_right),
                resources.getDimensionPixelSize(R.dimen.map_route_bounds_bottom)
            )
            val stopNw = boardingStop
            val latlngNw = if (stopNw?.stopLat != null && boardingStop?.stopLon != null) LatLng(
                stopNw.stopLat!!, boardingStop?.stopLon!!
            ) else null
            val arrivalStopNew = findArrivalStop()
            val latlngDestNew = if (arrivalStopNew?.stopLat != null && arrivalStopNew.stopLon != null) LatLng(
                arrivalStopNew.stopLat!!, arrivalStopNew.stopLon!!
            ) else null
            // Without boarding coordinates the camera does not move. Without an arrival the camera
            // fits the boarding and last stops, or centres on boarding after a marker click. With
            // an arrival it fits boarding and arrival, or centres on the arrival after a marker
            // click.
            if (latlngNw == null) return
            if (latlngDestNew == null) {
                if (mapState == 2) {
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latlngNw))
                    return
                }
                if (lastStop?.stopLat != null && lastStop?.stopLon != null) {
                    val builder = LatLngBounds.builder()
                    builder.include(latlngNw)
                    builder.include(LatLng(lastStop!!.stopLat!!, lastStop!!.stopLon!!))
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(), resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, 0
                        )
                    )
                }
            } else {
                if (mapState == 2) {
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latlngDestNew))
                    return
                }
                if (arrivalStopNew?.stopLat == null || arrivalStopNew.stopLon == null) return
                val builder = LatLngBounds.builder()
                builder.include(latlngNw)
                builder.include(latlngDestNew)
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(), resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, 0
                    )
                )
            }
        }

        /**
         * Precondition: the resource is a layer list with at least two layers. Layer 1 takes the
         * fill tint and layer 0 the optional stroke tint. mutate keeps the tint off other users of
         * the same drawable.
         */
        private fun createMarkerIcon(
            context: Context, drawableResId: Int, fillColor: Int, strokeColor: Int?
        ): BitmapDescriptor? {
            val markerDrawable =
                ContextCompat.getDrawable(context, drawableResId) as LayerDrawable?
            return if (markerDrawable != null) {
                markerDrawable.mutate()
                markerDrawable.getDrawable(1).setTint(fillColor)
                if (strokeColor != null) markerDrawable.getDrawable(0).setTint(strokeColor)
                markerDrawable.setBounds(
                    0, 0, markerDrawable.intrinsicWidth, markerDrawable.intrinsicHeight
                )
                val markerBitmap = Bitmap.createBitmap(
                    markerDrawable.intrinsicWidth,
                    markerDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(markerBitmap)
                markerDrawable.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(markerBitmap)
            } else null
        }

        /**
         * Draws the whole route as a dashed line of 20 px gaps and dashes once its points load. It
         * runs after googleMap.clear in redrawMap, so each redraw adds the line again.
         */
        fun addFullPathPolyline() {
            DebugLog.debug(logTag, "addFullPathPolyline")
            if (view == null) {
                DebugLog.verbose(logTag, "addFullPathPolyline:view == null:aborting")
                return
            }
            val dashWidth = 20f
            val dash: PatternItem = Dash(dashWidth)
            val gap: PatternItem = Gap(dashWidth)
            val pattern: List<PatternItem> = listOf(gap, dash)
            val routeId = selection?.routeId
            if (routeId != null) {
                // Each call attaches a new observer to a fresh LiveData keyed on selection.routeId,
                // which refreshDirection sets to the route id.
                val callback = RoutePolylineCallback(
                    this@SelectStopStationFragment,
                    this,
                    pattern
                )
                loadRealPolyline(routeId)
                    .observe(viewLifecycleOwner) { callback(it) }
            }
        }

        /**
         * Prefers the joined shapes of the bus-nearby legs. Without them it loads the route shape
         * and lets SelectStopPolylineAction use the collected stop points.
         */
        fun addSelectedPathPolyline(polylinePoints: ArrayList<LatLng>) {
            DebugLog.verbose(logTag, "addSelectedPathPolyline")
            if (view == null) {
                DebugLog.verbose(logTag, "addSelectedPathPolyline:view == null:aborting")
                return
            }
            val realPolylinePoints: ArrayList<LatLng>? = buildSelectedPathPoints()
            if (realPolylinePoints != null) {
                googleMap?.addPolyline(
                    PolylineOptions().addAll(realPolylinePoints).color(color).width(18f).geodesic(true)
                )
            } else {
                val routeId = selection?.routeId
                if (routeId != null) {
                    val observer = SelectStopPolylineAction(
                        this@SelectStopStationFragment, polylinePoints, this
                    )
                    loadRealPolyline(routeId).observe(viewLifecycleOwner) { observer(it) }
                }
            }
        }

        /**
         * Needs a boarding stop. stopList becomes the selected direction's stops, and mapState is
         * set to 3 before the redraw.
         */
        fun createMapData() {
            DebugLog.debug(logTag, "createMapData")
            val startStop = boardingStop ?: return
            val selectedStop = if (!fixedRoute) {
                val stops = selectedRoute?.stops
                if (stops == null) selectedRoute?.stops
                else if (stops.firstOrNull {
                        it.stopCode == selection?.originId
                    }
                        .also {
                            if (it == null && stops != null) stops.add(0, startStop)
                        } != null) selectedRoute?.stops else stops
            } else selectedRoute?.stops
            stopList = selectedStop
            if (selectedStop != null) {
                mapState = 3
                redrawMap()
            }
        }

        // decoded shape points of the routes between the boarding and the arrival stop, or null if a shape is missing
        private fun buildSelectedPathPoints(): ArrayList<LatLng>? {
            val points = ArrayList<LatLng>()
            var fromIndex = -1
            // Each index keeps the last matching leg. With no match, if toIndex < fromIndex, or
            // if the list is null, the result is null, so the observer fallback is taken.
            var toIndex = -1
            busNearbyList?.forEachIndexed { index, route ->
                if (route.fromStopCode == selection?.originId) fromIndex = index
                if (route.toStopCode == selection?.destination) toIndex = index
            }
            if (fromIndex == -1 || toIndex < fromIndex) return null
            // Example: legs A→B, B→C and C→D, origin B and destination D. fromIndex is 1 and
            // toIndex is 2, so the shapes of B→C and C→D are joined. One missing or undecodable
            // shape makes the whole result null.
            busNearbyList?.slice(fromIndex..toIndex)?.forEach { route ->
                val encoded = route.polyline?.encodedPoints ?: return null
                val decoded = UiUtils.decodePolyline(encoded) ?: return null
                points.addAll(decoded.filterNotNull())
            }
            return points
        }
    }
    //endregion

    //region [RealPolylinePoints]
    private fun loadRealPolyline(startStopId: String): MutableLiveData<ArrayList<LatLng>> {
        DebugLog.debug(logTag, "getRealPolyline")
        val mutableLiveData = MutableLiveData<ArrayList<LatLng>>()
        if (view != null) {
            val observer = BusNearbyPolylineAction(this, mutableLiveData)
            IsraPassSdk.getInstance().dataRepository.getRoutePolyline(
                startStopId
            ).observe(viewLifecycleOwner) { observer(it) }
        } else DebugLog.verbose(logTag, "getRealPolyline:view == null:aborting")
        return mutableLiveData
    }
    //endregion

    /**
     * Any dialog answer other than its first option returns to the barcode scanner
     */
    fun onDialogResult(result: UiUtils.DialogResult) {
        // Compares by ordinal, so the meaning depends on the order of DialogResult's constants.
        // popBackStack with inclusive false keeps scanBarcodeFragment as the top destination.
        when (result.ordinal) {
            0 -> {}
            else -> getNavController()?.popBackStack(R.id.scanBarcodeFragment, false)
        }
    }

    /**
     * Route drawn on the map: the stop positions and the color of the ridden part
     */
    inner class RoutePath(private val stopPoints: ArrayList<LatLng?>?, val lineColor: Int) {

        fun addFullPathPolyline(realPolyline: LiveData<ArrayList<LatLng?>?>, pattern: List<PatternItem>) {
            // Observed under the view lifecycle and drawn on each emission. A null or empty list
            // falls back to straight lines between the fragment's stops.
            realPolyline.observe(viewLifecycleOwner) { list ->
                DebugLog.debug(TAG, "addFullPathPolyline:getRealPolyline:observed")
                if (!list.isNullOrEmpty()) {
                    val points = stopPoints
                    if (!points.isNullOrEmpty()) {
                        // Find where the first and the last stop lie on the real path
                        var startIndex = 0
                        var endIndex = 0
                        // Points must match exactly in latitude and longitude. For each stop the
                        // last matching index wins, and with no match the index stays 0.
                        list.forEachIndexed { index, latLng ->
                            val firstStop = points[0]
                            if (firstStop?.latitude == latLng?.latitude && firstStop?.longitude == latLng?.longitude) {
                                startIndex = index
                            }
                            val lastStop = points[points.size - 1]
                            if (lastStop?.latitude == latLng?.latitude && lastStop?.longitude == latLng?.longitude) {
                                endIndex = index
                            }
                        }
                        // Example: 10 points, the first stop at index 2 and the last stop at index
                        // 7. The dashed start covers 0..2, the colored part 2..6, and the dashed
                        // end 6..8. The list's final point is left out of both dashed parts.
                        val beforeStart = list.slice(0..startIndex)
                        var afterEnd = list.slice(0 until list.size - 1)
                        var between: List<LatLng?>? = null
                        // The route is split only when the first stop is found after index 0 and
                        // the last stop is found after index 0. Otherwise there is no colored
                        // part, and the dashed line covers every point except the last one.
                        if (startIndex > 0 && endIndex > 0) {
                            afterEnd = list.slice(endIndex - 1 until list.size - 1)
                            between = list.slice(startIndex until endIndex)
                        }

                        val startOptions = PolylineOptions()
                        startOptions.color(ContextCompat.getColor(requireActivity(), R.color.black))
                        startOptions.addAll(beforeStart)
                        startOptions.pattern(pattern)
                        startOptions.geodesic(true)
                        googleMap?.addPolyline(startOptions)

                        val endOptions = PolylineOptions()
                        endOptions.color(ContextCompat.getColor(requireActivity(), R.color.black))
                        endOptions.addAll(afterEnd)
                        endOptions.pattern(pattern)
                        endOptions.geodesic(true)
                        googleMap?.addPolyline(endOptions)

                        if (between != null) {
                            googleMap?.addPolyline(
                                PolylineOptions().addAll(between).color(lineColor).width(18.0f).geodesic(true)
                            )
                        }
                    } else {
                        val options = PolylineOptions()
                        options.color(ContextCompat.getColor(requireActivity(), R.color.black))
                        options.addAll(list)
                        options.pattern(pattern)
                        options.geodesic(true)
                        googleMap?.addPolyline(options)
                    }
                } else {
                    // No real path: connect the stops directly
                    val stopPositions = ArrayList<LatLng>()
                    // Uses the fragment's stops field, not stopPoints, so the straight fallback
                    // follows the list last chosen in refreshDirection.
                    stops?.forEach { stop ->
                        val stopLat = stop.stopLat
                        val stopLon = stop.stopLon
                        if (stopLat != null && stopLon != null) {
                            stopPositions.add(LatLng(stopLat, stopLon))
                        }
                    }
                    val options = PolylineOptions()
                    options.color(ContextCompat.getColor(requireActivity(), R.color.black))
                    options.addAll(stopPositions)
                    options.pattern(pattern)
                    options.geodesic(true)
                    googleMap?.addPolyline(options)
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by RoutePath.
         */
        private val TAG = SelectStopStationFragment::class.java.simpleName
    }
}
