/*
 * Runs the screen where a user confirms a bus ride, sets how many passengers ride, sees the
 * estimated price and payment method, and creates the ticket. onViewCreated takes a one-time
 * snapshot of the search state from the activity-scoped RideDataViewModel, resets the shared
 * RideState counters and wires the buttons. onResume then fetches next-ride details, and
 * handleNextRide fills in the stations, the price and the discount text before querying payment
 * methods. The plus and minus buttons change RideState.requestCount (passengers beyond the first)
 * and move RideState.selectedRideId, used here as a running price in agorot, by passengerPrice.
 * Ticket creation goes through TravelBusViewModel.loadTravelBus, and observeTravelBus routes the
 * result to the success, error or retry handlers.
 */
package co.evmetec.fragment

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.IPEventTracker
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.ApprovePaymentBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.RideSearchState
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.response.NextRideResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.NextRideViewModel
import co.evmetec.viewmodel.NextRideViewModel.RideState
import co.evmetec.viewmodel.PaymentViewModel
import co.evmetec.viewmodel.RideDataViewModel
import co.evmetec.viewmodel.TravelBusViewModel

class ApproveRideFragment : BaseFragment() {
    /**
     * Log tag passed to DebugLog and the SDK crash logger on every log call in this class.
     */
    private val tag: String = "ApproveRideFragment"

    /**
     * Navigation arguments. Only fromHistory is read, and only once, in onCreate.
     */
    private val args: ApproveRideFragmentArgs by navArgs()
    /**
     * Copied from the nav args in onCreate and forwarded to goToDoneTicket after a successful
     * ticket.
     */
    private var fromHistory: Boolean = false

    /**
     * Fragment-scoped. fetchNextRide starts the request and observes its nextRide LiveData.
     */
    private val nextRideViewModel: NextRideViewModel by viewModels()

    /**
     * Activity-scoped, so the search state filled in by earlier screens is visible here. It is
     * read only once, in onViewCreated.
     */
    private val rideDataViewModel: RideDataViewModel by activityViewModels()

    /**
     * Built with a direct constructor in onViewCreated, not through a ViewModel provider, so a new
     * instance exists for each view. It is lateinit, so touching it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boardingPasses: TravelBusViewModel

    /**
     * Activity-scoped. Each fetchPaymentInfo call returns a LiveData that showPaymentMethods
     * observes with the view lifecycle.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    /**
     * Snapshot of rideDataViewModel.rideSearchState taken in onViewCreated, so later changes to
     * that LiveData are not seen. It supplies route, stops, destination, qr, colors and city
     * names.
     */
    private var rideSearchState: RideSearchState? = null
    /**
     * Bound in onViewCreated. Every access is null-safe, so UI updates that arrive before binding
     * do nothing.
     */
    private var binding: ApprovePaymentBinding? = null

    /**
     * Taken from rideSearchState.qr. fetchNextRide does not send its request when this is null,
     * and createTicket does not start loadTravelBus when it is null.
     */
    private var rideId: String? = null

    /**
     * Filled by handleNextRide. Each code is looked up in updateDiscountText as the string
     * resource named ravpass_discount_code_<code>.
     */
    private var discountCodes: Array<String>? = null

    /**
     * Set true only in handleCreateTicketSuccess, and set back to false by both failure handlers.
     * While it is true, createTicket returns at once, so a second ticket cannot be requested.
     */
    var ticketCreated = false
    /**
     * Price of one passenger in agorot, from singlePrice in the next-ride response. The passenger
     * buttons add it to or subtract it from RideState.selectedRideId. If it is null, the let
     * yields null, so the total becomes null and is shown as 0.
     */
    private var passengerPrice: Int? = 0

    /**
     * Holds the most recent connection-error dialog. showConnectionErrorLocal will not open
     * another while this one is showing, and a successful ticket dismisses it before navigating
     * away.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set true just before the no-credit-card dialog opens, by both showNoCreditCardDialog and
     * handleCreateTicketError. Nothing in this class sets it back, so the dialog appears at most
     * once per fragment instance.
     */
    var noCreditCardShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once here. goToDoneTicket later receives this copy.
        fromHistory = args.fromHistory

