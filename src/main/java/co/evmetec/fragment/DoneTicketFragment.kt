/*
 * Shows the finished-ticket screen for a ride in progress, filled from the ride state saved in the
 * SDK's data repository. On each resume it checks a repository flag: when the flag is set it fills
 * the banner, the ticket summary card, the boarding pass carousel and the station details, all
 * tinted with the agency color; when it is not set it leaves through the activity's back action.
 * It also starts fetches for the arrival time and the boarding route, whose callback objects
 * report back into this fragment. Tapping the summary card opens a popup holding the carousel, and
 * tapping a card or the backdrop closes it. The first back press is taken over to run the exit
 * flow in navigateBack. The binding is only valid between onViewCreated and onDestroyView.
 */
package co.evmetec.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.PageIndicatorDecoration
import co.evmetec.DebugLog
import co.evmetec.IPEventTracker
import co.evmetec.R.color
import co.evmetec.R.drawable
import co.evmetec.R.id
import co.evmetec.R.layout
import co.evmetec.R.string
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.BoardingPassOverlayAdapter
import co.evmetec.databinding.BannerTicketBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.IPDataRepository
import co.evmetec.network.response.ArrivalTimeResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.DateUtils
import co.evmetec.utils.UiUtils
import co.rpbanners.RPBannerMgr
import com.bumptech.glide.Glide

