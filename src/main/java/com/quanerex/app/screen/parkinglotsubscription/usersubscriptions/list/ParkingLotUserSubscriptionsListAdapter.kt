/*
 * Supplies RecyclerView rows for the user's parking lot subscriptions, each showing lot name and
 * title, address, validity, an auto-renew marker and, when known, entries left out of the original
 * count. Click handlers are attached once per holder in onCreateViewHolder and look up the
 * subscription by the holder's position at click time, so a reused row reports the item it
 * currently shows. setSubscriptions only replaces the backing list; the caller must notify the
 * adapter afterward for rows to redraw.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list

import air.com.cellogroup.common.util.setVisible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewParkingLotUserSubscriptionListItemBinding
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

class ParkingLotUserSubscriptionsListAdapter : RecyclerView.Adapter<ParkingLotUserSubscriptionsListAdapter.ViewHolder>() {
    var listener: Listener? = null
    /**
     * Holds its own copy of the data, so later changes to the caller's list don't change what the
     * adapter indexes.
     */
    private var subscriptions = ArrayList<ParkingLotUserSubscription>()

    class ViewHolder(private val binding: ViewParkingLotUserSubscriptionListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindSubscription(subscription: ParkingLotUserSubscription) {
            binding.title.text = "${subscription.parkingLotName} - ${subscription.title}"
            binding.address.text = subscription.parkingLotAddress
            binding.expiry.text = "${binding.root.context.getString(R.string.parking_lot_subscriptions_list_validity)} ${subscription.expired}"
            binding.autoRenew.setVisible(subscription.autoRenewal)

            // Entries left are shown only when both counts are present; for example, remaining 3
            // and origin 10 fill the string resource with 3 then 10, while either being null hides
            // the line.
            val origin = subscription.originEntries
            val balance = subscription.remainingEntries
            if (origin != null && balance != null) {
                // Visibility is set in both branches because a recycled holder may still carry the
                // previous row's state.
                binding.entriesLeft.visibility = View.VISIBLE
                binding.entriesLeft.text = "${binding.root.context.getString(R.string.parking_lot_user_subscriptions_list_entries_left, balance, origin)}"
            } else {
                binding.entriesLeft.visibility = View.GONE
            }
        }
    }

    interface Listener {
        fun itemPressed(subscription: ParkingLotUserSubscription)
        fun informationPressed(infoView: View, subscription: ParkingLotUserSubscription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewParkingLotUserSubscriptionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        binding.infoContainer.setOnClickListener {
            // While a row is being removed the position can be NO_POSITION (-1); getOrNull then
            // returns null and the click is ignored.
            val position = viewHolder.bindingAdapterPosition
            val item = subscriptions.getOrNull(position) ?: return@setOnClickListener
            listener?.informationPressed(binding.infoContainer, item)
        }
        binding.root.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            val item = subscriptions.getOrNull(position) ?: return@setOnClickListener
            listener?.itemPressed(item)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subscription = subscriptions.getOrNull(position) ?: return
        holder.bindSubscription(subscription)
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }

    fun setSubscriptions(data: List<ParkingLotUserSubscription>) {
        subscriptions = ArrayList(data)
    }
}