        // Passing this as the owner ties the callback to the fragment's lifecycle, so it is
        // removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback has to be disabled before activity.onBackPressed() runs.
                    // Otherwise the dispatcher would hand the same back press to this callback
                    // again.
                    isEnabled = false
                    val previousBackStackEntry = getNavController()?.previousBackStackEntry
                    if (previousBackStackEntry != null) {
                        // Stores 1 under this key in the previous back-stack entry's
                        // savedStateHandle, where the previous screen can read it after returning.
                        // If there is no previous entry, the flag is skipped and back still
                        // proceeds.
                        previousBackStackEntry.savedStateHandle.set(
                            "fragment_result_revalidation_key_bus",
                            1
                        )
                    }
                    activity?.onBackPressed()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The spinner stays visible until handleNextRide, or a ticket response, hides it.
        UiUtils.setProgressVisible(binding?.approveCard?.approveProgress, true)
        // requestCount counts only extra passengers, so 1 is added for the rider. For example,
        // requestCount 0 shows 1.
        binding?.approveCard?.sumPassengers?.text =
            (RideState.requestCount + 1).toString()
        // selectedRideId is treated as the total price in agorot, and null is formatted as 0.
        val estimatedPriceText =
            UiUtils.formatIlsAgorot(RideState.selectedRideId?.toLong() ?: 0L)
        binding?.approveCard?.estimatedPrice?.text = estimatedPriceText
        // Runs on every resume, including a return from the stop-selection screen opened by
        // updateArrive. This lets the route details and price refresh.
        fetchNextRide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IsraPassSdk.getInstance().ipCrashInterface?.log(tag, "onViewCreated")
        // Activities that do not implement DrawerLocker fail the safe cast and are skipped. The
        // toolbar is still set up.
        activity?.let {
            (it as? DrawerLocker)?.onToggled(true)
            initMainToolbar(it)
        }
        // Resets the shared counters each time the view is created, so the screen starts at one
        // passenger with no total. onResume runs after this and re-renders from these values.
        RideState.requestCount = 0
        RideState.selectedRideId = 0

        binding = ApprovePaymentBinding.bind(view)

        // A fresh instance per view means the hasObservers guard in observeTravelBus applies
        // separately to each view.
        boardingPasses = TravelBusViewModel()

        // Move accessibility focus to the title
        binding?.title?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding?.title?.let { AccessibilityUtils.sendAccessibilityEvent(it) }

        rideSearchState = rideDataViewModel.rideSearchState.value
        // agencyColor is expected as hex digits without '#'. For example, "1A2B3C" becomes
        // "#1A2B3C" below. Color.parseColor throws IllegalArgumentException on any malformed
        // value. When there is no state, the fallback "000000" gives black.
        val color: String = rideSearchState?.agencyColor ?: "000000"
        rideId = rideSearchState?.qr

        binding?.approveCard?.root?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#$color"))

        binding?.approveCard?.startStationImage?.let {
            UiUtils.setAgencyBackground(it, color)
        }
        binding?.approveCard?.endStationImage?.let {
            UiUtils.setAgencyBackground(it, color)
        }

        // All click handlers ignore the clicked view and work from the shared RideState and
        // fragment fields.
        binding?.approveCard?.updateArrive?.setOnClickListener { v -> onUpdateArriveClick(v) }
        binding?.approveCard?.plusPassengers?.setOnClickListener { v -> onPlusPassengersClick(v) }
        binding?.approveCard?.minusPassengers?.setOnClickListener { v -> onMinusPassengersClick(v) }
        binding?.createTicketWrapper?.setOnClickListener { v -> onCreateTicketClick(v) }

        binding?.createTicketWrapper?.let {
            AccessibilityUtils.setButtonRole(it)
        }

        binding?.approveCard?.updateArrive?.let {
            AccessibilityUtils.setButtonRole(it)
        }

