/*
 * Lists stops by name and city and reports a tapped stop to the purchase listener, together with
 * the selectable flag given at construction. Rows are only appended, through addStops.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.SearchStopItemBinding
import co.evmetec.fragment.SearchStopFragment
import co.evmetec.listeners.OnPurchaseResult
import co.evmetec.network.response.ResponseStop

class StopListAdapter(
    private var selectable: Boolean,
    listener: OnPurchaseResult
) : RecyclerView.Adapter<StopViewHolder>() {

    private var listener: OnPurchaseResult = listener

    /**
     * Only this class can reassign the list, and addStops appends to it.
     */
    var stops: ArrayList<ResponseStop> = ArrayList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SearchStopItemBinding.inflate(inflater, parent)
        return StopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StopViewHolder, position: Int) {
        val stop = stops[position]

        holder.stopNameView.text = stop.stopName
        holder.stopCityView.text = stop.cityName

        // A tap is reported only when both the stop code and the stop name are present, and a
        // missing sequence is sent as 0.
        holder.itemView.setOnClickListener {
            val stopCode = stop.stopCode
            val stopName = stop.stopName

            if (stopCode != null && stopName != null) {
                listener.onResult(
                    selectable,
                    stopCode,
                    stopName,
                    stop.stopSequence ?: 0
                )
            }
        }
    }

    /**
     * Appends rather than replaces, so passing the same stops twice shows them twice.
     * notifyDataSetChanged then rebinds every row.
     */
    fun addStops(stops: ArrayList<ResponseStop>) {
        this.stops.addAll(stops)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stops.size
}
