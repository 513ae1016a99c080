/*
 * Holds the views of one suggested-ride row, looked up once from the binding so that each bind
 * reuses them.
 */
package co.evmetec.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.evmetec.databinding.SuggestedRideListItemBinding

class SuggestedRideViewHolder(binding: SuggestedRideListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Its background tint is set to the ride color on each bind.
     */
    val wrapper: ConstraintLayout = binding.suggestedRideWrapper
    val numberView: TextView = binding.number
    val startStation: TextView = binding.startStation
    val endStation: TextView = binding.endStation
    val startStationIcon: ImageView = binding.imgSuggestedStartStation
    val endStationIcon: ImageView = binding.imgSuggestedEndStation
}
