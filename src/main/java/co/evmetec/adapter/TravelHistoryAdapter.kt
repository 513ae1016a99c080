/*
 * Feeds an ExpandableListView with travel history entries: each entry in historyItems is one
 * group, and each group has a single child that is a nested RidesListView driven by a
 * TravelHistorySecondAdapter. getGroupView draws the group header, with a title chosen from the
 * billing time and deal type, the charged amount and, when expanded, an invoice link. getChildView
 * builds the nested list, either from the whole entry when isPartnerDeal or isRavkavDeal is true
 * or from the entry's rides grouped by local day. setHistoryItems replaces and sorts the data, and
 * getGroupView must run before getChildView because it is where mContext is first assigned.
 * Invoice taps go to invoiceListener, and ride taps go to rideClickListener through the nested
 * adapter.
 */
package co.evmetec.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import co.evmetec.R
import co.evmetec.listeners.OnMessageListener
import co.evmetec.listeners.OnRideSelected
import co.evmetec.network.response.TravelHistory
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.DateUtils
import co.evmetec.utils.RidesListView
import co.evmetec.utils.UiUtils

import java.util.Calendar

class TravelHistoryAdapter(private var rideClickListener: OnRideSelected, private var invoiceListener : OnMessageListener) : BaseExpandableListAdapter(), ExpandableListView.OnGroupClickListener {

    /**
     * Assigned only in getGroupView when a top-type group view is inflated fresh; the normal-type
     * branch and getChildView read it, so they throw if no such view has been built yet.
     */
    private lateinit var mContext: Context
    /**
     * One group per entry, in the order setHistoryItems left them after sorting; group positions
     * index straight into it.
     */
    internal var historyItems = ArrayList<TravelHistory>()

    /**
     * Rebuilt from scratch on each getChildView call for a ride group, so every nested adapter
     * gets its own map; its insertion order is the day order of the sorted rides.
     */
    private var ridesByDate = LinkedHashMap<String, List<TravelHistory.Ride>>()
    /**
     * Values returned by getGroupType; the result of findYearBoundary decides which one a position
     * gets.
     */
    private val topGroupType = 1
    private val normalGroupType = 2

    /**
     * Handed to each nested adapter through setOnClickCallback when its child view is built.
     */
    var onExpandCallback: (() -> Unit)? = null

