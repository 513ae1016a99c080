package co.evmetec.fragment

import android.animation.LayoutTransition
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import co.evmetec.AppLog
import co.evmetec.PageIndicatorDecoration
import co.evmetec.R
import co.evmetec.SdkSession
import co.evmetec.activity.DrawerLocker
import co.evmetec.activity.RPMainActivity
import co.evmetec.adapter.TravelAdapter2
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.superdecoder.code.CodeResult
import co.evmetec.utils.FareCalculator
import co.evmetec.utils.ImageViewUtils
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.ReadyChecker
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.ViewUtils
import co.evmetec.viewmodel.LoginFlowViewModel
import co.evmetec.viewmodel.RidePagerViewModel
import org.koin.android.ext.android.inject

// Barcode scanner screen — handles QR scanning, trip start/end, and shows
// the active/pending ride cards.
class ScanBarcodeFragment : BaseFragment(), View.OnClickListener, OnItemClickListener {

    var appSettings: ReadyChecker? = null
    var bundleHelper: FareCalculator? = null
    var lastLocation: Location? = null
    var cameraPaused = false
    var ridesAdapter: TravelAdapter2? = null
    var itemDecoration: PageIndicatorDecoration? = null
    lateinit var vibrator: Vibrator
    var isProcessing = false
    var trainHelper: TrainHelper? = null
    lateinit var otherTrainsHelper: OtherTrainsHelper
    var barcodeScanPending = false
    var inStationRetry = false
    var isExpanded = false
    var isAltMode = false
    var mainBinding: BoardingPassBinding? = null
    var isCheckoutPending = false

