/*
 * Runs the checkout screen for an ongoing train ride. It shows the boarding and arrival stations,
 * the passenger count, the estimated price and, for RavPass clients, which payment method will be
 * charged, all read from the SDK's stored next-ride data. The arrival can be set from the current
 * location or from a station picked in a popup, and each path goes through
 * TrainHelper.checkoutTrainRide, then checkoutNextRideTrain, then refreshRideInfo. Ending the ride
 * blocks the back action, calls endTravelTrain and then either moves to the exit screen or
 * restores the controls and reports the error. The methods share binding, trainHelper, the popup,
 * the picked stop and a dialog guard flag, and trainHelper must be set in onViewCreated before any
 * request runs.
 */
package co.evmetec.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.StopSelectionAdapter
import co.evmetec.databinding.TrainCheckoutBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.PaymentMethodsInfoResponse
import co.evmetec.network.response.ResponseStop
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TrainStationsResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.PaymentViewModel
import co.evmetec.viewmodel.StationsViewModel

class TrainCheckoutFragment : BaseFragment(R.layout.ipsdk_fragment_train_checkout) {

    private val logTag = "TrainCheckoutFragment"
    /**
     * Both view models are scoped to the host activity, so their LiveData and state outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val stationsViewModel: StationsViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * Set in onViewCreated; every access uses safe calls, so UI updates made while it is null do
     * nothing.
     */
    private var binding: TrainCheckoutBinding? = null
    /**
     * Created in onCreate so the same instance already exists when the popup is built, and it
     * keeps the current station list and selection across popup showings.
     */
    private var stationAdapter: StopSelectionAdapter? = null
    /**
     * Assigned only when a context is available in onViewCreated; any ride request made before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var trainHelper: TrainHelper
    /**
     * Built once, on the first successful station load, and then shown again and again instead of
     * being rebuilt.
     */
    private var stationsPopup: PopupWindow? = null
    /**
     * Starts as an empty stop; handleEndRide overrides the ride destination only once this holds a
     * stop with a non-null stopCode.
     */
    private var selectedStop: ResponseStop = ResponseStop()
    /**
     * Null and false both let the no-credit-card dialog open; true suppresses it until one of that
     * dialog's buttons resets it.
     */
    private var missingPaymentShown: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stationAdapter = StopSelectionAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Repaints on every resume, so returning from the payment-method screen or another
        // activity shows fresh ride and payment data.
        refreshRideInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IsraPassSdk.getInstance().ipCrashInterface?.log(logTag, "onViewCreated")
        (activity as? DrawerLocker)?.onToggled(true)
        activity?.let { initMainToolbar(it) }
        binding = TrainCheckoutBinding.bind(view)
        context?.let { trainHelper = TrainHelper(it) }

        // Without stored next-ride data there is no arrival yet, so the screen opens straight into
        // the station picker.
        val nextRideResponse = IsraPassSdk.getInstance().dataRepository.trainRideData?.nextRideResponse
        if (nextRideResponse?.data == null) {
            loadTrainStations()
        } else {
            DebugLog.debug(logTag, "have nextRideResponse")
        }

