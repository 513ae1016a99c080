/*
 * Shows a searchable list of car wash stations in a RecyclerView, with a distance label on each
 * row when a current location is known. The caller supplies the stations, a location and a
 * listener. The full list is kept apart from the list being shown, and binding, item count and
 * clicks all read the shown list. Filtering matches text against the full list, replaces the shown
 * list with the result and redraws every row. Row and navigation-button clicks turn the holder's
 * current position back into a station before reporting it to the listener.
 */
package com.quanerex.app.screen.carwash.stations

import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.log.CLog
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCarWashStationsRecyclerItemBinding
import com.melveno.shared.carwash.CarWashStation
import java.util.Locale

class CarWashStationsRecyclerAdapter : RecyclerView.Adapter<CarWashStationsRecyclerAdapter.ViewHolder>(),
		Filterable {

	private var listener: Listener? = null
	/**
	 * This is the unfiltered source that every search starts from, and setStations and clearFilter
	 * reset the shown list to it.
	 */
	private var originalStations = listOf<CarWashStation>()
	private var filteredStations = listOf<CarWashStation>()
	private var location: Location? = null

	fun setListener(listener: Listener?) {
		this.listener = listener
	}

	fun setStations(stations: List<CarWashStation>) {
		this.originalStations = stations
		filteredStations = stations
	}

	fun updateLocation(location: Location) {
		this.location = location
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = ViewCarWashStationsRecyclerItemBinding.inflate(inflater, parent, false)

		val holder = ViewHolder(binding)

		binding.root.setOnClickListener {
			// The position is read at click time rather than captured at creation because holders
			// are reused. A position of NO_POSITION (-1), or one past the end of a list that has
			// shrunk, gives null, and the click is dropped.
			val station = filteredStations.getOrNull(holder.bindingAdapterPosition)
			if (station == null) {
				CLog.w("CarWashStationsRecyclerAdapter", "onCreateViewHolder", "crash avoided")
				return@setOnClickListener
			}
			listener?.onStationClick(station)
		}

		binding.navigationButton.root.setOnClickListener {
			val station = filteredStations.getOrNull(holder.bindingAdapterPosition)
			if (station == null) {
				CLog.w("CarWashStationsRecyclerAdapter", "onCreateViewHolder", "crash avoided")
				return@setOnClickListener
			}
			listener?.onNavigateClick(station)
		}

		return holder
	}

	override fun getItemCount() = filteredStations.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindStations(filteredStations[position], location)
	}

	override fun getFilter(): Filter = searchFilter

	private val searchFilter: Filter = object : Filter() {
		override fun publishResults(constraint: CharSequence, results: FilterResults) {
			val items = results.values
			if (items !is List<*>) {
				return
			}

			// Only elements that are stations are kept, so an unexpected list gives fewer rows
			// instead of an exception.
			filteredStations = items.filterIsInstance<CarWashStation>() // not a cast to prevent crash

			notifyDataSetChanged()
		}

		override fun performFiltering(constraint: CharSequence): FilterResults {
			val filteredList =
					if (constraint.isEmpty()) {
						originalStations
					} else {
						// The query is lowercased with the same fixed locale as the station
						// fields, so matching ignores case and does not depend on the device
						// locale.
						val filterPattern = constraint.toString().lowercase(Locale.ENGLISH)
						getFilteredResults(filterPattern)
					}

			val filterResults = FilterResults()

			filterResults.values = filteredList
			return filterResults
		}
	}

	private fun getFilteredResults(constraint: String): List<CarWashStation> {
		val results = mutableListOf<CarWashStation>()

		for (station in originalStations) {
			// A station matches if the query appears anywhere in its city, address or name. For
			// example, "main" matches the address "12 Main St".
			if (
					station.cityName.lowercase(Locale.ENGLISH).contains(constraint) ||
					station.address.lowercase(Locale.ENGLISH).contains(constraint) ||
					station.name.lowercase(Locale.ENGLISH).contains(constraint)
			) {
				results.add(station)
			}
		}
		return results
	}

	class ViewHolder(
			private val binding: ViewCarWashStationsRecyclerItemBinding
	) : RecyclerView.ViewHolder(binding.root) {

		fun bindStations(station: CarWashStation, location: Location?) {
			binding.titleText.text = station.name
			binding.subTitleText.text = station.address + ", " + station.cityName
			if (location != null) {
				binding.navigationButton.distanceText.visibility = View.VISIBLE

				// distanceTo gives metres, and dividing by 1000 gives kilometres, so 1500 m is
				// shown as "1.50".
				val distance = location.distanceTo(station.location.asLocation()) / 1000
				val formattedDistance = String.format(Locale.ENGLISH, "%.02f", distance)
				binding.navigationButton.distanceText.text = binding.root.context.getString(
						R.string.common_distance_unit,
						formattedDistance
				)
			} else {
				// Without a location the label is removed from the layout, so a reused row does
				// not keep showing an old distance.
				binding.navigationButton.distanceText.visibility = View.GONE
			}
		}
	}

	interface Listener {
		fun onStationClick(station: CarWashStation)
		fun onNavigateClick(station: CarWashStation)
	}

	/**
	 * This restores the full list as the shown list without running the filter.
	 */
	fun clearFilter() {
		filteredStations = originalStations
	}
}