        val ctx = context
        // When context is null, the accessibility labels and the initial updatePassengerButtons
        // call are all skipped.
        if (ctx != null) {
            binding?.approveCard?.updateArrive?.let {
                AccessibilityUtils.setTextViewLabel(
                    it,
                    ctx.getString(R.string.ravpass_update_departure_arrival_accessibility)
                )
            }

            binding?.approveCard?.passengersNumber?.let {
                AccessibilityUtils.setTextViewLabel(
                    it,
                    ctx.getString(R.string.passengers_number) +
                            (RideState.requestCount + 1).toString()
                )
            }

            // Sets the accessibility state of the passenger buttons for the starting count of one
            // passenger.
            updatePassengerButtons()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ApprovePaymentBinding used everywhere is bound to this inflated layout in
        // onViewCreated.
        return inflater.inflate(R.layout.ipsdk_fragment_approve_ride, container, false)
    }

    private fun fetchNextRide() {

        // Callers include dialog retry callbacks that may fire after the fragment is detached, so
        // the method exits early in that case.
        if (!isAdded) return

        val routeId = rideSearchState?.routeId
        val stopCode = rideSearchState?.originId
        val destination = rideSearchState?.destination

        // All three search fields are required. If any is missing, no request is made and no
        // observer is attached.
        if (routeId != null && stopCode != null && destination != null) {
            // The request is sent only when rideId is set, but the observer below is still
            // attached when it is not.
            rideId?.let {
                nextRideViewModel.fetchNextRide(it, routeId, stopCode, destination)
            }
            // viewLifecycleOwner throws when there is no view, so the method aborts before
            // observing. The request above has already been sent by then.
            if (view == null) {
                DebugLog.error(tag, "view == null aborting nextRideCall")
                IsraPassSdk.getInstance().ipCrashInterface?.logException(
                    RuntimeException("view == null aborting nextRideCall")
                )
                return
            }
            // On its first emission the observer removes all observers on nextRide, so each fetch
            // handles one response. This keeps observers from piling up across repeated onResume
            // calls.
            nextRideViewModel.nextRide.observe(viewLifecycleOwner) { response: NextRideResponse ->
                nextRideViewModel.nextRide.removeObservers(viewLifecycleOwner)
                // A server error opens a dialog whose OK button pops this screen off the back
                // stack.
                if (response.serverError != null) {
                    activity?.let {
                        showAlertDialog(
                            it,
                            response.serverError?.message,
                            response.serverError?.errors?.joinToString(" ")
                        )
                    }
                } else {
                    handleNextRide(response)
                }
            }
        }
    }

    private fun observeTravelBus() {
        // createTicket calls this before every request. The guard keeps retries from attaching a
        // second observer that would handle the same response twice.
        if (boardingPasses.travelBus.hasObservers()) return
        boardingPasses.travelBus.observe(viewLifecycleOwner) { response: TravelResponse ->
            UiUtils.setProgressVisible(binding?.approveCard?.approveProgress, false)
            // Three outcomes: a server error goes to handleCreateTicketError, a response with no
            // data opens the retry dialog, and anything else is treated as success.
            if (response.serverError != null) {
                response.serverError?.let {
                    handleCreateTicketError(it)
                }
            } else if (response.data == null) {
                handleCreateTicketFailWithoutError()
            } else {
                handleCreateTicketSuccess(response)
            }
        }
    }

    fun createTicket() {

        IsraPassSdk.getInstance().ipCrashInterface?.log(tag, "createTicket")

        // Guard against creating the ticket twice
        if (ticketCreated) {
            return
        }

        // This check comes before observeTravelBus because viewLifecycleOwner throws
        // IllegalStateException when there is no view.
        if (view == null) {
            DebugLog.error(tag, "view == null aborting createTicket")
            return
        }

        val stopCode = rideSearchState?.originId
        val destination = rideSearchState?.destination
        val routeId = rideSearchState?.routeId

        // The observer is attached before loadTravelBus, so the response posted by that call is
        // not missed.
        observeTravelBus()

        if (stopCode != null
            && destination != null
            && rideId != null
            && routeId != null
            && view != null
        ) {

            // The button stays disabled during the request. The success, error and no-data
            // handlers each enable it again.
            binding?.createTicketWrapper?.isEnabled = false
            UiUtils.setProgressVisible(binding?.approveCard?.approveProgress, true)
            // Passes the extra-passenger count, not the total. For example, 2 selected passengers
            // send requestCount 1.
            boardingPasses.loadTravelBus(rideId, RideState.requestCount, routeId, stopCode, destination)
        }
    }

