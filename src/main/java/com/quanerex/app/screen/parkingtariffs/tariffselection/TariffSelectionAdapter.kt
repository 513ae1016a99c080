/*
 * Shows tariff titles in a RecyclerView and narrows them by a text search on the title. The
 * adapter keeps a full list and a shown list; binding, item count and position lookups all read
 * the shown list, so click positions match visible rows. The filter builds matches from the full
 * list, then publishes them and redraws every row, and an empty query restores the full list.
 */
package com.quanerex.app.screen.parkingtariffs.tariffselection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewTariffSelectionRecyclerItemBinding
import java.util.Locale

class TariffSelectionAdapter : RecyclerView.Adapter<TariffSelectionAdapter.ViewHolder>(), Filterable {
    var listener: TariffSelectionAdapterListener? = null

    private var tariffs: ArrayList<TariffSelectionComponent> = ArrayList()
    private var filteredTariffs: ArrayList<TariffSelectionComponent> = ArrayList()

    /**
     * Both fields point to the same list object until a non-empty search replaces the shown one;
     * nothing here tells the RecyclerView to redraw.
     */
    fun setTariffs(tariffs: ArrayList<TariffSelectionComponent>) {
        this.tariffs = tariffs
        this.filteredTariffs = this.tariffs
    }

    /**
     * Returns null instead of throwing when the position is outside the shown list, such as
     * NO_POSITION (-1) from a click on a row being removed.
     */
    fun getTariff(position: Int): TariffSelectionComponent? {
        return this.filteredTariffs.getOrNull(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewTariffSelectionRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val viewHolder = ViewHolder(binding)
        // The position is read when the click happens, not when the holder is made, because a
        // recycled holder shows different rows over time.
        viewHolder.binding.root.setOnClickListener {
            this.listener?.onTariffClick(viewHolder.bindingAdapterPosition, this)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTariff(this.filteredTariffs[position])
    }

    override fun getItemCount(): Int {
        return this.filteredTariffs.size
    }

    override fun getFilter(): Filter = searchFilter

    private val searchFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val result = FilterResults()
                val list = ArrayList<TariffSelectionComponent>()
                // Both sides are lowercased in the device locale, so the query "Zo" becomes "zo"
                // and matches the title "Zone A".
                val constraintString = constraint.toString().lowercase(Locale.getDefault())

                // Case-insensitive substring match on the title
                for (obj in this@TariffSelectionAdapter.tariffs) {
                    if (obj.title.lowercase(Locale.getDefault()).contains(constraintString))
                        list.add(obj)
                }

                result.values = list
                return result
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {

                if (constraint.isNotEmpty()) {
                    // The results arrive untyped, so only TariffSelectionComponent items are
                    // copied into the new shown list.
                    val resultsList = results.values as ArrayList<*>
                    val filteredTariffList = ArrayList<TariffSelectionComponent>()

                    for (obj in resultsList) {
                        if (obj is TariffSelectionComponent)
                            filteredTariffList.add(obj)
                    }

                    this@TariffSelectionAdapter.filteredTariffs = filteredTariffList
                } else {
                    this@TariffSelectionAdapter.filteredTariffs = this@TariffSelectionAdapter.tariffs
                }

                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(val binding: ViewTariffSelectionRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTariff(tariff: TariffSelectionComponent) {
            binding.locationText.text = tariff.title
        }
    }

    interface TariffSelectionAdapterListener {
        fun onTariffClick(position: Int, adapter: TariffSelectionAdapter)
    }
}
