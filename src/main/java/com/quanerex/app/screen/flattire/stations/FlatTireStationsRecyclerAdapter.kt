/*
 * Supplies a RecyclerView with flat-tire stations, showing each one's name, its address with city
 * and, once a location is known, its distance in kilometres. The adapter keeps a full station list
 * and a filtered list, and rows always read from the filtered one. Its Filter narrows that list by
 * case-insensitive substring matching and then redraws every row. Click handlers look up the row's
 * station when the click happens and pass it to the listener. setStations, updateLocation and
 * clearFilter change state without notifying the adapter, so rows only reflect the change after
 * the next notify.
 */
package com.quanerex.app.screen.flattire.stations

import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.log.CLog
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewFlatTireStationsRecyclerItemBinding
import com.melveno.shared.flattire.FlatTireStation
import java.util.Locale

class FlatTireStationsRecyclerAdapter :
    RecyclerView.Adapter<FlatTireStationsRecyclerAdapter.ViewHolder>(), Filterable {

    class ViewHolder(private val binding: ViewFlatTireStationsRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindStations(station: FlatTireStation, location: Location?) {

            binding.title.text = station.name
            binding.subTitle.text = station.address + ", " + station.cityName

            if (location != null) {
                binding.navigationButton.distanceText.isVisible = true
                // distanceTo returns metres, so dividing by 1000 gives kilometres. For example,
                // 1500 m becomes 1.5, which is formatted as "1.50". Locale.ENGLISH keeps the dot
                // as the decimal separator.
                val distance = (location.distanceTo(station.location.asLocation()) / 1000.0f)
                val distanceStr = String.format(Locale.ENGLISH, "%.02f", distance)
                binding.navigationButton.distanceText.text =
                    binding.root.context.getString(R.string.common_distance_unit, distanceStr)
            } else {
                // Views are recycled, so without hiding it a row could keep a distance from an
                // earlier binding.
                binding.navigationButton.distanceText.isVisible = false
            }
        }
    }

    interface Listener {
        fun onStationClick(station: FlatTireStation)
        fun onNavigateClick(station: FlatTireStation)
    }

    /**
     * When this is null, clicks are silently dropped.
     */
    var listener: Listener? = null

    /**
     * This is the unfiltered source. filteredStations is the same list until a filter result is
     * published or clearFilter runs.
     */
    private var originalStations: List<FlatTireStation> = listOf()
    private var filteredStations: List<FlatTireStation> = listOf()

    private var location: Location? = null

    fun setStations(stations: List<FlatTireStation>) {
        this.originalStations = stations
        this.filteredStations = stations
    }

    fun updateLocation(location: Location) {
        this.location = location
    }

    override fun getItemCount(): Int {
        return filteredStations.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ViewFlatTireStationsRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val holder = ViewHolder(binding)

        binding.root.setOnClickListener {
            // The position is read at click time because one holder is reused for many positions.
            // NO_POSITION or an index past a shrunken list yields null, and the click is then
            // ignored.
            val station = filteredStations.getOrNull(holder.bindingAdapterPosition)
            if (station == null) {
                CLog.w(TAG, "onCreateViewHolder", "crash avoided")
                return@setOnClickListener
            }
            listener?.onStationClick(station)
        }

        binding.navigationButton.root.setOnClickListener {
            val station = filteredStations.getOrNull(holder.bindingAdapterPosition)
            if (station == null) {
                CLog.w(TAG, "onCreateViewHolder", "crash avoided")
                return@setOnClickListener
            }
            listener?.onNavigateClick(station)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val station = filteredStations[position]
        holder.bindStations(station, location)
    }

    override fun getFilter(): Filter = searchFilter

    /**
     * lazy creates one Filter on the first getFilter call and reuses it afterwards.
     */
    private val searchFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // An empty query restores the full list. A non-empty query is lowercased once
                // here, so getFilteredResults compares lowercase text only.
                val filteredList =
                    if (charSequence.isEmpty()) originalStations
                    else getFilteredResults(charSequence.toString().lowercase(Locale.ENGLISH))
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                val values = filterResults.values
                // FilterResults.values is untyped, so non-lists are ignored and any non-station
                // entries are dropped.
                if (values !is List<*>) return
                filteredStations = values.filterIsInstance<FlatTireStation>()
                // The whole list may change, so every row is rebound.
                notifyDataSetChanged()
            }
        }
    }

    private fun getFilteredResults(constraint: String): List<FlatTireStation> {
        val results = mutableListOf<FlatTireStation>()

        for (station in originalStations) {
            // A station matches if any of its three fields contains the query. For example, "main"
            // matches the address "Main St".
            if (station.cityName.lowercase(Locale.ENGLISH).contains(constraint)
                || station.address.lowercase(Locale.ENGLISH).contains(constraint)
                || station.name.lowercase(Locale.ENGLISH).contains(constraint)
            ) {
                results.add(station)
            }
        }

        return results
    }

    fun clearFilter() {
        filteredStations = originalStations
    }

    companion object {
        private const val TAG = "FlatTireStationsRecyclerAdapter"
    }
}
