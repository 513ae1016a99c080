/*
 * Holds a search-stop row's city and stop-name TextViews, taken once from the generated binding so
 * the row can be filled without further lookups.
 */
package co.evmetec.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.databinding.SearchStopItemBinding

class StopViewHolder(binding: SearchStopItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val stopCityView: TextView = binding.searchStopCity
    val stopNameView: TextView = binding.searchStopName
}