    /**
     * Collects the distinct local-day strings of the group's rides in ride order and returns the
     * one at childPosition; rides with no boarding date or no convertible date are skipped. For
     * example, rides on days A, A, B give [A, B], so childPosition 1 returns B.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {

        val datesLists =  ArrayList<String>()

        val ridesList: List<TravelHistory.Ride>? = historyItems[groupPosition].rides

        ridesList?.forEach {

            val localDateText = it.boardingDate?.let { date -> DateUtils.toLocalDateText(date) }

            localDateText?.let {  boardingDate ->

                if (!datesLists.contains(boardingDate)) {

                    datesLists.add(boardingDate)

                }
            }

        }

        return datesLists[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * A new RidesListView and a new nested adapter are built on every call and convertView is not
     * reused, so nothing from an earlier child carries over.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {

        val lv = RidesListView(mContext)

        val historySecondAdapter = TravelHistorySecondAdapter(rideClickListener)

        historySecondAdapter.setOnClickCallback(onExpandCallback)

        // Deal entries hand the whole entry to the nested adapter and clear the group-click
        // listener, so their nested groups get no delayed accessibility focus.
        if (historyItems[groupPosition].isPartnerDeal() || historyItems[groupPosition].isRavkavDeal()) {

            historySecondAdapter.setTravelHistory(historyItems[groupPosition])
            lv.setOnGroupClickListener(null)

        } else {

            ridesByDate = LinkedHashMap()

            // Sort rides by boarding date before grouping
            val ridesList: List<TravelHistory.Ride>? = historyItems[groupPosition].rides
            val sortedRides = ridesList?.sortedWith(RideBoardingDateComparator<TravelHistory.Ride>())

            // Group by day
            sortedRides?.forEach { ride ->

                ride.boardingDate?.let { boardingDateUTC ->
                    DateUtils.toLocalDateText(boardingDateUTC)?.let { localDateText ->

                        if (ridesByDate[localDateText] == null) {
                            // Each day key gets an ArrayList, which is what makes the cast below
                            // hold; because rides arrive sorted and LinkedHashMap keeps insertion
                            // order, both the days and the rides within a day stay in comparator
                            // order.
                            ridesByDate[localDateText] = ArrayList()
                        }

                        (ridesByDate[localDateText] as ArrayList<TravelHistory.Ride>).add(ride)
                    }

                }

            }

            historySecondAdapter.setRidesByDate(ridesByDate)

            // Registers onGroupClick, so expanding a nested day moves accessibility focus to it.
            lv.setOnGroupClickListener(this)

        }

        lv.setAdapter(historySecondAdapter)
        lv.setGroupIndicator(null)

        return lv
    }

    /**
     * Exactly one child per group: the whole nested list is that child.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return historyItems[groupPosition]
    }

    override fun getGroupCount(): Int {
        return historyItems.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View? {

        val holder: TravelHistoryTopGroupViewHolder

        val view: View?

        val type = getGroupType(groupPosition)

        // Top-type rows are recycled through the holder kept in the view's tag; normal-type rows
        // are inflated fresh each time and no holder is stored on them.
        if (type == topGroupType) {

            if (convertView == null) {

                mContext = parent.context

                view = LayoutInflater.from(parent.context).inflate(R.layout.ipsdk_travel_history_group_item, parent, false)

                holder = TravelHistoryTopGroupViewHolder(view)
                view?.tag = holder

            } else {

                holder = convertView.getTag() as TravelHistoryTopGroupViewHolder
                view = convertView

            }

            view?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.sdk_colorPrimary))

        } else {

            view = LayoutInflater.from(parent.context).inflate(R.layout.ipsdk_travel_history_group_item, parent, false)

            holder = TravelHistoryTopGroupViewHolder(view)

            view?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.afikim))

            holder.yearWrapper?.visibility = View.VISIBLE

            // Shows the year strip for this row, taking the year from billingYears at the boundary
            // index, or at index 0 when there is no boundary.
            holder.yearText?.text = billingYears[findYearBoundary() ?: 0].toString()

        }

        val myTravelGroup: TravelHistory = historyItems[groupPosition]

        (parent as ExpandableListView).setGroupIndicator(null)

        // The invoice link and its separator appear only for an expanded group whose invoiceUrl is
        // set; collapsing hides them, which matters because top-type row views are reused.
        if (isExpanded) {

            holder.indicator?.setImageResource(R.drawable.israpass_expand_less_travel_history_group)

            if (myTravelGroup.invoiceUrl != null) {

                holder.invoiceLinkWrapper?.visibility = View.VISIBLE

                holder.invoiceLinkWrapper?.let { AccessibilityUtils.setLinkRole(it) }

                holder.separator?.visibility = View.VISIBLE

                holder.invoiceLinkWrapper?.setOnClickListener { v ->
                    openInvoice(myTravelGroup, v)
                }

            }

        }
        else {

            holder.indicator?.setImageResource(R.drawable.israpass_expand_more_travel_history_group)

            holder.invoiceLinkWrapper?.visibility = View.GONE
            holder.separator?.visibility = View.GONE

        }

        // Sets the row direction opposite to the language direction: LTR when
        // UiUtils.isRtlLanguage() is true, RTL otherwise.
        if (UiUtils.isRtlLanguage()) {
            view?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            view?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        myTravelGroup.billingTime?.let { billingTime ->

            if (billingTime.isNotEmpty()) {

                // Today and yesterday are detected by comparing formatDate strings, so a match
                // means equal formatted text; an unparsable billingTime is formatted as time 0.
                val boardingDate = DateUtils.formatDate(DateUtils.parseUtcDateTime(billingTime) ?: 0)

                val todayDate = DateUtils.formatDate(Calendar.getInstance().timeInMillis)

                val c = Calendar.getInstance()

                c.add(Calendar.DATE, -1)

                val yesterdayDate = DateUtils.formatDate(c.timeInMillis)

                // Cleared first so a reused row never keeps an earlier group's title when no
                // branch below sets one, such as when billingTime cannot be parsed in the else
                // branch.
                holder.title?.text = null

                when (boardingDate) {

                    todayDate -> {

                        holder.title?.text = mContext.getString(R.string.ravpass_today)

                    }

                    yesterdayDate -> {

                        holder.title?.text = mContext.getString(R.string.ravpass_yesterday)

                    }

                    else -> {

                        DateUtils.parseUtcDateTime(billingTime)?.let { utcDateTime ->

                            val date = DateUtils.formatDate(utcDateTime)

                            val currentDateTime = Calendar.getInstance().timeInMillis

                            // Only the first group can be labelled as the current period, and only
                            // while its billing time is now or later; once that time has passed it
                            // gets the same dated label as any other group.
                            if (groupPosition == 0) {

                                if (currentDateTime <= utcDateTime) {

                                    holder.title?.text = mContext.getString(R.string.current_period_rides)

                                } else {

                                    if (myTravelGroup.isPartnerDeal()) {

                                        holder.title?.text = mContext.getString(R.string.vendor_new_credits_topup_history_android, myTravelGroup.partner, date)

                                    } else if (myTravelGroup.isRavkavDeal()){

                                        holder.title?.text = mContext.getString(R.string.ravkav_topup_history_header_android, date)

                                    } else {

                                        holder.title?.text = mContext.getString(R.string.ride_at_period_android, date)

                                    }

                                    // The accessibility label reads the date in
                                    // AccessibilityUtils' format instead of the visible title; the
                                    // today and yesterday titles get no such label.
                                    holder.title?.let {AccessibilityUtils.setTextViewLabel(it, AccessibilityUtils.formatDate(date))}

                                }

                            } else {

                                if (myTravelGroup.isPartnerDeal()) {

                                    holder.title?.text = mContext.getString(R.string.vendor_new_credits_topup_history_android, myTravelGroup.partner, date)

                                } else if (myTravelGroup.isRavkavDeal()) {

                                    holder.title?.text = mContext.getString(R.string.ravkav_topup_history_header_android, date)

                                } else {

                                    holder.title?.text = mContext.getString(R.string.ride_at_period_android, date)

                                }

                                holder.title?.let {AccessibilityUtils.setTextViewLabel(it, AccessibilityUtils.formatDate(date))}

                            }

                        }

                    }

                }

            }

        }

        // The first group is shown in bold
        if (groupPosition == 0) {

            // Bold is applied on top of the current typeface, while other rows reset to the
            // default typeface, so a reused row does not stay bold.
            holder.title?.setTypeface(holder.title?.typeface, Typeface.BOLD)

            holder.amount?.setTypeface(holder.amount?.typeface, Typeface.BOLD)

        } else {

            holder.title?.setTypeface(null, Typeface.NORMAL)

            holder.amount?.setTypeface(null, Typeface.NORMAL)

        }

        // Ride groups show totalAmountCharged and deal groups show amountCC, with a null amount
        // shown as 0.
        if (!myTravelGroup.isPartnerDeal() && !myTravelGroup.isRavkavDeal()) {

            holder.amount?.text = UiUtils.formatIlsAgorot(myTravelGroup.totalAmountCharged ?: 0)

        } else {

            holder.amount?.text = UiUtils.formatIlsAgorot(myTravelGroup.amountCC ?: 0)

        }

        // Without an item wrapper the row is returned without its accessibility state; otherwise
        // the description is the title text and the amount text joined by a space, passed along
        // with the expanded flag.
        AccessibilityUtils.setSelectableAccessibility(holder.itemWrapper ?: return view, isExpanded, "${holder.title?.text} ${holder.amount?.text}")

        return view
    }

    /**
     * Passes the entry's invoiceUrl to invoiceListener.
     */
    private fun openInvoice(myTravelGroup: TravelHistory, view: View) {

        invoiceListener.onMessage(myTravelGroup.invoiceUrl)

    }

