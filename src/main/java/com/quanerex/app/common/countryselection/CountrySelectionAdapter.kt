/*
 * Shows countries in a RecyclerView and narrows them by a case-insensitive substring match on the
 * name. The constructor list stays the full source, while filteredList is what the adapter counts,
 * binds and returns from getItem. The Filter builds a new list in performFiltering, and
 * publishResults swaps it into filteredList and then refreshes every row. Each row shows the phone
 * code, the name and a flag that Glide loads from a path CountryHelper builds from the upper-cased
 * country code.
 */
package com.quanerex.app.common.countryselection

import air.com.cellogroup.common.data.entity.Country

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quanerex.app.databinding.ViewCountrySelectionBinding
import com.quanerex.app.helper.CountryHelper

import java.util.Locale

class CountrySelectionAdapter(private val countries: List<Country>) :
    RecyclerView.Adapter<CountrySelectionAdapter.CountrySelectionViewHolder>(), Filterable {

    /**
     * Starts as the full list, so every country is shown until the first filter result is
     * published.
     */
    private var filteredList = countries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountrySelectionViewHolder {
        return CountrySelectionViewHolder(
            ViewCountrySelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CountrySelectionViewHolder, position: Int) {
        holder.bindCountry(filteredList[position])
    }

    override fun getItemCount() = filteredList.size

    /**
     * Positions index the filtered list, so a clicked row maps to the country the user actually
     * sees, not the one at that index in the full list.
     */
    fun getItem(position: Int) = filteredList[position]

    override fun getFilter(): Filter = searchFilter

    private val searchFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // An empty constraint returns the full list directly instead of scanning it.
                val results = if (constraint.isEmpty()) {
                    countries
                } else {
                    // Both the query and each name are lowercased with the default locale, so
                    // "fra" matches "France".
                    val constraintToLowerCase = constraint.toString().lowercase(Locale.getDefault())
                    getFilteredResults(constraintToLowerCase)
                }

                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Results that are not a list are ignored and leave the rows unchanged;
                // filterIsInstance drops any entries that are not Country.
                val values = results.values as? List<*> ?: return
                val castedResults = values.filterIsInstance<Country>()

                filteredList = castedResults
                notifyDataSetChanged()
            }
        }
    }

    private fun getFilteredResults(constraint: String): List<Country> {
        val results = mutableListOf<Country>()
        for (c in this.countries) {
            if (c.name.lowercase(Locale.getDefault()).contains(constraint)) {
                results.add(c)
            }
        }
        return results
    }

    inner class CountrySelectionViewHolder(private val binding: ViewCountrySelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCountry(country: Country) {
            binding.countryCode.text = "+${country.phoneCode}"
            binding.countryTitle.text = country.name

            // The code is upper-cased before the lookup, so "fr" and "FR" give the same flag path.
            val countryImagePath = CountryHelper.getCountryImagePath(country.code.uppercase(Locale.getDefault()))
            Glide.with(itemView)
                .load(Uri.parse(countryImagePath))
                .into(binding.countryIcon)
        }
    }
}
