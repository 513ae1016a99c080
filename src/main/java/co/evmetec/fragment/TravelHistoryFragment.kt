/*
 * Shows a passenger's ride history in an expandable list and fills each ride's missing billing
 * fields from the current monthly price. Each resume, unless a ride was just opened, shows a
 * progress bar, asks the shared view model for the monthly price and requests history for the
 * passenger id from the navigation arguments. Both results arrive through LiveData observers, and
 * each ends in bindRides, which waits until history exists, so the two loads may finish in either
 * order. onPause clears the list unless onRideSelected cleared refreshOnResume, and onMessage
 * opens links in an outside viewer.
 */
package co.evmetec.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.evmetec.DebugLog
import co.evmetec.IPEventTracker
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.TravelHistoryAdapter
import co.evmetec.databinding.TravelHistoryBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnMessageListener
import co.evmetec.listeners.OnRideSelected
import co.evmetec.model.MonthlyPriceState
import co.evmetec.network.response.TravelHistory
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.TravelHistoryViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class TravelHistoryFragment : BaseFragment(R.layout.ipsdk_fragment_travel_history),
    OnRideSelected, OnMessageListener {

    /**
     * Set in onViewCreated; every view access goes through safe calls, so calls made without a
     * view do nothing.
     */
    var binding: TravelHistoryBinding? = null
    var adapter: TravelHistoryAdapter? = null
    /**
     * Last history list received; null until the first result, which makes bindRides return early.
     */
    var rides: ArrayList<TravelHistory>? = null
    private val args: TravelHistoryFragmentArgs by navArgs()

    private val viewModel: TravelHistoryViewModel by viewModels()

    /**
     * Written by onMonthlyPriceReceived and used by bindRides as defaults; if still null then,
     * rides get 0 and "0".
     */
    var billingAmount: Int? = null
    var billingDate: String? = null

    private val logTag = "TravelHistoryFragment"

    /**
     * Registers the history observer, then requests the data. A server error shows an alert with
     * the error strings joined by spaces; otherwise the rides go to onHistoryReceived.
     */
    fun loadHistory() {
        viewModel.historyObserver.observe(viewLifecycleOwner) {
            if (it.serverError != null) {
                activity?.let { context ->
                    UiUtils.showTitledAlert(
                        context,
                        it.serverError?.message,
                        it.serverError?.errors?.joinToString(" ")
                    )
                }
            } else {
                onHistoryReceived(it.ridesHistory)
            }
        }
        viewModel.get(args.fpPassengerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created per fragment instance rather than per view, so the same adapter is bound again
        // when the view is recreated.
        adapter = TravelHistoryAdapter(this, this)

        adapter?.onExpandCallback = NavigateToSupportAction(this)
    }

    // Cleared when a ride is opened so the list is kept when coming back
    var refreshOnResume: Boolean = true
    /**
     * Emptying the adapter here means a normal return starts from an empty list while onResume
     * reloads.
     */
    override fun onPause() {
        super.onPause()
        if (refreshOnResume) {
            adapter?.historyItems?.clear()
            adapter?.notifyDataSetChanged()
        }
        binding?.travelHistoryProgress?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        IPEventTracker.trackRideHistoryScreen()
        setProfileToolbarTitle(R.string.title_activity_travel_history)
        setProfileSubtitle(null)
        (requireActivity() as? DrawerLocker)?.onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())

        binding = TravelHistoryBinding.bind(view)

        // The list gets the opposite direction to the language: an RTL language gives an LTR list,
        // and the reverse.
        if (UiUtils.isRtlLanguage()) {
            binding?.elTravelHistory?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            binding?.elTravelHistory?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        binding?.elTravelHistory?.setAdapter(adapter)

        // Only when opened from the drawer does the navigation icon hide the keyboard and go back.
        if (args.isFromDrawer) {
            ToolbarHelper.setNavigationIconWithCallback(requireActivity(), R.drawable.x) {
                UiUtils.hideKeyboard(it)
                activity?.onBackPressed()
            }
        }
        observeMonthlyPrice()
    }

    /**
     * Tints the list gray before leaving; onResume sets it back to white. If no activity handles
     * the link, the exception is logged and passed to the SDK crash interface when one exists.
     */
    override fun onMessage(link: String) {
        binding?.elTravelHistory?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.gray_11
            )
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            DebugLog.warnWithException(logTag, e)

            val ipsdkInstance = IsraPassSdk.getInstance()
            val crashInterface = ipsdkInstance.getIpCrashInterface()
            crashInterface?.logException(e)
        }
    }

    /**
     * A state with a response is applied. Otherwise selectedPlan is shown as an alert when
     * present, and a retry dialog appears when it is absent, including when the state itself is
     * null.
     */
    fun observeMonthlyPrice() {
        sharedViewModel().monthlyPriceLiveData.observe(viewLifecycleOwner) {
            val errorMessage = it?.selectedPlan
            if (it?.hasResponse() == true) {
                onMonthlyPriceReceived(it)
            } else {
                if (errorMessage != null) {
                    activity?.let { context -> UiUtils.showTitledAlert(context, errorMessage) }
                } else {
                    UiUtils.showRetryDialog(requireActivity(), TravelHistoryDialogResult(this))
                }
            }
        }
    }

    fun onMonthlyPriceReceived(priceState: MonthlyPriceState) {
        val response = priceState.response
        // Missing parts count as 0: totalAfterDiscount 100 and extraPassengers 20 give 120, and a
        // null response gives 0.
        val price = (response?.totalAfterDiscount ?: 0) + (priceState.response?.extraPassengers ?: 0)
        this.billingAmount = price

        DebugLog.verbose(logTag, "onMonthlyPriceReceived:currentBillingAmount $billingAmount")
        val date = priceState.response?.endDate
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        // endDate is parsed as UTC only to check its layout; billingDate takes the raw string only
        // when parsing succeeds and otherwise keeps its previous value.
        val millis = date?.let {
            val parsed = try {
                format.parse(it)
            } catch (e: ParseException) {
                null
            }
            parsed?.time
        }
        millis?.let {
            billingDate = priceState.response?.endDate
            DebugLog.verbose(logTag, "onMonthlyPriceReceived:currentBillingDate $billingDate")
        }
        bindRides()
    }

    fun bindRides() {
        // Rides are changed in place, and only null fields are filled, so a later price update
        // won't overwrite earlier values. For example, a null total with billingAmount 120 becomes
        // 120L.
        val rides = this.rides ?: return
        rides.forEach { history ->
            if (history.billingTime==null) {
                history.billingTime = billingDate ?: "0"
            }
            if (history.totalAmountCharged==null) {
                history.totalAmountCharged = billingAmount?.toLong() ?: 0
            }
        }
        adapter?.setHistoryItems(rides)
    }

    fun onHistoryReceived(rides: ArrayList<TravelHistory>?) {
        if (!isAdded) return

        binding?.travelHistoryProgress?.visibility = View.GONE


        // A null list shows the empty view, but an empty non-null list still shows the list.
        if (rides == null) {
            setEmptyVisible(true)
        } else {
            setEmptyVisible(false)
            this.rides = rides
            bindRides()
        }
    }

    override fun onRideSelected(historyRide: TravelHistory.Ride) {
        // Makes the next onPause keep the items and the next onResume skip reloading.
        refreshOnResume = false

        goToHistoryBoardingPass(historyRide)
    }

    fun setEmptyVisible(empty: Boolean) {
        if (empty) {
            binding?.llNoHistoryWrapper?.visibility = View.VISIBLE
            binding?.elTravelHistory?.visibility = View.GONE
        } else {
            binding?.llNoHistoryWrapper?.visibility = View.GONE
            binding?.elTravelHistory?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the toolbar title each time the screen returns.
        getToolbarTitleView()?.let {
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            AccessibilityUtils.performAccessibilityClickOnce(it)
        }
        binding?.elTravelHistory?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        if (refreshOnResume) {
            binding?.travelHistoryProgress?.visibility = View.VISIBLE
            sharedViewModel().loadMonthlyPrice()
            loadHistory()
        }
        // Reset after the check so every later resume reloads unless a ride is opened again.
        refreshOnResume = true
    }

}
