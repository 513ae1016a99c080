/*
 * Presents stops as a single-choice list of radio buttons. selectedPosition records which row is
 * checked, and getSelectedStop turns it back into the stop at that index. setStations swaps in a
 * new list and redraws every row. A click moves the selection and redraws only the old and new
 * rows.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.TrainStationListItemBinding
import co.evmetec.network.response.ResponseStop

class StopSelectionAdapter() : RecyclerView.Adapter<StopSelectionAdapter.StopViewHolder?>(){

    private var items: ArrayList<ResponseStop>? = null
    /**
     * A null value means no stop is chosen. setStations does not reset it, so the same index stays
     * checked when a new list is loaded.
     */
    private var selectedPosition: Int? = null

    class StopViewHolder(val binding: TrainStationListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopViewHolder {
        return StopViewHolder(
            TrainStationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: StopViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.trainStationRadio.text = item?.stopName
        // The checked state is recomputed on every bind, so a recycled row never keeps a check
        // that belongs to another position.
        holder.binding.trainStationRadio.isChecked = (position == selectedPosition)
        holder.binding.trainStationRadio.setOnClickListener { view: View ->
            onItemClick(
                this,
                holder,
                view
            )
        }
    }

    fun getSelectedStop():ResponseStop? {
        // This returns null when nothing is selected or no list has been set. Otherwise it reads
        // the stop at the stored index in the current list.
        return if (this.selectedPosition != null) {
            this.items?.get(this.selectedPosition ?: -1)
        } else {
            null
        }
    }

    fun setStations(stations: ArrayList<ResponseStop>) {
        this.items = stations
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    companion object {
        private fun onItemClick(
            adapter: StopSelectionAdapter,
            holder: StopViewHolder,
            view: View
        ) {
            // The old row is refreshed first so its radio button unchecks, and then the new row is
            // refreshed so it checks. For example, with row 2 selected, tapping row 5 rebinds row
            // 2 and row 5 only.
            adapter.selectedPosition?.let { adapter.notifyItemChanged(it) }
            adapter.selectedPosition = holder.absoluteAdapterPosition
            adapter.selectedPosition?.let { adapter.notifyItemChanged(it) }
        }
    }

}