    private fun decrementPassengers() {
        DebugLog.info(tag, "minusPassengers")
        // The floor is 0 extras, which is one passenger. For example, requestCount 2 with
        // passengerPrice 3000 and total 9000 becomes requestCount 1 with total 6000, shown as 2
        // passengers.
        if (RideState.requestCount > 0) {
            RideState.requestCount = RideState.requestCount - 1
            val newRidePrice =
                passengerPrice?.let { RideState.selectedRideId?.minus(it) }
            RideState.selectedRideId = newRidePrice
            binding?.approveCard?.sumPassengers?.text =
                (RideState.requestCount + 1).toString()

            val estimatedPriceText =
                UiUtils.formatIlsAgorot(RideState.selectedRideId?.toLong() ?: 0L)
            binding?.approveCard?.estimatedPrice?.text = estimatedPriceText

            updatePassengerButtons()

            binding?.approveCard?.minusPassengers?.announceForAccessibility(
                getString(R.string.passengers_number) +
                        (RideState.requestCount + 1).toString()
            )

            updateDiscountText(RideState.requestCount + 1)

            // Refreshes payment info for the new total. If the server still blocks extra
            // passengers, showPaymentMethods calls this method again, stepping down until
            // requestCount reaches 0 and the guard stops it.
            showPaymentMethods(RideState.selectedRideId?.toDouble())

        }
    }

    private fun showPaymentMethods(sumPrice: Double?) {

        // Payment methods are shown only for RavPass clients
        if (!IsraPassSdk.getInstance().isRavPassClient) {
            // Existing comment covers the rule. For other clients, the payment message area is
            // left as laid out.
            return
        }

        binding?.approveCard?.approveProgress?.visibility = View.VISIBLE
        // Every call observes a new LiveData, sending the total price and the ride's qr value with
        // the fixed method name "rav_pass".
        paymentViewModel.fetchPaymentInfo(
            "rav_pass",
            null,
            null,
            sumPrice,
            rideSearchState?.qr
        ).observe(viewLifecycleOwner) { response ->

            hideProgress()
            if (response != null && response.isSuccessful) {

                // Extra passengers are blocked: disable both passenger buttons
                if (response.blockExtraPassengers) {
                    // This method only disables the buttons. It never enables them again, even
                    // when a later response does not block.
                    binding?.approveCard?.plusPassengers?.apply { isEnabled = false }
                    binding?.approveCard?.minusPassengers?.apply { isEnabled = false }
                }
                // With extras blocked and some already added, the count is lowered instead of
                // updating the payment message. The next response from that call decides the
                // message.
                if (response.blockExtraPassengers && RideState.requestCount > 0) {
                    decrementPassengers()
                } else {
                    // Picks the message by coverage. For example, with sumPrice 1200: couponSum
                    // 1500 gives coupon only, couponSum 500 gives credit card plus coupon, and
                    // couponSum 0 gives credit card only.
                    val couponSum = UiUtils.sumCoupons(response.paymentMethods)
                    val sufficientCoupons = couponSum >= (sumPrice ?: 0.0)
                    val hasCreditCard = UiUtils.hasCreditCard(response.paymentMethods)
                    val hasCoupons = couponSum > 0

                    // A price of zero hides the message. A null sumPrice is not equal to 0.0, so
                    // it falls through, and sufficientCoupons then compares couponSum against 0.0.
                    if (sumPrice == 0.0) {
                        binding?.approvePaymentMessageWrapper?.visibility = View.GONE
                    } else if (sufficientCoupons) {
                        binding?.approvePaymentMessageWrapper?.visibility = View.VISIBLE
                        setPaymentMethod(R.string.ravpass_travel_confirmation_payment_method_coupon, R.drawable.ic_payment_layer_coupon)
                    } else if (hasCoupons) {
                        binding?.approvePaymentMessageWrapper?.visibility = View.VISIBLE
                        setPaymentMethod(R.string.ravpass_travel_confirmation_payment_method_cc_coupon, R.drawable.ic_payment_layer_credit_and_coupon)
                        // The no-credit-card dialog appears only when coupons do not cover the
                        // price and no credit card is listed. Even then, noCreditCardShown limits
                        // it to once.
                        if (!hasCreditCard) {
                            showNoCreditCardDialog()
                        }
                    } else {
                        binding?.approvePaymentMessageWrapper?.visibility = View.VISIBLE
                        setPaymentMethod(R.string.ravpass_travel_confirmation_payment_method_cc, R.drawable.ic_payment_layer_credit_card)
                        if (!hasCreditCard) {
                            showNoCreditCardDialog()
                        }
                    }
                }
            }
        }
    }

