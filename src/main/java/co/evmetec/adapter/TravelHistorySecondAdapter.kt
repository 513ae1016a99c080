/*
 * Feeds an ExpandableListView with travel history in one of two modes, chosen by whether
 * travelHistory is set. When it is null, each entry of ridesByDate becomes a group row showing the
 * weekday, date, ride count and summed amount, and that date's rides become child rows with times,
 * prices, line or station text and a spoken label. When it is set there is one group and no
 * children, drawn as a partner deal or a Ravkav deal. Group and child positions index ridesByDate
 * in insertion order, and getGroupView stores the Context that getChildView later reads, so a
 * group must be drawn before its children.
 */
package co.evmetec.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import co.evmetec.R
import co.evmetec.databinding.TravelHistoryThirdLevelItemBinding
import co.evmetec.listeners.OnRideSelected
import co.evmetec.network.response.TravelHistory
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.DateUtils
import co.evmetec.utils.UiUtils

/**
 * Implements OnRideSelected only to forward to rideClickListener, the same listener that child row
 * taps call directly.
 */
class TravelHistorySecondAdapter(
    private val rideClickListener: OnRideSelected,
) : BaseExpandableListAdapter(), OnRideSelected {
    /**
     * When non-null the adapter shows one group with no children for this item; when null the
     * groups come from ridesByDate.
     */
    private var travelHistory: TravelHistory? = null
    /**
     * Keys are date strings kept in insertion order; getRidesForGroup and getGroupView both turn
     * the key set into an indexed list, so group position 0 is the first date inserted.
     */
    private var ridesByDate = linkedMapOf<String, List<TravelHistory.Ride>>()
    /**
     * Run when the disruption message in a child row is tapped; while null the tap does nothing.
     */
    private var onClickCallback: (() -> Unit)? = null

    /**
     * Assigned at the start of each getGroupView; getChildView and bindRideDetails read it, so
     * reading it before any group is drawn throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * Kept in the child view's tag so a recycled row reuses its binding instead of inflating
     * again.
     */
    class TravelHistoryChildViewHolder(private val binding: TravelHistoryThirdLevelItemBinding) {
        fun getBinding(): TravelHistoryThirdLevelItemBinding = binding
    }

    /**
     * Looks up each group-row view once per inflated row. Each field is nullable because the view
     * may be null or lack the id, and callers use safe calls, so a missing view is skipped. The
     * row holds both a ride layout and a partner layout, and getGroupView shows one and hides the
     * other.
     */
    class TravelHistoryGroupViewHolder(view: View?) {
        // ride history
        private val rideContainer: View? = view?.findViewById(R.id.travel_history_child_item_ride)
        private val dateText: TextView? = view?.findViewById(R.id.tv_travel_history_child_date)
        private val ridesCountText: TextView? = view?.findViewById(R.id.tv_travel_history_child_number_of_rides)
        private val amountText: TextView? = view?.findViewById(R.id.tv_travel_history_child_amount)
        private val indicatorImage: ImageView? = view?.findViewById(R.id.img_indicator)
        private val secondLevelWrapper: View? = view?.findViewById(R.id.travel_history_second_level_wrapper)

        // partner history
        private val partnerContainer: View? = view?.findViewById(R.id.travel_history_child_item_partner)
        private val partnerTitleText: TextView? = view?.findViewById(R.id.partner_title)
        private val partnerDetailsText: TextView? = view?.findViewById(R.id.partner_details)
        private val partnerNameText: TextView? = view?.findViewById(R.id.history_partner_name)
        private val partnerPriceText: TextView? = view?.findViewById(R.id.partner_price)
        private val partnerCouponText: TextView? = view?.findViewById(R.id.partner_coupon_code)

        fun getDateText(): TextView? = dateText

        fun getRidesCountText(): TextView? = ridesCountText

        fun getPartnerDetailsText(): TextView? = partnerDetailsText

        fun getPartnerNameText(): TextView? = partnerNameText

        fun getPartnerPriceText(): TextView? = partnerPriceText

        fun getAmountText(): TextView? = amountText

        fun getRideContainer(): View? = rideContainer

        fun getPartnerTitleText(): TextView? = partnerTitleText

        fun getIndicatorImage(): ImageView? = indicatorImage

        fun getPartnerContainer(): View? = partnerContainer

        fun getPartnerCouponText(): TextView? = partnerCouponText

        fun getSecondLevelWrapper(): View? = secondLevelWrapper
    }

    /**
     * Copies the key set into an array on every call and takes the key at groupPosition, so a
     * position outside 0 until ridesByDate.size throws; for example, keys [a, b] with
     * groupPosition 1 give the rides for b.
     */
    private fun getRidesForGroup(groupPosition: Int): List<TravelHistory.Ride>? =
        ridesByDate[ridesByDate.keys.toTypedArray()[groupPosition]]

    /**
     * An out-of-range childPosition throws from List.get; null comes back only when the group
     * lookup gives null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? = getRidesForGroup(groupPosition)?.get(childPosition)

    /**
     * Ids are plain positions and hasStableIds returns false, so ids are not kept across data
     * changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Rows are recycled, so every field is written on each bind: the disruption message is hidden
     * first, and the line, station and label are cleared when there is no line number, so nothing
     * from the previous ride remains.
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val childView: View
        val childHolder: TravelHistoryChildViewHolder

        // A new row stores its holder in the tag; a recycled row gets the holder back from the
        // tag, which works because every child row is created in this branch.
        if (convertView == null) {
            val binding =
                TravelHistoryThirdLevelItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent)
            childView = binding.root

            childHolder = TravelHistoryChildViewHolder(binding)
            childView.tag = childHolder
        } else {
            childView = convertView
            childHolder = convertView.tag as TravelHistoryChildViewHolder
        }

        // If the group lookup gives null, ride is null, amounts fall back to 0, the line and
        // station texts are cleared and the click does nothing.
        val ride = getRidesForGroup(groupPosition)?.get(childPosition)
        // When the boarding date does not parse, the boarding label is still shown, formatted from 0.
        val boardingTime = DateUtils.formatTime(DateUtils.parseUtcDateTime(ride?.boardingDate) ?: 0)
        childHolder.getBinding().travelHistoryThirdLevelBoardingTime
            .text = "${mContext.getString(R.string.travel_history_boarding_label)} $boardingTime"

        // The arrival line is hidden only when the arrival date does not parse.
        val arrivalDate: String? = DateUtils.parseUtcDateTime(ride?.arrivalDate)?.let { DateUtils.formatTime(it) }
        childHolder.getBinding().travelHistoryThirdLevelArrivalTime.apply {
            text = arrivalDate?.let { "${mContext.getString(R.string.Ravpass_rides_and_billing_arrival_time)} $arrivalDate" }
            visibility = if (arrivalDate != null) View.VISIBLE else View.GONE
        }

        // Amount config
        childHolder.getBinding().travelHistoryThirdLevelAmount.text = UiUtils.formatIlsAgorot(ride?.amount ?: 0)
        // The original price is struck through and shown only when the paid amount is lower:
        // amount 800 with originalPrice 1000 shows it. Equal values, or both null (0 < 0), make it
        // INVISIBLE, which keeps its space in the layout.
        childHolder.getBinding().travelHistoryThirdLevelOriginalAmount.apply {
            text = UiUtils.formatIlsAgorot(ride?.originalPrice ?: 0)
            // OR keeps the existing flags, and setting the strike flag again on a recycled view
            // has no further effect.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            visibility = if ((ride?.amount ?: 0) < (ride?.originalPrice ?: 0)) View.VISIBLE else View.INVISIBLE
        }

        // Service disruption
        childHolder.getBinding().travelHistoryThirdLevelNeedDepartureUpdate.apply {
            // Hidden on every bind; only the train branch without a destination shows it again, so
            // a recycled row never carries the message over.
            visibility = View.GONE
            setOnClickListener { onClickCallback?.invoke() }
        }

        // Passengers beyond the rider; the texts show this plus one, so 2 extra passengers are
        // shown as 3.
        val passengersCount = ride?.extraPassengersCount

        // A ride with a line number takes the else branch, which also proves ride is non-null
        // there. Without one, the text depends on agencyId. The line, station and accessibility
        // text are cleared first, so any agencyId not listed leaves them empty.
        if (ride?.lineNumber == null) {
            childHolder.getBinding().travelHistoryThirdLevelLineNumber.text = ""
            childHolder.getBinding().travelHistoryThirdLevelDepartureStation.text = ""
            AccessibilityUtils.setAccessibilityLabel(childHolder.getBinding().travelHistoryThirdLevelCardViewOuter, "")
            ride?.agencyId?.let { agencyId ->
                when (agencyId) {
                    "2" -> {
                        // Train
                        childHolder.getBinding().travelHistoryThirdLevelLineNumber.text =
                            mContext.getString(R.string.ravpass_history_train)
                        // Both branches build the same from-and-direction text. The first also
                        // appends the passenger count, so extraPassengersCount 1 appends the count
                        // format with 2, while 0 or null appends nothing.
                        childHolder.getBinding().travelHistoryThirdLevelDepartureStation.text =
                            StringBuilder()
                                .apply {
                                    if ((passengersCount ?: 0) > 0) {
                                        append(mContext.getString(R.string.ravpass_train_from))
                                        append(ride.boardingStationName)
                                        append(' ')
                                        if (ride.destinationStationName != null) {
                                            append(mContext.getString(R.string.towards))
                                            append(' ')
                                            append(ride.destinationStationName)
                                        } else {
                                            append(mContext.getString(R.string.towards))
                                            append(' ')
                                            append(mContext.getString(R.string.ravpass_ridesandhistory_train_unknown_direction))
                                        }
                                        append(mContext.getString(R.string.ravpass_history_passengers_count, passengersCount?.plus(1)))
                                    } else {
                                        append(mContext.getString(R.string.ravpass_train_from))
                                        append(ride.boardingStationName)
                                        append(' ')
                                        if (ride.destinationStationName != null) {
                                            append(mContext.getString(R.string.towards))
                                            append(' ')
                                            append(ride.destinationStationName)
                                        } else {
                                            append(mContext.getString(R.string.towards))
                                            append(' ')
                                            append(mContext.getString(R.string.ravpass_ridesandhistory_train_unknown_direction))
                                        }
                                    }
                                }.toString()

                        // Set talkback labels
                        AccessibilityUtils.setAccessibilityLabel(
                            childHolder.getBinding().travelHistoryThirdLevelCardViewOuter,
                            StringBuilder()
                                .apply {
                                    // railway section
                                    append(mContext.getString(R.string.ravpass_train_from))
                                    append(ride.boardingStationName)
                                    append(' ')
                                    if (ride.destinationStationName != null) {
                                        append(mContext.getString(R.string.towards))
                                        append(' ')
                                        append(ride.destinationStationName)
                                    } else {
                                        append(mContext.getString(R.string.towards))
                                        append(' ')
                                        append(mContext.getString(R.string.ravpass_ridesandhistory_train_unknown_direction))
                                    }

                                    // Boarding time
                                    append(mContext.getString(R.string.travel_history_boarding_label))
                                    append(' ')
                                    append(boardingTime)
                                    append('.')

                                    // Price
                                    append(mContext.getString(R.string.ravpass_history_price_accessibility))
                                    append(' ')
                                    append(UiUtils.formatIlsAgorot(ride.amount ?: 0))
                                    append(' ')
                                    // Unlike the visible text, the spoken label always ends with
                                    // the count, so 0 extra passengers is read as 1.
                                    append(mContext.getString(R.string.ravpass_history_passengers_count_accessibility, passengersCount?.plus(1)))
                                }.toString(),
                        )

                        // service disruption
                        if (ride.destinationStationName == null) {
                            val headText = mContext.getText(R.string.ravpass_ridesandhistory_train_unknown_direction_contact_service)
                            val clickableText = mContext.getText(R.string.ravpass_ridesandhistory_train_unknown_direction_contact_service_text)
                            val serviceMessage =
                                SpannableStringBuilder().apply {
                                    append(headText)
                                    append(" ")
                                    append(clickableText)
                                    // The underline starts after the head text and the single
                                    // space. A 10-character head and a 5-character link give the
                                    // range 11 to 16, covering exactly the link.
                                    // EXCLUSIVE_EXCLUSIVE stops the span from growing when text is
                                    // inserted at either end.
                                    setSpan(
                                        UnderlineSpan(),
                                        headText.length + 1,
                                        headText.length + 1 + clickableText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }

                            childHolder.getBinding().travelHistoryThirdLevelNeedDepartureUpdate.apply {
                                visibility = View.VISIBLE
                                // BufferType.SPANNABLE keeps the underline span in the text the
                                // view stores.
                                setText(serviceMessage, TextView.BufferType.SPANNABLE)
                            }
                        }
                    }

                    "20" -> {
                        // Agencies 20, 21, 22 and 33 share bindRideDetails and differ only in the
                        // label resource they pass; unlike trains they show no direction.
                        bindRideDetails(
                            childHolder,
                            passengersCount,
                            ride,
                            boardingTime,
                            R.string.ravpass_history_carmelit,
                        )
                    }

                    "21", "22" -> {
                        bindRideDetails(
                            childHolder,
                            passengersCount,
                            ride,
                            boardingTime,
                            R.string.ravpass_history_light_rail,
                        )
                    }

                    "33" -> {
                        bindRideDetails(
                            childHolder,
                            passengersCount,
                            ride,
                            boardingTime,
                            R.string.ravpass_history_cable_car,
                        )
                    }
                }
            }
        } else {
            // directionText is empty when there is no destination, so the station line may show
            // only the passenger count, or nothing.
            val directionText =
                if (ride.destinationStationName != null) {
                    "${mContext.getString(R.string.towards)} ${ride.destinationStationName}"
                } else {
                    ""
                }
            childHolder.getBinding().travelHistoryThirdLevelLineNumber.text = ride.lineNumber
            // For example, a destination with 1 extra passenger gives the towards text, the
            // destination name and then the count format with 2; with 0 or null extra passengers
            // only directionText is shown.
            childHolder.getBinding().travelHistoryThirdLevelDepartureStation.text =
                if ((passengersCount ?: 0) > 0) {
                    directionText +
                        mContext.getString(R.string.ravpass_history_passengers_count, passengersCount?.plus(1))
                } else {
                    directionText
                }

            // Set talkback labels
            AccessibilityUtils.setAccessibilityLabel(
                childHolder.getBinding().travelHistoryThirdLevelCardViewOuter,
                StringBuilder()
                    .apply {
                        // line number
                        append(mContext.getString(R.string.ravpass_accessbility_line_android, ride.lineNumber))
                        // With no destination directionText is empty, so the next step adds only a
                        // period after the line number and the space.
                        append(' ')

                        // direction
                        append(directionText).append('.')

                        // Boarding time
                        append(mContext.getString(R.string.travel_history_boarding_label))
                        append(' ')
                        append(boardingTime)
                        append('.')

                        // Price
                        append(mContext.getString(R.string.ravpass_history_price_accessibility))
                        append(' ')
                        append(UiUtils.formatIlsAgorot(ride.amount ?: 0))
                        append(' ')
                        append(mContext.getString(R.string.ravpass_history_passengers_count_accessibility, passengersCount?.plus(1)))
                    }.toString(),
            )
        }

        // Set on every bind so a recycled row reports its current ride. isChildSelectable returns
        // false, so this listener is the path by which ride taps reach rideClickListener.
        childView.setOnClickListener {
            ride?.let { rideClickListener.onRideSelected(it) }
        }

        return childView
    }

    /**
     * In single-item mode no group has children; otherwise the count is the size of that date's
     * ride list, or 0 when the lookup gives null.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (travelHistory == null) {
            getRidesForGroup(groupPosition)?.size ?: 0
        } else {
            0
        }
    }

    /**
     * Returns null because getGroupView reads its data from the adapter's fields, not from this
     * object.
     */
    override fun getGroup(groupPosition: Int): Any? = null

    /**
     * One group in single-item mode, otherwise one per date key; an empty map gives no groups.
     */
    override fun getGroupCount(): Int = if (travelHistory != null) 1 else ridesByDate.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val groupView: View
        val groupHolder: TravelHistoryGroupViewHolder
        // Stored on each group bind so that getChildView, which runs after its group, uses the
        // same Context.
        mContext = parent.context

        // attachToRoot is false because the list adds the returned row itself; recycled rows give
        // their holder back from the tag.
        if (convertView == null) {
            groupView =
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.ipsdk_travel_history_child_item, parent, false)
            groupHolder = TravelHistoryGroupViewHolder(groupView)
            groupView.tag = groupHolder
        } else {
            groupView = convertView
            groupHolder = convertView.tag as TravelHistoryGroupViewHolder
        }

        // The let block ends in an if statement without a final else, so it yields Unit and run
        // only executes when travelHistory is null. An item that is neither a partner nor a Ravkav
        // deal leaves the row's container visibility unchanged.
        travelHistory?.let { historyItem ->

            if (historyItem.isPartnerDeal()) {
                groupHolder.getPartnerContainer()?.visibility = View.VISIBLE
                groupHolder.getRideContainer()?.visibility = View.GONE

                // Set data
                historyItem.totalAmount?.toLong()?.let {
                    groupHolder.getPartnerPriceText()?.text = UiUtils.formatIlsAgorot(it)
                }

                // The partner name is shown only when a partner color is given
                groupHolder.getPartnerNameText()?.apply {
                    visibility = View.GONE

                    historyItem.partnerColor?.let {
                        visibility = View.VISIBLE
                        // Color.parseColor needs the leading hash, so a value such as FF8800
                        // becomes #FF8800; a string it cannot parse makes it throw
                        // IllegalArgumentException.
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#$it"))
                    }

                    text = historyItem.partner
                    // Text color falls back to 000000 when textColor is null, giving #000000.
                    setTextColor(Color.parseColor("#${historyItem.textColor ?: "000000"}"))
                }
                // The format gets the partner name and an empty string as its two arguments.
                groupHolder.getPartnerTitleText()?.text =
                    mContext.getString(
                        R.string.vendor_new_credits_topup_history_android,
                        historyItem.partner,
                        "",
                    )

                // Partner deals hide the details line; only the Ravkav branch fills it and shows
                // it.
                groupHolder.getPartnerDetailsText()?.visibility = View.GONE
                groupHolder.getPartnerCouponText()?.apply {
                    // The let block ends with an assignment and so yields Unit; run only hides the
                    // view when couponCode is null.
                    historyItem.couponCode?.let {
                        visibility = View.VISIBLE
                        text =
                            mContext.getString(
                                R.string.ravpass_bubble_credits_coupon_code_android,
                                historyItem.couponCode,
                            )
                    } ?: run {
                        visibility = View.GONE
                    }
                }
            } else if (historyItem.isRavkavDeal()) {
                groupHolder.getPartnerContainer()?.visibility = View.VISIBLE
                groupHolder.getRideContainer()?.visibility = View.GONE

                // Set data
                historyItem.totalAmount?.toLong()?.let {
                    groupHolder.getPartnerPriceText()?.text = UiUtils.formatIlsAgorot(it)
                }
                // Ravkav deals use a fixed subtitle and show contractDetails in the details line;
                // the partner name and coupon views are not changed in this branch.
                groupHolder.getPartnerTitleText()?.text =
                    mContext.getString(
                        R.string.ravkav_topup_history_subtitle,
                    )
                groupHolder.getPartnerDetailsText()?.apply {
                    visibility = View.VISIBLE
                    text = historyItem.contractDetails
                }
            }
        } ?: run {
            groupHolder.getPartnerContainer()?.visibility = View.GONE
            groupHolder.getRideContainer()?.visibility = View.VISIBLE

            // get rides count text
            groupHolder
                .getRidesCountText()
                ?.let {
                    // For example, a date with 3 rides shows 3 followed by the rides label.
                    it.text = "${getRidesForGroup(groupPosition)?.size} ${mContext.getString(R.string.ravpass_history_rides)}"
                }

            // Uses the same insertion order as getRidesForGroup, so this date matches the rides
            // counted above.
            val dateKey = ArrayList(ridesByDate.keys)[groupPosition]
            // The key is parsed as a date to get its weekday name; the row shows that name, a
            // comma and the raw key.
            val date = DateUtils.getWeekdayName(DateUtils.parseDate(dateKey))
            groupHolder.getDateText()?.text =
                "$date, $dateKey"

            dateKey?.let {
                // Screen readers get the weekday and the key reformatted by
                // AccessibilityUtils.formatDate instead of the raw key.
                groupHolder.getDateText()?.contentDescription = "$date, ${AccessibilityUtils.formatDate(it)}"
            }

            groupHolder.getIndicatorImage()?.apply {
                if (isExpanded) {
                    setImageResource(R.drawable.israpass_expand_less)
                } else {
                    setImageResource(R.drawable.israpass_expand_more)
                }
            }

            // Running total as a Long. Amounts 500 and 1200 write 500 and then 1700, so the last
            // write shows the group total. A null amount adds 0, and an empty list writes nothing.
            var sum = 0L
            getRidesForGroup(groupPosition)?.forEach { ride ->
                sum += ride.amount ?: 0
                groupHolder.getAmountText()?.text = UiUtils.formatIlsAgorot(sum)
            }
            // Passes the expanded state to the accessibility helper for the row wrapper.
            groupHolder.getSecondLevelWrapper()?.let { wrapper ->
                AccessibilityUtils.setSelectableAccessibility(wrapper, isExpanded, null)
            }
        }

        return groupView
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(
        groupPosition: Int,
        childPosition: Int,
    ): Boolean = false

    /**
     * Forwards to the constructor's listener, the one that child row taps also call.
     */
    override fun onRideSelected(historyRide: TravelHistory.Ride) {
        rideClickListener.onRideSelected(historyRide)
    }

    /**
     * Takes a non-null item, so once called the adapter stays in single-item mode. Like
     * setRidesByDate it does not notify the list, so rows change only after the list rebuilds
     * them, for example after notifyDataSetChanged.
     */
    fun setTravelHistory(partnerItem: TravelHistory) {
        travelHistory = partnerItem
    }

    fun setRidesByDate(rides: LinkedHashMap<String, List<TravelHistory.Ride>>) {
        // Keeps the caller's map itself, so later changes to that map show up in group positions
        // and counts.
        ridesByDate = rides
    }

    fun setOnClickCallback(onClickCallback: (() -> Unit)?) {
        // The click listeners read this field when tapped, so a new callback also applies to rows
        // bound earlier.
        this.onClickCallback = onClickCallback
    }

    /**
     * The line label comes from stringRes, and the station text is the from label plus
     * boardingStationName, followed by the passenger count only when there are extra passengers;
     * for example, 2 extra give the count format with 3. The spoken label always ends with the
     * count, passing passengersCount plus one, or null when the count is null.
     */
    private fun bindRideDetails(
        childHolder: TravelHistoryChildViewHolder,
        passengersCount: Int?,
        ride: TravelHistory.Ride,
        boardingTime: String,
        @StringRes stringRes: Int,
    ) {
        childHolder.getBinding().travelHistoryThirdLevelLineNumber.text = mContext.getString(stringRes)
        childHolder.getBinding().travelHistoryThirdLevelDepartureStation.text =
            StringBuilder()
                .apply {
                    if ((passengersCount ?: 0) > 0) {
                        append(mContext.getString(R.string.ravpass_train_from))
                        append(ride.boardingStationName)
                        append(mContext.getString(R.string.ravpass_history_passengers_count, passengersCount?.plus(1)))
                    } else {
                        append(mContext.getString(R.string.ravpass_train_from))
                        append(ride.boardingStationName)
                    }
                }.toString()

        AccessibilityUtils.setAccessibilityLabel(
            childHolder.getBinding().travelHistoryThirdLevelCardViewOuter,
            StringBuilder()
                .apply {
                    // railway section
                    append(mContext.getString(R.string.ravpass_train_from))
                    append(ride.boardingStationName)
                    append('.')

                    // Boarding time
                    append(mContext.getString(R.string.travel_history_boarding_label))
                    append(' ')
                    append(boardingTime)
                    append('.')

                    // Price
                    append(mContext.getString(R.string.ravpass_history_price_accessibility))
                    append(' ')
                    append(UiUtils.formatIlsAgorot(ride.amount ?: 0))
                    append(' ')
                    append(mContext.getString(R.string.ravpass_history_passengers_count_accessibility, passengersCount?.plus(1)))
                }.toString(),
        )
    }
}
