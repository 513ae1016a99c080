package com.quanerex.app.screen.main.parkinglots

import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.ImageUtils
import air.com.cellogroup.common.util.setVisible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainParkingLotsRecyclerItemBinding
import com.quanerex.app.util.SymbolUtils
import com.melveno.shared.extension.setClickableParts
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.parkinglot.model.ParkingLotsStatus
import java.util.Locale

/**
 * The recycler adapter class for the list of the parking lots available in the system.
 */
class ParkingLotsRecyclerAdapter : RecyclerView.Adapter<ParkingLotsRecyclerAdapter.ParkingLotViewHolder>(), Filterable {

    /**
     * List of the parking lots.
     */
    private var originalParkingLots: List<ParkingLotListItem> = listOf()

    /**
     * Status of the parking lots.
     */
    private var parkingLotsStatus: ParkingLotsStatus? = null

    /**
     * List of filtered parking lots, Initially, it should be same as originalParkingLots.
     */
    private var filteredParkingLots: List<ParkingLotListItem> = listOf()

    /**
     * Listener for the recycler adapter.
     */
    var listener: ParkingLotsRecyclerAdapterListener? = null

    /**
     * The current user location.
     */
    private var userLocation: GeoLocation? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingLotViewHolder {
        return ParkingLotViewHolder(ViewMainParkingLotsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ParkingLotViewHolder, position: Int) {
        holder.bindItem(filteredParkingLots[position])
    }

    override fun getItemCount(): Int {
        return filteredParkingLots.size
    }

    /**
     * Set the list of the parking lots.
     */
    fun setParkingLots(parkingLots: List<ParkingLotListItem>, parkingLotsStatus: ParkingLotsStatus? = null) {
        this.parkingLotsStatus = parkingLotsStatus
        this.originalParkingLots = parkingLots
        // Both lists share one reference, so any active filter is discarded.
        this.filteredParkingLots = parkingLots
        notifyDataSetChanged()
    }

    /**
     * Set the status of the parking lots.
     */
    fun refreshStatus(status: ParkingLotsStatus? = null) {
        this.parkingLotsStatus = status
        notifyDataSetChanged()
    }

    /**
     * Get ParkingLot with the given position.
     */
    fun getParkingLotItem(position: Int): ParkingLotListItem? {
        // Out-of-range positions, including -1, return null instead of throwing.
        return filteredParkingLots.getOrNull(position)
    }

    /**
     * Update user's location for ParkingLots.
     */
    fun setUserLocation(location: GeoLocation) {
        // Rows are not rebound here. Distances appear when items are next bound.
        this.userLocation = location
    }

    /**
     * Updates the subscription status of the ParkingLot with given id.
     */
    fun subscriptionPurchased(parkingLotId: Long): ParkingLotListItem? {
        var parkingLotItem: ParkingLotListItem? = null

        // Searches the unfiltered list, so items hidden by the filter are updated too. The
        // filtered list holds the same instances, so visible rows change as well.
        originalParkingLots.forEach {
            if (it.parkingLot.id == parkingLotId) {
                it.isSubscribed = true
                // If several items share the id, all are marked and the last one is returned. If
                // none match, the result is null.
                parkingLotItem = it
            }
        }
        notifyDataSetChanged()

        return parkingLotItem
    }

    /**
     * ViewHolder definition of the recycler view's items.
     */
    inner class ParkingLotViewHolder(
        private val binding: ViewMainParkingLotsRecyclerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set parking lot details to the view of the items.
         */
        fun bindItem(parkingLotItem: ParkingLotListItem) {
            val parkingLot = parkingLotItem.parkingLot

            binding.title.text = parkingLot.title.trim()
            binding.address.text = parkingLot.address.trim()

            // A missing status object or a blank status hides the label.
            val status = parkingLotsStatus?.getParkingLotStatus(parkingLot.id) ?: ""
            if (status.isBlank()) {
                binding.status.visibility = View.GONE
            } else {
                binding.status.visibility = View.VISIBLE
                binding.status.text = parkingLotsStatus?.getParkingLotStatus(parkingLot.id)
            }

            ImageUtils.loadImage(binding.icon, parkingLot.imageUrl)

            itemView.setOnClickListener {
                // The position refers to filteredParkingLots, so the listener should resolve it
                // through getParkingLotItem. It can be RecyclerView.NO_POSITION, which getOrNull
                // turns into null.
                listener?.parkingLotSelected(bindingAdapterPosition, this@ParkingLotsRecyclerAdapter)
            }

            binding.navigationButton.root.setOnClickListener {
                listener?.parkingLotNavigationSelected(bindingAdapterPosition, this@ParkingLotsRecyclerAdapter)
            }

            // discount
            binding.discount.setVisible(false)
            // Holders are recycled, so both discount views are hidden first. Otherwise an earlier
            // item's discount could stay visible.
            binding.discountText.setVisible(false)
            val discountData = parkingLotItem.discountData
            if (discountData != null) {
                val discount: Int? = parkingLot.discount
                // The badge needs both discountData and a discount above zero. A null or zero
                // discount keeps it hidden.
                if (discount != null && discount > 0) {
                    val percentText = SymbolUtils.getPercentText(itemView.context, discount)
                    binding.discount.text = itemView.context.getString(R.string.main_parking_lots_discount, percentText)
                    binding.discount.setVisible(true)

                    // discount text
                    binding.discountText.setVisible(true)
                    binding.discountText.setClickableParts(discountData.text, discountData.link) {
                        listener?.discountActionPressed(discountData.appScreen)
                    }
                }
            }

            // distance
            binding.navigationButton.distanceText.text = ""
            // The text is cleared first for recycled holders and stays empty without a location.
            // The format gives one decimal with a dot, for example 2.345 becomes "2.3".
            userLocation?.let { location ->
                val distanceText = String.format(Locale.ENGLISH, "%.1f", parkingLot.geoLocation.distanceTo(location))
                binding.navigationButton.distanceText.text = itemView.context.getString(R.string.common_distance_unit, distanceText)
            }

            // subscription
            if (parkingLotItem.isEligibleForPurchase && parkingLot.hasSubscriptions) {
                // Shown only when the item is eligible and the lot has subscriptions.
                binding.subscriptionButton.visibility = View.VISIBLE
                binding.subscriptionButton.text = if (parkingLotItem.isSubscribed) {
                    itemView.context.getString(R.string.main_parking_lots_manage_subscription)
                } else {
                    itemView.context.getString(R.string.main_parking_lots_purchase_subscription)
                }

                binding.subscriptionButton.setOnClickListener {
                    // Passes the item captured at bind time, not a position.
                    listener?.parkingLotSubscriptionPressed(parkingLotItem)
                }
            } else {
                binding.subscriptionButton.visibility = View.GONE
            }
        }

    }

    /**
     * Get the filter for the recycler adapter.
     */
    override fun getFilter(): Filter = searchFilter

    private val searchFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // An empty constraint returns the whole unfiltered list. This runs on the Filter's
                // worker thread.
                val filteredResults = if (constraint.isEmpty()) {
                    originalParkingLots
                } else {
                    // The constraint is lowercased with the same locale as the titles and
                    // addresses, which keeps the match case-insensitive.
                    getFilteredResults(constraint.toString().lowercase(Locale.ENGLISH))
                }

                val results = FilterResults()
                results.values = filteredResults

                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Anything other than a List leaves the current filtered list unchanged, and
                // elements that are not ParkingLotListItem are dropped.
                filteredParkingLots = (results.values as? List<*>)?.filterIsInstance<ParkingLotListItem>() ?: return
                // The listener receives the count after the list has been replaced.
                listener?.parkingLotsFiltered(filteredParkingLots.size)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Filter the list of the parking lots.
     */
    private fun getFilteredResults(constraint: String): List<ParkingLotListItem> {
        val results = mutableListOf<ParkingLotListItem>()

        originalParkingLots.forEach {
            // An item matches when the text appears in its title or its address. Original order is
            // kept.
            if (it.parkingLot.title.lowercase(Locale.ENGLISH).contains(constraint) || it.parkingLot.address.lowercase(Locale.ENGLISH).contains(constraint)) {
                results.add(it)
            }
        }

        return results
    }

    /**
     * Clear filter for the list of the parking lots.
     */
    fun clearFilter() {
        // No change notification is sent here. Rows reflect this only on the next notify call.
        filteredParkingLots = originalParkingLots
    }

    /**
     * Listener for the adapter's events.
     */
    interface ParkingLotsRecyclerAdapterListener {

        /**
         * Called when the user taps on a item.
         */
        fun parkingLotSelected(position: Int, adapter: ParkingLotsRecyclerAdapter)

        /**
         * Called when the user taps on a item navigation button.
         */
        fun parkingLotNavigationSelected(position: Int, adapter: ParkingLotsRecyclerAdapter)

        /**
         * Called when the user taps on the parking lot's subscription button.
         */
        fun parkingLotSubscriptionPressed(item: ParkingLotListItem)

        /**
         * When the list of ParkingLots are filtered.
         */
        fun parkingLotsFiltered(newResultCount: Int)

        /**
         * When the user taps on the discount text on the ParkingLot item.
         */
        fun discountActionPressed(appScreen: AppScreen)
    }

}