    private fun handleCreateTicketSuccess(response: TravelResponse) {
        DebugLog.info(tag, "createTicketSuccess")
        // Set first, so any createTicket call from here on returns without sending a request.
        ticketCreated = true
        val context = context
        if (response.data != null) {
            UiUtils.setProgressVisible(binding?.approveCard?.approveProgress, false)

            // The repository is updated only while a context exists. It stores the ride response
            // with the search state, records the confirmed flag and clears the search and travel
            // caches.
            context?.let {
                IsraPassSdk.getInstance().dataRepository.setTravelBusResponse(response, rideSearchState)
                IsraPassSdk.getInstance().dataRepository.setSearchBusFlag(rideSearchState?.confirmed ?: false)
                IsraPassSdk.getInstance().dataRepository.clearSearchCache()
                IsraPassSdk.getInstance().dataRepository.clearTravelData()
            }

            IPEventTracker.trackBusValidation()

            // Dismisses any open connection-error dialog so it does not stay on screen after
            // navigation.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }

            goToDoneTicket(fromHistory)

            binding?.createTicketWrapper?.isEnabled = true
        } else {
            binding?.createTicketWrapper?.isEnabled = true
            activity?.let {
                showConnectionErrorLocal(it) { result ->
                    if (result == UiUtils.DialogResult.Positive) {
                        createTicket()
                    }
                }
            }
        }

        // Check-in runs after both branches above, but only when the search state has both a stop
        // code and a route id.
        val stopCode = rideSearchState?.originId
        val routeId = rideSearchState?.routeId
        if (stopCode != null && routeId != null) {
            DebugLog.info(tag, "checkInBiboBusRide: stopCode: ${stopCode} + routeId: $routeId")

            // A known current location is required. Without one, check-in is skipped and only a
            // verbose log is written.
            if (IsraPassSdk.getInstance().currentLocation != null) {
                IsraPassSdk.getInstance().dataRepository.checkInHandler.checkIn()
                val ipSdkInternal = IsraPassSdk.getInstance().ipsdkInternalInterface
                if (ipSdkInternal != null) {
                    // Throws when the fragment is no longer attached
                    requireContext()
                    ipSdkInternal.startCheckIn()
                }
            } else {
                DebugLog.verbose(tag, "checkIn fail need location")
            }
        }

    }