        binding?.trainCheckoutCreateTicketWrapper?.setOnClickListener {
            onEndRideButtonClick(it)
        }
        binding?.trainCheckoutUpdateArrive?.setOnClickListener {
            onLocationButtonClick(it)
        }
    }

    // End Ride Button onClick -> Handle Ride End
    private fun onEndRideButtonClick(view: View) {
        // Disabling the button and the toolbar close action, and adding a back callback, keep the
        // user from leaving or sending a second end request while this one is pending.
        binding?.trainCheckoutCreateTicketWrapper?.isClickable = false
        removeNavigationAction(R.drawable.x)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BlockBackCallback()
        )

        endTrainRide()
    }

    private fun endTrainRide() {
        DebugLog.debug(logTag, "endTrainRide")
        // The observer is attached before the request so the response cannot be missed;
        // handleEndRide detaches it, so each attachment handles exactly one response.
        trainHelper.getEndTravelLiveData().observe(viewLifecycleOwner) { response ->
            handleEndRide(response)
        }
        trainHelper.endTravelTrain()
    }

    private fun handleEndRide(response: TravelResponse?) {
        // Detaching first means a retry through endTrainRide attaches a single new observer
        // instead of stacking duplicates.
        trainHelper.getEndTravelLiveData().removeObservers(viewLifecycleOwner)
        activity?.let {
            // A null response is handled as a failed request: controls come back, and the
            // TrainCheckoutBackCallback added last takes precedence over the earlier
            // BlockBackCallback, because the dispatcher asks the most recently added enabled
            // callback first.
            if (response == null) {
                binding?.trainCheckoutCreateTicketWrapper?.isClickable = true
                setNavigationIconAndAction(R.drawable.x) { activity?.onBackPressedDispatcher?.onBackPressed() }
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    TrainCheckoutBackCallback(this)
                )
                // UI - Offer Retry
                UiUtils.showRetryDialog(it) { result ->
                    if (result == UiUtils.DialogResult.Positive) {
                        endTrainRide()
                    }
                }

            } else if (response.serverError != null) {
                binding?.trainCheckoutCreateTicketWrapper?.isClickable = true
                setNavigationIconAndAction(R.drawable.x) { activity?.onBackPressedDispatcher?.onBackPressed() }
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    TrainCheckoutBackCallback(this)
                )
                val title = response.serverError?.message
                val message = response.serverError?.errors?.joinToString(" ")
                showErrorDialog(it, title, message)
            } else {
                // Use the station the user picked as the ride's destination
                if (selectedStop.stopCode != null) {
                    response.data?.destinationStationCode = selectedStop.stopCode
                    response.data?.destinationStationName = selectedStop.stopName
                }
                goToTrainExit()
            }
        }

    }

    // Checkout Button onClick -> handle getting location
    private fun onLocationButtonClick(view: View) {
        // Without a known location the user has to pick a station; otherwise checkout runs at the
        // current position.
        if (IsraPassSdk.getInstance().currentLocation == null) {
            loadTrainStations()
        } else {
            startRideWithLocation()
        }
    }

    private fun startRideWithLocation() {
        // Shows progress and replaces earlier observers; a successful checkout moves on to the
        // next-ride checkout, while a null or error response falls back to the station picker, as
        // does a location that turned null after the check.
        UiUtils.setProgressVisible(binding?.trainCheckoutProgress, true)
        IsraPassSdk.getInstance().currentLocation?.let { location ->
            trainHelper.getCheckoutLiveData().removeObservers(viewLifecycleOwner)
            trainHelper.getCheckoutLiveData().observe(viewLifecycleOwner) {
                UiUtils.setProgressVisible(binding?.trainCheckoutProgress, false)
                if (it != null && it.serverError == null) {
                    checkoutNextRideTrain()
                } else {
                    loadTrainStations()
                }
            }
            trainHelper.checkoutTrainRide(location)
        } ?: kotlin.run {
            loadTrainStations()
        }
    }

    /**
     * Wraps the picked station's coordinates in a GPS-provider Location, so station picks use the
     * same checkoutTrainRide call as the current-location path; a stop at 32.0 and 34.8 gives a
     * Location with exactly those values.
     */
    private fun startTrainRide(lat: Double, lon: Double) {
        trainHelper.getCheckoutLiveData().removeObservers(viewLifecycleOwner)
        trainHelper.getCheckoutLiveData().observe(viewLifecycleOwner) {
            onTrainRideStarted(lat, lon, it)
        }
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = lat
        location.longitude = lon
        trainHelper.checkoutTrainRide(location)
    }

    /**
     * Progress is hidden before any branch runs. A null response offers a retry with the same
     * coordinates, result code 10 reopens the station picker, and any other server error is only
     * shown as an alert.
     */
    private fun onTrainRideStarted(lat: Double, lon: Double, response: TrainRideResponse?){
        activity?.let {
            UiUtils.setProgressVisible(binding?.trainCheckoutProgress, false)
            if (response == null) {
                UiUtils.showRetryDialog(it) { result ->
                    if (result == UiUtils.DialogResult.Positive) {
                        startTrainRide(lat, lon)
                    }
                }

            } else if (response.serverError != null) {
                if(response.serverError?.resultCode == 10){
                    // Let the user pick the station again
                    loadTrainStations()
                } else {
                    val title = response.serverError?.message
                    val message = response.serverError?.errors?.joinToString(" ")
                    UiUtils.showTitledAlert(it, title, message)
                }
            } else {
                checkoutNextRideTrain()
            }
        }
    }


    /**
     * Each call requests again and observes the newly returned LiveData; on success the screen is
     * repainted from the repository, and the retry dialog simply calls this method again.
     */
    private fun checkoutNextRideTrain() {
        DebugLog.debug(logTag, "nextRideCheckoutTrain")
        trainHelper.checkoutNextRideTrain().observe(viewLifecycleOwner) { r ->
            activity?.let {
                if (r.isSuccess) {
                    refreshRideInfo()
                } else if (r.error != null) {
                    val title = r.error?.message
                    val message = r.error?.errors?.joinToString(" ")
                    UiUtils.showTitledAlert(it, title, message)
                } else {
                    UiUtils.showRetryDialog(it) { result ->
                        if (result == UiUtils.DialogResult.Positive) {
                            checkoutNextRideTrain()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads everything from the repository rather than from a response payload, so it can run at
     * any time, from onResume or after a successful checkout.
     */
    private fun refreshRideInfo() {
        val nextRideResponse = IsraPassSdk.getInstance().dataRepository.trainRideData?.nextRideResponse

        binding?.trainCheckoutProgress?.visibility = View.GONE

        binding?.trainCheckoutDepartureStation?.text = TrainHelper.getBoardingStationName()
        // The end-ride button only becomes clickable and takes the theme color once an arrival
        // stop name exists; otherwise it gets "-", stays unclickable and uses a fixed hex tint.
        if (nextRideResponse?.data?.arrivalStopName != null) {
            binding?.trainCheckoutArriveStation?.text =
                nextRideResponse.data?.arrivalStopName
            binding?.trainCheckoutCreateTicketWrapper?.isClickable = true
            val enabledColor = ResourcesCompat.getColor(resources, R.color.ipsdk_button_background_color, null)
            binding?.trainCheckoutCreateTicketWrapper?.backgroundTintList =
                ColorStateList.valueOf(enabledColor)
        } else {
            binding?.trainCheckoutArriveStation?.text = "-"
            binding?.trainCheckoutCreateTicketWrapper?.isClickable = false
            binding?.trainCheckoutCreateTicketWrapper?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#767676"))
        }

        // The agency color comes without a leading '#', which is added here; for example "1A2B3C"
        // becomes "#1A2B3C", and Color.parseColor throws IllegalArgumentException on anything that
        // is not a valid hex color.
        val color = TrainHelper.getAgencyColor()
        binding?.trainCheckoutContainer?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#$color"))

        // If either image view is missing, the method returns here and the passenger count and
        // price are left as they were.
        val imgStartStation = binding?.imgTrainCheckoutStartStation ?: return
        UiUtils.setAgencyBackground(imgStartStation, color)
        val imgEndStation = binding?.imgTrainCheckoutEndStation ?: return
        UiUtils.setAgencyBackground(imgEndStation, color)

        // The extra passengers plus the main rider: 2 extras shows 3.
        binding?.trainCheckoutSumPassengers?.text =
            (TrainHelper.getExtraPassengersCount() + 1).toString()

        // Base and extra-passenger totals are summed as Long, each taken as 0 when null; for
        // example 1500 + 750 = 2250, which is formatted for display and passed on as 2250.0 for
        // the payment checks.
        if (nextRideResponse?.data?.totalAfterDiscount != null) {
            val totalAfterDiscount = (nextRideResponse.data?.totalAfterDiscount ?: 0).toLong() +
                    (nextRideResponse.data?.extraPassengersAfterDiscount ?: 0).toLong()
            val text = UiUtils.formatIlsAgorot(totalAfterDiscount)
            binding?.trainCheckoutEstimatedPrice?.text = text
            showPaymentInfo(totalAfterDiscount = totalAfterDiscount.toDouble())
        } else {
            binding?.trainCheckoutEstimatedPrice?.text = "-"
        }
    }

    // Ravpass - Payment info
    private fun showPaymentInfo(totalAfterDiscount: Double?) {
        DebugLog.debug(logTag, "getPaymentInfo")
        // Payment info is shown only for RavPass clients, and only when next-ride data is stored.
        if(IsraPassSdk.getInstance().isRavPassClient == false) return
        val nextRideResponse = IsraPassSdk.getInstance().dataRepository.trainRideData?.nextRideResponse ?: return
        // The checkout QR code may be null; it serves both as part of the cache key and as a
        // request argument.
        val qrCode = IsraPassSdk.getInstance().dataRepository.trainRideData?.checkoutResponse?.data?.qr

        // If zero amount - no need to show or call api for payment info here
        if(totalAfterDiscount == 0.0){
            binding?.trainCheckoutPaymentMessageWrapper?.visibility = View.GONE
            return
        }

        // Ravpass - Display Payment method if saved payment info has same price and qr code
        IsraPassSdk.getInstance().dataRepository.trainRideData?.paymentInfoHolder?.let {
            if(it.paymentInfo != null && it.price == totalAfterDiscount &&
                it.qrCode == qrCode){
                // same price, use saved info
                DebugLog.debug(logTag, "getPaymentInfo have saved payment info with same price and qrCode")
                updatePaymentVisibility(it.paymentInfo, totalAfterDiscount!!)
                return
            }
        }

        val cost = totalAfterDiscount

        // Ravpass - Call getPaymentInfo with qrCode and price
        paymentViewModel.getPaymentInfo("rav_pass",
            null, null, cost, qrCode).observe(viewLifecycleOwner) {
            if(it != null && it.isSuccessful){
                if(cost != null){
                    updatePaymentVisibility(it, cost)
                }
            }
        }
    }

    /**
     * Chooses the message from the coupon sum against the cost. With a cost of 2250, coupons worth
     * 3000 show coupon-only, coupons worth 1000 show card plus coupon, and no coupons show card
     * only. The last two cases also need a saved credit card.
     */
    private fun updatePaymentVisibility(paymentInfo: PaymentMethodsInfoResponse, cost: Double){
        var couponSum = UiUtils.sumCoupons(paymentInfo.paymentMethods)
        val isEnough = couponSum >= cost
        val hasCreditCard = UiUtils.hasCreditCard(paymentInfo.paymentMethods)

        // Ravpass - if price is zero don't display, no payment needed
        if(cost == 0.0){
            binding?.trainCheckoutPaymentMessageWrapper?.visibility = View.GONE
            return
        }

        if (isEnough) {
            // Coupons cover the whole price
            binding?.trainCheckoutPaymentMessageWrapper?.visibility = View.VISIBLE
            setHeaderTextAndIcon(
                R.string.ravpass_travel_confirmation_payment_method_coupon,
                R.drawable.ic_payment_layer_coupon
            )
        } else if(couponSum > 0.0){
            // Coupons cover only part of the price
            // Show Credit and Coupons
            binding?.trainCheckoutPaymentMessageWrapper?.visibility = View.VISIBLE
            setHeaderTextAndIcon(
                R.string.ravpass_travel_confirmation_payment_method_cc_coupon,
                R.drawable.ic_payment_layer_credit_and_coupon
            )

            if(hasCreditCard) return
            showNoCreditCardDialog()
        } else {
            // No coupons
            // Show Credit
            binding?.trainCheckoutPaymentMessageWrapper?.visibility = View.VISIBLE
            setHeaderTextAndIcon(
                R.string.ravpass_travel_confirmation_payment_method_cc,
                R.drawable.ic_payment_layer_credit_card
            )

            if(hasCreditCard) return
            showNoCreditCardDialog()
        }
    }

    /**
     * The guard keeps repeated refreshes, which run on every resume, from stacking copies of this
     * dialog. Both buttons clear it, so after returning from the payment-method screen the dialog
     * can appear again if there is still no card.
     */
    private fun showNoCreditCardDialog(){
        DebugLog.debug(logTag, "showMissingPaymentMethod")
        if (missingPaymentShown == true) return
        val activity = activity ?: return
        missingPaymentShown = true

        UiUtils.showCustomDialog(
            activity,
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_title),
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_text),
            activity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button),
            {
                missingPaymentShown = false
                IsraPassSdk.getInstance().goToPaymentMethodActivity(this@TrainCheckoutFragment.activity, true)
            },
            {
                missingPaymentShown = false
            }
        )
    }

    /**
     * Does nothing when the fragment is detached from its activity.
     */
    private fun setHeaderTextAndIcon(textRes: Int, iconRes: Int) {
        binding?.trainCheckoutPaymentMessageText?.text = activity?.getString(textRes)
        activity?.resources?.let {
            binding?.trainCheckoutPaymentMessageImg?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    it,
                    iconRes, null
                )
            )
        }
    }

    /**
     * Used for end-ride and station-load server errors; its only button runs restartFromBeginning,
     * unlike the plain titled alerts used for checkout errors.
     */
    private fun showErrorDialog(activity: FragmentActivity, title: String?, message: String?){
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(message)

        builder.setPositiveButton(R.string.generic_error_alert_button) { _, _ ->
            restartFromBeginning()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The backdrop becomes visible before the popup is anchored to it, and the toolbar takes the
     * popup's backdrop color; the popup's dismiss listener reverses both changes.
     */
    private fun showStationsPopup() {
        binding?.trainPopupContainer?.visibility = View.VISIBLE

        stationsPopup?.showAtLocation(
            binding?.trainPopupContainer ?: return, Gravity.CENTER, 0, 0
        )

        context?.let {
            mainBinding?.mainToolbar?.toolbar?.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.popup_container_background_light_color
                )
            )
        }
    }

    /**
     * Success refreshes the adapter's list even when the popup already exists. The first
     * successful load builds the popup, but if its stations are null the method returns and
     * nothing is shown.
     */
    private fun onStationsLoaded(response: TrainStationsResponse) {

        if (response.serverError != null) {
            // Failure - Error alert
            activity?.let {
                val title = response.serverError?.message
                val message = response.serverError?.errors?.joinToString(" ")
                showErrorDialog(it, title, message)
            }
        } else {
            // Success - show stations in popup
            response.data?.stations?.let {
                stationAdapter?.setStations(it)
            }

            // Init popup only if we have to
            if (stationsPopup == null) {
                initStationsPopup(response.data?.stations ?: return)
            }
            showStationsPopup()
        }
    }


    /**
     * Replaces earlier observers so repeated calls do not stack them; LiveData also hands a new
     * observer its current value, so an earlier stations response can arrive before fetchStations
     * delivers a new one.
     */
    private fun loadTrainStations() {
        DebugLog.debug(logTag, "getTrainStations")
        stationsViewModel.stationsLiveData().removeObservers(viewLifecycleOwner)
        stationsViewModel.stationsLiveData().observe(viewLifecycleOwner) { response ->
            onStationsLoaded(response)
        }

        stationsViewModel.fetchStations()
    }

    /**
     * Inflated with no parent, then wrapped in a popup that spans the full width and wraps its
     * content height; the view, list and buttons are wired only here, once.
     */
    private fun initStationsPopup(stations: ArrayList<ResponseStop>) {
        DebugLog.debug(logTag, "initTrainStationsPopupWindow")
        // Inflate a custom View layout and set adapter
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val reusablePopupView = layoutInflater.inflate(R.layout.ipsdk_train_stations_popup, null)

        // specify the width to MATCH_PARENT and height to WRAP_CONTENT
        stationsPopup = PopupWindow(reusablePopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        stationsPopup?.let { popupWindow ->
            // allow popup to dismiss when touched outside itself
            popupWindow.isOutsideTouchable = true
            // Being focusable lets the popup take input and lets outside touches and the back key
            // dismiss it, which runs the dismiss listener below.
            popupWindow.isFocusable = true
            popupWindow.elevation = 5.0f

            val recyclerView = reusablePopupView.findViewById<RecyclerView>(R.id.select_train_station_recycler)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView!!.layoutManager = layoutManager
            recyclerView.adapter = stationAdapter
            stationAdapter?.setStations(stations)

            reusablePopupView.findViewById<TextView>(R.id.select_train_station_cancel)!!.setOnClickListener {
                // Close popup
                stationsPopup?.dismiss()
            }

            reusablePopupView.findViewById<TextView>(R.id.select_train_station_continue)!!.setOnClickListener { view ->
                onStationSelected(view)
            }
        }
        // Runs on every way of closing the popup (cancel, continue, outside touch or back), so the
        // backdrop and toolbar color are always restored.
        stationsPopup?.setOnDismissListener {
            // Done hiding popup, back to normal and hide backdrop
            binding?.trainPopupContainer?.visibility = View.GONE
            context?.let {
                // On dismiss set background back to default color
                mainBinding?.mainToolbar?.toolbar?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.sdk_app_background
                    )
                )
            }
        }

        showStationsPopup()
    }

    /**
     * Does nothing while the adapter has no selection, so the popup stays open. The picked stop is
     * stored before the coordinate check, so a stop without coordinates still becomes the end-ride
     * destination, starts no checkout and still closes the popup.
     */
    private fun onStationSelected(view: View) {
        // On pressing continue, hide popup and hide backdrop
        stationAdapter?.getSelectedStop()?.let {

            // Here we start the ride

            // Remember the chosen station as the destination
            selectedStop = it
            val stopLat = it.stopLat
            val stopLon = it.stopLon
            if (stopLat != null && stopLon != null) {
                // Blocks the end-ride button and shows progress while the checkout runs;
                // refreshRideInfo makes the button clickable again once an arrival is known.
                binding?.trainCheckoutCreateTicketWrapper?.isClickable = false
                binding?.trainCheckoutProgress?.visibility = View.VISIBLE
                startTrainRide(stopLat.toDouble(), stopLon.toDouble())
            }

            stationsPopup?.dismiss()
        }
    }
}
