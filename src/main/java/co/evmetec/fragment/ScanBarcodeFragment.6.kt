package co.evmetec.fragment

import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat
import co.evmetec.DebugLog
import co.evmetec.QRCamera.QRCamera
import co.evmetec.R
import co.evmetec.activity.RPMainActivity
import co.evmetec.databinding.BarcodeScanBinding
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.databinding.CreateTicketTrainBinding
import co.evmetec.databinding.MainToolbarBinding
import co.evmetec.databinding.OtherTicketCardBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.IPDataRepository
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.LocationViewModel
import co.evmetec.viewmodel.RideDataViewModel
import co.evmetec.viewmodel.RouteDetailsViewModel

class ScanBarcodeFragment : BaseFragment(), View.OnClickListener, OnItemClickListener {

    private var vibrator: Vibrator? = null
    private var isProcessing = false

    private lateinit var qrCamera: QRCamera

    private lateinit var trainHelper: TrainHelper

    private lateinit var otherTrainsHelper: OtherTrainsHelper

    private var lastScannedCode: String? = null
    private var barcodeScanPending: Boolean = false

    private var isLocationChecking = false
    private var isAltMode = false
    private var isRefreshPending = false

    private var mainBinding: BoardingPassBinding? = null

    private lateinit var logTag: String
    private lateinit var locationNullMessage: String

    /**
     * Each view model is resolved on first read through its getter below.
     */
    private lateinit var routeStateViewModel: Lazy<RideDataViewModel>
    private lateinit var locationModel: Lazy<RouteDetailsViewModel>
    private lateinit var permissionViewModel: Lazy<LocationViewModel>
    private lateinit var cardModel: Lazy<TransportationTypesViewModel>


    // Main toolbar included in the shared toolbars layout
    private val toolbarBinding: MainToolbarBinding?
        get() = toolbarsBinding?.mainToolbar


    /**
     * These return null whenever mainBinding is null, so every call made through them does
     * nothing.
     */
    val barcodeBinding: BarcodeScanBinding?
        get() = mainBinding?.busScan


    val trainBinding: OtherTicketCardBinding?
        get() = mainBinding?.otherScan


    val trainRideBinding: CreateTicketTrainBinding?
        get() = mainBinding?.trainScan


    val dataRepository: IPDataRepository
        get() = IsraPassSdk.getInstance().getDataRepository()


    val rideDataViewModel: RideDataViewModel
        get() = routeStateViewModel.value


    val trainViewModel: RouteDetailsViewModel
        get() = locationModel.value


    val permissionHelper: LocationViewModel
        get() = permissionViewModel.value


    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>

    fun initBarcode() {
        DebugLog.debug(logTag, "initBarcode")
        barcodeBinding?.barcodeScanner?.isFocusableInTouchMode = true
        barcodeBinding?.barcodeScanner?.requestFocus()
        // Only ENTER key-down is consumed, so it never reaches the scanner view; every other key
        // and key-up returns false and gets default handling.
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
        refreshScanState()
    }

    fun checkPermissions() {
        DebugLog.debug(logTag, "callPermissions")
        val ctx = context ?: return
        // isProcessing is set before leaving, so a later call skips this branch even if fine
        // location is still missing and falls through to the background check.
        if (!permissionHelper.hasFineLocationPermission(ctx) && !isProcessing) {
            isProcessing = true
            goToPermissionAlt()
            return
        }
        val sdk = IsraPassSdk.getInstance().getIPSDKInternalInterface()
        // A null internal interface makes this comparison false, so background location is then
        // not required.
        if (sdk?.isEnabled() == true && !permissionHelper.hasBackgroundLocationPermission(ctx)) {
            goToPermission()
            return
        }
        launchCameraPermission()
    }

