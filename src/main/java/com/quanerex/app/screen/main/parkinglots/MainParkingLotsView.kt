package com.quanerex.app.screen.main.parkinglots

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DimensionUtils
import air.com.cellogroup.common.util.NavigationUtils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.databinding.ViewMainParkingLotsBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.TextWatcherAdapter
import com.quanerex.app.screen.main.MainBottomView
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.parkinglot.model.ParkingLotsStatus

/**
 * A view to display the [MainParkingLotsView] and interaction with it.
 *
 */
class MainParkingLotsView : FrameLayout, MainBottomView.ChildInterceptor, View.OnClickListener {

    companion object {
        private const val TAG = "MainParkingLotsView"
    }

    /**
     * Object that needs to communicate with [MainParkingLotsView].
     */
    interface MainParkingLotsViewListener {

        /**
         * An item in the list got selected.
         */
        fun parkingLotSelected(item: ParkingLotListItem)

        /**
         * An action related to a parking discount was pressed
         */
        fun discountActionPressed(appScreen: AppScreen)

        /**
         * Search is requested in parking lots screen.
         */
        fun searchSelected()

        /**
         * Exiting search is requested in parking lots screen.
         */
        fun exitSearchSelected()

        /**
         * Payment is requested on parking lots screen.
         */
        fun paymentSelected()

        /**
         * The subscription action of a lot was pressed
         */
        fun subscriptionSelected(parkingLotId: Long, subscribed: Boolean)
    }

    private var listener: MainParkingLotsViewListener? = null

    // Parking lots binding
    private val binding: ViewMainParkingLotsBinding
    // Adapter with parking lots data
    private val parkingLotsAdapter = ParkingLotsRecyclerAdapter()
    // User location
    private var userLocation: GeoLocation? = null

    // List adapter listener
    private val parkingLotsRecyclerAdapterListener = object : ParkingLotsRecyclerAdapter.ParkingLotsRecyclerAdapterListener {
        override fun parkingLotSelected(position: Int, adapter: ParkingLotsRecyclerAdapter) {
            // A position that no longer maps to an item, for example after filtering, is ignored.
            val parkingLotItem = adapter.getParkingLotItem(position) ?: return
            listener?.parkingLotSelected(parkingLotItem)
        }

        override fun parkingLotNavigationSelected(position: Int, adapter: ParkingLotsRecyclerAdapter) {
            // Report navigation to POI
            CPAnalyticsHelper.reportEvent(Event.PARKLOTS_DRWR_NAV)

            // The event is reported before these checks, so it counts taps even when navigation is
            // skipped.
            val parkingLotItem = adapter.getParkingLotItem(position) ?: return
            val parkingLot = parkingLotItem.parkingLot ?: return
            // Navigation needs an Activity. Any other hosting context makes the tap a no-op.
            val activity = context as? Activity ?: return
            NavigationUtils.navigateToLocation(activity, parkingLot.geoLocation.lat, parkingLot.geoLocation.lng)
        }

        override fun parkingLotsFiltered(newResultCount: Int) {
            // When a filter matches nothing, the empty-result text replaces the list.
            if (newResultCount == 0) {
                binding.parkingLotsRecyclerView.visibility = View.GONE
                binding.parkingLotSearchEmptyText.visibility = View.VISIBLE
            } else {
                binding.parkingLotsRecyclerView.visibility = View.VISIBLE
                binding.parkingLotSearchEmptyText.visibility = View.GONE
            }
        }

        override fun parkingLotSubscriptionPressed(item: ParkingLotListItem) {
            // The item's current subscription state is passed along with the lot id.
            listener?.subscriptionSelected(item.parkingLot.id, item.isSubscribed)
        }

        override fun discountActionPressed(appScreen: AppScreen) {
            listener?.discountActionPressed(appScreen)
        }
    }
    // Used for total vertical scroll
    private var totalYScroll = 0

    private var parkingLotsStatus: ParkingLotsStatus? = null

