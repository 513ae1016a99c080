/*
 * Runs the main scan screen. A camera reads QR codes for bus rides, two expandable cards start,
 * price and end rides on the train and on other rail lines, and a horizontal recycler shows the
 * active tickets as swipeable cards. Scans and card taps first pass location and permission
 * checks, then call the helpers or the data repository. Their LiveData answers come back to the
 * companion handlers, which hide the spinner, rewire the card's click listeners, and then either
 * navigate or show a retry or error dialog. State shared between these steps sits in the mutable
 * flags and in the SDK's data repository. onResume re-subscribes the observers, restores the saved
 * ride and rebuilds the card layout from the flags; onPause and onStop pause the camera and stop
 * location updates.
 */
package co.evmetec.fragment

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import co.evmetec.DebugLog
import co.evmetec.FusedFetcher
import co.evmetec.PageIndicatorDecoration
import co.evmetec.QRCamera.CodeCallback
import co.evmetec.QRCamera.QRCamera
import co.evmetec.R
import co.evmetec.SdkSession
import co.evmetec.activity.DrawerLocker
import co.evmetec.activity.RPMainActivity
import co.evmetec.adapter.BoardingPassOverlayAdapter
import co.evmetec.databinding.BarcodeScanBinding
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.databinding.CreateTicketTrainBinding
import co.evmetec.databinding.MainToolbarBinding
import co.evmetec.databinding.MarketplaceItemBinding
import co.evmetec.databinding.OtherTicketCardBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.ipsdk.RecentLocation
import co.evmetec.israpasssdk.ApiOutcome
import co.evmetec.israpasssdk.ApiResult
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.IPDataRepository
import co.evmetec.model.ProfileState
import co.evmetec.model.RideSearchState
import co.evmetec.model.RouteDetailsRepo
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.superdecoder.code.CodeResult
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.AppStore
import co.evmetec.utils.DateUtils
import co.evmetec.utils.FareCalculator
import co.evmetec.utils.ImageViewUtils
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.ReadyChecker
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.UiUtils
import co.evmetec.utils.setProgressVisible
import co.evmetec.utils.showCameraPermissionDialog
import co.evmetec.viewmodel.LocationViewModel
import co.evmetec.viewmodel.LoginFlowViewModel
import co.evmetec.viewmodel.PaymentViewModel
import co.evmetec.viewmodel.RideDataViewModel
import co.evmetec.viewmodel.RidePagerViewModel
import co.evmetec.viewmodel.RouteDetailsViewModel
import com.bumptech.glide.Glide

