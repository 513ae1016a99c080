package co.evmetec.fragment

import android.location.Location
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import co.evmetec.DebugLog
import co.evmetec.PageIndicatorDecoration
import co.evmetec.QRCamera.DecodeCallback
import co.evmetec.R
import co.evmetec.activity.RPMainActivity
import co.evmetec.adapter.TravelAdapter2
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.databinding.MarketplaceItemBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.ProfileState
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.AppStore
import co.evmetec.utils.DateUtils2
import co.evmetec.utils.FareCalculator
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.ReadyChecker
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.UiUtils

class ScanBarcodeFragment : BaseFragment(), View.OnClickListener, OnItemClickListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    var appSettings: ReadyChecker? = null
    var bundleHelper: FareCalculator? = null
    lateinit var lastLocation: Location
    var isTorchOn = false
    var ridesAdapter: TravelAdapter2? = null
    lateinit var itemDecoration: PageIndicatorDecoration
    var vibrator: Vibrator? = null
    var isProcessing = false
    var otherTrainsHelper: OtherTrainsHelper? = null
    var trainHelper: TrainHelper? = null
    var qrCode: String? = null
    var isPaymentMethodOpened = false
    var isLocationChecking = false
    var isCheckoutPending = false
    var isTrainExpanded = false
    var isCheckoutCreated = false
    var currentRide: ProfileState? = null
    var mainBinding: BoardingPassBinding? = null
    var cameraPaused = false
    lateinit var logTag: String
    lateinit var locationNullMessage: String
    lateinit var permissionViewModel: Lazy<*>
    lateinit var profileViewModel: Lazy<*>
    lateinit var cardModel: Lazy<*>
    lateinit var routeStateViewModel: Lazy<*>
    lateinit var permissionModel: Lazy<*>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var decodeCallback: DecodeCallback

    /**
     * Null whenever mainBinding is null.
     */
    val marketplaceBinding: MarketplaceItemBinding?
        get() = mainBinding?.marketplace

    fun sendQrScan(code: String, scanType: Int) {
        // With no location and no progress bar, nothing is shown and no scan is sent.
        if (IsraPassSdk.getInstance().currentLocation == null) {
            val progressBar = busScanBinding?.progressBar
            if (progressBar != null) {
                UiUtils.showProgress(progressBar, false)
                showLocationError()
            }
        } else {
            IsraPassSdk.getInstance().dataRepository.scanQr(
                code, scanType, IsraPassSdk.getInstance().currentLocation,
                DateUtils2.formatDate(System.currentTimeMillis()), ScanResultCallback(this)
            )
        }
    }

    fun openPaymentMethods() {
        val activity = activity ?: return
        isPaymentMethodOpened = true
        // Set before leaving, so this text is what shows when the user returns from the payment
        // screen.
        setStatusText(R.string.ravpass_try_again)
        IsraPassSdk.getInstance().goToPaymentMethodActivity(activity, true)
    }

    fun showNoCreditCardDialog() {
        val activity = activity ?: return
        UiUtils.showDialog(
            activity,
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_title),
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_text),
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button),
            NoCreditCardAddListener(this), NoCreditCardCancelListener(this)
        )
    }

    fun checkLocationPermission() {
        val activity = activity ?: return
        if (locationViewModel.hasLocationPermission(activity)) {
            // The host activity must be an RPMainActivity, or this cast throws.
            if (!locationViewModel.isLocationEnabled(activity as RPMainActivity)) {
                val settingsActivity = getActivity()
                if (settingsActivity == null) {
                    DebugLog.warn(logTag, "showEnableLocationSetting: activity not available")
                } else {
                    locationViewModel.showEnableLocationSetting(
                        settingsActivity,
                        EnableLocationSuccessCallback(this),
                        EnableLocationFailureCallback(this)
                    )
                }
            }
            // Unlike checkLocationForCheckoutTrainRide, this refresh also runs while the
            // enable-location prompt is showing.
            refreshTrainState()
        } else {
            requestLocationPermission()
        }
    }

    fun checkLocationForCheckoutTrainRide() {
        val activity = activity ?: return
        // The action button stays detached unless permission is granted and location is enabled.
        // On both the early return and the permission request it has no listener until this runs
        // again.
        trainScanBinding?.actionButton?.setOnClickListener(null)
        DebugLog.debug(logTag, "checkLocationForCheckoutTrainRide")
        if (locationViewModel.hasLocationPermission(activity)) {
            if (!locationViewModel.isLocationEnabled(activity)) {
                val settingsActivity = getActivity()
                if (settingsActivity == null) {
                    DebugLog.warn(logTag, "showEnableLocationSetting: activity not available")
                } else {
                    locationViewModel.showEnableLocationSetting(
                        settingsActivity,
                        EnableLocationSuccessCallback(this),
                        EnableLocationFailureCallback(this)
                    )
                }
                return
            }
            refreshTrainState()
            trainScanBinding?.actionButton?.setOnClickListener { onClick(it) }
            val currentLocation = IsraPassSdk.getInstance().currentLocation
            if (currentLocation == null) {
                waitForLocationAndInit()
            } else {
                onLocationChanged(currentLocation)
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * False when any part of the chain is null or the list is empty.
     */
    fun hasTrainPriceOptions(): Boolean {
        val priceOptions = dataModel.trainRideState?.nextRideResponse()?.data?.price_options
        if (priceOptions != null) {
            return !priceOptions.isEmpty()
        }
        return false
    }

    fun resumeTravelIsValidTrainOrOther(response: TravelResponse?) {
        DebugLog.debug(logTag, "resumeTravelIsValidTrainOrOther")
        if (context == null) {
            DebugLog.warn(logTag, "resumeTravelIsValidTrainOrOther:context == null:aborting")
            return
        }
        if (response == null) {
            return
        }
        ridesAdapter?.updateTravel(response)
        // The adapter has already been updated at this point, even when the response carries no
        // data.
        val data = response.data ?: return
        val encryptedQrData = data.encryptedQrData ?: return
        // The page indicator decoration is only added when there is more than one QR entry to page
        // through.
        if (encryptedQrData.size > 1) {
            mainBinding?.travelsList?.addItemDecoration(itemDecoration)
        }
        DebugLog.debug(logTag, "resumeTravelIsValidTrainOrOther true")
        mainBinding?.noTravelText?.visibility = View.GONE
        mainBinding?.travelValidity?.root?.visibility = View.VISIBLE
        setTravelData(response)
        // Only these agency codes change the scan cards. For any other code the travel data is
        // shown but the cards and click listeners are left as they were.
        when (data.agencyCode) {
            "20", "21", "22", "33" -> {
                DebugLog.debug(logTag, "activeRideOther")
                expandOtherView(false)
                busScanBinding?.root?.setOnClickListener(this)
                trainScanBinding?.root?.setOnClickListener(this)
                otherScanBinding?.root?.setOnClickListener(this)
                setTrainRideVisible(false)
                resetScanCards()
                refreshTrainState()
            }

            "2" -> {
                // While a train ride is active, taps on all three scan cards are disabled so
                // another mode cannot be expanded over it.
                busScanBinding?.root?.setOnClickListener(null)
                trainScanBinding?.root?.setOnClickListener(null)
                otherScanBinding?.root?.setOnClickListener(null)
                expandTrainView(true)
                expandOtherView(false)
                setTrainRideVisible(true)
            }
        }
    }

    fun resumeTravelIsValidBus() {
        DebugLog.debug(logTag, "resumeTravelIsValidBus")
        if (context == null) {
            DebugLog.warn(logTag, "resumeTravelIsValidBus:context == null:aborting")
            return
        }
        val activeTravel = dataModel.activeBusTravel()
        if (activeTravel != null) {
            DebugLog.debug(logTag, "resumeTravelIsValidBus true")
            ridesAdapter?.updateTravel(activeTravel.response())
            // A travel with no data or no encrypted QR data returns here, skipping the listener,
            // card reset and train refresh below. With no active travel at all those steps still
            // run.
            val data = activeTravel.response().data ?: return
            val encryptedQrData = data.encryptedQrData ?: return
            if (encryptedQrData.size > 1) {
                mainBinding?.travelsList?.addItemDecoration(itemDecoration)
            }
            mainBinding?.noTravelText?.visibility = View.GONE
            mainBinding?.travelValidity?.root?.visibility = View.VISIBLE
            setTravelData(activeTravel.response())
            busScanBinding?.validTravelView?.visibility = View.VISIBLE
        }
        mainBinding?.busScan?.root?.setOnClickListener(this)
        setTrainRideVisible(false)
        resetScanCards()
        refreshTrainState()
    }

    fun expandTrainView(isExpand: Boolean) {
        DebugLog.debug(logTag, "expandTrainView:isExpand:$isExpand")
        // The requested state is recorded before the last-ride check, so isTrainExpanded can be
        // true even when the view was not expanded yet.
        isTrainExpanded = isExpand
        if (isExpand && !IsraPassSdk.getInstance().dataRepository.isLastRideLoaded()) {
            DebugLog.warn(logTag, "expandTrainView $isExpand abort - waiting for last ride")
            return
        }
        // Turn the torch off before switching views
        if (isTorchOn) {
            isTorchOn = false
            setTorchEnabled(false)
        }
        if (isExpand) {
            onTrainExpanded()
            trainScanBinding?.expandedLayout?.visibility = View.VISIBLE
            expandBusView(false)
        } else {
            trainScanBinding?.expandedLayout?.visibility = View.GONE
            resetScanCards()
        }
    }

    fun callQrScanBus(code: String) {
        DebugLog.debug(logTag, "callQrScanBus")
        // The code is stored before the location check, so it is kept when the permission flow
        // runs instead of a scan.
        dataModel.scanCode.update(code)
        qrCode = code
        if (IsraPassSdk.getInstance().currentLocation == null) {
            DebugLog.debug(logTag, locationNullMessage)
            checkLocationPermission()
            return
        }
        // Without a progress bar the scan is not sent at all.
        val progressBar = busScanBinding?.progressBar ?: return
        UiUtils.showProgress(progressBar, true)
        // VibrationEffect needs API 26. The -1 is VibrationEffect.DEFAULT_AMPLITUDE, and older
        // devices get a 150 ms pulse instead of 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(200L, -1))
        } else {
            vibrator?.vibrate(150L)
        }
        // Cleared before the request is issued.
        AppStore.lastScanResult = null
        IsraPassSdk.getInstance().dataRepository.scanBusQr(
            code, IsraPassSdk.getInstance().currentLocation, BusScanCallback(this, code)
        )
    }

    override fun onClick(view: View?) {
        if (view?.id == busScanBinding?.torchButton?.id) {
            isTorchOn = !isTorchOn
            setTorchEnabled(isTorchOn)
        } else if (view?.id == mainBinding?.trainScan?.root?.id) {
            // Without a current location, tapping the train card does nothing.
            if (IsraPassSdk.getInstance().currentLocation != null) {
                expandTrainView(true)
                expandBusView(false)
                expandOtherView(false)
                showTrainTicket()
            }
        } else if (view?.id == mainBinding?.busScan?.root?.id) {
            expandBusView(true)
            mainBinding?.trainScan?.root?.setOnClickListener(this)
            mainBinding?.otherScan?.root?.setOnClickListener(this)
            expandTrainView(false)
            expandOtherView(false)
        } else if (view?.id == trainScanBinding?.actionButton?.id) {
            // The listener is removed before checkout so repeated taps cannot start a second
            // checkout. checkLocationForCheckoutTrainRide reattaches it.
            trainScanBinding?.actionButton?.setOnClickListener(null)
            checkoutTrainRide()
        } else if (view?.id == trainScanBinding?.ticketCard?.id) {
            showTrainTicket()
        } else if (view?.id == mainBinding?.otherScan?.root?.id) {
            busScanBinding?.root?.setOnClickListener(this)
            trainScanBinding?.root?.setOnClickListener(this)
            // The bus and train listeners are restored even when no location is available and
            // nothing expands.
            if (IsraPassSdk.getInstance().currentLocation != null) {
                expandTrainView(false)
                expandOtherView(true)
                showOtherTicket()
            }
        } else if (view?.id == otherScanBinding?.ticketCard?.id) {
            showOtherTicket()
        } else if (view?.id == otherScanBinding?.actionButton?.id) {
            // Detached for the same reason as the train action button, before checkout starts.
            otherScanBinding?.actionButton?.setOnClickListener(null)
            checkoutOtherRide()
        } else if (view?.id == mainBinding?.marketplace?.root?.id) {
            openMarketplace()
        }
    }
}