    private var textWatcherAdapter: TextWatcherAdapter = object : TextWatcherAdapter() {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            CLog.i(TAG, "onTextChanged", "Text changed!!!")
            // The watcher detaches itself while handling a change, so nothing done during
            // filtering re-enters it. It is re-added so later typing still filters.
            binding.searchEditText.removeTextChangedListener(this)
            handleParkingLotTextChanged(text.toString())
            binding.searchEditText.addTextChangedListener(this)
        }
    }

    constructor(context: Context) : super(context) {
        binding = ViewMainParkingLotsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewMainParkingLotsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewMainParkingLotsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val context = context
        // The listener is taken only from a context that implements the interface. Otherwise every
        // callback is dropped through the safe calls.
        if (context is MainParkingLotsViewListener) {
            listener = context
        }
        initializeParkingLotsList(context)
        // Init listeners
        initListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Remove
        removeListeners()
        // Cleared on detach, so callbacks after this point reach nothing.
        listener = null
    }

    private fun initListeners() {
        // Set the listener
        parkingLotsAdapter.listener = parkingLotsRecyclerAdapterListener
        // Parking lots listeners
        binding.searchCloseIcon.setOnClickListener(this)
        binding.mainParkingLotsSearchButton.setOnClickListener(this)
        binding.searchEditText.setOnClickListener(this)
        binding.mainParkingLotsPayNowButton.setOnClickListener(this)
    }

    private fun removeListeners() {
        // Remove the listener
        parkingLotsAdapter.listener = null
    }

    /**
     * Scroll the list to top.
     */
    fun scrollToTop() {
        // The offset is reset together with the jump, so interceptTouch stops claiming touches
        // once the list is back at the top.
        binding.parkingLotsRecyclerView.scrollToPosition(0)
        totalYScroll = 0
    }

    /**
     * Initialize properties of the parking lots list.
     */
    private fun initializeParkingLotsList(context: Context) {
        val layoutManager = LinearLayoutManager(context)
        binding.parkingLotsRecyclerView.layoutManager = layoutManager
        // The RecyclerView's own size does not change with adapter content.
        binding.parkingLotsRecyclerView.setHasFixedSize(true)
        if (binding.parkingLotsRecyclerView.itemDecorationCount == 0) {
            binding.parkingLotsRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    0,
                    Resourcer.largePadding(context)
                )
            )
        }
        // With nested scrolling off, list scrolls are not passed to a nested-scrolling parent.
        // interceptTouch reports the list state instead.
        binding.parkingLotsRecyclerView.isNestedScrollingEnabled = false
        binding.parkingLotsRecyclerView.adapter = parkingLotsAdapter
        // Add a listener so we know how much the user scrolled!
        binding.parkingLotsRecyclerView.removeOnScrollListener(scrollListener)
        binding.parkingLotsRecyclerView.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The running sum of dy tracks the offset from the top. For example, +120 then -40
            // leaves 80, and only a value above zero makes interceptTouch claim touches.
            totalYScroll += dy
        }
    }

    /**
     * Intercept touches inside the list while it is scrolled away from the top.
     */
    override fun interceptTouch(x: Int, y: Int): Boolean =
        (x > 0 && x < binding.parkingLotsRecyclerView.width) && (y > binding.parkingLotsRecyclerView.top && y < binding.parkingLotsRecyclerView.bottom && totalYScroll > 0)

    /**
     * Show parking lots on screen.
     *
     * @param parkingLots   Parking lots to display.
     */
    fun showParkingLots(parkingLots: List<ParkingLotListItem>) {
        CLog.i(TAG, "showParkingLots", "enter")
        parkingLotsAdapter.setParkingLots(parkingLots, parkingLotsStatus)
    }

    /**
     * Show parking lots status on screen.
     *
     * @param status the new status for all the parking lot items.
     */
    fun refreshStatuses(status: ParkingLotsStatus? = null) {
        parkingLotsAdapter.refreshStatus(status)
    }

    /**
     * Set user's location.
     *
     * @param location Location of user.
     */
    fun setUserLocation(location: GeoLocation) {
        this.userLocation = location
        parkingLotsAdapter.setUserLocation(location)
        parkingLotsAdapter.notifyDataSetChanged()
    }

    /**
     * refresh the items for the newly purchased subscription
     * @param parkingLotId lot id to get purchase data
     * @return the matching parking lot item if found
     */
    fun subscriptionPurchased(parkingLotId: Long): ParkingLotListItem? {
        return parkingLotsAdapter.subscriptionPurchased(parkingLotId)
    }

    /**
     * Show the badge sign on component
     */
    fun showPaymentButtonBadge() {
        binding.payButtonBadge.visibility = View.VISIBLE
    }

    /**
     * Performs exit search functionality. Should bring back lot's list.
     */
    fun exitSearch() {
        // Remove focus from EditText
        binding.topView.requestFocus()
        // The watcher is removed before the text is reset, so clearing it does not run filtering.
        // clearFilter below restores the full list instead.
        binding.searchEditText.clearFocus()
        // Remove text watcher
        binding.searchEditText.removeTextChangedListener(textWatcherAdapter)
        // Reset the text
        binding.searchEditText.setText("")
        // Restore the list and buttons
        binding.parkingLotsRecyclerView.visibility = View.VISIBLE
        binding.parkingLotSearchEmptyText.visibility = View.GONE
        binding.searchCloseIcon.visibility = View.GONE
        binding.mainParkingLotsPayNowButton.visibility = View.VISIBLE
        // Reset the parking lots' filter
        parkingLotsAdapter.clearFilter()
        // The whole list is rebound because the filter was dropped.
        parkingLotsAdapter.notifyDataSetChanged()
        KeyboardHelper.hideKeyboard(binding.searchEditText)
        // Move search back
        binding.mainParkingLotsSearchContainer.animate().cancel()
        binding.mainParkingLotsSearchContainer.animate().duration = 200
        // Height plus 10dp moves the container fully below its resting place. For example, 150px
        // at 3x density gives 150 + 30 = 180px.
        binding.mainParkingLotsSearchContainer.animate().translationY(
            binding.mainParkingLotsSearchContainer.height.toFloat() + DimensionUtils.dpToPx(10f)
        )
        binding.buttonContainer.animate().cancel()
        // This returns the buttons to full size, undoing the 0.2 shrink from enterSearch.
        binding.buttonContainer.animate().scaleX(1f).scaleY(1f)
    }

    /**
     * Performs search functionality. Should open search screen and prepare searcher.
     *
     * @param delay the delay for the start of the animation, default is 0
     */
    fun enterSearch(delay: Long = 0) {
        // Update UI
        binding.searchEditText.requestFocus()
        binding.topView.clearFocus()
        // Set a text watcher
        binding.searchEditText.addTextChangedListener(textWatcherAdapter)
        // Post a message when everything is initialised
        post {
            // Posting defers this until after layout, so the container height is measured. A
            // height of 0 would start the slide only 10dp down.
            binding.searchCloseIcon.visibility = View.VISIBLE
            // Show the keyboard
            KeyboardHelper.showKeyboard(binding.searchEditText)
            // Slide the search container in from the bottom
            binding.mainParkingLotsSearchContainer.visibility = View.VISIBLE
            // The container starts off-screen, at the same offset exitSearch slides to, then
            // animates up to 0.
            binding.mainParkingLotsSearchContainer.translationY = (binding.mainParkingLotsSearchContainer.height.toFloat() + DimensionUtils.dpToPx(10f))
            binding.mainParkingLotsSearchContainer.animate().cancel()
            // The delay lets a caller stagger the slide after another transition. The default of 0
            // starts it at once.
            binding.mainParkingLotsSearchContainer.animate().startDelay = delay
            binding.mainParkingLotsSearchContainer.animate().duration = 500
            binding.mainParkingLotsSearchContainer.animate().translationY(0f)
            binding.buttonContainer.animate().cancel()
            binding.buttonContainer.animate().duration = 500
            binding.buttonContainer.animate().startDelay = delay
            // The buttons shrink to 20% while the search container slides in.
            binding.buttonContainer.animate().scaleX(0.2f).scaleY(0.2f)
        }
    }

    /**
     * Handle parking lot text changed.
     *
     * @param newText New text in EditText.
     */
    private fun handleParkingLotTextChanged(newText: String) {
        // Filter lots
        parkingLotsAdapter.filter.filter(newText)
        // Scroll to top
        scrollToTop()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.mainParkingLotsSearchButton -> {
                listener?.searchSelected()
            }
            binding.searchCloseIcon -> {
                listener?.exitSearchSelected()
            }
            binding.mainParkingLotsPayNowButton -> {
                // Hide the badge once payment is pressed
                binding.payButtonBadge.visibility = View.GONE
                listener?.paymentSelected()
            }
        }
    }

    override fun allowedToMoveToState(state: MainBottomView.State): Boolean {
        // This view never blocks a state change of the bottom view.
        return true
    }

}
