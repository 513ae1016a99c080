/*
 * A RecyclerView adapter that lists parking destinations (cities, zones and favorite locations)
 * and supports text search over their titles. It keeps the full list in `destinations` and the
 * shown rows in `filteredList`. Every position handed to the listener and to `getDestination`
 * refers to `filteredList`. Clicks are passed to the listener with the row's current position and
 * the adapter, so the listener can read the item back. Setters do not notify RecyclerView, so
 * callers must refresh the rows after changing data or favorites.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.span.SpanCreator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainAreaSelectionRecyclerItemBinding

import java.util.Locale

class MainDestinationRecyclerAdapter : RecyclerView.Adapter<MainDestinationRecyclerAdapter.DestinationViewHolder>(), Filterable {

    interface MainDestinationRecyclerAdapterListener {
        fun onDestinationClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        fun onTariffClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        fun onRemoveFavoriteClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        fun onAddFavoriteClick(position: Int, adapter: MainDestinationRecyclerAdapter)
        fun dataFiltered(itemCount: Int)
    }

    private var listener: MainDestinationRecyclerAdapterListener? = null
    /**
     * The full source list that the filter searches; `filteredList` holds the rows shown and may
     * be this same list object.
     */
    private var destinations: ArrayList<ParkingDestinationComponent> = ArrayList()
    private var filteredList: ArrayList<ParkingDestinationComponent> = ArrayList()

    /**
     * Zone ids that are marked favorite; each Zone row checks its `component.id` against this set
     * when it is bound.
     */
    private var favoriteLocations: HashSet<Long> = hashSetOf()

    init {
        // Stable ids are on, but `getItemId` returns the position, so an item's id is its current
        // row index in `filteredList`.
        setHasStableIds(true)
    }

    /**
     * Passing null keeps the current set. A non-null set is stored as given, and rows already
     * bound keep their old icons until they are bound again.
     */
    fun setFavorites(favorites: HashSet<Long>? = null) {
        if (favorites != null) {
            this.favoriteLocations = favorites
        }
    }

    fun setListener(listener: MainDestinationRecyclerAdapterListener?) {
        this.listener = listener
    }

    /**
     * Both fields point to the same list until a non-empty search replaces `filteredList` with a
     * new list.
     */
    fun setParkingDestinations(areas: ArrayList<ParkingDestinationComponent>) {
        this.destinations = areas
        this.filteredList = areas
    }

    fun getDestination(position: Int): ParkingDestinationComponent? =
        filteredList.getOrNull(position)

    /**
     * Scans all of `filteredList`, and the last match on zone id wins. The returned index is that
     * row's position before removal. For example, matches at rows 1 and 4 return 4. With no match
     * it returns 0, the same as a match at row 0.
     */
    fun removeFavorite(favorite: FavoriteLocation): Int {
        var removedComponent: ParkingDestinationComponent? = null
        var index = 0
        filteredList.forEachIndexed { i, destination ->
            if (destination.component is FavoriteLocation && destination.component.zone.id == favorite.zone.id) {
                removedComponent = destination
                index = i
            }
        }

        if (removedComponent != null) {
            destinations.remove(removedComponent)
            filteredList.remove(removedComponent)
        }

        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {
        val binding: ViewMainAreaSelectionRecyclerItemBinding = ViewMainAreaSelectionRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = DestinationViewHolder(binding)
        // Set once per holder; the position is read when the click happens, so it stays correct
        // after the holder is rebound.
        binding.root.setOnClickListener { listener?.onDestinationClick(holder.bindingAdapterPosition, this) }

        return holder
    }

    override fun onBindViewHolder(holder: DestinationViewHolder, position: Int) {
        // A position past the end binds null, which leaves the row's views as they were last
        // bound.
        holder.bindDestination(if (position < filteredList.size) filteredList[position] else null)
    }

    override fun getItemCount() = filteredList.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getFilter(): Filter = searchFilter

    /**
     * Lazy, so `getFilter` returns the same Filter instance on every call.
     */
    private val searchFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val results = arrayListOf<ParkingDestinationComponent>()

                // The match is a case-insensitive substring test in the default locale. For
                // example, "par" matches "Paris Centre", and empty input matches every title.
                val input = constraint.toString().lowercase(Locale.getDefault())
                for (destination in destinations) {
                    if (destination.title.lowercase(Locale.getDefault()).contains(input)) {
                        results.add(destination)
                    }
                }
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // An empty query restores the `destinations` object itself. A non-empty query
                // copies the matches into a new list.
                if (constraint.isNotEmpty()) {
                    val filteredData = results.values as ArrayList<*>
                    val convertedData = filteredData.filterIsInstance<ParkingDestinationComponent>()
                    filteredList = ArrayList(convertedData)
                } else {
                    filteredList = destinations
                }

                notifyDataSetChanged()
                // Reports the number of rows left after the search, so the caller can react to an
                // empty result.
                listener?.dataFiltered(filteredList.size)
            }
        }
    }

    inner class DestinationViewHolder(private val binding: ViewMainAreaSelectionRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindDestination(component: ParkingDestinationComponent?) {
            if (component == null) {
                return
            }

            // The row layout is chosen by the runtime type of the wrapped component. Any other
            // type only gets its separator set.
            when (val id = component.component) {
                is City -> {
                    binding.icon.setImageResource(R.drawable.main_destinations_city_icon)
                    binding.icon.setOnClickListener { listener?.onDestinationClick(bindingAdapterPosition, this@MainDestinationRecyclerAdapter) }
                    binding.tariffText.visibility = View.GONE

                    binding.locationText.text = component.title
                }
                is Zone -> {
                    // The favorite state is captured at bind time, so the click chooses add or
                    // remove from that state until the row is bound again.
                    val isFavorite = favoriteLocations.contains(component.id)
                    binding.icon.setImageResource(if (!isFavorite) R.drawable.favorite_icon_unselected else R.drawable.favorite_icon)
                    binding.icon.setOnClickListener {
                        if (isFavorite) {
                            listener?.onRemoveFavoriteClick(bindingAdapterPosition, this@MainDestinationRecyclerAdapter)
                        } else {
                            listener?.onAddFavoriteClick(bindingAdapterPosition, this@MainDestinationRecyclerAdapter)
                        }
                    }

                    binding.locationText.text = component.title

                    binding.tariffText.visibility = View.VISIBLE
                    binding.tariffText.setOnClickListener { listener?.onTariffClick(bindingAdapterPosition, this@MainDestinationRecyclerAdapter) }
                }
                is FavoriteLocation -> {
                    binding.icon.setImageResource(R.drawable.favorite_icon)
                    binding.tariffText.visibility = View.GONE
                    binding.icon.setOnClickListener { listener?.onRemoveFavoriteClick(bindingAdapterPosition, this@MainDestinationRecyclerAdapter) }

                    // The row shows "city zone", and only the city part is rendered in the bold
                    // font; `section` may return null, and then no font is applied.
                    val cityTitle = id.city.title
                    val description = "$cityTitle ${id.zone.title}"
                    val spanBuilder = SpanCreator(description)
                    spanBuilder.section(cityTitle)?.font(ResourcesCompat.getFont(itemView.context, R.font.open_sans_bold))
                    spanBuilder.apply(binding.locationText)
                }
            }

            // Applied to every non-null component, whatever its type.
            binding.separator.visibility = if (component.separator) View.VISIBLE else View.GONE
        }
    }
}
