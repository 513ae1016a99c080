/*
 * Keeps the views of one route row: a number, a bus icon, a dots image, and a start/end city group
 * with its two city labels. Each is taken once from the binding for an adapter to fill.
 */
package co.evmetec.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.RouteListItemBinding

class TripViewHolder(binding: RouteListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val number: TextView = binding.number
    val busIconColor: ImageView = binding.busIconColor
    val dotsRight: ImageView = binding.dotsRight
    val startEndCities: ConstraintLayout = binding.startEndCities
    val startCity: TextView = binding.startCity
    val endCity: TextView = binding.endCity
}
