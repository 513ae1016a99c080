/*
 * Holds the stop row's views taken from the generated binding, so the adapter can set text,
 * visibility, backgrounds, accessibility labels and click handlers on each bind without looking
 * views up again.
 */
package co.evmetec.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.StopListItemBinding

class RouteStopViewHolder(binding: StopListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val stopName: TextView = binding.stopName
    val stopCity: TextView = binding.stopCity
    val topDots: ImageView = binding.topDots
    val bottomDots: ImageView = binding.bottomDots
    val stationType: LinearLayout = binding.stationType
    val startStation: TextView = binding.startStation
    val notCurrentStop: TextView = binding.notCurrentStop
    val changeStationClick: LinearLayoutCompat = binding.changeStationClick
}
