/*
 * Renders one boarding-pass card per encrypted QR string in a TravelResponse, and every card in
 * the list uses the same one of two layouts, chosen by the response's agency code. The host
 * supplies data through updateTravel, which stores the response and exit flag and triggers a full
 * rebind. Item count, view type and every bound value are then read from that stored response on
 * demand. onCreateViewHolder inflates the layout for the view type. onBindViewHolder fills the
 * card with the agency colour, the QR for its position, a page counter when there is more than one
 * card, and agency-specific subtitle, station and time text.
 */
package co.evmetec.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import co.evmetec.R
import co.evmetec.databinding.LightRailBoardingPassBinding
import co.evmetec.databinding.TrainBoardingPassBinding
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.UiUtils

import com.google.android.material.card.MaterialCardView

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * showEntryTicket only matters for train cards whose agency code is not 20, 21 or 33, where it
 * takes priority over isExit in choosing the subtitle.
 */
class TravelAdapter(private val showEntryTicket: Boolean = false) : RecyclerView.Adapter<TravelAdapter.TravelViewHolder>() {

    /**
     * Must be set through updateTravel with a non-null response before the RecyclerView asks for
     * the item count, because every adapter method reads it and a lateinit read throws until it is
     * set.
     */
    lateinit var mTravelTrainResponse: TravelResponse
    private val typeTrainFull = 1
    private val typeTicket = 2
    /**
     * Read only in the fallback subtitle branch; only true selects the exit text, so null and
     * false behave the same.
     */
    var isExit: Boolean? = null
    /**
     * The card's start margin as inflated, captured on the first bind so that recycled cards moved
     * away from position 0 get the original margin back instead of keeping the 20dp given to the
     * first card.
     */
    private var defaultCardMarginStart: Int? = null