    private fun handleNextRide(response: NextRideResponse) {
        // If the fragment is detached, the method returns before touching the progress indicator
        // or any view.
        val activity = activity ?: return
        UiUtils.setProgressVisible(binding?.approveCard?.approveProgress, false)
        // A response with no data offers a retry, and choosing retry calls fetchNextRide again.
        if (response.data == null) {
            showConnectionErrorLocal(activity) { result ->
                if (result == UiUtils.DialogResult.Positive) {
                    fetchNextRide()
                }
            }
        } else if (response.data?.boardingStopName.isNullOrEmpty()
            || response.data?.arrivalStopName.isNullOrEmpty()
        ) {
            // If either stop name is missing, a generic alert is shown and the create button is
            // not enabled.
            UiUtils.showMessageAlert(activity, getString(R.string.generic_error_alert_title))
        } else {
            // The create-ticket button is enabled only after a complete next-ride response.
            binding?.createTicketWrapper?.isEnabled = true
            binding?.approveCard?.routeNumber?.text = rideSearchState?.routeShortName
            binding?.approveCard?.routeNumber?.let {
                AccessibilityUtils.setAccessibilityLabel(
                    it, getString(
                        R.string.ravpass_accessbility_line_android,
                        rideSearchState?.routeShortName
                    )
                )
            }

            // The arrival title becomes the "towards" text only when expanded is exactly false. A
            // null state leaves the title unchanged.
            if (rideSearchState?.expanded == false) {
                binding?.approveCard?.arriveStationTitle?.text = getString(R.string.towards)
            }

            binding?.approveCard?.departureStation?.text =
                "${response.data?.boardingStopName}, ${rideSearchState?.departureCity}"
            binding?.approveCard?.arriveStation?.text =
                "${response.data?.arrivalStopName}, ${rideSearchState?.arrivalCity}"

            // Uses the local extra count when the user has already set one. Otherwise it uses the
            // server's extraPassengers. For example, requestCount 0 and extraPassengers 2 shows 3
            // passengers. RideState.requestCount itself is left unchanged.
            var totalAfterDiscount = RideState.requestCount
            if (totalAfterDiscount == 0) {
                totalAfterDiscount = response.data?.extraPassengers ?: 0
            }

            binding?.approveCard?.sumPassengers?.text = (totalAfterDiscount + 1).toString()

            val radius = response.data?.radius?.toInt()
            binding?.approveCard?.estimatedPriceTitle?.text =
                getString(R.string.ravpass_ride_price_for_radius_android, radius.toString())
            // Later plus and minus clicks use this value as the price step.
            passengerPrice = response.data?.singlePrice
            // The server total is applied only while no total is held (null or 0). A total already
            // adjusted by the user survives a refetch. For example, 0 plus totalAfterDiscount 4500
            // gives 4500, while null plus anything stays null.
            if (RideState.selectedRideId == null
                || RideState.selectedRideId == 0
            ) {
                val newRideId = RideState.selectedRideId
                    ?.plus(response.data?.totalAfterDiscount ?: 0)
                RideState.selectedRideId = newRideId
            }
            val selectedRideId = RideState.selectedRideId?.toLong() ?: 0L
            binding?.approveCard?.estimatedPrice?.text = UiUtils.formatIlsAgorot(selectedRideId)

            // The codes are stored first because updateDiscountText reads the field rather than a
            // parameter.
            discountCodes = response.data?.discountCodes
            updateDiscountText(totalAfterDiscount + 1)

            showPaymentMethods(RideState.selectedRideId?.toDouble())

        }
    }