    val logTag = "ScanBarcodeFragment"
    val profileViewModel: Lazy<LoginFlowViewModel> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        cameraPaused = false
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        trainHelper = TrainHelper(context)
        otherTrainsHelper = OtherTrainsHelper(context)
        bundleHelper = FareCalculator()
        // finish() only schedules the close, so the rest of onCreate still runs.
        if (arguments?.getBoolean("close_sdk") ?: false) {
            activity?.finish()
        }
        val mainActivity = activity as? RPMainActivity
        if (mainActivity != null) {
            appSettings = ReadyChecker(mainActivity, locationViewModel()) { }
        }
        val hostActivity = activity
        if (hostActivity == null) {
            AppLog.debug(logTag, "showEnableLocationSetting: activity not available")
        } else {
            locationViewModel().showEnableLocationSetting(
                hostActivity,
                { onLocationSettingEnabled() },
                { onLocationSettingDenied() }
            )
        }
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
        // With this fragment as owner, the callback is only active while the fragment is at least
        // started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
        profileViewModel.value.loginSuccess.observe(this) {
            if (it) {
                onLoginCompleted()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.info(logTag, "onResume")
        // Drops any fix held from before the pause; a fresh one comes from startLocationUpdates
        // below.
        lastLocation = null
        resetState()
        setupObservers()
        if (scanModel().isStationModeActive()) {
            setStationMode(true)
        }
        if (isCheckoutPending) {
            ViewUtils.setVisible(checkoutBinding()?.progressBar, true)
        }
        val activity = activity
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        refreshCards()
        startLocationUpdates()
        (activity as DrawerLocker).setDrawerEnabled(false)
        (activity as RPMainActivity).refreshToolbar()
        updateHeader()
        if (scanModel().hasCurrentRide()) {
            showCurrentRide()
        } else {
            AppLog.info(logTag, "fetchLastRide")
            scanModel().rideRepository.fetchLastRide { ride -> onLastRideFetched(ride) }
        }
        // Only one of the two modes is applied; when both flags are set, expanded wins.
        if (isExpanded) {
            setExpanded(true)
            setAltMode(false)
        } else if (isAltMode) {
            setAltMode(true)
            setExpanded(false)
        } else {
            setExpanded(false)
            setAltMode(false)
        }
        if (scanModel().isUserLoggedIn() == false) {
            navigateToLogin()
        } else {
            // The fragment may have been detached by the time this runs; the ToS check needs it
            // attached.
            if (!isAdded) {
                return
            }
            IsraPassSdk.getInstance().needToSignTosAsync { onTosChecked(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        stopUpdates()
        val paused = cameraPaused
        // The flag is cleared before the camera is switched off, so it only stays set while the
        // camera is paused.
        if (paused) {
            cameraPaused = !paused
            toggleCamera(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.debug(logTag, "onViewCreated")
        SdkSession.refresh()
        mainBinding = BoardingPassBinding.bind(view)
        initViews()
        mainBinding?.scanOverlay?.setOnClickListener(null)
        itemDecoration = PageIndicatorDecoration(ContextCompat.getColor(requireContext(), R.color.white))
        // Every new view starts the pager on the first card.
        RidePagerViewModel.setPagePosition(0)
        RidePagerViewModel.setSelectedPosition(0)
        val activity = activity
        if (activity != null) {
            // A single-span horizontal grid lays the cards out in one row.
            val manager = GridLayoutManager(context, 1)
            manager.orientation = RecyclerView.HORIZONTAL
            mainBinding?.rvRides?.layoutManager = manager
            val adapter = TravelAdapter2(activity, this)
            ridesAdapter = adapter
            mainBinding?.rvRides?.adapter = adapter
            mainBinding?.rvRides?.isNestedScrollingEnabled = false
            mainBinding?.rvRides?.setHasFixedSize(true)
            // Snap the horizontal ride list one card at a time
            val helper: SnapHelper = PagerSnapHelper()
            mainBinding?.rvRides?.let { helper.attachToRecyclerView(it) }
        }
        mainBinding?.header?.root?.setOnClickListener { onClickHeader() }
        checkoutBinding()?.btnClose?.setOnClickListener { onClickCloseCheckout() }
        // The station card only gets this click listener when the view is created collapsed.
        if (!isExpanded) {
            mainBinding?.stationCard?.root?.setOnClickListener(this)
        }
        stationBinding()?.divider?.visibility = View.GONE
        mainBinding?.checkoutCard?.root?.setOnClickListener(this)
        stationBinding()?.cardEntrance?.setOnClickListener(this)
        otherTrainsBinding()?.root?.setOnClickListener(this)
        otherTrainsBinding()?.cardSelect?.setOnClickListener(this)
        mainBinding?.summaryCard?.root?.setOnClickListener(this)
        otherTrainsBinding()?.llAction?.setOnClickListener(this)
        stationBinding()?.llAction?.setOnClickListener(this)
        checkoutBinding()?.ivArrow?.setOnClickListener(this)
        otherTrainsBinding()?.ivPlus?.setOnClickListener { onClickPlusPassengersOtherTrains() }
        otherTrainsBinding()?.ivMinus?.setOnClickListener { onClickMinusPassengersOtherTrains() }
        (mainBinding?.stationCard?.root as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        (mainBinding?.checkoutCard?.root as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        checkoutBinding()?.ivArrow?.let { arrow ->
            ImageViewUtils.setup(arrow)
            // This listener is added on every view creation and only when the arrow view exists.
            navController()?.addOnDestinationChangedListener { controller, destination, arguments ->
                onDestinationChanged(controller, destination, arguments)
            }
        }
    }

    private fun onBarcodeResult(result: CodeResult) {
        val text = result.text
        AppLog.info(logTag, "qr: $text")
        // matches() needs the whole text to match, so only all-digit codes of four or more digits
        // count as station codes: "1234" qualifies, while "123" and "1234A" do not.
        if (Regex("^\\d{4,}").matches(text)) {
            handleStationCode(text)
        } else if (text.contains("Scan QR Code", ignoreCase = true)) {
            // Without a known location the trip flow does not start, and no error is shown.
            if (IsraPassSdk.getInstance().currentLocation != null) {
                setExpanded(true)
                setStationMode(false)
                setAltMode(false)
                startTripFlow()
            }
        } else {
            showInvalidCodeError()
        }
    }

    fun setActive(isActive: Boolean) {
        AppLog.info(logTag, "isActive: $isActive")
        val textRes: Int
        if (isActive) {
            stationBinding()?.progressIndicator?.visibility = View.VISIBLE
            stationBinding()?.ivIcon?.visibility = View.GONE
            stationBinding()?.tvTitle?.visibility = View.GONE
            stationBinding()?.tvSubtitle?.visibility = View.GONE
            stationBinding()?.llAction?.setOnClickListener { onClickStationAction() }
            val response = scanModel().getActiveTravel()
            // An unexpired active ride wins over the retry and pending states and returns before
            // setActionText runs.
            if (response != null && !isExpired(response) && scanModel().isRideActive()) {
                stationBinding()?.tvAction?.text = getString(R.string.ravpass_end_ride_button)
                return
            }
            // The in-station retry label takes precedence over a pending barcode scan.
            if (inStationRetry) {
                textRes = R.string.ravpass_in_station_retry_button
            } else {
                // With neither retry nor a pending scan, the end-ride label is set directly and
                // setActionText is skipped.
                if (!barcodeScanPending) {
                    stationBinding()?.tvAction?.text = getString(R.string.ravpass_end_ride_button)
                    return
                }
                textRes = R.string.ravpass_try_again
            }
        } else {
            stationBinding()?.progressIndicator?.visibility = View.GONE
            stationBinding()?.ivIcon?.visibility = View.VISIBLE
            stationBinding()?.tvTitle?.visibility = View.VISIBLE
            stationBinding()?.tvSubtitle?.visibility = View.VISIBLE
            // In the idle state with nothing pending, the entrance-ticket action is shown and its
            // clicks go back to this fragment's onClick.
            if (!inStationRetry) {
                if (!barcodeScanPending) {
                    stationBinding()?.cardEntrance?.visibility = View.VISIBLE
                    stationBinding()?.tvSubtitle?.visibility = View.VISIBLE
                    stationBinding()?.llAction?.setOnClickListener(this)
                    stationBinding()?.tvAction?.text = getString(R.string.ravpass_create_enterance_ticket)
                    return
                }
                textRes = R.string.ravpass_try_again
            } else {
                textRes = R.string.ravpass_in_station_retry_button
            }
        }
        setActionText(textRes)
    }

    private fun onClickPlusPassengersOtherTrains() {
        AppLog.debug(logTag, "onClickPlusPassengersOtherTrains")
        var count = scanModel().getOtherTrainsPassengers()?.count ?: 0
        // Passenger count is capped at 8. A missing passengers object counts as 0.
        if (count < 8) {
            count++
            scanModel().getOtherTrainsPassengers()?.count = count
            val countView = otherTrainsBinding()?.tvPassengers
            if (countView != null) {
                count++
                countView.text = count.toString()
            }
            // With a train selected the price is fetched; otherwise it is built locally from the
            // base and extra prices.
            if (hasTrainSelected()) {
                fetchOtherTrainsPrice()
            } else {
                val price: Number? = otherTrainsHelper.getBasePrice()
                val extra = otherTrainsHelper.getExtraPrice()
                // The base price is truncated by toInt() before the extra is added, so a base of
                // 10.9 with an extra of 2 shows 12. A null base shows no price.
                showPrice(if (price != null) price.toInt() + extra else null)
                updateOtherTrainsCard()
            }
        }
    }
}
