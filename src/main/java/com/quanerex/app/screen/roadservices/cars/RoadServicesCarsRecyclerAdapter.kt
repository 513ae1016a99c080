/*
 * Binds a fixed list of road-services cars to a RecyclerView, inflating one item binding per row.
 * Each row shows the car's display text and a status line. The status text and its color depend on
 * whether the car has joined a service.
 */
package com.quanerex.app.screen.roadservices.cars

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewRoadServicesCarRecyclerItemBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType

class RoadServicesCarsRecyclerAdapter(val carList: List<RoadServicesCar>) : RecyclerView.Adapter<RoadServicesCarsRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return carList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewRoadServicesCarRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindCar(carList[position])
    }

    /**
     * Returns null instead of throwing when the position is outside the list, for example position
     * 3 in a list of 3 cars.
     */
    fun getItem(position: Int): RoadServicesCar? =
            carList.getOrNull(position)

    class ViewHolder(private val binding: ViewRoadServicesCarRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindCar(car: RoadServicesCar) {
            binding.title.text = car.car.getDisplayText()
            // A type of NONE means the car has no service yet, so the row invites the user to
            // join. Any other type shows the active status in the color from Resourcer.
            if (car.type == RoadServicesType.NONE) {
                binding.statusText.setTextColor(Color.BLACK) // not active yet
                binding.statusText.setText(R.string.road_services_cars_join_service)
            } else {
                binding.statusText.setTextColor(Resourcer.color3(binding.root.context))
                binding.statusText.setText(R.string.road_services_cars_service_active)
            }
        }
    }
}
