/*
 * Backs the car list. setData stores the list and getItem serves row taps. Each row shows the car
 * number as converted by asCarNumber, plus the nickname when there is one. It then shows either a
 * colored status or an add prompt, depending on the status.
 */
package com.quanerex.app.screen.flattire.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewFlatTireCarRecyclerItemBinding
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.FlatTireCarStatus

class FlatTireCarsRecyclerAdapter : RecyclerView.Adapter<FlatTireCarsRecyclerAdapter.ViewHolder>() {

    /**
     * Must be set through setData before the adapter is attached. getItemCount, getItem and
     * onBindViewHolder all read it and would throw while it is uninitialized.
     */
    private lateinit var carList: List<FlatTireCar>

    fun setData(data: List<FlatTireCar>) {
        carList = data
    }

    fun getItem(position: Int): FlatTireCar {
        return carList[position]
    }

    class ViewHolder(private val binding: ViewFlatTireCarRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCar(car: FlatTireCar) {
            val context = itemView.context

            val carNumber = car.carNumber.asCarNumber()
            val nickName = car.nickName

            // A car with the nickname "Home" shows the converted number followed by " (Home)". A
            // null or empty nickname shows the number alone.
            if (nickName.isNullOrEmpty().not()) {
                binding.title.text = "$carNumber ($nickName)"

            } else {
                binding.title.text = carNumber
            }

            // A null status leaves the status text empty.
            binding.statusText.text = car.status?.description ?: ""

            // A null status, or any value other than REGISTERED, takes the else branch, which
            // shows the add text and hides the status.
            when (car.status?.value) {
                FlatTireCarStatus.Value.REGISTERED -> {
                    // the car is registered

                    binding.addText.visibility = View.GONE

                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(context, R.color.color_3)
                    )
                }

                else -> {
                    // the car is not registered
                    binding.addText.visibility = View.VISIBLE

                    // Visibility is set in both branches because a recycled holder keeps the state
                    // of the car it showed before.
                    binding.statusText.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() = carList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewFlatTireCarRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindCar(carList[position])
}
