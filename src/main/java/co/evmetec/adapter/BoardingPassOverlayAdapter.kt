/*
 * Renders the cards of a boarding-pass overlay in a RecyclerView from one TravelResponse, with one
 * card per entry of its encryptedQrData list. setTravelResponse stores the response and triggers a
 * full rebind. getItemViewType picks a compact layout for agency code "22" and a detailed layout
 * otherwise, and onCreateViewHolder and onBindViewHolder route each holder to bindCompactItem or
 * bindDetailedItem. Both binders read the same shared response fields (agency color, icons,
 * passenger count, station, validation time), so cards differ only in their QR payload and edge
 * margins. Taps on the toggle arrow and the show-ticket button are forwarded to the
 * OnItemClickListener with the card position.
 */
package co.evmetec.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.databinding.BoardingPassOverlayLightRailTlvBinding
import co.evmetec.databinding.BoardingPassOverlayListItemBinding
import co.evmetec.databinding.CardValidityBinding
import co.evmetec.fragment.ScanBarcodeFragment
import co.evmetec.israpasssdk.RubikTypefaceSpan
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.DateUtils
import co.evmetec.utils.UiUtils
import com.bumptech.glide.Glide
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Adapter whose whole content comes from mTravelResponse; the listener receives every click, and
 * whether it is a ScanBarcodeFragment decides if the detailed layout shows its ticket button.
 */
