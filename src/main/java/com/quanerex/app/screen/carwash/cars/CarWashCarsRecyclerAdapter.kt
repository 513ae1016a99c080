/*
 * Renders each car wash vehicle as a row with its formatted car number, an optional nickname and a
 * status line whose text and colour depend on the vehicle's status. The adapter holds only a list
 * reference, which setData replaces. It does not notify RecyclerView itself, so callers must
 * refresh after setting data. getItem and onBindViewHolder index the same list, so click positions
 * match the rows shown.
 */
package com.quanerex.app.screen.carwash.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCarWashCarRecyclerItemBinding
import com.melveno.shared.carwash.CarWashVehicle
import com.melveno.shared.carwash.CarWashVehicleStatus
import com.melveno.shared.extension.asCarNumber

class CarWashCarsRecyclerAdapter : RecyclerView.Adapter<CarWashCarsRecyclerAdapter.ViewHolder>() {
    
    /**
     * Starts empty, so the recycler shows no rows until setData is called.
     */
    private var carList: List<CarWashVehicle> = listOf()
    
    fun setData(data: List<CarWashVehicle>) {
        carList = data
    }
    
    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int) = carList[position]
    
    override fun getItemCount() = carList.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ViewCarWashCarRecyclerItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val car = carList[position]
        holder.bindCar(car)
    }
    
    class ViewHolder(private val binding: ViewCarWashCarRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each named status sets the visibility of both addText and statusText, because a recycled
         * holder keeps whatever the previous bind left.
         */
        fun bindCar(car: CarWashVehicle) {
            val context = itemView.context
            
            val carNumber = car.carNumber.asCarNumber()
            val nickName = car.nickName
            // A nickname such as Work gives "<formatted number> (Work)"; a null or empty nickname
            // shows the number alone.
            if (!nickName.isNullOrEmpty()) {
                binding.carText.text = "$carNumber ($nickName)"
            } else {
                binding.carText.text = carNumber
            }
            
            when (car.status) {
                CarWashVehicleStatus.ERROR -> {
                    binding.addText.visibility = View.GONE
                    // Uses the car's own statusError text and falls back to the generic string
                    // only when it is null; an empty statusError is shown as it is.
                    val errorMessage = car.statusError
                        ?: context.getString(R.string.car_wash_car_status_error)
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.text = errorMessage
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_6))
                }
                CarWashVehicleStatus.PENDING_DELETION -> {
                    binding.addText.visibility = View.GONE
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.setText(R.string.car_wash_car_status_pending_deletion)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_black
                        )
                    )
                }
                CarWashVehicleStatus.PENDING_REGISTRATION -> {
                    binding.addText.visibility = View.GONE
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.setText(R.string.car_wash_car_status_pending_registration)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_2
                        )
                    )
                }
                CarWashVehicleStatus.REGISTERED -> {
                    binding.addText.visibility = View.GONE
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.setText(R.string.car_wash_car_status_registered)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_3
                        )
                    )
                }
                CarWashVehicleStatus.NOT_REGISTERED -> {
                    // Only NOT_REGISTERED shows the add prompt and hides the status line; every
                    // other named status does the reverse.
                    binding.addText.visibility = View.VISIBLE
                    binding.statusText.visibility = View.GONE
                }
                else -> {
                    
                }
            }
        }
    }
}
