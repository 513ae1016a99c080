/*
 * Shows parking lots as RecyclerView rows and narrows them by a case-insensitive text search over
 * title and address. The adapter holds the full list and a filtered list, and rows are always
 * bound from the filtered one. The filter builds a new list in performFiltering, then swaps it in
 * and redraws every row in publishResults. A tapped row looks up its lot by current position and
 * hands it to the listener.
 */
package com.quanerex.app.screen.parkinglotpayment.list

import air.com.cellogroup.common.util.ImageUtils
import air.com.cellogroup.common.util.setVisible
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewParkingLotPaymentListRecyclerItemBinding
import com.quanerex.app.util.SymbolUtils
import com.melveno.shared.parkinglot.model.ParkingLot
import java.util.Locale

class ParkingLotPaymentListAdapter(
    parkingLots: List<ParkingLot>
) : RecyclerView.Adapter<ParkingLotPaymentListAdapter.ViewHolder>(), Filterable {

    var listener: Listener? = null
    /**
     * Search source; the filter reads it and leaves it unchanged.
     */
    private var originalParkingLots: List<ParkingLot> = parkingLots
    /**
     * Drives item count, binding and click lookup, and starts equal to the full list.
     */
    private var filteredParkingLots: List<ParkingLot> = parkingLots

    interface Listener {
        fun parkingLotSelected(parkingLot: ParkingLot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewParkingLotPaymentListRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindParkingLot(filteredParkingLots[position])
    }

    override fun getItemCount(): Int {
        return filteredParkingLots.size
    }

    override fun getFilter(): Filter = parkingLotFilter

    private val parkingLotFilter: Filter by lazy {
        object : Filter() {

            override fun performFiltering(filterText: CharSequence): FilterResults {
                // An empty query returns the full list without scanning it.
                val filteredList = if (filterText.isEmpty()) {
                    originalParkingLots
                } else {
                    // Query and fields are both lowercased with English locale, so "Main" matches
                    // an address like "12 main st".
                    getFilteredResults(filterText.toString().lowercase(Locale.ENGLISH))
                }

                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(filterText: CharSequence, results: FilterResults) {
                // A missing or non-list result leaves the displayed list as it is.
                val filteredResults = results.values as? List<*> ?: return
                filteredParkingLots = filteredResults.mapNotNull { it as? ParkingLot }
                notifyDataSetChanged()
            }
        }
    }

    private fun getFilteredResults(searchQuery: String): List<ParkingLot> {
        return originalParkingLots.filter {
            it.title.lowercase(Locale.ENGLISH).contains(searchQuery) ||
                it.address.lowercase(Locale.ENGLISH).contains(searchQuery)
        }
    }

    inner class ViewHolder(private val binding: ViewParkingLotPaymentListRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindParkingLot(parkingLot: ParkingLot) {
            binding.title.text = parkingLot.title.trim()
            binding.address.text = parkingLot.address.trim()
            // Reset first because holders are reused, so an earlier lot's discount cannot linger.
            binding.discount.setVisible(false)

            parkingLot.discount?.let {
                // A null, zero or negative discount keeps the label hidden.
                if (it > 0) {
                    binding.discount.setVisible(true)
                    binding.discount.text = itemView.context.getString(R.string.main_parking_lots_discount, SymbolUtils.getPercentText(itemView.context, it))
                }
            }

            ImageUtils.loadImage(binding.icon, parkingLot.imageUrl)

            itemView.setOnClickListener {
                // Position is read at tap time, and getOrNull skips NO_POSITION (-1) or an index
                // that no longer exists.
                filteredParkingLots.getOrNull(bindingAdapterPosition)?.let { parkingLot ->
                    listener?.parkingLotSelected(parkingLot)
                }
            }
        }
    }
}