class DoneTicketFragment :
    BaseFragment(layout.ipsdk_fragment_done_ticket), OnItemClickListener {
    /**
     * Built in onCreate with this fragment as its click listener, so it outlives each view;
     * onResume hands it the travel response it renders.
     */
    private var adapter: BoardingPassOverlayAdapter? = null
    /**
     * Chooses the success animation over the bus animation.
     */
    private var isSuccess = false
    /**
     * When true, the stations-to-destination count is never shown and the boarding route fetch
     * runs instead.
     */
    private var isTargetHidden = false
    /**
     * When true, navigateBack skips the validation-completed call and the rating step and just
     * goes back.
     */
    private var isStandalone = false
    /**
     * Makes setupBanner run once per view; onDestroyView clears it so a new view builds its own
     * banner.
     */
    private var isBannerSetUp = false
    private val args: DoneTicketFragmentArgs by navArgs()
    /**
     * Set in onViewCreated and cleared in onDestroyView; every view write uses safe calls, so a
     * callback that arrives after the view is gone changes nothing.
     */
    var binding: BannerTicketBinding? = null
    /**
     * The same id goes to the banner manager and to every banner tracking event, so clicks and
     * impressions match up.
     */
    private val requestId = 1002
    val logTag = "DoneTicketFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BoardingPassOverlayAdapter(requireActivity(), this)
        // The three navigation arguments are copied once here and then read by onResume and
        // navigateBack.
        isSuccess = args.isFromApprove
        isTargetHidden = args.isFromHistory
        isStandalone = args.isFromInspection
    }

    override fun onResume() {
        super.onResume()
        // The screen is filled only when the flag is set and a saved ride state exists; with the
        // flag set but no saved state, nothing happens at all.
        if (IsraPassSdk.getInstance().dataRepository.isAdditionalFlagSet()) {
            IsraPassSdk.getInstance().dataRepository.getSavedRideState()?.let { travelData ->
                if (!isAdded || activity == null) return
                DebugLog.debug(
                    logTag,
                    "onTravelBusDataReceived:travelData:$travelData"
                )
                // Because of isBannerSetUp, later resumes of the same view skip this.
                setupBanner()
                val resp = travelData.travelBusResponse
                // The agency color comes as hex digits without '#', so one is added; for example
                // "1A2B3C" becomes "#1A2B3C", and a missing color gives black.
                binding?.showTicketsWrapper?.root?.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#" + (resp?.data?.agencyColor ?: "000000")
                        )
                    )
                // The count excludes the rider, so 2 extra passengers shows "3"; 0 or a missing
                // value shows the single-ticket text.
                val extraTickets = resp?.data?.extraPassengersCount ?: 0
                if (extraTickets > 0) {
                    val sizeText = (extraTickets + 1).toString()
                    binding?.showTicketsWrapper?.cardValidityText?.text =
                        context?.getString(string.ravpass_main_screen_active_tickets_android, sizeText)
                } else {
                    binding?.showTicketsWrapper?.cardValidityText?.text =
                        context?.getString(string.ravpass_main_screen_one_active_ticket)
                }
                // Context is null once the fragment is detached, and then the logo load is
                // skipped.
                context?.let {
                    val requestBuilder = Glide.with(it)
                        .load(resp?.data?.agencyBigIcon)
                    binding?.showTicketsWrapper?.cardValidityAgencyLogo?.let { logo ->
                        requestBuilder.into(logo)
                    }
                }

                adapter?.setTravelResponse(travelData.travelBusResponse)
                resp.data?.encryptedQrData?.let {
                    // Page dots appear only with more than one QR code; checking the decoration
                    // count keeps each resume from adding another set of dots.
                    if (it.size > 1) {

                        val circleSpacing = PageIndicatorDecoration(ContextCompat.getColor(requireContext(), color.quaneRex))

                        binding?.let { binding ->
                            if (binding.boardingPassRecycler.itemDecorationCount == 0)
                                binding.boardingPassRecycler.addItemDecoration(circleSpacing)
                        }
                    }
                    if (isSuccess)
                        binding?.successAnimation?.setAnimation("success_loop.json")
                    else
                        binding?.successAnimation?.setAnimation("bus_loop.json")
                    // The line number is put into the sentence and then passed again as the part
                    // of it that UiUtils.setStyledText styles; without a line number or a text
                    // view, nothing is styled.
                    val doneText = getString(
                        string.active_ride_in_route_android,
                        travelData.travelBusResponse.data?.lineNumber
                    )
                    travelData.travelBusResponse.data?.lineNumber?.let { partialText ->
                        UiUtils.setStyledText(
                            context,
                            doneText,
                            partialText,
                            binding?.doneCardValidityText ?: return@let
                        )
                    }
                    // The result comes later through onArrivalTimeSuccess or onArrivalTimeError,
                    // which can overwrite the arrival row set up below.
                    getArrivalTime(travelData.travelBusResponse)
                    // The city is added after a comma when known, for example "Central, Haifa".
                    val startStation =
                        if (travelData.departureStopCity != null)
                            travelData.travelBusResponse.data?.boardingStationName + ", " + travelData.departureStopCity
                        else
                            travelData.travelBusResponse.data?.boardingStationName

                    // Same rule as the start station, using the arrival city.
                    val platform =
                        if (travelData.arrivalStopCity != null)
                            travelData.travelBusResponse.data?.destinationStationName + ", " + travelData.arrivalStopCity
                        else
                            travelData.travelBusResponse.data?.destinationStationName
                    binding?.detailsTicketWrapper?.departureStation?.text =
                        startStation
                    binding?.detailsTicketWrapper?.arriveStation?.text =
                        platform
                    // Read again from the response with the same black fallback, then used for the
                    // station icons, the panels and the road line.
                    val agencyColor = travelData.travelBusResponse.data?.agencyColor ?: "000000"

                    // Set agency background color

                    UiUtils.setAgencyBackground(
                        binding?.detailsTicketWrapper?.doneStartStationImage,
                        agencyColor, false
                    )
                    UiUtils.setAgencyBackground(
                        binding?.detailsTicketWrapper?.doneEndStationImage,
                        agencyColor, false
                    )
                    binding?.detailsTicketWrapper?.detailsLayout?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#$agencyColor"))
                    binding?.bottomCornersLayout?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#$agencyColor"))
                    binding?.topLayoutWrapper?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#$agencyColor"))
                    binding?.detailsTicketWrapper?.roadLine?.setBackgroundColor(
                        Color.parseColor("#$agencyColor")
                    )
                    // If the rider did not choose a destination, the title reads "towards" and the
                    // stop count, reminder, divider and arrival time are hidden.
                    if (!(travelData.destinationExplicitlySelected)) {
                        binding?.detailsTicketWrapper?.stationsToTarget?.visibility =
                            View.GONE
                        binding?.detailsTicketWrapper?.arriveStationTitle?.text =
                            getString(string.towards)

                        binding?.detailsTicketWrapper?.divider?.visibility =
                            View.INVISIBLE
                        binding?.detailsTicketWrapper?.remindMe?.visibility =
                            View.GONE
                        binding?.detailsTicketWrapper?.arrivalTime?.visibility =
                            View.GONE
                    } else {
                        val stopToTarget =
                            IsraPassSdk.getInstance().dataRepository.stopToTarget
                        // A count of 0 is treated as unknown, and so is any count when the target
                        // is hidden; both cases go to the route fetch.
                        if (stopToTarget != 0 && !isTargetHidden) {
                            val doneRideTimeText = getString(
                                string.stations_to_destination,
                                stopToTarget.toString()
                            )
                            binding?.detailsTicketWrapper?.stationsToTarget?.visibility =
                                View.VISIBLE
                            binding?.detailsTicketWrapper?.stationsToTarget?.text =
                                doneRideTimeText
                        } else {
                            val boardingCode =
                                travelData.travelBusResponse.data?.boardingStationCode
                            val destCode =
                                travelData.travelBusResponse.data?.destinationStationCode
                            val routeId = travelData.travelBusResponse.data?.routeId
                            // The fetch runs only when all three values are present; what it does
                            // with the result is up to StopDistanceCallback.
                            if (boardingCode != null && destCode != null && routeId != null)
                                IsraPassSdk.getInstance().dataRepository.fetchBoardingRoute(
                                    boardingCode, destCode, routeId,
                                    StopDistanceCallback(
                                        this,
                                        boardingCode, destCode
                                    )
                                )
                        }
                    }

                    // The small agency icon is loaded into the details panel the same way as the
                    // big one above.
                    context?.let {
                        val requestBuilder = Glide.with(it)
                            .load(resp.data?.agencySmallIcon)
                        binding?.detailsTicketWrapper?.agencyLogoSmall?.let { logo ->
                            requestBuilder.into(logo)
                        }
                    }
                }
            }
        } else {
            // Without the flag there is no ride to show, so the screen closes right away.
            activity?.onBackPressed()
        }
    }

    /**
     * A tap on any card closes the popup, whatever its position.
     */
    override fun onItemClick(view: View, position: Int) {
        hidePopup()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMainToolbar(requireActivity())
        (activity as? DrawerLocker)?.onToggled(true)
        // Binding must be set before setupBackHandling and the title setup, which both run right
        // after.
        binding = BannerTicketBinding.bind(view)
        setupBackHandling()
        // The title gets a spoken label from the string resource and a focus event, so screen
        // readers start on it.
        binding?.doneTitle?.let {
            AccessibilityUtils.setTextAccessibilityAction(it, getString(string.ravpass_we_done_accessibility))
            binding?.doneTitle?.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )

            // A one-span grid set to horizontal gives a single row of cards that scrolls sideways.
            val layoutManager: GridLayoutManager =
                GridLayoutManager(context, 1)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            binding?.boardingPassRecycler?.layoutManager = layoutManager
            binding?.boardingPassRecycler?.adapter = adapter
            binding?.boardingPassRecycler?.isNestedScrollingEnabled =
                false
            binding?.boardingPassRecycler?.setHasFixedSize(true)
            // Tapping the summary card swaps it for the carousel popup.
            binding?.showTicketsWrapper?.root?.setOnClickListener {
                showPopup()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so callbacks that are still pending find no views to
        // update.
        binding = null
        isBannerSetUp = false
        super.onDestroyView()
    }

    private fun setupBackHandling() {
        // Bound to the view lifecycle, so the callback goes away with the view and is added again
        // for a new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Switched off before navigateBack, so its activity back calls reach the next
                    // handler instead of coming back into this callback.
                    isEnabled = false
                    navigateBack()
                }
            }
        )
        // The toolbar X and cancel both go through the activity's back action, so they reach the
        // callback above.
        setNavigationIconAndAction(drawable.x) { activity?.onBackPressed() }
        mainBinding?.mainToolbar?.toolbarCancel?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Checks in order: an activity extra that closes the activity, the standalone case that just
     * goes back, and otherwise reporting validation complete before the rating decision.
     */
    private fun navigateBack() {
        // No activity or no extra both count as false.
        val isFinished: Boolean = activity?.intent?.getBooleanExtra("isEndRideCloseActivity", false) ?: false
        if (isFinished) {
            activity?.finish()
            return
        }

        if (isStandalone) {
            activity?.onBackPressed()
            return
        }

        IsraPassSdk.getInstance().getIPSDKInterface().validationCompleted(requireActivity(),
            IsraPassSdk.getInstance().dataRepository.getSavedRideState()?.travelBusResponse)
        if (IsraPassSdk.getInstance().getIPSDKInternalInterface() != null) {
            if (IsraPassSdk.getInstance().getIPSDKInternalInterface()
                    ?.getStatusLiveData() != null
            ) {
                // The observer removes itself on the first value, so only one emission acts; when
                // the rating alert is shown, this path does not go back.
                IsraPassSdk.getInstance().getIPSDKInternalInterface()?.getStatusLiveData()?.observe(viewLifecycleOwner) { shouldShowRateUsAlert ->
                    IsraPassSdk.getInstance().getIPSDKInternalInterface()
                        ?.getStatusLiveData()
                        ?.removeObservers(viewLifecycleOwner)
                    if (shouldShowRateUsAlert == true) {
                        IsraPassSdk.getInstance().getIPSDKInternalInterface()
                            ?.showRateUsAlert(requireActivity())
                    } else {
                        activity?.onBackPressed()
                    }
                }
                return
            }
        }
        // Reached when the internal interface or its status data is missing.
        activity?.onBackPressed()
    }

    private fun setupBanner() {
        if (isBannerSetUp) return
        isBannerSetUp = true
        // With the internal interface, a banner manager is built from the view lifecycle, the
        // activity, the request id, the interface count and the support number; without it, only
        // the bottom corners wrapper is shown.
        IsraPassSdk.getInstance().getIPSDKInternalInterface()?.let { ipsdkInternalInterface ->
            val rpBannerMgr = viewLifecycleOwner.let {
                RPBannerMgr(
                    it,
                    requireActivity(),
                    requestId,
                    ipsdkInternalInterface.getCount(),
                    IsraPassSdk.getInstance().supportNumber
                )
            }
            // Each click is tracked with the campaign id the manager holds at that moment.
            rpBannerMgr.setOnBannerClicked {
                IPEventTracker.trackBannerClick(
                    requestId,
                    rpBannerMgr.getCampaignId()
                )
            }

            // check banner is active
            rpBannerMgr.isToShowBanner().observe(viewLifecycleOwner) {
                // Every emission shows or hides the banner again, so the banner follows the
                // manager's live state.
                showBanner(it, rpBannerMgr.getCampaignId())
            }
            // Given null when the binding is gone, as happens with every other safe call here.
            rpBannerMgr.setImageView(binding?.doneBannerPlacement)
        } ?: run {
            binding?.bottomCornersTicketWrapper?.visibility = View.VISIBLE
        }
    }

    private fun showBanner(
        isToShowBanner: Boolean,
        campaignId: String?
    ) {
        if (isToShowBanner) {
            // The impression is tracked each time a true value arrives.
            IPEventTracker.trackBannerShown(requestId, campaignId)
            binding?.bannerTicketWrapper?.visibility = View.VISIBLE
            binding?.dotsBanner?.root?.visibility = View.VISIBLE
            (binding?.bottomCornersTicketWrapper?.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                binding?.bannerTicketWrapper?.id ?: return
            // The bottom corners wrapper is constrained below the banner, and requestLayout
            // applies it; if the banner id cannot be read, the function returns before this.
            binding?.bottomCornersTicketWrapper?.requestLayout()
        } else {
            // Hiding only changes visibility; the constraint set by an earlier true value stays.
            binding?.bannerTicketWrapper?.visibility = View.GONE
            binding?.dotsBanner?.root?.visibility = View.GONE
        }
    }

    /**
     * With no location, destination code or route id, no request is sent and neither callback
     * runs, so the arrival row stays as onResume left it.
     */
    private fun getArrivalTime(resp: TravelResponse) {
        val location = IsraPassSdk.getInstance().currentLocation
        val dataRepository = IsraPassSdk.getInstance().dataRepository
        location?.let {
            dataRepository.fetchArrivalTime(
                it.latitude,
                it.longitude,
                resp.data?.destinationStationCode ?: return,
                resp.data?.routeId ?: return,
                ArrivalTimeCallback(this)
            )
        }
    }

    /**
     * Hides the arrival time together with its divider and reminder, so no empty row is left.
     */
    fun onArrivalTimeError() {
        DebugLog.debug("DoneTicketFragment", "getArrivalTime: error")
        binding?.detailsTicketWrapper?.divider?.visibility = View.INVISIBLE
        binding?.detailsTicketWrapper?.remindMe?.visibility = View.GONE
        binding?.detailsTicketWrapper?.arrivalTime?.visibility = View.GONE
    }

    fun onArrivalTimeSuccess(resp: ArrivalTimeResponse?) {
        DebugLog.debug("DoneTicketFragment", "getArrivalTime: success")
        // A null or unparsable arrival time falls back to 0L, which is formatted like any other
        // time; the same formatted text is then passed as the part to style.
        val text = getString(
            string.arrive_time,
            DateUtils.formatTime(DateUtils.parseDateTimeWithOffset(resp?.arrivalTime) ?: 0L)
        )
        binding?.detailsTicketWrapper?.arrivalTime?.let {
            UiUtils.setStyledText(
                context, text,
                DateUtils.formatTime(DateUtils.parseDateTimeWithOffset(resp?.arrivalTime) ?: 0L), it, true
            )
        }
    }

    /**
     * Returns to the closed state: light backdrop, overlay and carousel hidden, summary card shown
     * again.
     */
    private fun hidePopup() {
        context?.resources?.let { resources ->
            binding?.popupContainer?.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources, color.popup_container_background_light_color,
                    null
                )
            )
        }

        binding?.popupContainer?.visibility = View.GONE
        binding?.boardingPassRecycler?.visibility = View.GONE
        binding?.showTicketsWrapper?.root?.visibility = View.VISIBLE
    }

    /**
     * The dark backdrop closes the popup when tapped, just like a card click through onItemClick.
     */
    private fun showPopup() {
        binding?.popupContainer?.visibility = View.VISIBLE
        context?.resources?.let { resources ->
            binding?.popupContainer?.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    color.popup_container_background_dark_color,
                    null
                )
            )
        }
        binding?.popupContainer?.setOnClickListener {
            hidePopup()
        }
        binding?.boardingPassRecycler?.visibility = View.VISIBLE
        binding?.showTicketsWrapper?.root?.visibility = View.GONE
        binding?.boardingPassRecycler?.let {
            // Runs once before the next draw, when the first card has been laid out, so
            // findViewByPosition(0) can find it.
            OneShotPreDrawListener.add(it, Runnable {
                (binding?.boardingPassRecycler?.layoutManager?.findViewByPosition(0)
                    ?.let { cardItemView ->
                        val cardMainView = cardItemView.findViewById<View>(co.evmetec.R.id.boarding_pass_bus_card)
                        val contentDescText = cardItemView.findViewById<TextView>(co.evmetec.R.id.card_validity_title)
                        // The spoken text is the card title followed by the explanation string,
                        // and accessibility focus moves to that card.
                        cardMainView?.contentDescription =
                            "${contentDescText?.text}." + getString(string.active_ticket_explanation)
                        cardMainView?.let {
                            it.performAccessibilityAction(
                                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                                null
                            )
                            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                        }
                    })
            })
        }
    }


}