    private fun handleCreateTicketError(response: IPErrorResponse) {
        DebugLog.info(tag, "createTicketFailWithError")
        // Runs only while attached. Resetting ticketCreated lets the user try again.
        activity?.let {
            ticketCreated = false
            // Result code 8 shows the no-credit-card dialog, not the server message. After that
            // dialog has been shown once, this code produces no dialog at all.
            if (response.resultCode == 8) {

                if (!noCreditCardShown) {

                    activity?.let { currentActivity ->
                        noCreditCardShown = true
                        UiUtils.showCustomDialog(
                            currentActivity,
                            currentActivity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_title),
                            currentActivity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_text),
                            currentActivity.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button),
                            {}, {}
                        )

                    }

                }
            } else {
                // Shows the server title and its joined error list. Confirming pops this screen
                // off the back stack.
                showAlertDialog(it, response.message, response.errors?.joinToString(" "))
            }
            // Re-enabled for both kinds of error so the user can retry.
            binding?.createTicketWrapper?.isEnabled = true
        }
    }

    private fun handleCreateTicketFailWithoutError() {
        DebugLog.info(tag, "createTicketFailWithoutError")
        activity?.let {
            // Resetting the flag matters because a retry that calls createTicket would otherwise
            // return at its guard.
            ticketCreated = false
            binding?.createTicketWrapper?.isEnabled = true
            showConnectionErrorLocal(it) { result ->
                if (result == UiUtils.DialogResult.Positive) {
                    createTicket()
                }
            }
        }
    }

    /**
     * Shared with handleCreateTicketError through noCreditCardShown, so at most one of the two
     * paths ever shows this dialog.
     */
    private fun showNoCreditCardDialog () {

        if (!noCreditCardShown) {
            activity?.let {
                noCreditCardShown = true
                UiUtils.showCustomDialog(
                    it,
                    it.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_title),
                    it.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_text),
                    it.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button),
                    {}, {}
                )

            }

        }
    }

    /**
     * Sets the message text and icon from resources. Both are skipped while the fragment has no
     * activity.
     */
    private fun setPaymentMethod(@StringRes textResId: Int, @DrawableRes layerResId: Int) {
        binding?.approvePaymentMessageText?.text = activity?.getString(textResId)
        activity?.resources?.let {
            binding?.approvePaymentMessageImg?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    it,
                    layerResId,
                    null
                )
            )
        }
    }

    private fun hideProgress() {
        binding?.approveCard?.approveProgress?.visibility = View.GONE
    }

    private fun onUpdateArriveClick(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        // Opens stop selection. When the user comes back, onResume fetches the next ride again.
        val dir = ApproveRideFragmentDirections.actionToSelectStopStationFragment()
        getNavController()?.navigate(dir)
    }

    private fun onCreateTicketClick(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        createTicket()
    }

    private fun onPlusPassengersClick(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        DebugLog.info(tag, "plusPassengers")
        // The cap is 8 extras, which is 9 passengers. For example, requestCount 1 with total 6000
        // and passengerPrice 3000 becomes requestCount 2 with total 9000.
        if (RideState.requestCount < 8) {
            RideState.requestCount = RideState.requestCount + 1
            val newRidePrice =
                passengerPrice?.let { RideState.selectedRideId?.plus(it) }
            RideState.selectedRideId = newRidePrice
            binding?.approveCard?.sumPassengers?.text =
                (RideState.requestCount + 1).toString()

            val estimatedPriceText =
                UiUtils.formatIlsAgorot(RideState.selectedRideId?.toLong() ?: 0L)
            binding?.approveCard?.estimatedPrice?.text = estimatedPriceText

            updatePassengerButtons()

            binding?.approveCard?.plusPassengers
                ?.announceForAccessibility(
                    getString(R.string.passengers_number) +
                            (RideState.requestCount + 1).toString()
                )

            // The count passed here includes the rider, which matches what is displayed.
            updateDiscountText(RideState.requestCount + 1)

            // The new total is sent to the server, which may block extra passengers and lower the
            // count again.
            showPaymentMethods(RideState.selectedRideId?.toDouble())

        }
    }

    private fun onMinusPassengersClick(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        decrementPassengers()
    }

    private fun updatePassengerButtons() {
        binding?.approveCard?.passengersNumber?.let {
            AccessibilityUtils.setTextViewLabel(
                it,
                getString(R.string.passengers_number) +
                        (RideState.requestCount + 1).toString()
            )
        }

        // Through the button guards, passengers stays in the range 1 to 9. Only the accessibility
        // state changes here; isEnabled is not touched.
        val passengers = RideState.requestCount + 1
        when {
            // At one passenger, minus is hidden from accessibility services and plus stays
            // labelled as add.
            passengers < 2 -> {
                binding?.approveCard?.minusPassengers?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO

                binding?.approveCard?.plusPassengers?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                binding?.approveCard?.plusPassengers?.let {
                    AccessibilityUtils.setButtonRole(it)
                    AccessibilityUtils.setAccessibilityLabel(
                        it,
                        getString(R.string.ravpass_add_passenger)
                    )
                }
            }
            // Only 9 passengers (requestCount 8) reaches this branch, where plus is hidden from
            // accessibility services.
            passengers > 8 -> {
                binding?.approveCard?.minusPassengers?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                binding?.approveCard?.plusPassengers?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO

                binding?.approveCard?.minusPassengers?.let {
                    AccessibilityUtils.setButtonRole(it)
                    AccessibilityUtils.setAccessibilityLabel(
                        it,
                        getString(R.string.ravpass_remove_passenger)
                    )
                }

            }
            else -> {
                // Between 2 and 8 passengers, both buttons are exposed with their button roles and
                // labels.
                binding?.approveCard?.minusPassengers?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                binding?.approveCard?.plusPassengers?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                binding?.approveCard?.minusPassengers?.let {
                    AccessibilityUtils.setButtonRole(it)
                    AccessibilityUtils.setAccessibilityLabel(
                        it,
                        getString(R.string.ravpass_remove_passenger)
                    )
                }

                binding?.approveCard?.plusPassengers?.let {
                    AccessibilityUtils.setButtonRole(it)
                    AccessibilityUtils.setAccessibilityLabel(
                        it,
                        getString(R.string.ravpass_add_passenger)
                    )
                }
            }
        }
    }

    private fun showAlertDialog(activity: FragmentActivity, title: String?, message: String?) {

        // This dialog is not stored in the dialog field, so it does not block
        // showConnectionErrorLocal and is not deduplicated.
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                R.string.generic_error_alert_button
            ) { _: DialogInterface, _: Int ->
                if (isAdded) {
                    // The isAdded check keeps a late tap, made after the fragment is detached,
                    // from navigating.
                    getNavController()?.popBackStack()
                }
            }

        (builder.create()).show()
    }

    private fun showConnectionErrorLocal(activity: FragmentActivity, function: (UiUtils.DialogResult) -> Unit) {

        IsraPassSdk.getInstance().ipCrashInterface?.log(tag, "showConnectionErrorLocal")

        // If the activity is finishing or a dialog is already showing, nothing opens and the
        // callback never runs, so that retry is dropped.
        if (!activity.isFinishing && dialog?.isShowing != true) {
            val builder = AlertDialog.Builder(activity)
                .setTitle(R.string.generic_error_alert_title)
                .setMessage(R.string.ravpass_generic_error_check_internet_connection)
                .setPositiveButton(
                    R.string.ravpass_generic_error_button_try_again
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // The dialog is dismissed before the callback, so a retry that fails again can
                    // open a new dialog through the isShowing check.
                    function(UiUtils.DialogResult.Positive)
                }
                .setNegativeButton(R.string.button_cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    function(UiUtils.DialogResult.Negative)
                }
            dialog = builder.create()
            dialog?.show()
        }
    }

    private fun updateDiscountText(totalPassengersAfterDiscount: Int) {

        // With no codes, or a null list, the subtitle keeps whatever text it already had.
        if ((discountCodes?.size ?: 0) > 0) {
            var sb = SpannableStringBuilder()

            val bss = StyleSpan(Typeface.BOLD)
            var start = sb.length
            sb.append(getString(R.string.ravpass_how_price_was_calculated)).append(" ")
            // The bold span covers the heading and its trailing space. The codes appended after it
            // stay in normal weight.
            sb.setSpan(bss, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            var resources = this.resources

            // Codes are joined with ", " and the last one ends with ".". For example, two codes
            // with no matching resources produce the heading, then "A, B.".
            discountCodes?.forEachIndexed { i: Int, dc: String ->
                val resName = "ravpass_discount_code_$dc"
                // getIdentifier returns 0 when no such string exists, and in that case the raw
                // code is shown.
                val resId = resources.getIdentifier(resName, "string", context?.packageName)
                val stringResource =
                    if (resId != 0) resources.getString(resId) else dc
                sb.append(stringResource)
                sb.append(if (discountCodes?.let { i == it.size - 1 } == true) "." else ", ")
            }

            // Only counts above one passenger add the note about extra passengers paying full
            // price.
            if (totalPassengersAfterDiscount > 1) {
                sb.append(
                    " " +
                            getString(R.string.ravpass_extra_passegners_full_price) +
                            "."
                )
            }

            binding?.approveSubtitle?.text = sb
        }
    }

}
