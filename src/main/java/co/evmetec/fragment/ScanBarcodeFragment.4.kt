package co.evmetec.fragment

import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import co.evmetec.DebugLog
import co.evmetec.QRCamera.CodeCallback
import co.evmetec.R
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.ipsdk.RecentLocation
import co.evmetec.israpasssdk.ApiResult
import co.evmetec.listeners.ScanFlowListener
import co.evmetec.model.ProfileState
import co.evmetec.model.RouteDetailsRepo
import co.evmetec.utils.FareCalculator
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.ReadyChecker
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.LocationViewModel
import co.evmetec.viewmodel.LoginFlowViewModel
import co.evmetec.viewmodel.PaymentViewModel
import co.evmetec.viewmodel.RideDataViewModel
import co.evmetec.viewmodel.RouteDetailsViewModel

class ScanBarcodeFragment : BaseFragment(R.layout.ipsdk_fragment_scan_barcode),
    View.OnClickListener, ScanFlowListener {

    var appSettings: ReadyChecker? = null

    lateinit var bundleHelper: FareCalculator
    private var lastLocation: Location? = null
    private var isProcessing = false

    private lateinit var trainHelper: TrainHelper
    private lateinit var otherTrainsHelper: OtherTrainsHelper

    private var barcodeScanPending = false
    private var currentRide: ProfileState? = null
    private var isCheckoutPending = false

    private val logTag = "ScanBarcodeFragment"
    private val locationNullMessage = "location is null"

    private val routeStateViewModel by activityViewModels<RideDataViewModel>()
    private val locationModel by activityViewModels<RouteDetailsViewModel>()
    private val permissionViewModel by activityViewModels<LocationViewModel>()
    private val profileViewModel by activityViewModels<LoginFlowViewModel>()
    private val cardModel by activityViewModels<PaymentViewModel>()

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the fragment is created.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onCameraPermissionResult(granted)
        }

    private val codeCallback: CodeCallback = CodeCallback { result ->
        onCodeScanned(result)
    }

    private fun onLocationUpdate(locationHolder: RecentLocation) {
        val globalLocation = locationHolder.getRecentLocation()
        if (globalLocation == null) {
            DebugLog.verbose(logTag, "locationHolder.currentLocation unusable")
            return
        }
        DebugLog.verbose(
            logTag,
            "setLocationObserver: lon:${globalLocation.longitude} lat:${globalLocation.latitude}"
        )
        // While a checkout is pending, location updates are logged but nothing else happens.
        if (!isCheckoutPending) {
            val previousLocation = lastLocation
            // Updates less than 300 m from the last accepted location are ignored. Only a location
            // that gets past the view check below is stored as the new reference point.
            if (previousLocation != null && previousLocation.distanceTo(globalLocation) < 300f) return
            if (bundleHelper.needsRefresh()) {
                refreshFareState()
            }
            // If the barcode view is gone, this returns before lastLocation is stored, so the next
            // update is handled in full again.
            val progress = getBarcodeBinding()?.scanProgress ?: return
            UiUtils.setProgressVisible(progress, show = false)
            UiUtils.setProgressVisible(getTrainBinding()?.scanProgress, show = false)
            UiUtils.setProgressVisible(getTrainRideBinding()?.scanProgress, show = false)
            lastLocation = globalLocation
        }
    }

    private fun handleRouteDetails(data: RouteDetailsRepo?) {
        val context = activity ?: return
        if (data == null) return

        // Observers are removed before the result is used, so each response is handled once. A
        // result that arrives while the fragment is not resumed is dropped.
        locationModel.getRouteDetails().removeObservers(this)

        if (data.isSuccessful()) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val currentState = routeStateViewModel.getRideData().value
                val selectedRoute = data.getRouteDetails()?.find { it.getRouteId() == currentState?.getTime() }
                val originStop = selectedRoute?.getStops()?.find { it.getStopCode() == currentState?.getOriginId() }

                currentState?.setZone(originStop?.getCityName())

                // Largest distance from the origin stop to any later stop of the route
                var maxDistance: Double? = null
                selectedRoute?.getStops()?.let { stops ->
                    maxDistance = stops.maxOfOrNull { stop ->
                        if ((stop.getStopSequence() ?: 0) >= (originStop?.getStopSequence() ?: 0)) {
                            // results[0] is the distance in metres. It stays 0 when any coordinate
                            // is missing.
                            val results = FloatArray(4)
                            val lat1 = originStop?.getStopLat()
                            val lon1 = originStop?.getStopLon()
                            val lat2 = stop.getStopLat()
                            val lon2 = stop.getStopLon()
                            if (lat1 != null && lon1 != null && lat2 != null && lon2 != null) {
                                Location.distanceBetween(lat1, lon1, lat2, lon2, results)
                            }
                            results[0].toDouble()
                        } else 0.0
                    } ?: 0.0
                }

                // If no route matched, indexOf returns -1, which is stored as is.
                currentState?.setPassengerCount(data.getRouteDetails()?.indexOf(selectedRoute) ?: 0)
                DebugLog.verbose(logTag, "routeIndex ${currentState?.getPassengerCount()}")
                DebugLog.verbose(logTag, "maxDistance $maxDistance")

                // A route reaching more than 15 km (15000 m) past the origin sends the user to
                // nearby routes instead of ride approval.
                if ((maxDistance ?: 0.0) > 15000.0) {
                    val nav = getNavController()
                    if (nav?.currentDestination?.id == R.id.scanBarcodeFragment) {
                        val progress = getBarcodeBinding()?.scanProgress ?: return
                        UiUtils.setProgressVisible(progress, show = false)
                        goToNearByRoutes()
                    }
                    // This is checked again after the navigation above; if the nearby-routes
                    // screen is now showing, it navigates once more with a null argument.
                    if (getNavController()?.currentDestination?.id == R.id.nearByRoutesFragment) {
                        getNavController()?.navigate(NearByRoutesFragmentDirections.from(null))
                    }
                } else {
                    // last() throws on an empty stop list; a null list yields null.
                    val lastStop = selectedRoute?.getStops()?.last()

                    currentState?.setDestination(lastStop?.getStopCode())
                    if (currentState != null && lastStop != null) {
                        lastStop.getStopName()
                    }
                    currentState?.setDestinationSeq(lastStop?.getStopSequence())
                    currentState?.setCategory(lastStop?.getCityName())

                    // Stop count is the destination sequence minus the origin sequence, e.g. 10 -
                    // 3 = 7. It is set only when both sequences are known.
                    lastStop?.getStopSequence()?.let { destSeq ->
                        originStop?.getStopSequence()?.let { originSeq ->
                            IsraPassSdk.getInstance().dataRepository.setStopCount(destSeq - originSeq)
                        }
                    }

                    val nav = getNavController()
                    if (nav?.currentDestination?.id == R.id.scanBarcodeFragment) {
                        val progress = getBarcodeBinding()?.scanProgress ?: return
                        UiUtils.setProgressVisible(progress, show = false)
                        getNavController()?.navigate(
                            ScanBarcodeFragmentDirections.toApproveRideFragment()
                        )
                    }
                }
            }
        } else if (data.getServerErrorTitle() != null) {
            UiUtils.showTitledAlert(context, data.getServerErrorTitle())
        } else {
            showErrorWithCallbacks({ checkLocationForCheckout() }, { clearPendingState() })
        }
    }

    private fun onRetryDialogCancel(dialog: DialogInterface) {
        clearPendingState()
    }

    private fun onRetryDialogConfirm(dialog: DialogInterface, which: Int) {
        clearPendingState()
    }

    private fun onScanButtonClick(view: View) {
        checkLocationForCheckout()
    }

    private fun onProfileButtonClick(activity: FragmentActivity, view: View) {
        setNavigationIcon(R.drawable.back_arrow) { activity.onBackPressedDispatcher.onBackPressed() }
        val action = ScanBarcodeFragmentDirections.toProfileFragment()
        getNavController()?.navigate(action)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        refreshTrainState()
    }

    private fun handlePriceResult(result: ApiResult?) {
        // If the train view is gone, the result is not handled at all.
        val progress = getTrainBinding()?.scanProgress ?: return
        UiUtils.setProgressVisible(progress, show = false)

        when {
            result == null -> {
                showErrorWithCallbacks({ checkLocationForCheckout() }, { clearPendingState() })
            }
            result.isSuccess() -> {
                DebugLog.debug(logTag, "getOtherPrice: success")
                // The pending scan flag is cleared only on success.
                barcodeScanPending = false
                val rideData = getDataRepository2().getTrainRideData()
                if (rideData == null) {
                    showErrorWithCallbacks({ checkLocationForCheckout() }, { clearPendingState() })
                    return
                }
                // With no price options, checkout goes ahead at once with the single price.
                // Otherwise the options are shown for the user to choose.
                if (!hasPriceOptions()) {
                    val qr = getDataRepository2().getTrainRideData()?.getRideResponse()?.getData()?.getQr()
                    checkoutNextTrain(otherTrainsHelper.getOtherTrainsSinglePrice(), qr)
                } else {
                    updatePriceOptions()
                }
            }
            // Retryable errors open the no-credit-card dialog, with the error list joined by
            // spaces.
            result.isRetryable() -> {
                val errorMessage = result.getError()?.message
                val errors = result.getError()?.errors?.joinToString(" ")
                showNoCreditCardDialog(errorMessage, errors)
            }
            result.getError() != null -> {
                showErrorResponse(result.getError())
            }
            else -> {
                showErrorWithCallbacks({ checkLocationForCheckout() }, { clearPendingState() })
            }
        }
    }

    private fun profileResponse(rideState: ProfileState?) {
        DebugLog.debug(logTag, "observerProfile response")
        val context = activity ?: return
        if (rideState != null && rideState.hasData()) {
            // Observation stops after the first response that has data, so later emissions are
            // ignored.
            getMainViewModel().getProfileData().removeObservers(viewLifecycleOwner)
            currentRide = rideState
            rideState.getProfile()?.let { profile ->
                getDataRepository2().setMyProfile(profile)
                profile.getData()?.getProfiles()?.let { profiles ->
                    for (item in profiles) {
                        // Only the first approved profile is used; the return ends the loop. If no
                        // profile is approved, nothing further happens.
                        if (item.getStatus()?.getName() == "approved") {
                            // All four fields must be non-empty before the profile is marked
                            // ready.
                            if (item.getRequestData()?.getIdNumber()?.isNotEmpty() == true &&
                                item.getRequestData().getFirstName().isNotEmpty() &&
                                item.getRequestData().getDateOfBirth().isNotEmpty() &&
                                item.getRequestData().getLastName().isNotEmpty()) {
                                appSettings?.setProfileReady(true)
                                refreshUserProfile(item.getRequestData().getIdNumber())
                                checkPermissionsAfterProfile()
                            } else {
                                appSettings?.setProfileReady(false)
                                IsraPassSdk.getInstance()
                                    .openDiscountProfileScreen(context, true)
                            }
                            return
                        }
                    }
                }
            }
        } else if (rideState?.getError() != null) {
            UiUtils.showTitledAlert(context, rideState.getError())
        } else {
            // Retry clears the pending state, and the other choice closes the activity.
            showErrorWithCallbacks({ clearPendingState() }, { context.finish() })
        }
    }

}

/**
 * No-op click handler for dialogs that only need dismissing.
 */
private fun onEmptyDialogClick(_d: DialogInterface, _i: Int) {}
