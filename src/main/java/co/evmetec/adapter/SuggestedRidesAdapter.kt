/*
 * Lists suggested rides in a RecyclerView with line number, departure and arrival stops, all drawn
 * in one shared ride color. updateRides loads rides from a SuggestedRidesResponse, and
 * setRideColor sets the hex color that later binds use. Each bind fills the texts, spoken labels
 * and icon backgrounds, and attaches an accessibility delegate to the line number. A row tap sends
 * its bind-time position to clickListener.
 */
package co.evmetec.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.R
import co.evmetec.databinding.SuggestedRideListItemBinding
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.network.response.SuggestedRidesResponse
import co.evmetec.utils.setAgencyBackground
import co.evmetec.utils.setTextViewLabel

class SuggestedRidesAdapter(listener: OnItemClickListener) :
    RecyclerView.Adapter<SuggestedRideViewHolder>() {

    var rides = ArrayList<SuggestedRidesResponse.Data.SuggestedRide>()
    var clickListener = listener
    /**
     * A hex color without '#', shared by every row; null falls back to '000000'.
     */
    private var rideColor: String? = null

    /**
     * The list is replaced only when the response has data.lines. Otherwise the current rides stay
     * and the rows are just redrawn.
     */
    fun updateRides(suggestedRidesResponse: SuggestedRidesResponse) {
        suggestedRidesResponse.data?.lines?.let {
            rides.clear()
            notifyDataSetChanged()
            rides.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedRideViewHolder {
        return SuggestedRideViewHolder(
            SuggestedRideListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent)
        )
    }

    override fun onBindViewHolder(holder: SuggestedRideViewHolder, position: Int) {
        val context = holder.itemView.context
        val ride = rides[position]

        // With color 'ff0000', the wrapper tint is parsed from '#ff0000', and both station icons
        // get the same 'ff0000'.
        val lineColor = rideColor ?: "000000"
        // set ride background
        holder.wrapper.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#$lineColor"))
        holder.numberView.text = ride.routeShortName

        // set start station
        holder.startStation.text = ride.departureStopName
        // The spoken label puts the departure_station string before the stop name.
        holder.startStation.setTextViewLabel(
            context.getString(R.string.departure_station) + ride.departureStopName
        )

        // set end station
        holder.endStation.text = ride.arrivalStopName
        holder.endStation.setTextViewLabel(
            context.getString(R.string.arrive_station) + ride.arrivalStopName
        )
        // set icons

        holder.itemView.setOnClickListener {
            clickListener.onItemClick(
                holder.itemView,
                position
            )
        }
        // Both station icons use the same line color as the row background.
        setAgencyBackground(holder.startStationIcon, lineColor)
        setAgencyBackground(holder.endStationIcon, lineColor)
        val accessibilityDelegate =
            SuggestedRideAccessibilityDelegate(
                context = context,
                ride = ride
            )
        // The line number is announced with a formatted accessibility string, not its raw text.
        holder.numberView.accessibilityDelegate = accessibilityDelegate
    }

    /**
     * Only stores the color and does not notify, so rows pick it up on their next bind.
     */
    fun setRideColor(color: String?) {
        rideColor = color
    }

    override fun getItemCount(): Int {
        return rides.size
    }

    class SuggestedRideAccessibilityDelegate(
        private val context: Context,
        private val ride: SuggestedRidesResponse.Data.SuggestedRide,
    ) : View.AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(v, info)

            // Replaces the node's text with the ravpass_accessbility_line_android string,
            // formatted with the route short name.
            info.text = context.getString(
                R.string.ravpass_accessbility_line_android,
                ride.routeShortName
            )
        }
    }
}