// Barcode scanner screen — handles QR scanning, trip start/end, and shows
// the active/pending ride cards.
class ScanBarcodeFragment : BaseFragment(R.layout.ipsdk_fragment_scan_barcode), View.OnClickListener,
    OnItemClickListener {

    /**
     * Built in onCreate only when the host is an RPMainActivity. Otherwise it stays null, and the
     * setProfileReady and setSignTosReady calls made through it do nothing.
     */
    var appSettings: ReadyChecker? = null
    /**
     * onLocationUpdate asks it through needsRefresh whether the other-trains fares must be fetched
     * again after a move.
     */
    lateinit var bundleHelper: FareCalculator
    /**
     * The last location that onLocationUpdate acted on. Later updates closer than 300 m to it are
     * ignored. onResume resets it to null, so the first update after a resume is not filtered by
     * distance.
     */
    var lastLocation: Location? = null
    /**
     * Mirrors the torch state. onClick toggles it, and expandTrainView switches the torch off
     * before the cards change.
     */
    var isTorchOn = false
    /**
     * Created in onViewCreated only when an activity is attached. The resume methods hand it the
     * travel response whose tickets it shows.
     */
    var ridesAdapter: BoardingPassOverlayAdapter? = null
    /**
     * Page-indicator dots in white. They are added to the ticket recycler when a ride carries more
     * than one encrypted QR and removed again in onPause. Because it is lateinit, onViewCreated
     * must run before any resume method reads it.
     */
    lateinit var itemDecoration: PageIndicatorDecoration
    var vibrator: Vibrator? = null
    /**
     * Keeps checkPermissions from opening the location-permission screen a second time while the
     * first request is still out. resetState in onResume and resumeScanning clear it.
     */
    var isProcessing = false
    lateinit var otherTrainsHelper: OtherTrainsHelper
    lateinit var trainHelper: TrainHelper
    /**
     * Set together with lastScannedCode by callQrScanBus, before the location check, so the code
     * is kept even when the scan stops for a missing location.
     */
    var qrCode: String? = null
    /**
     * Replayed through callQrScanBus when the bus revalidation screen reports result 0
     * (onRevalidationResult).
     */
    var lastScannedCode: String? = null
    /**
     * Set by openPaymentMethods just before the payment-method screen opens.
     */
    var isPaymentMethodOpened = false
    /**
     * True while the bus scanner is shown (expandBusView). waitForGpsAndUpdateUI uses it as the
     * last choice when it picks which card's spinner to show.
     */
    var isLocationChecking = false
    /**
     * Set after a bus revalidation succeeds. While it is true, onLocationUpdate ignores new
     * locations and onResume shows the train card's spinner. clearPendingState and onDestroyView
     * reset it.
     */
    var isCheckoutPending = false
    var isCheckoutCreated = false
    var isRefreshPending = false
    /**
     * Set when an error or retry dialog is dismissed, and cleared when a request succeeds. While
     * it is set, setActive labels the train ticket button "try again" instead of its normal text.
     */
    var barcodeScanPending = false
    /**
     * Set when the not-in-train-station screen returns 0. In both branches of setActive it takes
     * precedence over barcodeScanPending and gives the in-station retry label.
     */
    var inStationRetry = false
    /**
     * The train card's requested state. onResume reopens the card when it is true, and navigations
     * to train checkout clear it so that the card comes back closed.
     */
    var isExpanded = false
    /**
     * Set by expandOtherTrains. When isExpanded is false, onResume uses it to reopen the
     * other-trains card.
     */
    var isAltMode = false
    /**
     * The last profile state that arrived with data (profileResponse). onConnectionChanged stops
     * the view model only while this is null.
     */
    var currentRide: ProfileState? = null
    /**
     * Bound in onViewCreated. Every other card binding is read through it, so until then all view
     * work done through them is skipped.
     */
    var boardingBinding: BoardingPassBinding? = null
    /**
     * When this is true, expandOtherTrains resets it and resumes the scanner, and onStop resets it
     * and pauses the scanner.
     */
    var cameraPaused = false
    @JvmField
    val logTag = "ScanBarcodeFragment"
    val locationNullMessage = "location is null"
    /**
     * Kept as a field so that the same instance added in onViewCreated can be removed in
     * onDestroyView. Each navigation change refreshes the train card's disabled overlay.
     */
    private val destinationListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }

    /**
     * Activity-scoped view models, shared with the other screens of the same activity; the getters
     * further down expose three of them under other names.
     */
    private val routeStateViewModel by activityViewModels<RideDataViewModel>()
    private val locationModel by activityViewModels<RouteDetailsViewModel>()
    private val permissionViewModel by activityViewModels<LocationViewModel>()
    private val profileViewModel by activityViewModels<LoginFlowViewModel>()
    private val cardModel by activityViewModels<PaymentViewModel>()

    /**
     * Every code decoded by the camera goes to onBarcodeResult. qrCamera wraps this callback and
     * is handed to the scanner view by setBarcodeScannerCallback and resumeScanning.
     */
    private val codeCallback: CodeCallback = CodeCallback { result ->
        onBarcodeResult(result)
    }
    val qrCamera: QRCamera = QRCamera(codeCallback)

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. Each answer goes to onCameraPermissionResult.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onCameraPermissionResult(this, it) }

    companion object {
        const val INITIAL_STATE = 0
    

        /**
         * Handles the answer to startOtherRide. A null answer offers a retry dialog. Result codes
         * 10 and 8 and other server errors each get their own branch. A known bus agency code
         * sends the user to bus revalidation. Otherwise the card switches to its create-ticket
         * form and asks for the fares.
         */
        fun handleOtherRideResponse(fragment: ScanBarcodeFragment, it: TrainRideResponse?) {
            DebugLog.debug(fragment.logTag, "startOtherRideLiveData observed")
            // When the other-trains card or its spinner is gone, the handler does nothing at all,
            // including rewiring the listeners.
            fragment.trainBinding?.scanProgress?.let { UiUtils.setProgressVisible(it, false) } ?: return
            fragment.trainBinding?.root?.setOnClickListener(fragment)
            if (it == null) {
                // After a null answer, a tap on the ticket button opens customer support instead
                // of retrying; the dialog's own button retries through startOtherRide.
                fragment.trainBinding?.ticketWrapper?.setOnClickListener { fragment.goToCustomerSupport() }
                fragment.showDialogWithCallbacks(
                    { fragment.startOtherRide() },
                    { ShowTryAgainDialog(fragment)() }
                )
                return
            }

            val error = it.serverError
            if (error != null) {
                // For every server error a later tap on the ticket button retries startOtherRide,
                // whatever branch below runs.
                fragment.trainBinding?.ticketWrapper?.setOnClickListener { fragment.startOtherRide() }
                when (error.resultCode) {
                    10 -> {
                        // Code 10 takes the user back to the scan screen, and only when the bus
                        // card's spinner exists.
                        fragment.barcodeBinding?.scanProgress?.let {
                            UiUtils.setProgressVisible(it, false); BaseFragment.goToScanBarcode(fragment)
                        }
                        return
                    }
                    8 -> {
                        fragment.trainBinding?.scanProgress?.let {
                            UiUtils.setProgressVisible(it, false)
                            fragment.showErrorDetails(error.message, error.errors?.joinToString(" "))
                        }
                        return
                    }
                }
                fragment.showErrorAlert(error)
                return
            }

            // Bus code check
            val busCompanyCode = it.data?.agencyId
            // An agency code that the repository already holds means the ride must be revalidated
            // as a bus ride before the train flow can go on.
            if (IsraPassSdk.getInstance().dataRepository.hasAgencyCode(busCompanyCode)) {
                DebugLog.debug(fragment.logTag, "startOtherRide isBusReValidationCheckNeeded true")
                val nc = fragment.getNavController()
                // Navigating only while this screen is the current destination keeps the action
                // from being run on another destination, where Navigation would throw because the
                // action is not found.
                if (nc?.currentDestination?.id == R.id.scanBarcodeFragment) {
                    fragment.goToBusRevalidation(true)
                }
                return
            }
            // regular train code flow
            fragment.trainBinding?.extraPassengersWrapper?.visibility = View.VISIBLE
            // A successful start clears both retry flags, so later labels from setActive are
            // normal again.
            fragment.inStationRetry = false
            fragment.barcodeScanPending = false
            DebugLog.debug(fragment.logTag, "startOtherRide: success")
            fragment.trainBinding?.refreshStationCard?.visibility = View.VISIBLE
            fragment.trainBinding?.passengersAmountTitleText?.visibility = View.VISIBLE
            fragment.trainBinding?.buttonSubtitleText?.visibility = View.VISIBLE
            fragment.trainBinding?.buttonTitleText?.text = fragment.getString(R.string.create_ticket)
            fragment.trainBinding?.ticketWrapper?.setOnClickListener(fragment)
            fragment.trainBinding?.boardingStationNameText?.text = it.data?.stop?.name ?: "-"
            fragment.trainBinding?.scanProgress?.visibility = View.GONE
            fragment.trainBinding?.buttonTitleText?.text = fragment.getString(R.string.create_ticket)

            // Once the station is known, the fares for it are requested, and the answer arrives in
            // handlePriceResult.
            fragment.loadOtherPrices()
        }

        /**
         * If Android says a rationale should be shown, the system dialog is asked for again.
         * Otherwise, when the permission was never asked or was permanently denied, the app's
         * system settings page is opened.
         */
        fun requestCameraPermission(fragment: ScanBarcodeFragment, v: View) {
            // Request CAMERA permission at runtime
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                // No rationale to show: open the app's settings page instead
                val openSettingsIntent = Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.activity?.packageName, null)
                )
                fragment.startActivity(openSettingsIntent)
            }
        }

        /**
         * Handles the answer to checkoutTrainRide, which ends a train ride. Null offers a retry,
         * code 10 goes to train checkout, code 8 shows error details, other errors show a message
         * dialog, and success moves on to checkoutNextTrain with the returned QR.
         */
        fun handleCheckoutTrainResponse(fragment: ScanBarcodeFragment, it: TrainRideResponse?) {
            fragment.trainRideBinding?.scanProgress?.let { UiUtils.setProgressVisible(it, false) } ?: return
            if (it == null) {
                // A tap on the train ticket button after a null answer runs the checkout again
                // through checkLocationForCheckoutTrainRide.
                fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener { onRetryClicked(fragment, it) }
                fragment.showDialogWithCallbacks(
                    { fragment.checkoutTrainRide(IsraPassSdk.getInstance().currentLocation) },
                    { ShowTryAgainDialog(fragment)() }
                )
                return
            }

            val error = it.serverError
            if (error != null) {
                fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener { onRetryTapped(fragment, it) }
                when (error.resultCode) {
                    // Code 10 leads to the train checkout screen. isExpanded is cleared first, so
                    // the train card is closed when this screen resumes.
                    10 -> {
                        val nc = fragment.getNavController()
                        if (nc?.currentDestination?.id == R.id.scanBarcodeFragment) {
                            fragment.isExpanded = false
                            fragment.getNavController()?.navigate(
                                ScanBarcodeFragmentDirections.toTrainCheckoutFragment()
                            )
                        }
                        return
                    }
                    8 -> {
                        fragment.showErrorDetails(error.message, error.errors?.joinToString(" "))
                        return
                    }
                }
                // showMessageDialog sets barcodeScanPending and the try-again status when it is
                // dismissed, the same as showErrorAlert.
                fragment.showMessageDialog(error)
                return
            }
            // regular train code flow
            DebugLog.debug(fragment.logTag, "checkoutTrainRide: success")
            fragment.barcodeScanPending = false
            // The QR string from the checkout answer becomes the ride id that checkoutNextTrain
            // later passes to refreshUserProfile.
            fragment.checkoutNextTrain(it.data?.qr)
        }

        /**
         * Handles an ApiOutcome for the next-ride checkout. Success goes to train checkout. A
         * retryable outcome offers to add a payment card. No error object offers a plain retry,
         * code 8 shows the details, and any other error shows a message dialog.
         */
        fun handleTrainCheckoutResult(fragment: ScanBarcodeFragment, res: String?, it: ApiOutcome) {
            DebugLog.debug(fragment.logTag, "trainCheckout observed")
            fragment.trainRideBinding?.scanProgress?.let { UiUtils.setProgressVisible(it, false) } ?: return

            if (it.isSuccess) {
                DebugLog.debug(fragment.logTag, "nextRideCheckoutTrain: success")
                val nc = fragment.getNavController()
                if (nc?.currentDestination?.id == R.id.scanBarcodeFragment) {
                    fragment.isExpanded = false
                    fragment.getNavController()?.navigate(
                        ScanBarcodeFragmentDirections.toTrainCheckoutFragment()
                    )
                }
                return
            } else if (it.isRetryable()) {
                fragment.activity?.let { act ->
                    UiUtils.showCustomDialog(act,
                        act.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_title),
                        act.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_text),
                        act.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button), {
                            // The dialog can outlive the fragment, so the callback returns before
                            // touching views or getString once the fragment is detached.
                            if (!fragment.isAdded) return@showCustomDialog
                            fragment.trainRideBinding?.ticketWrapperTrain
                                ?.setOnClickListener { onRetryClicked(fragment, it) }
                            fragment.trainRideBinding?.createTicketTitle?.text =
                                fragment.getString(R.string.button_try_again)

                            // After the card dialog, a second retry dialog repeats
                            // checkoutNextTrain with the same res value that was given to this
                            // handler.
                            fragment.showDialogWithCallbacks(
                                { fragment.checkoutNextTrain(res) },
                                { ShowTryAgainDialog(fragment)() }
                            )
                        }, {
                            ShowTryAgainDialog(fragment)()
                        })
                }
            } else if (it.error == null) {
                fragment.showDialogWithCallbacks(
                    { fragment.checkoutNextTrain(res) },
                    { ShowTryAgainDialog(fragment)() }
                )
            } else {
                // Code 8 carries a list of error lines, which are joined with spaces into the
                // alert body.
                if (it.error.resultCode == 8) {
                    val msg = it.error.message
                    val data = it.error.errors?.joinToString(" ")
                    fragment.showErrorDetails(msg, data)
                } else {
                    fragment.showMessageDialog(it.error)
                }
            }
        }
    

        private fun notifyObserverOne(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverTwo(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverThree(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverFour(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverFive(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun ignoreDialogClick(di: DialogInterface, which: Int) { }

        private fun ignoreDialogDismiss(di: DialogInterface, which: Int) { }

        /**
         * Handles the answer to observeTravelTrain, which asks for the train entrance ticket. It
         * returns at once when the train card or its spinner is gone. Only that early return skips
         * re-enabling the refresh-station card at the end.
         */
        private fun handleTravelTrainResponse(fragment: ScanBarcodeFragment, res: TravelResponse?) {
            val binding = fragment.trainRideBinding ?: return
            val progressBar = binding.scanProgress ?: return
            progressBar.setProgressVisible(false)

            if (res == null) {
                fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener(fragment)
                // For a null answer, the retry goes back through the full permission chain, and a
                // dismiss restarts the camera.
                fragment.showDialogWithCallbacks(
                    okAction = { fragment.checkPermissions() },
                    dismissAction = { fragment.resumeScanning() }
                )
            } else if (res.serverError != null) {
                fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener(fragment)
                fragment.showErrorAlert(res.serverError)
            } else {
                DebugLog.debug(fragment.logTag, "getTravelTrain: success")
                // On success both retry flags are cleared before the screen changes.
                fragment.barcodeScanPending = false
                fragment.inStationRetry = false

                val isScanScreen = fragment.getNavController()
                    ?.currentDestination?.id == R.id.scanBarcodeFragment

                if (isScanScreen) {
                    // The SDK's internal interface is stopped before the train entrance screen
                    // opens; it is skipped when another screen is already current.
                    IsraPassSdk.getInstance().getIPSDKInternalInterface()?.onStop()
                    fragment.getNavController()?.navigate(
                        ScanBarcodeFragmentDirections.toTrainEntranceFragment()
                    )
                }

            }
            // observeTravelTrain disabled this card while the request ran; it is enabled again for
            // every answer that reaches this point.
            fragment.trainRideBinding?.cvTrainRefreshStation?.isEnabled = true
        }

        /**
         * The other-trains counterpart of handleTravelTrainResponse, for the answer of
         * travelOtherTrains. The retry it offers calls travelOtherTrains again.
         */
        private fun handleTravelOtherTrains(fragment: ScanBarcodeFragment, res: TravelResponse?) {
            val binding = fragment.trainBinding ?: return
            val progressBar = binding.scanProgress ?: return
            progressBar.setProgressVisible(false)

            if (res == null) {
                fragment.trainBinding?.ticketWrapper?.setOnClickListener(fragment)
                fragment.showDialogWithCallbacks(
                    fragment::travelOtherTrains,
                    fragment::resumeScanning)

            } else if (res.serverError != null) {
                fragment.trainBinding?.ticketWrapper?.setOnClickListener(fragment)
                fragment.showErrorAlert(res.serverError)

            } else {
                DebugLog.debug(fragment.logTag, "travelOtherTrains: success")
                fragment.barcodeScanPending = false
                fragment.inStationRetry = false

                val isScanScreen = fragment.getNavController()
                    ?.currentDestination?.id == R.id.scanBarcodeFragment

                if (isScanScreen) {
                    IsraPassSdk.getInstance().getIPSDKInternalInterface()?.onStop()
                    // The passenger counter is hidden and reset to one before leaving, so the card
                    // opens clean when the user comes back.
                    fragment.trainBinding?.sumPassengersText?.visibility = View.GONE
                    fragment.trainBinding?.sumPassengersText?.text = "1"

                    val directions = ScanBarcodeFragmentDirections.toOtherTrainEntranceFragment()
                    fragment.getNavController()?.navigate(directions)
                }
            }
            // Undoes the setEnabled(false) that travelOtherTrains set while the request was out.
            fragment.trainBinding?.refreshStationCard?.isEnabled = true
        }

        /**
         * Handles the answer to startTrainRide. Null wires the ticket button to the retry dialog
         * and also shows that dialog at once. Server errors rewire the button to startTrainRide,
         * and success switches the card to its create-entrance-ticket form.
         */
        fun handleTrainRideResponse(fragment: ScanBarcodeFragment, res: TrainRideResponse?) {
            val binding = fragment.trainRideBinding ?: return
            binding.scanProgress?.let { progressBar ->
                progressBar.setProgressVisible(false)

                if (res == null) {
                    // The same retry dialog is offered again on a later tap, after the first one
                    // has been dismissed.
                    fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener {
                        fragment.showDialogWithCallbacks(
                            okAction = { fragment.startTrainRide() },
                            dismissAction = { ShowTryAgainDialog(fragment)() }
                        )
                    }
                    fragment.showDialogWithCallbacks(
                        okAction = { fragment.startTrainRide() },
                        dismissAction = { ShowTryAgainDialog(fragment)() }
                    )
                    return@let
                }

                if (res.serverError != null) {
                    fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener {
                        fragment.startTrainRide()
                    }

                    when (res.serverError?.resultCode) {
                        // Code 10 switches to ending the ride through
                        // checkLocationForCheckoutTrainRide. This and the two branches below run
                        // only when the bus card's spinner exists.
                        10 -> {
                            fragment.barcodeBinding?.scanProgress?.let { scanProgress ->
                                scanProgress.setProgressVisible(false)
                                fragment.checkLocationForCheckoutTrainRide()
                            }
                        }
                        8 -> {
                            fragment.barcodeBinding?.scanProgress?.let { scanProgress ->
                                scanProgress.setProgressVisible(false)
                                fragment.showErrorDetails(
                                    res.serverError?.message,
                                    res.serverError?.errors?.joinToString(" ")
                                )
                            }
                        }
                        else -> {
                            fragment.barcodeBinding?.scanProgress?.let { scanProgress ->
                                scanProgress.setProgressVisible(false)
                                fragment.showErrorAlert(res.serverError)
                            }
                        }
                    }
                    return@let
                }

                fragment.inStationRetry = false
                fragment.barcodeScanPending = false

                DebugLog.debug(fragment.logTag, "startTrainRide: success")

                fragment.trainRideBinding?.cvTrainRefreshStation?.visibility = View.VISIBLE
                fragment.trainRideBinding?.passengersAmountTitle?.visibility = View.VISIBLE
                fragment.trainRideBinding?.createTicketSubtitle?.visibility = View.VISIBLE
                fragment.trainRideBinding?.createTicketTitle?.text = fragment.getString(R.string.ravpass_create_enterance_ticket)
                // With the fragment as the listener, the next tap reaches onClick, which requests
                // the entrance ticket through observeTravelTrain.
                fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener(fragment)

                // The station name is filled into a formatted string resource; a missing stop
                // gives a null argument.
                fragment.trainRideBinding?.boardingStationName?.text = fragment.getString(R.string.ravpass_train_station_android, res.data?.stop?.name)

                fragment.trainRideBinding?.trainStationIcon?.visibility = View.VISIBLE
                fragment.trainRideBinding?.plusPassengers?.visibility = View.VISIBLE

            }
        }
        private fun getTrainEntranceBinding(fragment: ScanBarcodeFragment) = fragment.barcodeBinding

        /**
         * Sets the status line only when a code is given; null leaves the status line as it is.
         */
        private fun applyResultCode(fragment: ScanBarcodeFragment, code: Int?) { code?.let { fragment.setStatusText(it) } }

        private fun applyStateCode(fragment: ScanBarcodeFragment, code: Int) { fragment.setStatusText(code) }

        private fun applyOtherTrainsExpanded(fragment: ScanBarcodeFragment, value: Boolean) { fragment.expandOtherTrains(value) }

        /**
         * Opens or closes the train card through expandTrainView; the revalidation observers call
         * it with true or false.
         */
        private fun applyLoadingState(fragment: ScanBarcodeFragment, value: Boolean) { fragment.expandTrainView(value) }

        /**
         * A denial that Android will no longer ask about, because no rationale is due, shows the
         * app's camera-permission dialog. The scan layout is refreshed in every case, so the
         * no-camera overlay matches the new permission state.
         */
        private fun onCameraPermissionResult(fragment: ScanBarcodeFragment, isGranted: Boolean) {
            if (!isGranted && !fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                fragment.activity?.showCameraPermissionDialog()
            }
            fragment.updateScanLayout()
        }

        private fun onStartScanClicked(fragment: ScanBarcodeFragment, view: View) { fragment.resumeScanning() }

        private fun onRetryClicked(fragment: ScanBarcodeFragment, view: View) { fragment.checkLocationForCheckoutTrainRide() }

        private fun onKeyPressed(
            fragment: ScanBarcodeFragment,
            v: View,
            keyCode: Int,
            event: KeyEvent
        ): Boolean { return fragment.barcodeBinding?.barcodeScanner?.onKeyDown(keyCode, event) == true }

        /**
         * A true isError marks the terms as not ready and opens the terms screen. False or null
         * marks them ready and restarts the scanner, and it also stops the view model when no ride
         * profile is held.
         */
        private fun onConnectionChanged(
            fragment: ScanBarcodeFragment,
            isError: Boolean?,
        ) {
            if (!fragment.isAdded) return

            val error = isError == true
            fragment.appSettings?.setSignTosReady(!error)
            if (error) {
                fragment.goToTermsFragment()
            } else {
                fragment.resetScanState()
                if (fragment.currentRide == null) fragment.viewModel.onStop()
            }
        }

        /**
         * Each call subscribes, for the lifetime of the view, to the SDK's message LiveData, whose
         * messages become error alerts, and then stores the user's name and refreshes the SDK.
         */
        private fun initUserProfile(
            fragment: ScanBarcodeFragment,
            userName: String,
            profileId: String,
        ) {
            if (!fragment.isAdded) return

            // The observer is bound to the view lifecycle, so it is removed when the view is
            // destroyed.
            IsraPassSdk.getInstance().getIPSDKInternalInterface()
                ?.getMessageLiveData()
                ?.observe(fragment.viewLifecycleOwner) { message ->
                    fragment.showErrorDetails(message, null)
                }
            IsraPassSdk.getInstance().setUserProfileName(userName)
            IsraPassSdk.getInstance().getIPSDKInternalInterface()?.refresh()
        }

        /**
         * A response counts as usable when its ride is marked uncompleted or it names a
         * destination station. For example, data that is null gives false, and an empty
         * destination code with uncompletedRide false also gives false.
         */
        fun hasUsableTravel(response: TravelResponse): Boolean {
            val data = response.data
            return data?.uncompletedRide == true || !data?.destinationStationCode.isNullOrEmpty()
        }

        /**
         * Only result 0 acts. The key is set back to null first, because a saved-state LiveData
         * hands its current value to every new observer and would otherwise repeat the replay.
         * Then the agency code is cleared and the last scanned code is sent again as a bus scan.
         */
        private fun onRevalidationResult(fragment: ScanBarcodeFragment, resultCode: Int?) {
            fragment.getNavController()?.currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Int>("fragment_result_revalidation_key_bus")
                ?.removeObservers(fragment)

            if (resultCode == 0) {
                fragment.getNavController()?.currentBackStackEntry?.savedStateHandle?.set<Int>("fragment_result_revalidation_key_bus", null)
                // Set before the replay so that onLocationUpdate stops reacting to location
                // changes while the checkout is pending.
                fragment.isCheckoutPending = true
                fragment.dataRepository.setAgencyCode(null)
                fragment.lastScannedCode?.let(fragment::callQrScanBus)
            }
        }

        private fun onErrorMessage(fragment: ScanBarcodeFragment, title: String?, description: String?) {
            fragment.showErrorDetails(title, description)
        }

        private fun onRetryDialogConfirmed(
            fragment: ScanBarcodeFragment, di: DialogInterface,
            which: Int,
        ) {
            fragment.checkLocationForCheckoutTrainRide()
        }

        private fun onRetryDialogCancelled(fragment: ScanBarcodeFragment, d: DialogInterface) {
            // Together with the try-again status, this flag makes setActive show the try-again
            // label on the train button.
            fragment.barcodeScanPending = true
            fragment.setStatusText(R.string.ravpass_try_again)
        }

        private fun onRetryRequested(fragment: ScanBarcodeFragment) { fragment.checkPermissions() }

        private fun onRetryDialogDismissed(fragment: ScanBarcodeFragment, d: DialogInterface) {
            fragment.barcodeScanPending = true
            fragment.setStatusText(R.string.ravpass_try_again)
        }

        private fun onRetryTapped(fragment: ScanBarcodeFragment, view: View) {
            fragment.checkLocationForCheckoutTrainRide()
        }
    

        
    
    }

    /**
     * Null whenever boardingBinding is null.
     */
    val marketplaceBinding: MarketplaceItemBinding?
        get() = boardingBinding?.marketplace

    /**
     * Without a current location the spinner is hidden and the no-GPS dialog shown, but only when
     * the bus card's spinner exists. Otherwise the code is sent with the location and the current
     * time formatted by DateUtils.
     */
    fun sendQrScan(code: String, scanType: Int) {
        if (IsraPassSdk.getInstance().currentLocation == null) {
            val progressBar = barcodeBinding?.scanProgress
            if (progressBar != null) {
                UiUtils.setProgressVisible(progressBar, false)
                showNoGpsDialog()
            }
        } else {
            IsraPassSdk.getInstance().dataRepository.scanQr(
                code, scanType, IsraPassSdk.getInstance().currentLocation,
                DateUtils.formatDate(System.currentTimeMillis()), SuggestedRidesCallback(this)
            )
        }
    }

    fun openPaymentMethods() {
        val activity = activity ?: return
        isPaymentMethodOpened = true
        // The try-again status stays on the scan card, so the user sees it on returning from the
        // payment screen.
        setStatusText(R.string.ravpass_try_again)
        IsraPassSdk.getInstance().goToPaymentMethodActivity(activity, true)
    }

    fun showNoCreditCardDialog() {
        val activity = activity ?: return
        UiUtils.showCustomDialog(
            activity,
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_title),
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_text),
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button),
            NoCreditCardAddListener(this), NoCreditCardCancelListener(this)
        )
    }

    /**
     * With fine location granted but location services off, the system settings check is started.
     * The train overlay is refreshed either way, so the card stays disabled until a location
     * arrives. Without the permission the permission screen opens.
     */
    fun checkLocationPermission() {
        val activity = activity ?: return
        if (permissionHelper.hasFineLocationPermission(activity)) {
            // This check casts the host to RPMainActivity; checkLocationForCheckoutTrainRide
            // passes the activity without a cast.
            if (!permissionHelper.isLocationEnabled(activity as RPMainActivity)) {
                val settingsActivity = getActivity()
                if (settingsActivity == null) {
                    DebugLog.warn(logTag, "showEnableLocationSetting: activity not available")
                } else {
                    permissionHelper.checkLocationSettings(
                        settingsActivity,
                        WaitForGpsReference(this),
                        LocationOnReference(this)
                    )
                }
            }
            refreshTrainState()
        } else {
            goToPermissionAlt()
        }
    }

    /**
     * The path that ends a train ride. The ticket listener is removed first so that repeated taps
     * send nothing while the checks run. When location services are off it returns after asking,
     * without setting a listener again. With a location it checks out at once; without one it
     * waits for GPS.
     */
    fun checkLocationForCheckoutTrainRide() {
        val activity = activity ?: return
        trainRideBinding?.ticketWrapperTrain?.setOnClickListener(null)
        DebugLog.debug(logTag, "checkLocationForCheckoutTrainRide")
        if (permissionHelper.hasFineLocationPermission(activity)) {
            if (!permissionHelper.isLocationEnabled(activity)) {
                val settingsActivity = getActivity()
                if (settingsActivity == null) {
                    DebugLog.warn(logTag, "showEnableLocationSetting: activity not available")
                } else {
                    permissionHelper.checkLocationSettings(
                        settingsActivity,
                        WaitForGpsReference(this),
                        LocationOnReference(this)
                    )
                }
                return
            }
            refreshTrainState()
            // Set again only once permission and location services are confirmed, so a later tap
            // repeats this whole check.
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener { onClick(it) }
            val currentLocation = IsraPassSdk.getInstance().currentLocation
            if (currentLocation == null) {
                waitForGpsAndUpdateUI()
            } else {
                checkoutTrainRide(currentLocation)
            }
        } else {
            goToPermissionAlt()
        }
    }

    /**
     * True only when the other-trains next-ride answer carries a non-empty price_options list. A
     * null list and an empty list both give false.
     */
    fun hasTrainPriceOptions(): Boolean {
        val priceOptions = dataRepository.otherTrainsRideData?.nextRideResponse?.data?.price_options
        if (priceOptions != null) {
            return !priceOptions.isEmpty()
        }
        return false
    }

    /**
     * Restores a saved train or other-trains ride onto the ticket views. Nothing happens without a
     * context or a response. The adapter receives the response before the data checks, so a
     * response without data or without encrypted QR data still reaches the adapter but changes no
     * views.
     */
    fun resumeTravelIsValidTrainOrOther(response: TravelResponse?) {
        DebugLog.debug(logTag, "resumeTravelIsValidTrainOrOther")
        if (context == null) {
            DebugLog.warn(logTag, "resumeTravelIsValidTrainOrOther:context == null:aborting")
            return
        }
        if (response == null) {
            return
        }
        ridesAdapter?.setTravelResponse(response)
        val data = response.data ?: return
        val encryptedQrData = data.encryptedQrData ?: return
        // Page dots are only useful for two or more tickets; onPause removes the decoration again.
        if (encryptedQrData.size > 1) {
            boardingBinding?.boardingPassRecycler?.addItemDecoration(itemDecoration)
        }
        DebugLog.debug(logTag, "resumeTravelIsValidTrainOrOther true")
        boardingBinding?.noTicketsStatus?.visibility = View.GONE
        boardingBinding?.showTickets?.root?.visibility = View.VISIBLE
        applyTravelCard(response)
        // Only these listed agency codes change the cards; any other code leaves them as they are
        // after applyTravelCard.
        when (data.agencyCode) {
            "20", "21", "22", "33" -> {
                DebugLog.debug(logTag, "activeRideOther")
                expandOtherTrains(false)
                barcodeBinding?.root?.setOnClickListener(this)
                trainRideBinding?.root?.setOnClickListener(this)
                trainBinding?.root?.setOnClickListener(this)
                setTrainRideVisible(false)
                // For the first group the screen goes back to the bus scanner, with the cards
                // wired to onClick.
                resetScanCards()
                refreshTrainState()
            }

            "2" -> {
                // For this code the root listeners are removed and the train card is opened with
                // its active wrapper shown.
                barcodeBinding?.root?.setOnClickListener(null)
                trainRideBinding?.root?.setOnClickListener(null)
                trainBinding?.root?.setOnClickListener(null)
                expandTrainView(true)
                expandOtherTrains(false)
                setTrainRideVisible(true)
            }
        }
    }

    /**
     * Restores a saved bus ride from the repository. Missing data or QR data returns early and
     * skips the wiring at the end. Without a saved ride only that wiring runs, returning the
     * screen to the bus scanner.
     */
    fun resumeTravelIsValidBus() {
        DebugLog.debug(logTag, "resumeTravelIsValidBus")
        if (context == null) {
            DebugLog.warn(logTag, "resumeTravelIsValidBus:context == null:aborting")
            return
        }
        val activeTravel = dataRepository.getSavedRideState()
        if (activeTravel != null) {
            DebugLog.debug(logTag, "resumeTravelIsValidBus true")
            ridesAdapter?.setTravelResponse(activeTravel.travelBusResponse)
            val data = activeTravel.travelBusResponse.data ?: return
            val encryptedQrData = data.encryptedQrData ?: return
            if (encryptedQrData.size > 1) {
                boardingBinding?.boardingPassRecycler?.addItemDecoration(itemDecoration)
            }
            boardingBinding?.noTicketsStatus?.visibility = View.GONE
            boardingBinding?.showTickets?.root?.visibility = View.VISIBLE
            applyTravelCard(activeTravel.travelBusResponse)
            boardingBinding?.showTickets?.root?.visibility = View.VISIBLE
        }
        boardingBinding?.busScan?.root?.setOnClickListener(this)
        setTrainRideVisible(false)
        resetScanCards()
        refreshTrainState()
    }

    /**
     * Opening the card either enters end-ride mode, through setActive(true), when saved train data
     * is valid, or starts a new train ride. In both cases the bus scanner is closed and the camera
     * paused. Closing the card hides it and returns to the bus scanner.
     */
    fun expandTrainView(isExpand: Boolean) {
        DebugLog.debug(logTag, "expandTrainView:isExpand:$isExpand")
        // The requested state is recorded before the last-ride check, so isExpanded can be
        // true even when the view was not expanded yet.
        isExpanded = isExpand
        // Opening is deferred until the SDK flag that isSdkFlagEnabled checks is on; the log calls
        // this waiting for the last ride.
        if (isExpand && !IsraPassSdk.getInstance().dataRepository.isSdkFlagEnabled()) {
            DebugLog.warn(logTag, "expandTrainView $isExpand abort - waiting for last ride")
            return
        }
        // Turn the torch off before switching views
        if (isTorchOn) {
            isTorchOn = false
            setTorch(false)
        }
        if (isExpand) {
            if (dataRepository.isTrainDataValid()) setActive(true) else startTrainRide()
            trainRideBinding?.flTrainWrapperActive?.visibility = View.VISIBLE
            expandBusView(false)
        } else {
            trainRideBinding?.flTrainWrapperActive?.visibility = View.GONE
            resetScanCards()
        }
    }

    /**
     * Sends a scanned bus code. Without a location it only starts the location check and returns.
     * The code is already kept in lastScannedCode. Without the bus card's spinner it returns
     * before vibrating or sending anything.
     */
    fun callQrScanBus(code: String) {
        DebugLog.debug(logTag, "callQrScanBus")
        lastScannedCode = code
        qrCode = code
        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            checkLocationPermission()
            return
        }
        val progressBar = barcodeBinding?.scanProgress ?: return
        UiUtils.setProgressVisible(progressBar, true)
        // API 26 and later takes a VibrationEffect: 200 ms at the default amplitude, which is what
        // -1 means. Older devices use the plain 150 ms call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(200L, -1))
        } else {
            vibrator?.vibrate(150L)
        }
        // The previous scan result in AppStore is cleared before the new request goes out.
        AppStore.lastScanResult = null
        IsraPassSdk.getInstance().dataRepository.scanBusQr(
            code, IsraPassSdk.getInstance().currentLocation, QrScanBusCallback(this, code)
        )
    }

    /**
     * Routes each tap by comparing the view's id with the ids of the binding views. The train and
     * other-trains cards open only while a location is known; without one the tap does nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == barcodeBinding?.torchButton?.id) {
            // Each tap flips the torch, and setTorch also updates the icon and the spoken label.
            isTorchOn = !isTorchOn
            setTorch(isTorchOn)
        } else if (view?.id == boardingBinding?.trainScan?.root?.id) {
            if (IsraPassSdk.getInstance().currentLocation != null) {
                expandTrainView(true)
                expandBusView(false)
                expandOtherTrains(false)
                showTickets()
            }
        } else if (view?.id == boardingBinding?.busScan?.root?.id) {
            // Opening the bus scanner rewires the other two cards' roots to onClick, so they can
            // be tapped open again.
            expandBusView(true)
            boardingBinding?.trainScan?.root?.setOnClickListener(this)
            boardingBinding?.otherScan?.root?.setOnClickListener(this)
            expandTrainView(false)
            expandOtherTrains(false)
        } else if (view?.id == trainRideBinding?.ticketWrapperTrain?.id) {
            // The entrance ticket (the ride's end goes through checkLocationForCheckoutTrainRide).
            // The listener is removed first so repeated taps cannot send a second request.
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener(null)
            // The entrance-ticket request. checkLocationForCheckoutTrainRide, wired by setActive,
            // handles the end of the ride.
            observeTravelTrain()
        } else if (view?.id == trainRideBinding?.flTrainWrapper?.id) {
            showTickets()
        } else if (view?.id == boardingBinding?.otherScan?.root?.id) {
            barcodeBinding?.root?.setOnClickListener(this)
            trainRideBinding?.root?.setOnClickListener(this)
            if (IsraPassSdk.getInstance().currentLocation != null) {
                expandTrainView(false)
                expandOtherTrains(true)
                showTickets()
            }
        } else if (view?.id == trainBinding?.root?.id) {
            showTickets()
        } else if (view?.id == trainBinding?.ticketWrapper?.id) {
            // The other trains' entrance ticket. The listener is removed first so repeated taps cannot
            // send a second request; a failed answer or a missing location attaches it again.
            trainBinding?.ticketWrapper?.setOnClickListener(null)
            travelOtherTrains()
        } else if (view?.id == boardingBinding?.marketplace?.root?.id) {
            goToMarketplaceFromScan()
        }
    }

    /**
     * Prepares the helpers and the vibrator, finishes the activity when the close_sdk argument is
     * true, starts the location-settings check, and registers the back handler and the login
     * observer. These observers use the fragment as owner rather than the view, so they live until
     * the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        cameraPaused = false
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        trainHelper = TrainHelper(context)
        otherTrainsHelper = OtherTrainsHelper(context)
        bundleHelper = FareCalculator()
        if (arguments?.getBoolean("close_sdk") ?: false) {
            activity?.finish()
        }
        val mainActivity = activity as? RPMainActivity
        if (mainActivity != null) {
            // The ReadyChecker gets an empty callback; this screen only pushes readiness flags
            // into it.
            appSettings = ReadyChecker(mainActivity, permissionHelper) { }
        }
        val hostActivity = activity
        if (hostActivity == null) {
            DebugLog.debug(logTag, "showEnableLocationSetting: activity not available")
        } else {
            permissionHelper.checkLocationSettings(
                hostActivity,
                { waitForGpsAndUpdateUI() },
                { LocationOnReference(this)() }
            )
        }
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishOrSetResult(requireActivity())
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback takes back presses only
        // while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
        profileViewModel.loginSuccess.observe(this) {
            if (it) {
                // Every successful login fetches the last ride again.
                FusedFetcher.fetchLastRide(FetchLastRideCallback(this))
            }
        }
    }

    /**
     * The order matters. Flags and observers are reset first, then the saved ride is restored onto
     * the views, then the last ride is fetched when no bus ride is flagged, and then the card
     * layout is rebuilt from isExpanded and isAltMode. The sign-in and terms checks come last.
     */
    override fun onResume() {
        super.onResume()
        DebugLog.info(logTag, "onResume")
        lastLocation = null
        resetState()
        setupObservers()
        if (dataRepository.isTrainDataValid()) {
            setActive(true)
        }
        if (isCheckoutPending) {
            trainRideBinding?.scanProgress?.setProgressVisible(true)
        }
        val activity = activity
        // The screen stays on while the scanner is visible; onPause clears the flag again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        loadTravelFromPrefs()
        permissionHelper.startLocationUpdates(requireActivity())
        (activity as DrawerLocker).onToggled(false)
        (activity as RPMainActivity).drawerToggle?.syncState()
        initMainToolbar()
        if (dataRepository.isAdditionalFlagSet()) {
            resumeTravelIsValidBus()
        } else {
            DebugLog.info(logTag, "fetchLastRide")
            FusedFetcher.fetchLastRide(FetchLastRideCallback(this))
        }
        // isExpanded wins over isAltMode. Opening other trains in the second branch also closes
        // the train card, and the following setExpanded(false) then clears isExpanded.
        if (isExpanded) {
            setExpanded(true)
            expandOtherTrains(false)
        } else if (isAltMode) {
            expandOtherTrains(true)
            setExpanded(false)
        } else {
            setExpanded(false)
            expandOtherTrains(false)
        }
        // A signed-in value of false leaves the screen. Null or true goes on to the terms check.
        if (dataRepository.getSignedInState().value == false) {
            finishOrSetResult(requireActivity())
        } else {
            if (!isAdded) {
                return
            }
            // The answer arrives later, so onTosChecked runs asynchronously after this method has
            // returned.
            IsraPassSdk.getInstance().needToSignTosAsync { onTosChecked(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        permissionHelper.stopLocationUpdates()
        // The scanner is paused here only when cameraPaused is set, and the flag is cleared before
        // doing so.
        val paused = cameraPaused
        if (paused) {
            cameraPaused = !paused
            pauseBarcodeScanner()
        }
    }

    /**
     * Binds the views, sets up the scanner, the ticket recycler and the click listeners, and
     * registers the navigation listener. The ticket pager's position and selection are reset to
     * the first card for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.debug(logTag, "onViewCreated")
        SdkSession.refresh()
        boardingBinding = BoardingPassBinding.bind(view)
        initViews()
        boardingBinding?.popupContainer?.setOnClickListener(null)
        itemDecoration = PageIndicatorDecoration(ContextCompat.getColor(requireContext(), R.color.white))
        RidePagerViewModel.setPagePosition(0)
        RidePagerViewModel.setSelectedPosition(0)
        val activity = activity
        if (activity != null) {
            // A one-span GridLayoutManager turned horizontal gives a single row that scrolls
            // sideways; the PagerSnapHelper below then stops on one card per swipe.
            val manager = GridLayoutManager(context, 1)
            manager.orientation = RecyclerView.HORIZONTAL
            boardingBinding?.boardingPassRecycler?.layoutManager = manager
            val adapter = BoardingPassOverlayAdapter(activity, this)
            ridesAdapter = adapter
            boardingBinding?.boardingPassRecycler?.adapter = adapter
            boardingBinding?.boardingPassRecycler?.isNestedScrollingEnabled = false
            boardingBinding?.boardingPassRecycler?.setHasFixedSize(true)
            // Snap the horizontal ride list one card at a time
            val helper: SnapHelper = PagerSnapHelper()
            boardingBinding?.boardingPassRecycler?.let { helper.attachToRecyclerView(it) }
        }
        boardingBinding?.showTickets?.root?.setOnClickListener { showTickets() }
        // The close button closes the train card through setExpanded(false), which also clears
        // isExpanded.
        trainRideBinding?.btnClose?.setOnClickListener { setExpanded(false) }
        if (!isExpanded) {
            boardingBinding?.trainScan?.root?.setOnClickListener(this)
        }
        trainRideBinding?.trainDisabledView?.visibility = View.GONE
        boardingBinding?.trainScan?.root?.setOnClickListener(this)
        trainRideBinding?.flTrainWrapper?.setOnClickListener(this)
        trainBinding?.root?.setOnClickListener(this)
        trainBinding?.refreshStationCard?.setOnClickListener(this)
        boardingBinding?.showTickets?.root?.setOnClickListener { showTickets() }
        trainBinding?.ticketWrapper?.setOnClickListener(this)
        trainRideBinding?.ticketWrapperTrain?.setOnClickListener(this)
        trainRideBinding?.ivArrow?.setOnClickListener(this)
        boardingBinding?.marketplace?.root?.setOnClickListener(this)
        // Plus and minus change the number of extra passengers on the other-trains card and update
        // the price shown.
        trainBinding?.plusPassengersButton?.setOnClickListener { onClickPlusPassengersOtherTrains() }
        trainBinding?.minusPassengersButton?.setOnClickListener { removeExtraPassenger() }
        (boardingBinding?.trainScan?.root as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        (boardingBinding?.trainScan?.root as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        trainRideBinding?.ivArrow?.let { arrow ->
            ImageViewUtils.setup(arrow)
            // The destination listener is added only when the arrow view exists, inside this let
            // block.
            getNavController()?.addOnDestinationChangedListener(destinationListener)
        }
    }

    /**
     * A code that is made only of four or more digits is a bus code. For example, "12345" is sent
     * to callQrScanBus, while "123" and "1234a" are not. A code containing the text "Scan QR Code"
     * opens the train card. Anything else shows the QR error dialog.
     */
    private fun onBarcodeResult(result: CodeResult) {
        val text = result.text
        DebugLog.info(logTag, "qr: $text")
        if (Regex("^\\d{4,}").matches(text)) {
            callQrScanBus(text)
        } else if (text.contains("Scan QR Code", ignoreCase = true)) {
            // Without a location this kind of code is ignored with no feedback. With one, the
            // train card opens in create-ticket mode and the permission chain runs.
            if (IsraPassSdk.getInstance().currentLocation != null) {
                setExpanded(true)
                setActive(false)
                expandOtherTrains(false)
                checkPermissions()
            }
        } else {
            showQrErrorDialog()
        }
    }

    /**
     * True puts the train card in end-ride mode, where a tap runs
     * checkLocationForCheckoutTrainRide; false puts it in create-ticket mode, where a tap goes to
     * onClick. The label comes from the flags. For example, isActive false with inStationRetry
     * false and barcodeScanPending true gives "try again". inStationRetry wins over
     * barcodeScanPending.
     */
    fun setActive(isActive: Boolean) {
        DebugLog.info(logTag, "isActive: $isActive")
        val textRes: Int
        if (isActive) {
            trainRideBinding?.scanProgress?.visibility = View.VISIBLE
            trainRideBinding?.trainStationIcon?.visibility = View.GONE
            trainRideBinding?.boardingStationName?.visibility = View.GONE
            trainRideBinding?.createTicketSubtitle?.visibility = View.GONE
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener { checkLocationForCheckoutTrainRide() }
            val response = dataRepository.getTrainResponse()
            // A valid saved train ride always shows "end ride", whatever the retry flags say.
            if (response != null && dataRepository.isTrainDataValid()) {
                trainRideBinding?.createTicketTitle?.text = getString(R.string.ravpass_end_ride_button)
                return
            }
            if (inStationRetry) {
                textRes = R.string.ravpass_in_station_retry_button
            } else {
                if (!barcodeScanPending) {
                    trainRideBinding?.createTicketTitle?.text = getString(R.string.ravpass_end_ride_button)
                    return
                }
                textRes = R.string.ravpass_try_again
            }
        } else {
            trainRideBinding?.scanProgress?.visibility = View.GONE
            trainRideBinding?.trainStationIcon?.visibility = View.VISIBLE
            trainRideBinding?.boardingStationName?.visibility = View.VISIBLE
            trainRideBinding?.createTicketSubtitle?.visibility = View.VISIBLE
            if (!inStationRetry) {
                if (!barcodeScanPending) {
                    trainRideBinding?.flTrainWrapper?.visibility = View.VISIBLE
                    trainRideBinding?.createTicketSubtitle?.visibility = View.VISIBLE
                    trainRideBinding?.ticketWrapperTrain?.setOnClickListener(this)
                    trainRideBinding?.createTicketTitle?.text = getString(R.string.ravpass_create_enterance_ticket)
                    return
                }
                textRes = R.string.ravpass_try_again
            } else {
                textRes = R.string.ravpass_in_station_retry_button
            }
        }
        trainRideBinding?.createTicketTitle?.setText(textRes)
    }

    /**
     * Adds one extra passenger, up to 8. The stored value counts extra passengers, and the counter
     * shows everyone. For example, with 2 extras the repository gets 3 and the counter shows 4.
     */
    private fun onClickPlusPassengersOtherTrains() {
        DebugLog.debug(logTag, "onClickPlusPassengersOtherTrains")
        var count = dataRepository.otherTrainsRideData?.newExtraPassengers ?: 0
        if (count < 8) {
            count++
            dataRepository.otherTrainsRideData?.newExtraPassengers = count
            val countView = trainBinding?.sumPassengersText
            if (countView != null) {
                count++
                countView.text = count.toString()
            }
            if (hasTrainPriceOptions()) {
                updatePriceOptions()
            } else {
                // Without price options the shown price is the total plus one single fare, and new
                // fares are then requested through loadOtherPrices.
                val price: Number? = OtherTrainsHelper.getOtherTrainsTotalPrice()
                val extra = (OtherTrainsHelper.getOtherTrainsSinglePrice() ?: 0)
                setPriceText(if (price != null) price.toInt() + extra else null)
                loadOtherPrices()
            }
        }
    }

    // =====================================================================
    // Expand / Collapse
    // =====================================================================

    fun expandOtherTrains(newIsExpand: Boolean) {
        // Opening the card disables its root so a tap on it does nothing, resets it to one
        // passenger in create-ticket form, and closes the train card. isAltMode records the state
        // for onResume.
        DebugLog.debug(logTag, "expandOtherTrainsView:isExpand:$newIsExpand")
        isAltMode = newIsExpand

        if (cameraPaused) {
            cameraPaused = !cameraPaused
            updateCameraState(cameraPaused)
        }

        if (newIsExpand) {
            trainBinding?.root?.isEnabled = false
            resetOtherTrainsLayout()
            trainBinding?.additionWrapper?.visibility = View.VISIBLE
            expandTrainView(false)
        } else {
            trainBinding?.root?.isEnabled = true
            trainBinding?.additionWrapper?.visibility = View.GONE
        }
    }

    /**
     * Fetches the payment info for the given price and coupon. The answer switches the passenger
     * buttons on or off. When extras are blocked but some are chosen, it resets them. Otherwise it
     * decides between showing the price and asking for a payment card. Failed or null answers
     * change nothing.
     */
    fun loadPaymentInfo(price: Double?, couponId: String?) {
        DebugLog.debug(logTag, "getPaymentInfoOther")
        cardModel.getPaymentInfo("rav_pass", null, null, price, couponId).observe(viewLifecycleOwner) { resource ->
            if (resource != null && resource.isSuccessful) {
                val responseData = resource
                val blocked = responseData.blockExtraPassengers == true
                if (blocked) {
                    trainBinding?.plusPassengersButton?.isEnabled = false
                    trainBinding?.minusPassengersButton?.isEnabled = false
                } else if ((price ?: 0.0) > 0.0) {
                    trainBinding?.plusPassengersButton?.isEnabled = true
                    trainBinding?.minusPassengersButton?.isEnabled = true
                }
                val currentState = dataRepository.otherTrainsRideData
                val currentExtras = currentState?.newExtraPassengers
                if (blocked && (currentExtras ?: 0) > 0) {
                    handleExtraPassengersBlocked()
                    return@observe
                }
                val coupons = responseData.paymentMethods
                val couponsSum = UiUtils.sumCoupons(coupons)
                // Coupons are enough when their sum is at least the price. For example, coupons of
                // 1000 against a price of 1150 are not enough, and without a credit card the
                // no-card dialog opens.
                val hasCoupons = couponsSum.compareTo(price ?: 0.0) >= 0
                val hasCreditCard = UiUtils.hasCreditCard(coupons)
                if (!hasCoupons && !hasCreditCard) {
                    showNoCreditCardDialog()
                } else {
                    val info = OtherTrainsHelper.getOtherTrainsTotalPrice()
                    setPriceText(info)
                    // With a way to pay, a tap on the ticket button goes on to
                    // checkLocationForCheckoutTrainRide.
                    trainBinding?.ticketWrapper?.setOnClickListener { onScanButtonClick(it) }
                }
            }
        }
    }

    /**
     * Handles each location the SDK publishes. Nothing is done while a checkout is pending, and
     * moves under 300 m are dropped. For example, 120 m from the last handled point is ignored,
     * while 450 m reloads fares if needed, hides the spinners and becomes the new reference point.
     */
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
        if (!isCheckoutPending) {
            val previousLocation = lastLocation
            if (previousLocation != null && previousLocation.distanceTo(globalLocation) < 300f) return
            if (bundleHelper.needsRefresh()) {
                loadOtherPrices()
            }
            // Without the bus card's spinner the method returns before it records the location, so
            // the next update is compared with the older point.
            val progress = barcodeBinding?.scanProgress ?: return
            UiUtils.setProgressVisible(progress, visible = false)
            UiUtils.setProgressVisible(trainBinding?.scanProgress, visible = false)
            UiUtils.setProgressVisible(trainRideBinding?.scanProgress, visible = false)
            lastLocation = globalLocation
        }
    }

    /**
     * Handles route details for the current ride. The observer is removed first, so only one
     * answer is processed for each request. A successful answer while resumed picks the route and
     * origin stop from the ride data. Then it either sends the user to the nearby routes, when the
     * route reaches far beyond the origin, or fills in the destination and opens the ride
     * approval.
     */
    private fun handleRouteDetails(data: RouteDetailsRepo?) {
        val context = activity ?: return
        if (data == null) return

        locationModel.routeDetails.removeObservers(viewLifecycleOwner)

        if (data.isSuccessful) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val currentState = routeStateViewModel.getRideData().value
                val selectedRoute = data.routeDetails?.find { it.routeId == currentState?.getRouteId() }
                val originStop = selectedRoute?.stops?.find { it.stopCode == currentState?.getOriginId() }

                currentState?.setDepartureCity(originStop?.cityName)

                // Largest distance from the origin stop to any later stop of the route
                var maxDistance: Double? = null
                // Straight-line distance from the origin to each stop at or after it, in metres.
                // Stops before the origin count as 0, and a stop with missing coordinates also
                // gives 0 because the results array stays zeroed. The largest value wins.
                selectedRoute?.stops?.let { stops ->
                    maxDistance = stops.maxOfOrNull { stop ->
                        if ((stop.stopSequence ?: 0) >= (originStop?.stopSequence ?: 0)) {
                            val results = FloatArray(4)
                            val lat1 = originStop?.stopLat
                            val lon1 = originStop?.stopLon
                            val lat2 = stop.stopLat
                            val lon2 = stop.stopLon
                            if (lat1 != null && lon1 != null && lat2 != null && lon2 != null) {
                                Location.distanceBetween(lat1, lon1, lat2, lon2, results)
                            }
                            results[0].toDouble()
                        } else 0.0
                    } ?: 0.0
                }

                // The value stored through setPassengerCount is the selected route's index in the
                // returned list.
                currentState?.setPassengerCount(data.routeDetails?.indexOf(selectedRoute) ?: 0)
                DebugLog.verbose(logTag, "routeIndex ${currentState?.getPassengerCount()}")
                DebugLog.verbose(logTag, "maxDistance $maxDistance")

                // Beyond 15 km the ride is treated as needing the nearby-routes screen rather than
                // direct approval.
                if ((maxDistance ?: 0.0) > 15000.0) {
                    val nav = getNavController()
                    if (nav?.currentDestination?.id == R.id.scanBarcodeFragment) {
                        val progress = barcodeBinding?.scanProgress ?: return
                        UiUtils.setProgressVisible(progress, visible = false)
                        goToNearByRoutes()
                    }
                    // If the nearby-routes screen is already current, it is navigated again with a
                    // null argument.
                    if (getNavController()?.currentDestination?.id == R.id.nearByRoutesFragment) {
                        getNavController()?.navigate(NearByRoutesFragmentDirections.from(null))
                    }
                } else {
                    // The last stop of the route becomes the destination of the ride.
                    val lastStop = selectedRoute?.stops?.last()

                    currentState?.setDestination(lastStop?.stopCode)
                    if (currentState != null && lastStop != null) {
                        lastStop.stopName
                    }
                    currentState?.setDestinationSeq(lastStop?.stopSequence)
                    currentState?.setArrivalCity(lastStop?.cityName)

                    // The stop count to the destination is the difference in sequence numbers. For
                    // example, origin 3 and last stop 11 give 8.
                    lastStop?.stopSequence?.let { destSeq ->
                        originStop?.stopSequence?.let { originSeq ->
                            IsraPassSdk.getInstance().dataRepository.stopToTarget = destSeq - originSeq
                        }
                    }

                    val nav = getNavController()
                    if (nav?.currentDestination?.id == R.id.scanBarcodeFragment) {
                        val progress = barcodeBinding?.scanProgress ?: return
                        UiUtils.setProgressVisible(progress, visible = false)
                        getNavController()?.navigate(
                            ScanBarcodeFragmentDirections.toApproveRideFragment()
                        )
                    }
                }
            }
        } else if (data.serverErrorTitle != null) {
            // A failed answer that has a server title shows that title. Any other failure offers a
            // retry of the checkout, and a dismiss clears the pending flag.
            UiUtils.showTitledAlert(context, data.serverErrorTitle)
        } else {
            showDialogWithCallbacks({ checkLocationForCheckoutTrainRide() }, { clearPendingState() })
        }
    }

    private fun onRetryDialogCancel(dialog: DialogInterface) {
        clearPendingState()
    }

    private fun onRetryDialogConfirm(dialog: DialogInterface, which: Int) {
        clearPendingState()
    }

    private fun onScanButtonClick(view: View) {
        checkLocationForCheckoutTrainRide()
    }

    private fun onProfileButtonClick(activity: FragmentActivity, view: View) {
        // Before opening the profile, the toolbar icon becomes a back arrow that triggers the
        // activity's back dispatcher.
        setNavigationIconAndAction(R.drawable.back_arrow) { activity.onBackPressedDispatcher.onBackPressed() }
        val action = ScanBarcodeFragmentDirections.toProfileFragment()
        getNavController()?.navigate(action)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Runs on every navigation change, so the train card's disabled overlay follows whether a
        // location is known.
        refreshTrainState()
    }

    /**
     * Handles the other-trains fare answer from loadOtherPrices. A success without price options
     * goes straight on to the next-ride checkout; with options the options are listed. A retryable
     * result shows the no-card dialog with the server text, other errors show an alert, and the
     * rest offer a retry.
     */
    private fun handlePriceResult(result: ApiResult?) {
        val progress = trainBinding?.scanProgress ?: return
        UiUtils.setProgressVisible(progress, visible = false)

        when {
            result == null -> {
                showDialogWithCallbacks({ checkLocationForCheckoutTrainRide() }, { clearPendingState() })
            }
            result.isSuccess() -> {
                DebugLog.debug(logTag, "getOtherPrice: success")
                barcodeScanPending = false
                val rideData = dataRepository.trainRideData
                // Even a successful fare answer needs the repository's train ride data. Without it
                // only a retry is offered.
                if (rideData == null) {
                    showDialogWithCallbacks({ checkLocationForCheckoutTrainRide() }, { clearPendingState() })
                    return
                }
                if (!hasTrainPriceOptions()) {
                    val qr = dataRepository.trainRideData?.checkoutResponse?.data?.qr
                    checkoutNextTrain(qr)
                } else {
                    updatePriceOptions()
                }
            }
            result.isRetryable() -> {
                val errorMessage = result.getError()?.message
                val errors = result.getError()?.errors?.joinToString(" ")
                // A missing message or error list becomes an empty string here.
                showNoCreditCardDialog(errorMessage.orEmpty(), errors.orEmpty())
            }
            result.getError() != null -> {
                showErrorAlert(result.getError())
            }
            else -> {
                showDialogWithCallbacks({ checkLocationForCheckoutTrainRide() }, { clearPendingState() })
            }
        }
    }

    /**
     * Handles the user's profile. Only the first approved profile is examined. If it has an ID
     * number, first and last name and date of birth, the profile is marked ready, refreshed, and
     * the permission chain starts. Otherwise the discount-profile screen opens. With no approved
     * profile nothing further happens.
     */
    private fun profileResponse(rideState: ProfileState?) {
        DebugLog.debug(logTag, "observerProfile response")
        val context = activity ?: return
        if (rideState != null && rideState.hasData()) {
            // The observer is removed once data arrives, so a later profile update does not
            // restart the permission chain.
            viewModel.getMyProfile()?.removeObservers(viewLifecycleOwner)
            currentRide = rideState
            rideState.getProfile()?.let { profile ->
                dataRepository.setMyProfile(profile)
                profile.data?.profiles?.let { profiles ->
                    for (item in profiles) {
                        if (item.status?.name == "approved") {
                            if (item.requestData?.idNumber?.isNotEmpty() == true &&
                                item.requestData?.firstName?.isNotEmpty() == true &&
                                item.requestData?.dateOfBirth?.isNotEmpty() == true &&
                                item.requestData?.lastName?.isNotEmpty() == true) {
                                appSettings?.setProfileReady(true)
                                refreshUserProfile(item.requestData?.idNumber.orEmpty())
                                checkPermissions()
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
        } else if (rideState?.token != null) {
            // A state without data but with a token shows the token in a titled alert. With
            // neither, the retry dialog's button clears the pending flag and a dismiss finishes
            // the activity.
            UiUtils.showTitledAlert(context, rideState.token)
        } else {
            showDialogWithCallbacks({ clearPendingState() }, { context.finish() })
        }
    }

    /**
     * These return null whenever boardingBinding is null, so every call made through them does
     * nothing.
     */
    val barcodeBinding: BarcodeScanBinding?
        get() = boardingBinding?.busScan

    val trainBinding: OtherTicketCardBinding?
        get() = boardingBinding?.otherScan

    val trainRideBinding: CreateTicketTrainBinding?
        get() = boardingBinding?.trainScan

    /**
     * Looked up on the SDK singleton at every access, not cached.
     */
    val dataRepository: IPDataRepository
        get() = IsraPassSdk.getInstance().getDataRepository()

    val rideDataViewModel: RideDataViewModel
        get() = routeStateViewModel

    val trainViewModel: RouteDetailsViewModel
        get() = locationModel

    val permissionHelper: LocationViewModel
        get() = permissionViewModel

    fun initBarcode() {
        DebugLog.debug(logTag, "initBarcode")
        // The scanner view is made focusable and given focus so that it receives key events. On
        // key down, Enter is consumed; every other key passes on.
        barcodeBinding?.barcodeScanner?.isFocusableInTouchMode = true
        barcodeBinding?.barcodeScanner?.requestFocus()
        barcodeBinding?.barcodeScanner?.setOnKeyListener { mView, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }
        // The scan layout is refreshed right away so that the no-camera overlay matches the
        // current permission.
        updateScanLayout()
    }

    /**
     * Runs the permission chain in order: fine location, then background location when the SDK
     * interface is enabled, then the camera. A missing fine-location permission opens its screen
     * only while isProcessing is false. Once isProcessing is set, the check falls through to the
     * next steps.
     */
    fun checkPermissions() {
        DebugLog.debug(logTag, "callPermissions")
        val ctx = context ?: return
        if (!permissionHelper.hasFineLocationPermission(ctx) && !isProcessing) {
            isProcessing = true
            goToPermissionAlt()
            return
        }
        val sdk = IsraPassSdk.getInstance().getIPSDKInternalInterface()
        if (sdk?.isEnabled() == true && !permissionHelper.hasBackgroundLocationPermission(ctx)) {
            goToPermission()
            return
        }
        launchCameraPermission()
    }

    fun launchCameraPermission() {
        // Asks only when shouldAskCameraPermission() returns exactly false and the host lacks the
        // camera permission; a null answer does not match.
        if (dataRepository.shouldAskCameraPermission() == false && !(activity as RPMainActivity).hasCameraPermission()) {
            dataRepository.setSearchBusFlag(true)
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * The reverse of showTickets. The popup is hidden with its light background, the toolbar and
     * ticket summary card come back, and the ticket list is hidden.
     */
    fun showScannerView() {
        context?.resources?.let { res ->
            boardingBinding?.popupContainer?.setBackgroundColor(
                ResourcesCompat.getColor(
                    res,
                    R.color.popup_container_background_light_color,
                    null
                )
            )
        }
        boardingBinding?.popupContainer?.visibility = View.GONE
        toolbarBinding?.root?.visibility = View.VISIBLE
        boardingBinding?.boardingPassRecycler?.visibility = View.GONE
        boardingBinding?.showTickets?.root?.visibility = View.VISIBLE
    }

    /**
     * Picks the saved ride to restore in a fixed order: first a bus response when stop-to-target
     * is ready, then valid train data, then a flagged bus ride. With none of these, the screen
     * shows "no tickets" and the create-ticket card.
     */
    fun loadTravelFromPrefs() {
        when {
            dataRepository.isStopToTargetReady() -> {
                resumeTravelIsValidTrainOrOther(dataRepository.getBusResponse())
            }

            dataRepository.isTrainDataValid() -> {
                resumeTravelIsValidTrainOrOther(dataRepository.getTrainResponse())
            }

            dataRepository.isAdditionalFlagSet() -> {
                resumeTravelIsValidBus()
            }

            else -> {
                DebugLog.debug(logTag, "fetchTravelFromPrefs when else")
                boardingBinding?.showTickets?.root?.visibility = View.GONE
                boardingBinding?.boardingPassRecycler?.visibility = View.GONE
                boardingBinding?.noTicketsStatus?.visibility = View.VISIBLE
                barcodeBinding?.mustScanAlertText?.visibility = View.GONE
                boardingBinding?.busScan?.root?.setOnClickListener(this)
                boardingBinding?.trainScan?.root?.setOnClickListener(this)
                setActive(false)
                updateScanLayout()
            }
        }
    }

    /**
     * With a location, the marketplace is fetched and its card shown when the repository then has
     * transportation types. Without one only a log line is written.
     */
    fun observeTransportationTypes() {
        DebugLog.debug(logTag, "getTransportationTypes")
        if (IsraPassSdk.getInstance().getCurrentLocation() != null) {
            IsraPassSdk.getInstance().getDataRepository().fetchMarketplace()
                .observe(viewLifecycleOwner) {
                    val transportationTypes =
                        IsraPassSdk.getInstance().getDataRepository().getTransportationTypes()
                    if (transportationTypes != null) {
                        marketplaceBinding?.root?.visibility = View.VISIBLE
                    } else {
                        marketplaceBinding?.root?.visibility = View.GONE
                    }
                }
        } else {
            DebugLog.debug(logTag, "getTransportationTypes logErrorLocationNull")
        }
    }

    /**
     * Asks for the train entrance ticket. Without a location it starts the location check and
     * re-attaches the ticket listener, which onClick removed. The refresh-station card is disabled
     * until handleTravelTrainResponse answers.
     */
    fun observeTravelTrain() {
        DebugLog.debug(logTag, "getTravelTrain")
        val location = IsraPassSdk.getInstance().getCurrentLocation()

        if (location == null) {
            DebugLog.debug(logTag, locationNullMessage)
            checkLocationPermission()
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener(this)
            return
        }
        trainRideBinding?.scanProgress?.let {
            UiUtils.setProgressVisible(it, true)
            trainHelper.getTravelLiveData().observe(viewLifecycleOwner) { res ->
                handleTravelTrainResponse(this, res)
            }
            trainRideBinding?.cvTrainRefreshStation?.isEnabled = false
            trainHelper.getTravelTrain()
        }
    }

    fun loadOtherPrices() {
        DebugLog.debug(logTag, "getOtherPrice")
        trainBinding?.scanProgress?.let {
            UiUtils.setProgressVisible(it, true)
            // Earlier observers are removed first, so repeated calls leave one handler and each
            // answer is handled once.
            otherTrainsHelper.getPriceLiveData().removeObservers(viewLifecycleOwner)
            otherTrainsHelper.getPriceLiveData().observe(viewLifecycleOwner) { result ->
                handlePriceResult(result)
            }
            otherTrainsHelper.fetchOtherPrice()
        }
    }

    fun initMainToolbar() {
        val activity = activity ?: return
        DebugLog.debug(logTag, "initMainToolbarScanBarcodeFragment")
        // The status bar takes the SDK background colour, and the main toolbar is shown with only
        // the menu button, which opens the profile.
        activity.window.statusBarColor = ResourcesCompat.getColor(
            activity.resources,
            R.color.sdk_app_background,
            null
        )
        toolbarBinding?.root?.visibility = View.VISIBLE
        toolbarBinding?.toolbar?.visibility = View.VISIBLE
        secondaryBinding?.root?.visibility = View.GONE
        secondaryBinding?.profileToolbar?.visibility = View.GONE
        setExitOrHamburgerNavigation()
        toolbarBinding?.toolbarCancel?.visibility = View.GONE
        toolbarBinding?.toolbarSearchButton?.visibility = View.GONE
        toolbarBinding?.toolbarMenuButton?.visibility = View.VISIBLE
        toolbarBinding?.toolbarMenuButton?.contentDescription =
            getString(R.string.ravpass_profile_menu_accessibility)
        // A click opens the profile, only when profile data exists.
        toolbarBinding?.toolbarMenuButton?.setOnClickListener { view ->
            if (IsraPassSdk.getInstance()
                    .getDataRepository().getMyProfile() != null
            ) {
                DebugLog.debug(logTag, "profile manu preference $activity.preferences")
                onProfileButtonClick(activity, view)
            }
        }
        toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE
        toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
    }

    //region ui
    private fun observeLocation() {
        // Earlier observers of this LiveData are dropped first, because onResume calls this on
        // every resume.
        IsraPassSdk.getInstance().getLocationHolderLiveData()?.removeObservers(viewLifecycleOwner)
        IsraPassSdk.getInstance().getLocationHolderLiveData()?.observe(viewLifecycleOwner) { recent ->
            onLocationUpdate(recent)
        }
    }

    /**
     * The dismiss listener runs however the dialog closes, including through the cancel button.
     * Each close therefore sets barcodeScanPending and the try-again status.
     */
    fun showErrorAlert(errorResponse: IPErrorResponse?) {
        val parent = activity ?: return
        AlertDialog.Builder(parent)
            .setTitle(errorResponse?.message)
            .setMessage(errorResponse?.errors?.joinToString(" "))
            .setOnDismissListener { onRetryDialogCancelled(this, it) }
            .setPositiveButton(R.string.button_cancel, ::ignoreDialogClick)
            .show()
    }

    /**
     * Behaves like showErrorAlert, through the dismissed handler and the dismiss button handler.
     */
    fun showMessageDialog(errorResponse: IPErrorResponse?) {
        val parent = activity ?: return
        AlertDialog.Builder(parent)
                .setTitle(errorResponse?.message)
                .setMessage(errorResponse?.errors?.joinToString(" "))
                .setOnDismissListener { onRetryDialogDismissed(this, it) }
                .setPositiveButton(R.string.button_cancel, ::ignoreDialogDismiss)
                .show()
    }

    fun showDialogWithCallbacks(okAction: () -> Unit, dismissAction: () -> Unit) {
        val parent = activity ?: return
        // Each callback runs the base handler's method first and then the action that was passed
        // in.
        UiUtils.showRetryDialog(parent, object : ScanBarcodeFragmentResultHandler(okAction, dismissAction) {
            override fun onPositiveButtonClick(resultHandler: ScanBarcodeFragmentResultHandler?) {
                super.onPositiveButtonClick(resultHandler)
                okAction()
            }

            override fun onDismissAction(resultHandler: ScanBarcodeFragmentResultHandler?) {
                super.onDismissAction(resultHandler)
                dismissAction()
            }
        })
    }

    //endregion

    //region barcode scanner
    private fun pauseBarcodeScanner() {
        // Pause and resume act on the scanner view only while the bus card binding exists.
        DebugLog.debug(logTag, "pauseBarcodeScanner")
        barcodeBinding?.barcodeScanner?.pause()
    }

    private fun resumeBarcodeScanner() {
        DebugLog.debug(logTag, "resumeBarcodeScanner")
        barcodeBinding?.barcodeScanner?.resume()
    }

    private fun setBarcodeScannerCallback() {
        DebugLog.debug(logTag, "setBarcodeScannerCallback")
        barcodeBinding?.barcodeScanner?.setCallback(qrCamera)
    }

    private fun expandBusView(enable: Boolean) {
        DebugLog.debug(logTag, "expandBusView")
        // The flag records whether the bus scanner is open; waitForGpsAndUpdateUI uses it to
        // choose the bus spinner.
        isLocationChecking = enable
        if (enable) {
            resumeBarcodeScanner()
            barcodeBinding?.barcodeViewWrapper?.visibility = View.VISIBLE
        } else {
            pauseBarcodeScanner()
            barcodeBinding?.barcodeViewWrapper?.visibility = View.GONE
        }
    }
    //endregion

    //region profile data
    private fun checkUserSignedLastIPTerms() {
        // Do nothing if the UI is not in a usable state
        if (!isAdded || view == null) {
            // The profile is observed for the lifetime of the view, so the fragment must still be
            // attached and have a view.
            return
        }
        viewModel.getMyProfile()?.observe(viewLifecycleOwner) { profileState ->
            profileResponse(profileState)
        }
    }
    //endregion

    //region other trains
    private fun removeExtraPassenger() {
        // Removes one extra passenger but never goes below zero. The counter shows extras plus
        // one. For example, 3 extras becomes 2 and the counter shows 3.
        var newExtraPassengers =  dataRepository.otherTrainsRideData?.newExtraPassengers ?: 0

        if (newExtraPassengers <= 0) {
            return
        }

        newExtraPassengers--
        dataRepository.otherTrainsRideData?.newExtraPassengers = newExtraPassengers
        trainBinding?.sumPassengersText?.text = (newExtraPassengers + 1).toString()

        if (hasTrainPriceOptions()) {
            updatePriceOptions()
        } else {
            // Without price options the shown price is the total minus one passenger's price
            val singlePrice = OtherTrainsHelper.getOtherTrainsSinglePrice()
            val totalPrice = OtherTrainsHelper.getOtherTrainsTotalPrice()
            // Without price options the price drops by one single fare. For example, a total of
            // 2300 and a single fare of 1150 show 11.50. A missing single fare clears the price
            // text.
            setPriceText(singlePrice?.let { totalPrice - it.toInt() })
            loadOtherPrices()
        }
    }
    //endregion

    //region handle ticket
    private fun applyTravelCard(busResponse: TravelResponse?) {
        // The agency colour is a hex string without "#". For example, "1A2B3C" becomes "#1A2B3C"
        // and tints the ticket summary card.
        busResponse?.data?.agencyColor?.let { agencyColor ->
            boardingBinding?.showTickets?.cardValidityContainer?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#$agencyColor"))
        }

        val extraPassengersCount = busResponse?.data?.extraPassengersCount
        if ((extraPassengersCount ?: 0) > 0) {
            // The count shown covers the rider as well: 2 extra passengers display as "3" in the
            // plural text, and 0 or null uses the one-ticket text.
            val passengers = extraPassengersCount?.plus(1).toString()
            boardingBinding?.showTickets?.cardValidityText?.text = context?.getString(R.string.ravpass_main_screen_active_tickets_android, passengers)
        } else {
            boardingBinding?.showTickets?.cardValidityText?.text = context?.getString(R.string.ravpass_main_screen_one_active_ticket)
        }

        val agencyIconLink = busResponse?.data?.agencyBigIcon

        // Glide loads the agency's large icon into the logo with the fragment's context, only
        // while a context and the logo view exist.
        this.context?.let {
            val request = Glide.with(it)
                    .load(agencyIconLink)
            boardingBinding?.showTickets?.cardValidityAgencyLogo?.let { logo ->
                request.into(logo)
            }
        }
    }

    /**
     * Ends a train ride. The spinner is shown and the checkout answer is observed before the
     * helper request is sent. The answer arrives in handleCheckoutTrainResponse.
     */
    private fun checkoutTrainRide(withLocation: Location?) {
        DebugLog.debug(logTag, "checkoutTrainRide")
        trainRideBinding?.scanProgress?.let { progressBar ->
            progressBar.setProgressVisible(true)
            trainHelper.getCheckoutLiveData().observe(viewLifecycleOwner) { checkoutTrainResponse ->
                handleCheckoutTrainResponse(this, checkoutTrainResponse)
            }
            trainHelper.checkoutTrainRide(withLocation ?: return)
        }
    }
    //endregion

    //region handle other tickets
    private fun setOtherTrainsRetryView(text: Int) {
        // The other-trains card in its create or retry form: the station, passenger and subtitle
        // rows are hidden, and the ticket button starts the ride at the current station.
        DebugLog.debug(logTag, "setOtherTrainsRetryView")
        setBarcodeScannerCallback()

        with(trainBinding) {
            this?.refreshStationCard?.visibility = View.GONE
            this?.passengersAmountTitleText?.visibility = View.GONE
            this?.extraPassengersWrapper?.visibility = View.GONE
            this?.buttonSubtitleText?.visibility = View.GONE
            this?.buttonTitleText?.text = getString(text)
            this?.ticketWrapper?.setOnClickListener { startOtherRide() }
        }
    }

    /**
     * The price is divided by 100 and shown with two decimals. For example, 1150 becomes "11.50".
     * Null clears both text views.
     */
    private fun setPriceText(price: Int?) {
        if (price == null) {
            trainBinding?.descriptionText?.text = null
            trainBinding?.lightRailPricesText?.text = null
        } else {
            trainBinding?.descriptionText?.text = getString(R.string.ravpass_ride_price)
            trainBinding?.lightRailPricesText?.text = getString(R.string.total_price, String.format("%.2f", price / 100.0f))
        }
    }

    /**
     * The train card in its retry form, with the given label. The tap target depends on the saved
     * bus response.
     */
    private fun setTrainRetryView(text: Int) {
        DebugLog.debug(logTag, "setTrainRetryView")
        setBarcodeScannerCallback()

        with(trainRideBinding) {
            this?.cvTrainRefreshStation?.visibility = View.GONE
            this?.passengersAmountTitle?.visibility = View.GONE
            this?.createTicketSubtitle?.visibility = View.GONE
            this?.createTicketTitle?.text = getString(text)
        }
        val busResponse = dataRepository.getBusResponse()
        // A saved bus response without a usable travel, while stop-to-target is ready, makes the
        // button show the tickets. Every other case starts a new train ride.
        if (busResponse != null
                && !hasUsableTravel(busResponse)
                && dataRepository.isStopToTargetReady()
        ) {
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener { showTickets() }
        } else {
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener { startTrainRide() }
        }
    }

    //endregion

    //region implementation
    override fun onItemClick(view: View?, position: Int) {
        // Ticket card taps from the adapter: one closes the ticket popup, and the other shows the
        // tickets, but only when the bus card's spinner exists.
        when {
            view?.id == R.id.card_validity_open_close -> {
                showScannerView()
            }

            view?.id == R.id.card_validity_show_ticket -> {
                barcodeBinding?.scanProgress?.let { progress ->
                    progress.setProgressVisible(false)
                    showTickets()
                }
            }
        }
    }

    /**
     * Listens for results that other screens leave in this back-stack entry's saved state. All
     * five keys lose their old observers first. Each handler then removes itself and acts only on
     * its expected value. It sets the key back to null, or to 1, so that the value is not handed
     * again to the next observer.
     */
    private fun observeRevalidationResults() {
        val savedState = getNavController()?.currentBackStackEntry?.savedStateHandle
        listOf(
            "fragment_result_revalidation_key_bus",
            "fragment_result_revalidation_key_other",
            "fragment_result_not_in_train_station_key",
            "fragment_result_not_in_station_key",
            "fragment_result_location_permission"
        ).forEach { savedState?.getLiveData<Int?>(it)?.removeObservers(viewLifecycleOwner) }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_revalidation_key_bus")
            ?.observe(viewLifecycleOwner) { result ->
                onRevalidationResult(this, result)
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_revalidation_key_other")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_revalidation_key_other")
                    ?.removeObservers(this@ScanBarcodeFragment)
                if (result == 0) {
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_revalidation_key_other", null)
                    IsraPassSdk.getInstance().dataRepository.setAgencyCode(null)
                    // A successful other-trains revalidation clears the agency code, opens the
                    // train card and restarts the camera.
                    applyLoadingState(this, true)
                    resumeScanning()
                }
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_not_in_train_station_key")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_not_in_train_station_key")
                    ?.removeObservers(this@ScanBarcodeFragment)
                if (result == 0) {
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_train_station_key", null)
                    resetScanState()
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_train_station_key", 1)
                    applyLoadingState(this, false)
                    // After this result the train card is closed and its button shows the
                    // in-station retry label.
                    inStationRetry = true
                    applyStateCode(this, R.string.ravpass_in_station_retry_button)
                }
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_not_in_station_key")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_not_in_station_key")
                    ?.removeObservers(this@ScanBarcodeFragment)
                if (result == 0) {
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_station_key", null)
                    resetScanState()
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_station_key", 1)
                    // The other station result clears inStationRetry and opens the train card
                    // instead; only the scan card's status shows the retry text.
                    inStationRetry = false
                    applyLoadingState(this, true)
                    setStatusText(R.string.ravpass_in_station_retry_button)
                }
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_location_permission")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_location_permission")
                    ?.removeObservers(this@ScanBarcodeFragment)
                DebugLog.debug(logTag, "result from location permission")
                // Any non-null permission result restarts the permission chain; only null is
                // ignored.
                result?.apply {
                    onRetryRequested(this@ScanBarcodeFragment)
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_location_permission", null)
                }
            }
    }

    /**
     * Whether the button or a dismiss closes it, the pending-checkout flag is cleared.
     */
    fun showQrErrorDialog() {
        val context = activity ?: return
        AlertDialog.Builder(context).setTitle(R.string.qr_error_alert_title)
            .setMessage(R.string.qr_error_alert_subtitle).setOnDismissListener {
                onRetryDialogCancel(it)
            }.setPositiveButton(R.string.button_cancel) { d, w ->
                onRetryDialogConfirm(d, w)
            }.show()
    }

    /**
     * Try again repeats the checkout path through checkLocationForCheckoutTrainRide. Cancel runs a
     * handler that does nothing; the dialog simply closes.
     */
    fun showNoGpsDialog() {
        val context = activity ?: return
        AlertDialog.Builder(context).setTitle(R.string.line_search_no_gps_title)
            .setPositiveButton(R.string.ravpass_generic_error_button_try_again) { d, w ->
                onRetryDialogConfirmed(this, d, w)
            }.setNegativeButton(R.string.button_cancel) { d, w ->
                onEmptyDialogClick(d, w)
            }.show()
    }

    /**
     * The spoken label names what the next tap will do: with the torch on, it announces "flash
     * off".
     */
    fun setTorch(on: Boolean) {
        barcodeBinding?.barcodeScanner?.setTorch(on)
        if (on) {
            barcodeBinding?.torchButton?.setImageResource(R.drawable.ic_flash_on)
            barcodeBinding?.torchButton?.apply {
                AccessibilityUtils.setAccessibilityLabel(
                    this, getString(R.string.ravpass_accessibility_flash_off)
                )
            }
        } else {
            barcodeBinding?.torchButton?.setImageResource(R.drawable.ic_flash_off)
            barcodeBinding?.torchButton?.apply {
                AccessibilityUtils.setAccessibilityLabel(
                    this, getString(R.string.ravpass_accessibility_flash_on)
                )
            }
        }
    }

    /**
     * Opens the ticket popup over a dark background and hides the toolbar and summary card. A tap
     * on the popup returns to the scanner.
     */
    fun showTickets() {
        DebugLog.debug(logTag, "showTickets")
        toolbarBinding?.root?.visibility = View.GONE
        boardingBinding?.popupContainer?.visibility = View.VISIBLE
        context?.resources?.apply {

            boardingBinding?.popupContainer?.setBackgroundColor(
                ResourcesCompat.getColor(
                    this,
                    R.color.popup_container_background_dark_color,
                    null
                )
            )
        }
        boardingBinding?.popupContainer?.setOnClickListener {
            showScannerView()
        }
        boardingBinding?.noTicketsStatus?.visibility = View.GONE
        boardingBinding?.boardingPassRecycler?.visibility = View.VISIBLE
        boardingBinding?.showTickets?.root?.visibility = View.GONE

        boardingBinding?.boardingPassRecycler?.apply {

            // Once laid out, move accessibility focus to the first ticket card
            doOnPreDraw {
                val view = boardingBinding?.boardingPassRecycler?.layoutManager?.findViewByPosition(0)
                val cardView: View? = view?.findViewById(R.id.boarding_pass_bus_card)
                val cardValidityStatus: TextView? =
                    view?.findViewById(R.id.card_validity_title)

                cardView?.apply {
                    contentDescription = "${cardValidityStatus?.text}." +
                                         getString(R.string.active_ticket_explanation)
                }
                cardView?.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
                    null)
                cardView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }
        }
    }

    /**
     * Add runs openPaymentMethods, and cancel clears the retry flag and restarts the camera.
     */
    private fun showNoCreditCardDialog(title: String, message: String) {
        val context = activity ?: return
        UiUtils.showCustomDialog(
            context,
            title,
            message,
            context.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button),
            { openPaymentMethods() },
            { resetScanState() })
    }

    /**
     * Only while resumed. The route-details value is cleared before observing, because a new
     * observer would otherwise get the previous answer at once; handleRouteDetails ignores null.
     */
    fun checkoutCurrentRide() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val searchState: RideSearchState? = rideDataViewModel.searchState.value
            var routeShortName = searchState?.routeShortName
            var officeLineId = searchState?.officeLineId
            trainViewModel.routeDetails.value = null

            trainViewModel.routeDetails.observe(viewLifecycleOwner) { response ->
                handleRouteDetails(response)
            }

            // The observer is attached even when no request is sent, so a missing short name,
            // line id or activity leaves it waiting on the cleared value.
            if (activity != null && routeShortName != null && officeLineId != null) {
                RouteDetailsViewModel.requestRouteDetails(
                    trainViewModel, officeLineId,
                    IsraPassSdk.getInstance().dataRepository.isSearchBusStored(),
                    routeShortName,
                    IsraPassSdk.getInstance().currentLocation
                )
            }
        }
    }

    /**
     * Fetches the next-ride checkout status. Success refreshes the user profile with the ride id,
     * or an empty string. Failure points the button at a retry and hides the spinner. When the
     * train card is closed, its root card is wired to onClick first.
     */
    fun checkoutNextTrain(rideId: String?) {
        DebugLog.debug(logTag, "nextRideCheckoutTrain")
        if (!isExpanded) {
            boardingBinding?.trainScan?.rootCard?.setOnClickListener(this)
        }
        trainRideBinding?.scanProgress?.let { UiUtils.setProgressVisible(it, true) }
        trainHelper.checkoutNextRideTrain().observe(viewLifecycleOwner) { status ->
            onCheckoutStatus(outcome = status,
                onSuccess = {
                    refreshUserProfile(rideId.orEmpty())
                },
                onFail = {
                    if (isExpanded)
                        trainRideBinding?.ticketWrapperTrain?.setOnClickListener { startTrainRide() }
                    else
                        boardingBinding?.trainScan?.ticketWrapperTrain?.setOnClickListener { onRetryClicked(this, it) }
                    trainRideBinding?.scanProgress?.visibility = GONE
                })

        }
    }

    // region Other trains:
    fun startOtherRide() {
        // Both listeners are removed first so that repeated taps cannot send a second start. A
        // missing location re-attaches them. Otherwise the answer goes to handleOtherRideResponse.
        DebugLog.debug(logTag, "startOtherRide")
        trainBinding?.rootCard?.setOnClickListener(null)
        trainBinding?.ticketWrapper?.setOnClickListener(null)

        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            checkLocationPermission()

            trainBinding?.rootCard?.setOnClickListener(this)
            trainBinding?.ticketWrapper?.setOnClickListener { startOtherRide() }
            return
        }
        trainBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, true)

            otherTrainsHelper.getTrainRideLiveData().observe(viewLifecycleOwner) { response ->
                handleOtherRideResponse(this, response)
            }
            otherTrainsHelper.startOtherRide(IsraPassSdk.getInstance().currentLocation ?: return@let)
        }
    }

    fun refreshUserProfile(rideId: String) {
        // The fetched first name, together with the ride id, goes to initUserProfile, which stores
        // the name and refreshes the SDK.
        if (!isAdded) return
        IsraPassSdk.getInstance().fetchUpdatingUserProfileName { firstName ->
            initUserProfile(this, firstName, rideId)
        }
    }

    /**
     * Starts a train ride. It does nothing until the SDK flag is on, and needs a location. When
     * the SDK interface is enabled it also needs background location, opening the permission
     * screen if that is missing. The answer goes to handleTrainRideResponse.
     */
    fun startTrainRide() {
        DebugLog.debug(logTag, "startTrainRide")
        if (!IsraPassSdk.getInstance().dataRepository.isSdkFlagEnabled()) {
            DebugLog.debug(logTag, "startTrainRide abort - last ride not fetched")
            return
        }
        val context = activity as RPMainActivity
        boardingBinding?.trainScan?.rootCard?.setOnClickListener(null)
        trainRideBinding?.ticketWrapperTrain?.setOnClickListener(null)

        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            checkLocationPermission()

            // Without a location, a later tap on the ticket button tries the start again.
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener { startTrainRide() }
            return
        }

        val isSdkLocationEnabled = IsraPassSdk.getInstance().ipsdkInternalInterface?.isEnabled == true
        if (isSdkLocationEnabled) {
            if (!permissionHelper.hasBackgroundLocationPermission(context)) {
                goToPermission()
                return
            }
        }
        trainRideBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, true)
            trainHelper.getStartRideLiveData().observe(viewLifecycleOwner) { response ->
                handleTrainRideResponse(this, response)
            }
            trainHelper.startTrainRide()
        }
    }

    /**
     * Asks for the other-trains entrance ticket. When price options exist, the user picks an
     * arrival station on another screen instead. Otherwise the request is sent and the refresh
     * card is disabled until handleTravelOtherTrains answers.
     */
    fun travelOtherTrains() {
        DebugLog.debug(logTag, "travelOtherTrains")
        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            checkLocationPermission()

            trainBinding?.ticketWrapper?.setOnClickListener(this)
            return
        }
        trainBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, true)
            trainBinding?.ticketWrapper?.setClickable(false)
            if (hasTrainPriceOptions()) {
                val action = ScanBarcodeFragmentDirections
                    .toSelectArrivalStationLightRailFragment()
                getNavController()?.navigate(action)
                return
            }
            otherTrainsHelper.getTravelLiveData().observe(viewLifecycleOwner) { response ->
                handleTravelOtherTrains(this, response)
            }
            trainBinding?.refreshStationCard?.setEnabled(false)
            otherTrainsHelper.fetchTravelTrain()
        }
    }

    // endregion

    fun updatePriceOptions() {
        // Writes one line per price option: the formatted price followed by the option's related
        // text. Options with a missing field are skipped, and an empty option list clears the
        // price text.
        trainBinding?.descriptionText?.setText(getString(R.string.ravpass_ride_price))
        val result = dataRepository.otherTrainsRideData
        val options = result?.nextRideResponse?.data?.price_options
        if (options.isNullOrEmpty()) {
            trainBinding?.lightRailPricesText?.setText(null)
            return
        }
        val passengerCount = dataRepository.otherTrainsRideData?.newExtraPassengers ?: 0
        val extraPassengerPriceZero = passengerCount == 0
        val priceStrings = mutableListOf<String>()
        if (extraPassengerPriceZero) {
            options.forEach {
                val basePriceVal = it.totalAfterDiscount
                val timeLabel = it.relatedText
                val currentStr = if (basePriceVal != null && timeLabel != null) {
                    val priceStr = UiUtils.formatIlsAgorot(basePriceVal.toLong())
                    "$priceStr $timeLabel"
                } else null
                currentStr?.let { priceStrings.add(it) }
            }
        } else {
            options.forEach {
                val extraPriceVal = it.singleExtraPassengerPrice
                val basePriceVal = it.totalAfterDiscount
                val timeLabel = it.relatedText
                val currentStr = if (extraPriceVal != null && basePriceVal != null && timeLabel != null) {
                    // Each extra passenger adds the per-passenger price on top of the base price.
                    val finalCost = basePriceVal + (passengerCount * extraPriceVal)
                    val priceStr = UiUtils.formatIlsAgorot(finalCost.toLong())
                    "$priceStr $timeLabel"
                } else null
                currentStr?.let { priceStrings.add(it) }
            }
        }
        val joinedStr = priceStrings.joinToString("\n")
        trainBinding?.lightRailPricesText?.setText(joinedStr)
    }

    /**
     * With fine location granted and location services on, the wait for GPS starts. The bus card
     * then shows either the no-camera overlay, whose icon asks for the camera permission, or the
     * live scanner with the torch button.
     */
    fun updateScanLayout() {
        val activity = activity as? RPMainActivity ?: return
        val hasFine = permissionHelper.hasFineLocationPermission(activity)
        if (hasFine && permissionHelper.isLocationEnabled(activity)) {
            waitForGpsAndUpdateUI()
        }
        val hasCamera = activity.hasCameraPermission()
        if (!hasCamera) {
            barcodeBinding?.scanBackgroundNoCamera?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray_11, null))
            barcodeBinding?.scanBackgroundNoCamera?.visibility = VISIBLE
            barcodeBinding?.scanNoCameraContainer?.visibility = VISIBLE
            barcodeBinding?.torchButton?.visibility = GONE
            barcodeBinding?.scanNoCameraIcon?.setOnClickListener { requestCameraPermission(this, it) }
            barcodeBinding?.settingsPermissionText?.visibility = VISIBLE
        } else {
            barcodeBinding?.scanBackgroundNoCamera?.visibility = View.GONE
            barcodeBinding?.scanBackground?.visibility = View.VISIBLE
            barcodeBinding?.scanNoCameraContainer?.visibility = GONE
            barcodeBinding?.torchButton?.visibility = View.VISIBLE
            barcodeBinding?.settingsPermissionText?.visibility = GONE
        }
    }

    /**
     * Only one spinner is shown: the train card's when it is open, otherwise the other-trains
     * card's, otherwise the bus scanner's. Location updates start in every case once the view
     * exists.
     */
    fun waitForGpsAndUpdateUI() {
        DebugLog.debug(logTag, "waitForGpsAndUpdateUI")
        val context = activity ?: return
        if (!isAdded || view == null) {
            return
        }
        if (isExpanded) {
            UiUtils.setProgressVisible(trainRideBinding?.scanProgress, true)
        } else if (isAltMode) {
            UiUtils.setProgressVisible(trainBinding?.scanProgress, true)
        } else if (isLocationChecking) {
            UiUtils.setProgressVisible(barcodeBinding?.scanProgress, true)
        }
        permissionHelper.startLocationUpdates(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DebugLog.debug(logTag, "onActivityResult")
        // Any activity result with RESULT_OK starts the wait for GPS; other results change
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            waitForGpsAndUpdateUI()
        }
    }

    override fun onDestroyView() {
        getNavController()?.removeOnDestinationChangedListener(destinationListener)
        super.onDestroyView()
        // The pending flag and the route-details answer are cleared, so a new view does not act on
        // the old checkout.
        isCheckoutPending = false
        trainViewModel.routeDetails.removeObservers(this)
        trainViewModel.routeDetails.value = null
    }

    override fun onPause() {
        super.onPause()
        // The rest of the pause cleanup (spinner, cards, camera, keep-screen-on flag, page dots)
        // runs only while the bus card's spinner exists.
        barcodeBinding?.scanProgress?.let { progress ->
            UiUtils.setProgressVisible(progress, false)
            resetScanCards()
            pauseBarcodeScanner()
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            boardingBinding?.boardingPassRecycler?.removeItemDecoration(itemDecoration)
        }
    }

    private fun resetState() {
        isProcessing = false
    }

    private fun initViews() {
        initBarcode()
        setBarcodeScannerCallback()
    }

    private fun setupObservers() {
        // Called on every resume. observeLocation and observeRevalidationResults remove their
        // earlier observers before adding new ones.
        observeLocation()
        observeRevalidationResults()
        observeTransportationTypes()
    }

    /**
     * Terms not yet signed open the terms alert; otherwise the profile is checked.
     */
    private fun onTosChecked(needSign: Boolean?) {
        // Any answer other than true, null included, goes on to the profile check.
        if (needSign == true) goToTermsFragment() else checkUserSignedLastIPTerms()
    }

    private fun onCheckoutStatus(outcome: ApiOutcome, onSuccess: () -> Unit, onFail: () -> Unit) {
        if (outcome.isSuccess) onSuccess() else onFail()
    }

    /**
     * Java callers see this method as applyExpanded. The flag is set here and set again inside
     * expandTrainView.
     */
    @JvmName("applyExpanded")
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        expandTrainView(expanded)
    }

    /**
     * The train card is usable only with a known location.
     */
    fun refreshTrainState() {
        val hasLocation = IsraPassSdk.getInstance().currentLocation != null
        trainRideBinding?.trainDisabledView?.visibility = if (hasLocation) View.GONE else View.VISIBLE
    }

    fun setTrainRideVisible(visible: Boolean) {
        trainRideBinding?.flTrainWrapperActive?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Back to the bus scanner with the train and other-trains cards closed and idle.
     */
    fun resetScanCards() {
        trainRideBinding?.scanProgress?.setProgressVisible(false)
        trainBinding?.scanProgress?.setProgressVisible(false)
        expandBusView(true)
    }

    /**
     * True pauses the camera, and false resumes it.
     */
    private fun updateCameraState(paused: Boolean) {
        if (paused) pauseBarcodeScanner() else resumeBarcodeScanner()
    }

    /**
     * The other-trains card opens on one passenger, its ticket button asking for the fares at the
     * station the user is in (startOtherRide).
     */
    private fun resetOtherTrainsLayout() {
        trainBinding?.sumPassengersText?.text = "1"
        setOtherTrainsRetryView(R.string.create_ticket)
    }

    /**
     * Extra passengers were chosen but the payment method allows none: the ride goes back to one
     * passenger and is priced again.
     */
    private fun handleExtraPassengersBlocked() {
        dataRepository.otherTrainsRideData?.newExtraPassengers = 0
        trainBinding?.sumPassengersText?.text = "1"
        loadOtherPrices()
    }

    /**
     * Shows a status line on the scan card, e.g. "try again" after a cancelled retry.
     */
    fun setStatusText(textRes: Int) {
        barcodeBinding?.mustScanAlertText?.setText(textRes)
        barcodeBinding?.mustScanAlertText?.visibility = View.VISIBLE
    }

    fun showErrorDetails(title: String?, message: String?) {
        activity?.let { UiUtils.showTitledAlert(it, title, message) }
    }

    fun resumeScanning() {
        // Clearing isProcessing lets checkPermissions open the location-permission screen again.
        isProcessing = false
        barcodeBinding?.scanProgress?.setProgressVisible(false)
        barcodeBinding?.barcodeScanner?.startScanning(qrCamera)
    }

    fun clearPendingState() {
        isCheckoutPending = false
    }

    fun resetScanState() {
        // Clears the try-again state and restarts the camera.
        barcodeScanPending = false
        resumeScanning()
    }

    fun onQrScanBusSuccess() {
        // Clears both retry flags, so setActive goes back to its normal labels.
        barcodeScanPending = false
        inStationRetry = false
    }

    /**
     * The QR named no full route: the agency's likely rides from here are asked for (sendQrScan)
     * and offered on the suggested rides screen, which leads on to the nearby routes.
     */
    fun loadRideDetails(agencyId: String, meanOfTransportId: Int) {
        DebugLog.debug(logTag, "loadRideDetails:$agencyId:$meanOfTransportId")
        sendQrScan(agencyId, meanOfTransportId)
    }

    /**
     * The QR named route and stop: the route's details are looked up for the arrival stop
     * (handleRouteDetails), then the ride goes to approval.
     */
    fun startNewSearch() {
        checkoutCurrentRide()
    }
}

/**
 * Does nothing when tapped; the AlertDialog closes itself after any button press.
 */
private fun onEmptyDialogClick(_d: DialogInterface, _i: Int) {}
