package co.evmetec.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.evmetec.DebugLog
import co.evmetec.QRCamera.QRCamera
import co.evmetec.R
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.setProgressVisible
import co.evmetec.utils.showRetryDialog
import com.bumptech.glide.Glide

class ScanBarcodeFragment : BaseFragment(), View.OnClickListener, OnItemClickListener {
    private val logTag: String

    private var isProcessing = false
    private var isLocationChecking = false
    private lateinit var trainHelper: TrainHelper
    private lateinit var otherTrainsHelper: OtherTrainsHelper
    private var mainBinding: BoardingPassBinding? = null
    private val qrCamera: QRCamera

    //region ui
    private fun observeLocation() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        IsraPassSdk.getInstance().getLocationHolderLiveData()?.observe(viewLifecycleOwner) { recent ->
            onLocationUpdate(recent)
        }
    }

    private fun showErrorAlert(errorResponse: IPErrorResponse?) {
        val parent = activity ?: return
        AlertDialog.Builder(parent)
            .setTitle(errorResponse?.message)
            .setMessage(errorResponse?.errors?.joinToString(" "))
            .setOnDismissListener { onRetryDialogCancelled() }
            .setPositiveButton(R.string.button_cancel, ::ignoreDialogClick)
            .show()
    }

    private fun showMessageDialog(errorResponse: IPErrorResponse?) {
        val parent = activity ?: return
        AlertDialog.Builder(parent)
                .setTitle(errorResponse?.message)
                .setMessage(errorResponse?.errors?.joinToString(" "))
                .setOnDismissListener { onRetryDialogDismissed() }
                .setPositiveButton(R.string.button_cancel, ::ignoreDialogDismiss)
                .show()
    }

    private fun showDialogWithCallbacks(okAction: () -> Unit, dismissAction: () -> Unit) {
        val parent = activity ?: return
        showRetryDialog(parent, object : ScanBarcodeFragmentResultHandler(okAction, dismissAction) {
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
        DebugLog.debug(logTag, "pauseBarcodeScanner")
        getBarcodeBinding()?.barcodeScanner?.pause()
    }

    private fun resumeBarcodeScanner() {
        DebugLog.debug(logTag, "resumeBarcodeScanner")
        getBarcodeBinding()?.barcodeScanner?.resume()
    }

    private fun setBarcodeScannerCallback() {
        DebugLog.debug(logTag, "setBarcodeScannerCallback")
        getBarcodeBinding()?.barcodeScanner?.setCallback(qrCamera)
    }

    private fun expandBusView(enable: Boolean) {
        DebugLog.debug(logTag, "expandBusView")
        // The flag is set before the scanner state changes, so it matches the wrapper's
        // visibility.
        isLocationChecking = enable
        if (enable) {
            resumeBarcodeScanner()
            getBarcodeBinding()?.barcodeViewWrapper?.visibility = View.VISIBLE
        } else {
            pauseBarcodeScanner()
            getBarcodeBinding()?.barcodeViewWrapper?.visibility = View.GONE
        }
    }
    //endregion

    //region profile data
    private fun checkUserSignedLastIPTerms() {
        // Do nothing if the UI is not in a usable state
        if (!isAdded || view == null) {
            return
        }
        viewModel.didUserSignLastTos().observe(viewLifecycleOwner) { profileState ->
            handleProfileResponse(profileState)
        }
    }
    //endregion

    //region other trains
    private fun removeExtraPassenger() {
        var newExtraPassengers =  getDataRepository2().getOtherTrainsRideData()?.newExtraPassengers ?: 0

        // Missing ride data counts as zero extras, so the counter never goes below zero.
        if (newExtraPassengers <= 0) {
            return
        }

        newExtraPassengers--
        getDataRepository2().getOtherTrainsRideData()?.newExtraPassengers = newExtraPassengers
        // The counter holds only the extra passengers, so the shown total adds the user: two
        // extras drop to one and the text shows "2".
        getTrainBinding()?.sumPassengersText?.text = (newExtraPassengers + 1).toString()

        if (hasPriceOptions()) {
            updatePriceOptions()
        } else {
            // Without price options the shown price is the total minus one passenger's price
            val singlePrice = otherTrainsHelper.getOtherTrainsSinglePrice()
            val totalPrice = otherTrainsHelper.getOtherTrainsTotalPrice()
            // A missing single price clears both price texts. Otherwise one passenger's price
            // comes off the total: 3000 minus 1000 gives 2000, shown as "20.00".
            setPriceText(singlePrice?.let { totalPrice - it.toInt() })
            loadOtherPrices()
        }
    }
    //endregion

    //region handle ticket
    private fun applyTravelCard(busResponse: TravelResponse?) {
        // agencyColor must be hex digits without a leading '#': "FF0000" becomes "#FF0000".
        // Color.parseColor throws on anything it cannot parse.
        mainBinding?.cardValidityContainerBinding?.cardValidityContainer?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#${busResponse?.data?.agencyColor}"))

        val extraPassengersCount = busResponse?.data?.extraPassengersCount
        // A count of two shows "3" active tickets. Null or zero uses the single-ticket text.
        if ((extraPassengersCount ?: 0) > 0) {
            val passengers = extraPassengersCount?.plus(1).toString()
            mainBinding?.cardValidityContainerBinding?.cardValidityText?.text = context?.getString(R.string.ravpass_main_screen_active_tickets_android, passengers)
        } else {
            mainBinding?.cardValidityContainerBinding?.cardValidityText?.text = context?.getString(R.string.ravpass_main_screen_one_active_ticket)
        }

        val agencyIconLink = busResponse?.data?.agencyBigIcon

        this.context?.let {
            val request = Glide.with(it)
                    .load(agencyIconLink)
            mainBinding?.cardValidityContainerBinding?.cardValidityAgencyLogo?.let { logo ->
                request.into(logo)
            }
        }
    }

    private fun checkoutTrainRide(withLocation: Location?) {
        DebugLog.debug(logTag, "checkoutTrainRide")
        // Without the progress view, no progress is shown and no checkout request is sent.
        getTrainRideBinding()?.scanProgress?.let { progressBar ->
            progressBar.setProgressVisible(true)
            trainHelper.startRideLiveData().observe(viewLifecycleOwner) { checkoutTrainResponse ->
                handleCheckoutTrainResponse(checkoutTrainResponse)
            }
            trainHelper.checkoutTrainRide(withLocation)
        }
    }
    //endregion

    //region handle other tickets
    private fun setOtherTrainsRetryView(text: Int) {
        DebugLog.debug(logTag, "setOtherTrainsRetryView")
        // The scanner callback is attached again so later scans still reach qrCamera.
        setBarcodeScannerCallback()

        with(getTrainBinding()) {
            this?.refreshStationCard?.visibility = View.GONE
            this?.passengersAmountTitleText?.visibility = View.GONE
            this?.extraPassengersWrapper?.visibility = View.GONE
            this?.buttonSubtitleText?.visibility = View.GONE
            this?.buttonTitleText?.text = getString(text)
            this?.ticketWrapper?.setOnClickListener(::onTrainClick)
        }
    }

    private fun setPriceText(price: Int?) {
        if (price == null) {
            getTrainBinding()?.descriptionText?.text = null
            getTrainBinding()?.lightRailPricesText?.text = null
        } else {
            getTrainBinding()?.descriptionText?.text = getString(R.string.ravpass_ride_price)
            // Prices are in hundredths, so 1250 shows as "12.50". String.format uses the default
            // locale, so the decimal separator may be a comma.
            getTrainBinding()?.lightRailPricesText?.text = getString(R.string.total_price, String.format("%.2f", price / 100.0f))
        }
    }

    private fun setTrainRetryView(text: Int) {
        DebugLog.debug(logTag, "setTrainRetryView")
        setBarcodeScannerCallback()

        with(getTrainRideBinding()) {
            this?.refreshStationCard?.visibility = View.GONE
            this?.passengersAmountTitle?.visibility = View.GONE
            this?.createTicketSubtitle?.visibility = View.GONE
            this?.createTicketTitle?.text = getString(text)
        }
        val busResponse = getDataRepository2().getBusResponse()
        // Back is offered only when a bus response exists without usable travel and the
        // stop-to-target data is ready. Every other case gets the flash action.
        if (busResponse != null
                && !hasUsableTravel(busResponse)
                && getDataRepository2().isStopToTargetReady()
        ) {
            getTrainRideBinding()?.ticketWrapperTrain?.setOnClickListener(::onBackClick)
        } else {
            getTrainRideBinding()?.ticketWrapperTrain?.setOnClickListener(::onFlashClick)
        }
    }

    //endregion


    //region implementation
    override fun onItemClick(view: View?, position: Int) {
        when {
            view?.id == R.id.card_validity_open_close -> {
                showScannerView()
            }

            view?.id == R.id.card_validity_show_ticket -> {
                // The ticket is shown only when the progress view exists. The progress is hidden
                // first.
                getBarcodeBinding()?.scanProgress?.let { progress ->
                    progress.setProgressVisible(false)
                    showTicket()
                }
            }
        }
    }

    //endregion
}