    override fun onBindViewHolder(holder: TravelViewHolder, position: Int) {
        if (getItemViewType(position) == typeTrainFull) {
            holder.trainBinding?.let { binding ->
                val context = binding.root.context
                // agencyColor is expected as bare hex digits, since the '#' is prepended here
                // before parsing.
                binding.boardingAgencyColorTrain.setBackgroundColor(Color.parseColor("#${mTravelTrainResponse.data?.agencyColor}"))
                // Position indexes straight into encryptedQrData, the same list getItemCount
                // counts, so each card shows exactly one QR.
                binding.boardingPassTrainQr.setQrCode(mTravelTrainResponse.data?.encryptedQrData?.get(position))
                val params = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                val defaultStart = defaultCardMarginStart ?: params.marginStart.also { defaultCardMarginStart = it }
                // Only the first card gets a fixed 20dp start inset; all later cards use the
                // cached default.
                params.marginStart = if (position == 0) UiUtils.dpToPx(context, 20f).toInt() else defaultStart
                binding.cardView.layoutParams = params

                // A counter such as "2/3" appears only when there are several QRs to page through.
                if (itemCount > 1) {
                    binding.trainEntranceCardQrNumber.setText(
                        buildPageLabel(position),
                        TextView.BufferType.SPANNABLE
                    )
                    binding.trainEntranceCardQrNumber.visibility = View.VISIBLE
                } else {
                    binding.trainEntranceCardQrNumber.visibility = View.GONE
                }
                binding.cardValidityCloseTrain.visibility = View.GONE
                // The agency code picks the subtitle text and which entrance rows are shown.
                when (mTravelTrainResponse.data?.agencyCode) {
                    "20","33" -> {
                        binding.trainCardSubtitle.text =
                            context.getString(R.string.ravpass_entrance_to, mTravelTrainResponse.data?.boardingStationName)
                        binding.iPaidTrain.visibility = View.VISIBLE
                        binding.entranceStation.visibility = View.VISIBLE
                        binding.entranceTimeContainer.visibility = View.VISIBLE
                        binding.entranceStationContainer.visibility = View.VISIBLE
                        binding.entranceStation.text = mTravelTrainResponse.data?.boardingStationName
                        val validationDate = mTravelTrainResponse.data?.validationDate
                        var formattedDate: String? = null
                        if (validationDate != null) {
                            // OffsetDateTime.parse expects an ISO-8601 timestamp with an offset
                            // and throws on anything else. HH:mm gives the 24-hour time in that
                            // offset, not in the device's zone. A null date leaves the time text
                            // empty.
                            val time = OffsetDateTime.parse(validationDate)
                            val formatter = DateTimeFormatter.ofPattern("HH:mm")
                            formattedDate = time.format(formatter)
                        }
                        binding.entranceTime.text = formattedDate

                    }
                    "21" -> {
                        // Light-rail variant: the same station and time rows, but with a fixed
                        // subtitle.
                        binding.trainCardSubtitle.text = context.getString(R.string.ravpass_active_light_rail_ride)
                        binding.iPaidTrain.visibility = View.VISIBLE
                        binding.entranceTimeContainer.visibility = View.VISIBLE
                        binding.entranceStationContainer.visibility = View.VISIBLE
                        binding.entranceStation.text = mTravelTrainResponse.data?.boardingStationName
                        val validationDate = mTravelTrainResponse.data?.validationDate
                        var formattedDate: String? = null
                        if (validationDate != null) {
                            val time = OffsetDateTime.parse(validationDate)
                            val formatter = DateTimeFormatter.ofPattern("HH:mm")
                            formattedDate = time.format(formatter)
                        }
                        binding.entranceTime.text = formattedDate
                    }

                    else -> {
                        binding.iPaidTrain.visibility = View.GONE
                        binding.entranceTimeContainer.visibility = View.GONE
                        binding.entranceStationContainer.visibility = View.GONE

                        // showEntryTicket is checked first, so it wins even when isExit is true.
                        binding.trainCardSubtitle.text = if (showEntryTicket) {
                            context.getString(R.string.ravpass_train_enterance_ticket)
                        } else if (isExit == true) {
                            context.getString(R.string.ravpass_train_exit_ticket)
                        } else {
                            context.getString(
                                R.string.ravpass_entrance_to,
                                mTravelTrainResponse.data?.boardingStationName
                            )
                        }
                    }
                }
            }
        } else if (getItemViewType(position) == typeTicket) {
            // Reached for agency code 22, which always uses the ticket layout.
            holder.ticketBinding?.let { binding ->
                binding.root.context
                binding.divider.setBackgroundColor(Color.parseColor("#${mTravelTrainResponse.data?.agencyColor}"))
                mTravelTrainResponse.data?.encryptedQrData?.get(position)?.let {
                    binding.boardingPass.setQrCode(it)
                }

                if (itemCount > 1) {
                    binding.qrNumber.visibility = View.VISIBLE
                    binding.qrNumber.setText(
                        buildPageLabel(position),
                        TextView.BufferType.SPANNABLE
                    )
                } else {
                    binding.qrNumber.visibility = View.GONE
                }


                // The station and time rows are filled unconditionally here, with no agency
                // branching; the time is formatted as in the train card.
                binding.entranceStation.text = mTravelTrainResponse.data?.boardingStationName
                val validationDate = mTravelTrainResponse.data?.validationDate
                var formattedDate: String? = null
                if (validationDate != null) {
                    val time = OffsetDateTime.parse(validationDate)
                    val formatter = DateTimeFormatter.ofPattern("HH:mm")
                    formattedDate = time.format(formatter)
                }
                binding.entranceTime.text = formattedDate
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelViewHolder {
        // Only the binding matching the view type is stored, so onBindViewHolder finds the other
        // one null and skips its let block.
        return if (viewType == typeTicket) {
            val b = LightRailBoardingPassBinding.inflate(LayoutInflater.from(parent.context), parent)
            TravelViewHolder(view = b.rootCard, ticketBinding = b)
        } else {
            val b = TrainBoardingPassBinding.inflate(LayoutInflater.from(parent.context), parent)
            TravelViewHolder(view = b.rootCard, trainBinding = b)
        }
    }

    /**
     * Builds "current/total" with the current number in the default colour and the slash plus
     * total in grey. For position 2 of 12 the label is "3/12": startIndex is 1 (the length of "3")
     * and endIndex is 1 + 1 + 2 = 4, so the span covers "/12".
     */
    fun buildPageLabel(currentPosition: Int): SpannableString {
        val pageLabel = "${currentPosition + 1}/$itemCount"
        val spannable = SpannableString(pageLabel)

        val startIndex = (currentPosition + 1).toString().length
        val endIndex = startIndex + 1 + (itemCount.toString().length)

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#afafaf")),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * A null response keeps the previously stored one, but isExit is replaced on every call.
     * notifyDataSetChanged then rebinds all cards, since both the count and the view type may
     * change.
     */
    fun updateTravel(
        context: FragmentActivity,
        travelResponse: TravelResponse?,
        isExit: Boolean?
    ) {
        travelResponse?.let {
            this.mTravelTrainResponse = it
        }

        this.isExit = isExit
        notifyDataSetChanged()

    }

    /**
     * Zero when data or the QR list is null, so the list shows nothing.
     */
    override fun getItemCount() = mTravelTrainResponse.data?.encryptedQrData?.size ?: 0

    /**
     * Agency code "22" selects the ticket layout for every position; any other code, including
     * null, gives the full train layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mTravelTrainResponse.data?.agencyCode == "22") {
            typeTicket
        } else {
            typeTrainFull
        }
    }

    /**
     * Exactly one of the two bindings is non-null, set by onCreateViewHolder to match the view
     * type; the item view is that binding's root card.
     */
    class TravelViewHolder(
        view: MaterialCardView,
        val trainBinding: TrainBoardingPassBinding? = null,
        val ticketBinding: LightRailBoardingPassBinding? = null
    ) : RecyclerView.ViewHolder(view)

}