    override fun hasStableIds(): Boolean {
        // Ids are positions, which change when setHistoryItems re-sorts the list, so they are
        // reported as not stable.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

// Billing year of each history item
    private var billingYears = ArrayList<Int>() ; private var demoYears = ArrayList<Int>()

    // Index of a year that is lower than an earlier one, or null
    fun findYearBoundary(): Int? {

        // billingYears is rebuilt on every call, and getGroupType calls this for each group. Items
        // whose year DateUtils.getYear cannot provide add nothing, so billingYears can be shorter
        // than historyItems.
        billingYears = ArrayList()

        for (item in historyItems) {

            val date = DateUtils.parseDate(item.billingTime)

            DateUtils.getYear(date)?.let { year -> billingYears.add(year) }

        }

        // Returns the later index j of the first pair i < j, scanning i then j, where demoYears[i]
        // is greater than demoYears[j]; for example, [5, 5, 4] returns 2.
        for (i in 0 until demoYears.size-1) { for (j in i+1 until demoYears.size) {

            if (demoYears[i] > demoYears[j])

                return j }

        }

        return null

    }

    /**
     * Keeps the caller's list object rather than a copy and sorts it in place by TravelHistory's
     * natural order, so the caller sees the reordered list too; notifyDataSetChanged makes the
     * list redraw.
     */
    fun setHistoryItems(travels: ArrayList<TravelHistory>) {

        historyItems = travels

        travels.sort()

        notifyDataSetChanged()

    }

    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {

        // Focus is requested after a 10 ms delay, so it runs on a later pass of the main thread
        // after the click has been handled; returning false lets the default expand or collapse
        // happen.
        v?.postDelayed({ v.requestAccessibilityFocus() }, 10)

        return false

    }

    // view holder for group views
    private class TravelHistoryTopGroupViewHolder(v: View?) {

        /**
         * Views are looked up once per inflated row; a null view leaves every field null, and
         * every use goes through safe calls.
         */
        var title: TextView? = v?.findViewById(R.id.tv_travel_history_group_title)
        var amount: TextView? = v?.findViewById(R.id.tv_travel_history_group_amount)

        var yearWrapper: LinearLayoutCompat? =  v?.findViewById(R.id.travel_history_year_wrapper)

        var yearText: TextView? =  v?.findViewById(R.id.tv_travel_history_year)

        var invoiceLinkWrapper: LinearLayoutCompat? = v?.findViewById(R.id.travel_history_invoice_link_wrapper)

        val indicator: ImageView? = v?.findViewById(R.id.img_indicator_group_item)

        val separator: View? = v?.findViewById(R.id.view_separator_invoice)

        val itemWrapper: View? = v?.findViewById(R.id.cl_travel_history_group_item_wrapper)

    }

    companion object {

        /**
         * Moves accessibility focus onto the view; onGroupClick uses it for a clicked nested
         * group.
         */
        private fun View.requestAccessibilityFocus() {

            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)

        }

    }

    /**
     * Calls findYearBoundary for each position; the row at the boundary index gets normalGroupType
     * and every other row gets topGroupType. When the boundary is null, no Int position matches
     * it, so every row is the top type.
     */
    override fun getGroupType(groupPosition: Int): Int {

        return when (groupPosition) {

            findYearBoundary() -> normalGroupType

            else -> {

                topGroupType

            }

        }

    }

    /**
     * Two group layouts are declared, matching topGroupType and normalGroupType.
     */
    override fun getGroupTypeCount(): Int {

        return 2

    }

}
