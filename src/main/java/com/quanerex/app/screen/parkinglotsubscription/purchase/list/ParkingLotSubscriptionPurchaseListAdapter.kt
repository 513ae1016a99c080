/*
 * Shows subscription-capable parking lots as RecyclerView rows. Each row gets the lot title,
 * address, lowest price, an optional distance and a summary of the cars already subscribed there.
 * bindItem builds the price as styled text: when a lot offers more than one subscription, a
 * reduced "from" label sits above the price. Row taps look up the item at the holder's current
 * position and pass it to the Listener. setItems and setUserLocation only store values; neither
 * calls a notify method, so the caller must refresh the adapter.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.list

import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.NumberUtils
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewParkingLotSubscriptionPurchaseListItemBinding
import java.util.Locale

class ParkingLotSubscriptionPurchaseListAdapter :
    RecyclerView.Adapter<ParkingLotSubscriptionPurchaseListAdapter.ViewHolder>() {

    /**
     * Replaced by a fresh copy in setItems, so later changes to the caller's list do not reach the
     * adapter.
     */
    private var items: ArrayList<SubscriptionSupportedParkingLotListItem> = arrayListOf()
    private var userLocation: GeoLocation? = null
    private var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewParkingLotSubscriptionPurchaseListItemBinding.inflate(inflater, parent, false)
        val holder = ViewHolder(binding)
        // The click listener is attached once per holder, and the position is read at click time,
        // so a recycled holder reports its current row. getOrNull drops taps when the position is
        // NO_POSITION (-1) or out of range.
        holder.itemView.setOnClickListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let { item ->
                listener?.parkingLotSelected(item)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items.getOrNull(position)?.let { item ->
            holder.bindItem(item)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<SubscriptionSupportedParkingLotListItem>) {
        // The list is swapped without notifying RecyclerView.
        this.items = ArrayList(list)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setUserLocation(location: GeoLocation?) {
        this.userLocation = location
    }

    inner class ViewHolder(private val binding: ViewParkingLotSubscriptionPurchaseListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: SubscriptionSupportedParkingLotListItem) {
            binding.title.text = item.subscriptionSupportedParkingLot.parkingLot.title
            val lowestPrice = item.subscriptionSupportedParkingLot.getLowestPrice()

            // More than one subscription gives two lines, the "from" label and then the price.
            // Zero or one subscription gives the price alone.
            val priceText: SpannableStringBuilder = if (item.subscriptionSupportedParkingLot.subscriptions.size > 1) {
                // No locale is passed here, so String.format uses the device default locale,
                // unlike the single-plan branch.
                val basePriceText = String.format(
                    "%s\n%s %s",
                    itemView.context.getString(R.string.parking_lot_subscriptions_price_from),
                    NumberUtils.toIntOrFloat(lowestPrice),
                    "\u20aa"
                )
                val text = SpannableStringBuilder(basePriceText)
                // Shrinks the text from the symbol to the end to 70% of the normal size.
                text.setSpan(
                    RelativeSizeSpan(0.7f),
                    text.indexOf("\u20aa"),
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                val fromText = itemView.context.getString(R.string.parking_lot_subscriptions_price_from)
                // The label was written at the start of the text, so indexOf returns 0. Example: a
                // 4-character label is shrunk to 50% over the range 0 to 4.
                text.setSpan(
                    RelativeSizeSpan(0.5f),
                    text.indexOf(fromText),
                    text.indexOf(fromText) + fromText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                text
            } else {
                val basePriceText = String.format(
                    Locale.ENGLISH,
                    "%s %s",
                    NumberUtils.toIntOrFloat(lowestPrice),
                    "\u20aa"
                )
                val text = SpannableStringBuilder(basePriceText)
                text.setSpan(
                    RelativeSizeSpan(0.7f),
                    text.indexOf("\u20aa"),
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                text
            }

            binding.price.text = priceText
            binding.address.text = item.subscriptionSupportedParkingLot.parkingLot.address
            // Both views are hidden first because holders are recycled. Without this, a row with
            // no distance would keep the distance of the row bound before it.
            binding.distance.visibility = View.GONE
            binding.distanceIcon.visibility = View.GONE
            item.distanceToUser?.let { distanceToUser ->
                binding.distance.visibility = View.VISIBLE
                binding.distanceIcon.visibility = View.VISIBLE
                binding.distance.text = itemView.context.getString(
                    R.string.parking_lot_subscriptions_purchase_list_item_distance_format,
                    distanceToUser
                )
            }

            // The container's visibility is set in both branches for the same recycling reason.
            // One car puts that car into the text. Several cars put only their count into the
            // text; for example, 3 cars pass "3".
            if (item.subscribedCars.isNotEmpty()) {
                binding.subscribedCarsContainer.visibility = View.VISIBLE
                val subscribedCarsText = if (item.subscribedCars.size == 1) {
                    itemView.context.getString(
                        R.string.parking_lot_subscriptions_list_item_car_subscribed,
                        item.subscribedCars.first()
                    )
                } else {
                    itemView.context.getString(
                        R.string.parking_lot_subscriptions_list_item_multiple_subscriptions,
                        item.subscribedCars.size.toString()
                    )
                }
                binding.subscribedCarsText.text = subscribedCarsText
            } else {
                binding.subscribedCarsContainer.visibility = View.GONE
            }
        }
    }

    interface Listener {
        fun parkingLotSelected(item: SubscriptionSupportedParkingLotListItem)
    }
}
