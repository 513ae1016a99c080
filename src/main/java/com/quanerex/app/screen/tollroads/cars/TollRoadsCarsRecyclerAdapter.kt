/*
 * Binds each toll-road car to a row that shows its formatted number, an optional nickname and up
 * to two registration statuses. The fragment supplies the list through setData and must then
 * notify the adapter itself. getItem lets a tap handler map a position back to its car. A car that
 * is not registered shows only an add prompt and no statuses.
 */
package com.quanerex.app.screen.tollroads.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewTollRoadsCarRecyclerItemBinding
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.tollroads.TollRoadsCar
import com.melveno.shared.tollroads.TollRoadsCarStatus

class TollRoadsCarsRecyclerAdapter : RecyclerView.Adapter<TollRoadsCarsRecyclerAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setData and never changed in place. It starts empty, so getItemCount
     * is 0 until data arrives.
     */
    private var carList: List<TollRoadsCar> = listOf()

    override fun getItemCount() = carList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewTollRoadsCarRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindCar(carList[position])
    }

    fun setData(data: List<TollRoadsCar>) {
        carList = data
    }

    /**
     * Has no bounds check: a position at or past carList.size throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int) = carList[position]

    class ViewHolder(private val binding: ViewTollRoadsCarRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindCar(car: TollRoadsCar) {
            val context = itemView.context

            // car number
            val carNumber = car.carNumber.asCarNumber()
            val carNickname = car.nickName
            // For example, the nickname "Work" gives "<formatted number> (Work)", while a null or
            // empty nickname shows the formatted number alone.
            if (carNickname != null && carNickname.isNotEmpty()) {
                binding.tollRoadsRecyclerCarText.text = "$carNumber ($carNickname)"
            } else {
                binding.tollRoadsRecyclerCarText.text = carNumber
            }

            // not registered at all
            if (!car.isRegistered) {
                // Holders are reused for other cars, so this early-return branch must still hide
                // both status lines a previous car may have made visible.
                binding.tollRoadsRecyclerFastLaneText.visibility = View.GONE
                binding.tollRoadsRecyclerRoad6Text.visibility = View.GONE
                binding.tollRoadsRecyclerAddText.visibility = View.VISIBLE
                return
            }

            // A registered car hides the add prompt, which a recycled row may still be showing.
            binding.tollRoadsRecyclerAddText.visibility = View.GONE

            // fast lane
            val fastLaneStatus = car.fastLaneStatus
            // The status text is its description, and its colour follows the value: REGISTERED
            // uses color_3, PENDING_APPROVAL uses color_1 and any other value uses color_6.
            if (fastLaneStatus != null) {
                binding.tollRoadsRecyclerFastLaneText.visibility = View.VISIBLE
                binding.tollRoadsRecyclerFastLaneText.text = fastLaneStatus.description
                when(fastLaneStatus.value) {
                    TollRoadsCarStatus.Value.REGISTERED -> binding.tollRoadsRecyclerFastLaneText.setTextColor(ContextCompat.getColor(context, R.color.color_3))
                    TollRoadsCarStatus.Value.PENDING_APPROVAL -> binding.tollRoadsRecyclerFastLaneText.setTextColor(ContextCompat.getColor(context, R.color.color_1))
                    else -> binding.tollRoadsRecyclerFastLaneText.setTextColor(ContextCompat.getColor(context, R.color.color_6))
                }
            } else {
                // A missing status hides the line instead of leaving text from the car this row
                // showed before.
                binding.tollRoadsRecyclerFastLaneText.visibility = View.GONE
            }

            // road 6
            val road6Status = car.road6Status
            // Follows the same rules as fast lane but is checked independently, so a registered
            // car can show one status, both or neither.
            if (road6Status != null) {
                binding.tollRoadsRecyclerRoad6Text.visibility = View.VISIBLE
                binding.tollRoadsRecyclerRoad6Text.text = road6Status.description
                when(road6Status.value) {
                    TollRoadsCarStatus.Value.REGISTERED -> binding.tollRoadsRecyclerRoad6Text.setTextColor(ContextCompat.getColor(context, R.color.color_3))
                    TollRoadsCarStatus.Value.PENDING_APPROVAL -> binding.tollRoadsRecyclerRoad6Text.setTextColor(ContextCompat.getColor(context, R.color.color_1))
                    else -> binding.tollRoadsRecyclerRoad6Text.setTextColor(ContextCompat.getColor(context, R.color.color_6))
                }
            } else {
                binding.tollRoadsRecyclerRoad6Text.visibility = View.GONE
            }

        }
    }
}
