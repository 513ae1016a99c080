package co.evmetec.fragment

import android.app.Activity
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import co.evmetec.DebugLog
import co.evmetec.PageIndicatorDecoration
import co.evmetec.R
import co.evmetec.activity.RPMainActivity
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.RideSearchState
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.RouteDetailsViewModel

class ScanBarcodeFragment : BaseFragment(), View.OnClickListener, OnItemClickListener {

    lateinit var logTag: String
    lateinit var locationNullMessage: String

    lateinit var itemDecoration: PageIndicatorDecoration
    var vibrator: Vibrator? = null
    var isProcessing = false
    lateinit var trainHelper: TrainHelper
    lateinit var otherTrainsHelper: OtherTrainsHelper
    var inStationRetry = false

    var isLocationChecking = false
    var isExpanded = false
    var isAltMode = false
    var mainBinding: BoardingPassBinding? = null
    var isCheckoutPending = false

    fun checkoutCurrentRide() {
        // Nothing is requested unless the fragment is at least resumed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val searchState: RideSearchState? = rideDataViewModel.searchState.value
            var date = searchState?.date
            var destinationId = searchState?.destinationId
            // Clearing the value first means the observer added below is not handed a response
            // left over from an earlier request.
            trainViewModel.routeDetails.value = null

            trainViewModel.routeDetails.observe(viewLifecycleOwner) { response ->
                handleRouteDetails(response)
            }

            // The observer is attached even when no request is sent, so a missing date,
            // destination or activity leaves it waiting on the cleared value.
            if (activity != null && date != null && destinationId != null) {
                RouteDetailsViewModel.requestRouteDetails(
                    trainViewModel, destinationId,
                    IsraPassSdk.getInstance().dataRepository.isSearchBusStored,
                    date,
                    IsraPassSdk.getInstance().currentLocation
                )
            }
        }
    }

    fun checkoutNextTrain(rideId: String?) {
        DebugLog.debug(logTag, "nextRideCheckoutTrain")
        if (!isExpanded) {
            // In collapsed mode the card tap is routed back to this fragment's onClick.
            mainBinding?.trainScan?.rootCard?.setOnClickListener(this)
        }
        trainRideBinding?.scanProgress?.let { UiUtils.setProgressVisible(it, true) }
        trainHelper.checkoutNextRideTrain().observe(viewLifecycleOwner) { status ->
            onCheckoutStatus(outcome = status,
                onSuccess = {
                    refreshUserProfile(rideId.orEmpty())
                },
                onFail = {
                    if (isExpanded)
                        trainRideBinding?.ticketWrapperTrain?.setOnClickListener { onCloseClick2(it) }
                    else
                        mainBinding?.trainScan?.ticketWrapperTrain?.setOnClickListener { onManualClick(it) }
                    trainRideBinding?.scanProgress?.visibility = GONE
                })

        }
    }

    // region Other trains:
    fun startOtherRide() {
        DebugLog.debug(logTag, "startOtherRide")
        // The card and ticket taps are detached while the start is in progress. The no-location
        // path below reattaches them before returning.
        trainBinding?.rootCard?.setOnClickListener(null)
        trainBinding?.ticketWrapper?.setOnClickListener(null)

        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            ensureLocationEnabled()

            trainBinding?.rootCard?.setOnClickListener(this)
            trainBinding?.ticketWrapper?.setOnClickListener { onManualClick(it) }
            return
        }
        trainBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, true)

            otherTrainsHelper.trainRideLiveData.observe(viewLifecycleOwner) { response ->
                handleOtherRideResponse(response)
            }
            otherTrainsHelper.startOtherRide(IsraPassSdk.getInstance().currentLocation)
        }
    }

    fun refreshUserProfile(rideId: String) {
        // A detached fragment skips the profile fetch.
        if (!isAdded) return
        IsraPassSdk.getInstance().fetchUpdatingUserProfileName { firstName ->
            initUserProfile(rideId, firstName)
        }
    }

    fun startTrainRide() {
        DebugLog.debug(logTag, "startTrainRide")
        // When the flag is off, nothing is started and the tap listeners are left as they were.
        if (!IsraPassSdk.getInstance().dataRepository.isSdkFlagEnabled) {
            DebugLog.debug(logTag, "startTrainRide abort - last ride not fetched")
            return
        }
        val context = activity as RPMainActivity
        mainBinding?.trainScan?.rootCard?.setOnClickListener(null)
        trainRideBinding?.ticketWrapperTrain?.setOnClickListener(null)

        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            ensureLocationEnabled()

            trainRideBinding?.ticketWrapperTrain?.setOnClickListener { onCloseClick2(it) }
            return
        }

        // Background location is required only when the SDK interface is present and enabled. A
        // null interface counts as disabled.
        val isSdkLocationEnabled = IsraPassSdk.getInstance().ipsdkInternalInterface?.isEnabled == true
        if (isSdkLocationEnabled) {
            if (!locationViewModel.hasBackgroundLocationPermission(context)) {
                goToPermission()
                return
            }
        }
        // Without a progress view, no observer is attached and no ride is started.
        trainRideBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, true)
            trainHelper.startRideLiveData.observe(viewLifecycleOwner) { response ->
                handleTrainRideResponse(response)
            }
            trainHelper.startTrainRide()
        }
    }

    fun travelOtherTrains() {
        DebugLog.debug(logTag, "travelOtherTrains")
        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            ensureLocationEnabled()

            trainBinding?.ticketWrapper?.setOnClickListener(this)
            return
        }
        trainBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, true)
            trainBinding?.ticketWrapper?.setClickable(false)
            // With price options, the arrival station is chosen on another screen. The progress
            // indicator stays shown and the ticket stays unclickable when navigating away.
            if (hasPriceOptions()) {
                val action = ScanBarcodeFragmentDirections
                    .actionScanBarcodeFragmentToSelectArrivalStationLightRailFragment()
                navController?.navigate(action)
                return
            }
            otherTrainsHelper.travelLiveData.observe(viewLifecycleOwner) { response ->
                handleTravelOtherTrains(response)
            }
            // Refresh stays disabled while the travel request is outstanding.
            trainBinding?.refreshStationCard?.setEnabled(false)
            otherTrainsHelper.fetchTravelTrain()
        }
    }

    // endregion

    fun updatePriceOptions() {
        trainBinding?.descriptionText?.setText(getString(R.string.ravpass_ride_price))
        val result = rideRepository.nextRideResult
        val options = result?.nextRideResponse?.data?.price_options
        if (options.isNullOrEmpty()) {
            trainBinding?.lightRailPricesText?.setText(null)
            return
        }
        // A missing result counts as zero extra passengers.
        val passengerCount = rideRepository.nextRideResult?.newExtraPassengers ?: 0
        // With no extra passengers, each option shows its base price alone.
        val extraPassengerPriceZero2 = passengerCount == 0
        val priceStrings = mutableListOf<String>()
        if (extraPassengerPriceZero2) {
            options.forEach {
                val basePriceVal = it.totalAfterDiscount2
                val timeLabel = it.relatedText
                val currentStr = if (basePriceVal != null && timeLabel != null) {
                    val baseCost = basePriceVal
                    val finalCost = baseCost
                    val priceStr = UiUtils.formatIlsAgorot(finalCost)
                    "$priceStr $timeLabel"
                } else null
                currentStr?.let { priceStrings.add(it) }
            }
        } else {
            options.forEach {
                val extraPriceVal = it.singleExtraPassengerPrice
                val basePriceVal = it.totalAfterDiscount2
                val timeLabel = it.relatedText
                // Options missing the extra price, the base price or the label are left out. For
                // example, base 1000, extra 500 and two passengers give 2000 before formatting.
                val currentStr = if (extraPriceVal != null && basePriceVal != null && timeLabel != null) {
                    val baseCost = basePriceVal
                    // Each extra passenger adds the per-passenger price on top of the base price.
                    val finalCost = baseCost + (passengerCount * extraPriceVal)
                    val priceStr = UiUtils.formatIlsAgorot(finalCost)
                    "$priceStr $timeLabel"
                } else null
                currentStr?.let { priceStrings.add(it) }
            }
        }
        // One line per option that had a complete price.
        val joinedStr = priceStrings.reduce {a, b -> "$a\n$b"}
        trainBinding?.lightRailPricesText?.setText(joinedStr)
    }

    fun updateScanLayout() {
        val activity = activity as? RPMainActivity ?: return
        val hasFine = locationViewModel.hasFineLocationPermission(activity)
        // GPS is awaited only with fine permission and location turned on. The camera layout below
        // is updated either way.
        if (hasFine && locationViewModel.isLocationEnabled(activity)) {
            waitForGpsAndUpdateUI()
        }
        val hasCamera = activity.hasCameraPermission()
        if (!hasCamera) {
            barcodeBinding?.scanBackgroundNoCamera?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray_11, null))
            barcodeBinding?.scanBackgroundNoCamera?.visibility = VISIBLE
            barcodeBinding?.scanNoCameraContainer?.visibility = VISIBLE
            barcodeBinding?.torchButton?.visibility = GONE
            barcodeBinding?.scanNoCameraIcon?.setOnClickListener { onPermissionDeniedClick(it) }
            barcodeBinding?.settingsPermissionText?.visibility = VISIBLE
        } else {
            barcodeBinding?.scanBackgroundNoCamera?.visibility = View.GONE
            barcodeBinding?.scanBackground?.visibility = View.VISIBLE
            barcodeBinding?.scanNoCameraContainer?.visibility = GONE
            barcodeBinding?.torchButton?.visibility = View.VISIBLE
            barcodeBinding?.settingsPermissionText?.visibility = GONE
        }
    }

    fun waitForGpsAndUpdateUI() {
        DebugLog.debug(logTag, "waitForGpsAndUpdateUI")
        val context = activity ?: return
        // The activity may still be present after the view is gone, so both are checked before
        // touching bindings.
        if (!isAdded || view == null) {
            return
        }
        // Only one indicator is shown, in the order expanded, alt mode, then location checking.
        // Location updates start even when none of these apply.
        if (isExpanded) {
            UiUtils.setProgressVisible(trainRideBinding?.scanProgress, true)
        } else if (isAltMode) {
            UiUtils.setProgressVisible(trainBinding?.scanProgress, true)
        } else if (isLocationChecking) {
            UiUtils.setProgressVisible(barcodeBinding?.scanProgress, true)
        }
        locationViewModel.startLocationUpdates(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DebugLog.debug(logTag, "onActivityResult")
        // Any other result leaves the UI unchanged.
        if (resultCode == Activity.RESULT_OK) {
            waitForGpsAndUpdateUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending flag and the last response are reset so a recreated view does not act on
        // them.
        isCheckoutPending = false
        trainViewModel.routeDetails.removeObservers(this)
        trainViewModel.routeDetails.value = null
    }

    override fun onPause() {
        super.onPause()
        // All of this cleanup runs only while the barcode progress view exists. That includes
        // releasing keep-screen-on and removing the page decoration.
        barcodeBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, false)
            resetTrainViews()
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mainBinding?.boardingPassRecycler?.removeItemDecoration(itemDecoration)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