    fun launchCameraPermission() {
        // Both conditions must hold: the repository reports an explicit false and the activity
        // lacks camera permission. The search-bus flag is stored before the system dialog opens.
        if (dataRepository.shouldAskCameraPermission() == false && !(activity as RPMainActivity).hasCameraPermission()) {
            dataRepository.setSearchBusFlag(true)
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    fun showScannerView() {
        context?.resources?.let { res ->
            mainBinding?.popupContainer?.setBackgroundColor(
                ResourcesCompat.getColor(
                    res,
                    R.color.popup_container_background_light_color,
                    null
                )
            )
        }
        mainBinding?.popupContainer?.visibility = View.GONE
        toolbarsBinding?.root?.visibility = View.VISIBLE
        mainBinding?.boardingPassRecycler?.visibility = View.GONE
        mainBinding?.showTickets?.root?.visibility = View.VISIBLE
    }

    fun loadTravelFromPrefs() {
        // Branch order sets precedence: the first saved flag that is true wins, even if later ones
        // are also set.
        when {
            dataRepository.isStopToTargetReady() -> {
                resumeTrainTravel(dataRepository.getBusResponse())
            }

            dataRepository.isSearchBusEnabled() -> {
                resumeTrainTravel(dataRepository.getTrainResponse())
            }

            dataRepository.isAdditionalFlagSet() -> {
                resumeBusTravel()
            }

            else -> {
                // With no saved travel, the no-tickets state is shown and both scan cards route
                // clicks to onClick.
                DebugLog.debug(logTag, "fetchTravelFromPrefs when else")
                mainBinding?.showTickets?.root?.visibility = View.GONE
                mainBinding?.boardingPassRecycler?.visibility = View.GONE
                mainBinding?.noTicketsStatus?.visibility = View.VISIBLE
                barcodeBinding?.mustScanAlertText?.visibility = View.GONE
                mainBinding?.busScan?.root?.setOnClickListener(this)
                mainBinding?.trainScan?.root?.setOnClickListener(this)
                updateActiveState(false)
                refreshScanState()
            }
        }
    }

    /**
     * The observer is attached only when a location is known; without one the card keeps its
     * current visibility.
     */
    fun observeTransportationTypes() {
        DebugLog.debug(logTag, "getTransportationTypes")
        if (IsraPassSdk.getInstance().getCurrentLocation() != null) {
            IsraPassSdk.getInstance().getDataRepository().getTransportationTypesLiveData()
                .observe(viewLifecycleOwner) {
                    // The emitted value is ignored and the repository is read again; the card
                    // shows only for a non-null result.
                    val transportationTypes =
                        IsraPassSdk.getInstance().getDataRepository().getTransportationTypes()
                    if (transportationTypes != null) {
                        scanCardBinding?.root?.visibility = View.VISIBLE
                    } else {
                        scanCardBinding?.root?.visibility = View.GONE
                    }
                }
        } else {
            DebugLog.debug(logTag, "getTransportationTypes logErrorLocationNull")
        }
    }

    fun observeTravelTrain() {
        DebugLog.debug(logTag, "getTravelTrain")
        val location = IsraPassSdk.getInstance().getCurrentLocation()

        // Without a location, no request is made; the ticket wrapper is made clickable so onClick
        // can handle it.
        if (location == null) {
            DebugLog.debug(logTag, locationNullMessage)
            ensureLocationEnabled()
            trainRideBinding?.ticketWrapperTrain?.setOnClickListener(this)
            return
        }
        // Nothing is fetched if the progress view is absent. Otherwise the observer is attached
        // before getTravelTrain starts, and refresh stays disabled while the request runs.
        trainRideBinding?.scanProgress?.let {
            UiUtils.setProgressVisible(it, true)
            trainHelper.travelLiveData.observe(viewLifecycleOwner) { res ->
                handleTravelTrainResponse(res)
            }
            trainRideBinding?.refreshStationCard?.isEnabled = false
            trainHelper.getTravelTrain()
        }
    }

    fun loadOtherPrices() {
        DebugLog.debug(logTag, "getOtherPrice")
        // Nothing is fetched if the progress view is absent. The observer is attached before
        // fetchOtherPrice runs, so handlePriceResult receives the result.
        trainBinding?.scanProgress?.let {
            UiUtils.setProgressVisible(it, true)
            otherTrainsHelper.priceLiveData.observe(viewLifecycleOwner) { result ->
                handlePriceResult(result)
            }
            otherTrainsHelper.fetchOtherPrice()
        }
    }

    fun initMainToolbar() {
        val activity = activity ?: return
        DebugLog.debug(logTag, "initMainToolbarScanBarcodeFragment")
        activity.window.statusBarColor = ResourcesCompat.getColor(
            activity.resources,
            R.color.sdk_app_background,
            null
        )
        toolbarBinding?.root?.visibility = View.VISIBLE
        toolbarBinding?.toolbar?.visibility = View.VISIBLE
        secondaryBinding?.root?.visibility = View.GONE
        secondaryBinding?.toolbar?.visibility = View.GONE
        setExitOrHamburgerNavigation()
        toolbarBinding?.cancelButton?.visibility = View.GONE
        toolbarBinding?.searchButton?.visibility = View.GONE
        toolbarBinding?.menuButton?.visibility = View.VISIBLE
        toolbarBinding?.menuButton?.contentDescription =
            getString(R.string.ravpass_profile_menu_accessibility)
        // A click only writes a log line, and only when profile data exists.
        toolbarBinding?.menuButton?.setOnClickListener { view ->
            if (IsraPassSdk.getInstance()
                    .getDataRepository().getProfileData() != null
            ) {
                DebugLog.debug(logTag, "profile manu preference $activity.preferences")
            }
        }
        toolbarBinding?.searchWrapper?.visibility = View.GONE
        toolbarBinding?.routeCard?.visibility = View.GONE
    }
}