class BoardingPassOverlayAdapter(
    activity: FragmentActivity,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as a plain Activity for its resources and windowManager, which the binders use for the
     * arrow drawable and the screen width.
     */
    private val activity: Activity = activity
    /** Set through setTravelResponse; empty (no cards) until then. */
    var mTravelResponse: TravelResponse = TravelResponse()

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * viewTypeSpecial as the detailed layout.
     */
    val viewTypeDefault = 1
    val viewTypeSpecial = 2

    /**
     * Holder for both layouts: onCreateViewHolder fills exactly one of the two bindings, matching
     * the view type it was created for, and leaves the other null.
     */
    class TravelViewHolder(
        view: ConstraintLayout,
        val detailedBinding: BoardingPassOverlayListItemBinding? = null,
        val compactBinding: BoardingPassOverlayLightRailTlvBinding? = null
    ) : RecyclerView.ViewHolder(view)

    /**
     * Inflates the compact light-rail layout for viewTypeSpecial and the detailed list-item layout
     * for every other type, passing the binding's root as the holder's item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: TravelViewHolder
        if (viewType == viewTypeSpecial) {
            val itemBinding = BoardingPassOverlayLightRailTlvBinding.inflate(
                LayoutInflater.from(parent.context), parent)
            holder = TravelViewHolder(itemBinding.root, compactBinding = itemBinding)
        } else {
            val itemBinding = BoardingPassOverlayListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent)
            holder = TravelViewHolder(itemBinding.root, itemBinding)
        }
        return holder
    }

    override fun onBindViewHolder(rawHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TravelViewHolder instances.
        val holder: TravelViewHolder = rawHolder as TravelViewHolder
        // The type depends only on the response's agency code, not the position; the null checks
        // below skip binding when the holder's binding does not match that type.
        val viewType = getItemViewType(position)
        if (viewType == viewTypeDefault) {
            if(holder.detailedBinding != null) {
                bindDetailedItem(holder.detailedBinding, position)
            }
        } else if (viewType == viewTypeSpecial) {
            if(holder.compactBinding != null) {
                bindCompactItem(holder.compactBinding, position)
            }
        }
    }

    /**
     * Fills a compact light-rail card: ticket count text, toggle arrow, agency tint, the QR code
     * for this position, both logos, entrance station and time, then edge margins and width.
     */
    private fun bindCompactItem(compactBinding: BoardingPassOverlayLightRailTlvBinding, position: Int) {
        // Initializing variables to avoid multiple calls
        val context = compactBinding.root.context
        val binding: CardValidityBinding = compactBinding.cardStatusLayoutWrapper

        // Determine the value for {{number of passengers}} (when available - show it in text)
        val numOfPassengers = mTravelResponse.data?.extraPassengersCount
        // The ticket total is extraPassengersCount plus one: 2 extra passengers give "3", which is
        // inserted into the multiple-passengers string and set in Rubik medium. A null, zero or
        // negative count falls to the single-ticket text.
        if (numOfPassengers != null && numOfPassengers>0) {
            if (context != null) {
                val ticketsNumberValue: Int = numOfPassengers + 1
                val stringNumberOfPassengers = ticketsNumberValue.toString()
                val ticketsText = context.getString(R.string.ravpass_light_rail_active_ticket_multiple_passengers_android, stringNumberOfPassengers) // getting string text
                val ticketsSpannableStr: SpannableString = SpannableString(ticketsText)
                // The span starts at the first occurrence of the number in the localized string
                // and covers all of its digits.
                val startIndex: Int = ticketsText.indexOf(stringNumberOfPassengers)
                // getFont can return null, in which case the text is shown without the typeface
                // span.
                val typefaceRubik = ResourcesCompat.getFont(context, R.font.rubik_medium)
                typefaceRubik?.let {
                    ticketsSpannableStr.setSpan(
                        RubikTypefaceSpan(it),
                        startIndex,
                        startIndex + stringNumberOfPassengers.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.cardValidityText.text = ticketsSpannableStr
            }
        } else {
            val ticketsText = context?.getString(R.string.ravpass_main_screen_one_active_ticket)
            binding.cardValidityText.text = ticketsText
        }

        // adding close/open toggle button
        binding.cardValidityOpenClose.setImageDrawable(
            ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_active_ride_down_arrow, null)
        )
        // The click goes through onCardArrowClick with the position captured at bind time.
        binding.cardValidityOpenClose.setOnClickListener {
            onCardArrowClick(binding, position, it)
        }
        AccessibilityUtils.setButtonRole(binding.cardValidityOpenClose)
        // The agency color is read as hex digits without the leading #, so "1E88E5" becomes
        // "#1E88E5"; a missing color falls back to black, and a string parseColor cannot read
        // makes it throw IllegalArgumentException.
        binding.cardValidityContainer.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor("#${mTravelResponse.data?.agencyColor ?: "000000"}")
        )//getting color from response and casting it
        val qrData = mTravelResponse.data?.encryptedQrData
        // Each position shows the QR entry at the same index; getItemCount is the size of this
        // list, so the index stays in range while the response is unchanged.
        compactBinding.boardingPassQr.setQrCode(qrData?.get(position)) // setting QR code
        Glide.with(context).load(mTravelResponse.data?.agencySmallIcon).into(compactBinding.agencyLogoSmall) // setting small logo
        Glide.with(context).load(mTravelResponse.data?.agencyBigIcon).into(binding.cardValidityAgencyLogo) // setting large logo

        // adding entrance station name to the view
        compactBinding.entranceStation.text = mTravelResponse.data?.boardingStationName
        // adding entrance time inside as HH:MM to the view
        val entranceTimeRaw = mTravelResponse.data?.validationDate
        val timeFormatterOption = DateTimeFormatter.ofPattern("HH:mm")
        // OffsetDateTime.parse needs an ISO-8601 date-time with offset and throws
        // DateTimeParseException otherwise. The time is printed in the string's own offset, so a
        // value ending in T14:05:30+02:00 shows "14:05" whatever the device zone. A null date
        // shows an empty string.
        val timeFormatted = if(entranceTimeRaw == null) "" else OffsetDateTime.parse(entranceTimeRaw).format(timeFormatterOption)
        compactBinding.entranceTime.text = timeFormatted

        // adding margins and sizes - for first and last element (leading or trailing edges)
        if (position == 0) { // first item
            // The first card gets a 20dp start margin and later cards none; the else branch clears
            // a margin that a recycled holder may still carry from position 0.
            val params = compactBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = UiUtils.dpToPx(context, 20f).toInt()
            compactBinding.container.layoutParams = params
        } else {
            val params = compactBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            compactBinding.container.layoutParams = params
        }
        // The last card gets a 20dp end margin; with a single card, both this and the start margin
        // apply.
        if (position == itemCount-1) { // last item
            val params = compactBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = UiUtils.dpToPx(context, 20f).toInt()
            compactBinding.container.layoutParams = params
        } else {
            val params = compactBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            compactBinding.container.layoutParams = params
        }
        // With more than one card, each card's width is set to the screen width minus 40dp, the
        // sum of both edge margins; e.g. 1080 - 105 = 975px when 40dp converts to 105px. A single
        // card keeps the width from its layout.
        if (itemCount>1) {
            // resetting width
            val params = compactBinding.container.layoutParams
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            params.width = (displayMetrics.widthPixels - UiUtils.dpToPx(activity, 40f).toInt())
            compactBinding.container.layoutParams = params
        }
    }

    /**
     * Fills a detailed card. Besides the parts shared with the compact card, it builds the title
     * from the agency code, shows entrance rows for agencies 20, 21 and 33, and shows the
     * show-ticket button for bus rides.
     */
    private fun bindDetailedItem(itemBinding: BoardingPassOverlayListItemBinding, position: Int) {
        // Initializing variables to avoid multiple calls
        val context = itemBinding.root.context
        val binding: CardValidityBinding = itemBinding.cardStatusLayoutWrapper

        // Determine the value for {{number of passengers}} (when available - show it in text)
        val numOfPassengers = mTravelResponse.data?.extraPassengersCount
        // Same count rule as the compact card (extra passengers plus one), but the number goes
        // into the active-tickets string without a typeface span.
        if (numOfPassengers != null && numOfPassengers>0) {
            val ticketsNumberValue: Int = numOfPassengers + 1
            val stringNumberOfPassengers = ticketsNumberValue.toString()
            val ticketsText = context?.getString(R.string.ravpass_main_screen_active_tickets_android, stringNumberOfPassengers) // getting string text
            binding.cardValidityText.text = ticketsText
        } else {
            val ticketsText = context?.getString(R.string.ravpass_main_screen_one_active_ticket)
            binding.cardValidityText.text = ticketsText
        }

        // adding close/open toggle button
        binding.cardValidityOpenClose.setImageDrawable(
            ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_active_ride_down_arrow, null)
        )
        // Goes through onCardDetailClick, which reports the toggle arrow view and the position to
        // the listener.
        binding.cardValidityOpenClose.setOnClickListener {
            onCardDetailClick(binding, position, it)
        }
        AccessibilityUtils.setButtonRole(binding.cardValidityOpenClose)
        binding.cardValidityContainer.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor("#${mTravelResponse.data?.agencyColor ?: "000000"}")
        ) //getting color from response and casting it
        val qrData = mTravelResponse.data?.encryptedQrData
        itemBinding.boardingPassQr.setQrCode(qrData?.get(position)) // setting QR code
        Glide.with(context).load(mTravelResponse.data?.agencySmallIcon).into(itemBinding.agencyLogoSmall) // setting small logo
        Glide.with(context).load(mTravelResponse.data?.agencyBigIcon).into(binding.cardValidityAgencyLogo) // setting large logo

        // title content - entrance station for agency codes 2, 20, 21 and 33, line number and time otherwise
        val titleView = itemBinding.cardValidityTitle
        // Codes "2", "20", "21" and "33" get an entrance title; every other code, including null,
        // takes the line-number-and-time branch.
        when (mTravelResponse.data?.agencyCode) {
            "2", "20", "21", "33" -> {
                // The station name follows a line break inside the entrance string; the text is
                // only set when the title view exists and boardingStationName is not null, and
                // UiUtils.setStyledText receives the name as the part to style.
                val gateText = context.getString(R.string.ravpass_entrance_to, ("\n" + mTravelResponse.data?.boardingStationName).toString())
                if (titleView != null) {
                    mTravelResponse.data?.boardingStationName?.let {
                        UiUtils.setStyledText(context, gateText, it, titleView, true)
                    }
                }
            }
            else -> {
                // find if there is a valid date for mapping, and line number
                val baseValidationDate = mTravelResponse.data?.validationDate
                val valueLineNumber = mTravelResponse.data?.lineNumber
                // The title is only built when both validationDate and lineNumber are present and
                // DateUtils can parse the date; otherwise the title view is not touched.
                if (baseValidationDate != null && mTravelResponse.data?.lineNumber != null) {
                    // variable parts
                    val timeText: String?
                    val boldText: String?
                    // if valid date exists - format it and get text part of title string (if we have all needed)
                    val relevantDate = DateUtils.parseDateTimeWithOffset(baseValidationDate)
                    // When the date parses, the formatted time and the line number fill the
                    // active-ticket title. The marks around the number are separate characters, so
                    // indexOf below still finds the bare digits between them.
                    if (relevantDate != null) {
                        timeText = DateUtils.formatTime(relevantDate)
                        // line number is wrapped in right-to-left marks
                        boldText = context.getString(R.string.active_ticket_title_android,
                            "\u200f${mTravelResponse.data?.lineNumber}\u200f", timeText
                        )
                    } else {
                        timeText = null
                        boldText = null
                    }

                    if (titleView != null && boldText != null && valueLineNumber != null) {
                        val startIndexBold: Int
                        val startIndexTime: Int?

                        // highlighting line number and validation time in the title
                        val relevantDateTest = DateUtils.parseDateTimeWithOffset(baseValidationDate)
                        if (relevantDateTest != null) {
                            val timeTextTest = DateUtils.formatTime(relevantDateTest)
                            // The spans are placed by searching the finished title for the line
                            // number and the time text; only the first occurrence of each is
                            // styled, and indexOf gives -1 when one is absent.
                            startIndexBold = boldText.indexOf(valueLineNumber)
                            startIndexTime = timeTextTest?.let { boldText.indexOf(it) }
                            val boldSpannableStr: SpannableString = SpannableString(boldText)
                            if (startIndexBold > -1) {
                                // TypefaceSpan(Typeface) exists only from API 28, so older devices
                                // get a bold StyleSpan on the line number instead and no styling
                                // of the time.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    val typefaceRubik = ResourcesCompat.getFont(context, R.font.rubik_medium)
                                    val myTypefaceRubik = Typeface.create(typefaceRubik, Typeface.NORMAL)
                                    boldSpannableStr.setSpan(
                                        TypefaceSpan(myTypefaceRubik),
                                        startIndexBold,
                                        startIndexBold + valueLineNumber.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // The line number is also colored with the agency color,
                                    // parsed the same way as the card tint.
                                    boldSpannableStr.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#${mTravelResponse.data?.agencyColor ?: "000000"}")),
                                        startIndexBold,
                                        startIndexBold + valueLineNumber.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    if (startIndexTime != null) {
                                        if (startIndexTime > -1) {
                                            boldSpannableStr.setSpan(
                                                TypefaceSpan(myTypefaceRubik),
                                                startIndexTime,
                                                startIndexTime + timeTextTest.orEmpty().length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                } else {
                                    boldSpannableStr.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        startIndexBold,
                                        startIndexBold + valueLineNumber.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                titleView.setText(
                                    boldSpannableStr,
                                    TextView.BufferType.SPANNABLE
                                )
                            }  else {
                                // When the line number is not found in the title, the plain text
                                // is shown without spans.
                                titleView.setText(boldText)
                            }
                        }
                    }
                }

            }
        }

        // setting content on when to show entrance station time,
        // and under what conditions to enable it to show data (when available)
        if (mTravelResponse.data?.agencyCode == "20" || mTravelResponse.data?.agencyCode == "21" || mTravelResponse.data?.agencyCode == "33" ) {
            // Agency "2" gets an entrance title but not these rows, while 20, 21 and 33 get both.
            // The rows are hidden again for every other code so recycled cards do not keep them
            // visible.
            itemBinding.entranceTimeContainer.visibility = View.VISIBLE
            itemBinding.entranceStationContainer.visibility = View.VISIBLE
            // adding entrance station name to the view
            itemBinding.entranceStation.text = mTravelResponse.data?.boardingStationName
            // adding entrance time inside as HH:MM to the view
            val entranceTimeRaw = mTravelResponse.data?.validationDate
            val timeFormatterOption = DateTimeFormatter.ofPattern("HH:mm")
            // Parsed as in the compact card: an ISO offset date-time shown as HH:mm in its own
            // offset, or empty when absent.
            val timeFormatted = if(entranceTimeRaw == null) "" else OffsetDateTime.parse(entranceTimeRaw).format(timeFormatterOption)
            itemBinding.entranceTime.text = timeFormatted
        } else {
            itemBinding.entranceTimeContainer.visibility = View.GONE
            itemBinding.entranceStationContainer.visibility = View.GONE
        }

        // setting show ticket button (with callback, when relevant)
        if (listener is ScanBarcodeFragment && mTravelResponse.data?.isBusRide() == true) {
            // show ticket button for bus rides only
            itemBinding.cardValidityShowTicket.visibility = View.VISIBLE
            // The button is shown only when the listener is a ScanBarcodeFragment and isBusRide()
            // returns true; its click reports the button itself with the position.
            itemBinding.cardValidityShowTicket.setOnClickListener {
                onItemClick(position, it)
            }
        } else {
            itemBinding.cardValidityShowTicket.visibility = View.GONE
            // With the button hidden, agency "2" gets the train-station-gate subtitle; other
            // agencies keep whatever subtitle text the view already has.
            if (mTravelResponse.data?.agencyCode == "2") {
                itemBinding.cardValiditySubtitle.text =
                    context.getString(R.string.ravpass_main_screen_active_ticket_train_station_gate)
            }
        }

        // adding margins and sizes - for first and last element (leading or trailing edges)
        if (position == 0) { // first item
            // Margin and width rules match bindCompactItem: 20dp at the outer edges, zero between
            // cards, and a width of screen width minus 40dp when there are several cards.
            val params = itemBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = UiUtils.dpToPx(context, 20f).toInt()
            itemBinding.container.layoutParams = params
        } else {
            val params = itemBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            itemBinding.container.layoutParams = params
        }
        if (position == itemCount-1) { // last item
            val params = itemBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = UiUtils.dpToPx(context, 20f).toInt()
            itemBinding.container.layoutParams = params
        } else {
            val params = itemBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            itemBinding.container.layoutParams = params
        }
        if (itemCount>1) {
            // resetting width
            val params = itemBinding.container.layoutParams
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            params.width = (displayMetrics.widthPixels - UiUtils.dpToPx(activity, 40f).toInt())
            itemBinding.container.layoutParams = params
        }
    }

    /**
     * Reports the clicked view, which is the show-ticket button, together with the bound position.
     */
    private fun onItemClick(position: Int, boardTrainButton: View) {
        listener.onItemClick(boardTrainButton, position)
    }

    /**
     * Both card click handlers ignore their view argument and report cardValidityOpenClose, which
     * is the same view their click listener is attached to.
     */
    private fun onCardArrowClick(binding: CardValidityBinding, position: Int, boardTrainButton: View) {
        listener.onItemClick(binding.cardValidityOpenClose, position)
    }

    private fun onCardDetailClick(binding: CardValidityBinding, position: Int, button: View) {
        listener.onItemClick(binding.cardValidityOpenClose, position)
    }

    /**
     * Replaces the whole response and calls notifyDataSetChanged, since the item count, the view
     * type and every card's content can all change with it.
     */
    fun setTravelResponse(travelBusResponse: TravelResponse) {
        mTravelResponse = travelBusResponse
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One item per encrypted QR entry; a null data object or null list gives zero items.
        return mTravelResponse.data?.encryptedQrData?.size ?: 0
    }

    /**
     * All cards share one layout: "22" selects the compact light-rail layout, and any other code,
     * including null, selects the detailed one.
     */
    override fun getItemViewType(position: Int): Int {
        // Returning type according to agency code
        return if(mTravelResponse.data?.agencyCode == "22") viewTypeSpecial else viewTypeDefault
    }

}
