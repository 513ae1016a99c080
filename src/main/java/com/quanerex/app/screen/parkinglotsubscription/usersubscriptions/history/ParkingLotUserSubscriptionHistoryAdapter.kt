/*
 * Renders a user's parking lot subscription history as rows and turns taps on a row's repurchase
 * button or info area into Listener callbacks. The item list and the listener are both set from
 * outside. Each row looks up its item by its current adapter position at the moment of the tap, so
 * clicks always act on the list the adapter holds at that time.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history

import air.com.cellogroup.common.util.setVisible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewParkingLotUserSubscriptionHistoryRecyclerBinding
import com.melveno.shared.parkinglot.subscription.history.ParkingLotSubscriptionHistoryItem

class ParkingLotUserSubscriptionHistoryAdapter : RecyclerView.Adapter<ParkingLotUserSubscriptionHistoryAdapter.ViewHolder>() {
    /**
     * Stays null until setSubscriptions is called, so getItemCount reports zero rows and nothing
     * is bound before then.
     */
    private var subscriptions: List<ParkingLotSubscriptionHistoryItem>? = null
    var listener: Listener? = null

    fun setSubscriptions(subscriptions: List<ParkingLotSubscriptionHistoryItem>) {
        this.subscriptions = subscriptions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewParkingLotUserSubscriptionHistoryRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(binding)

        // The item is looked up when the tap happens instead of being captured at bind time, so a
        // recycled holder acts on the row it now shows; a holder with no position reports -1,
        // getOrNull(-1) returns null, and the tap is ignored.
        binding.repurchaseButton.setOnClickListener {
            subscriptions?.getOrNull(holder.bindingAdapterPosition)
                ?.let {
                    listener?.purchaseAnotherSelected(it)
                }
        }
        binding.infoContainer.setOnClickListener {
            subscriptions?.getOrNull(holder.bindingAdapterPosition)
                ?.let {
                    // The tapped view is passed along so the receiver can anchor UI to it; the
                    // fragment shows a popup there.
                    listener?.informationPressed(binding.infoContainer, it)
                }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        subscriptions?.getOrNull(position)
            ?.let {
                holder.bindSubscription(it)
            }
    }

    override fun getItemCount() = subscriptions?.size ?: 0

    class ViewHolder(
        private val binding: ViewParkingLotUserSubscriptionHistoryRecyclerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindSubscription(subscription: ParkingLotSubscriptionHistoryItem) {
            // For example, a lot named "North" with a plan named "Monthly" is shown as "North -
            // Monthly".
            binding.name.text = "${subscription.parkingLotName} - ${subscription.name}"
            binding.parkingLotAddress.text = subscription.parkingLotAddress
            binding.purchaseDate.text = binding.root.context.getString(
                R.string.parking_lot_subscriptions_list_purchase_date,
                subscription.created
            )
            // The button and its icon are shown only when the item has a repurchaseId; a null id
            // hides both.
            binding.repurchaseButton.setVisible(subscription.repurchaseId != null)
            binding.repurchaseIcon.setVisible(subscription.repurchaseId != null)
        }
    }

    interface Listener {
        fun purchaseAnotherSelected(item: ParkingLotSubscriptionHistoryItem)
        fun informationPressed(infoView: View, subscription: ParkingLotSubscriptionHistoryItem)
    }
}
