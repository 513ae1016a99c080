/*
 * Shows cars as a RecyclerView list, one row per car with its id formatted as a car number, and
 * reports taps to a listener. The owner supplies the data and the callback through setCars and
 * setListener. Until cars are set, the list has no rows.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.databinding.ViewParkingLotUserSubscriptionCarRecyclerItemBinding
import com.melveno.shared.car.Car
import com.melveno.shared.extension.asCarNumber

class EditParkingLotUserSubscriptionCarAdapter :
    RecyclerView.Adapter<EditParkingLotUserSubscriptionCarAdapter.ViewHolder>() {

    /**
     * Null until setCars is called. Until then getItemCount reports 0 and onBindViewHolder binds
     * nothing.
     */
    private var cars: List<Car>? = null
    private var listener: EditParkingLotUserSubscriptionCarAdapter.Listener? = null

    /**
     * Stores the list reference as given, and item count and binding read it on their next call.
     */
    fun setCars(cars: List<Car>) {
        this.cars = cars
    }

    fun setListener(listener: EditParkingLotUserSubscriptionCarAdapter.Listener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewParkingLotUserSubscriptionCarRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = ViewHolder(binding)

        // Attached once per holder, so the position is read at click time. A holder that is no
        // longer bound yields NO_POSITION (-1), getOrNull returns null, and the tap is ignored.
        binding.root.setOnClickListener {
            cars?.getOrNull(viewHolder.bindingAdapterPosition)?.let { car ->
                listener?.itemSelected(viewHolder.bindingAdapterPosition, car)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        cars?.getOrNull(position)?.let { car -> holder.bindCar(car) }
    }

    override fun getItemCount(): Int = cars?.size ?: 0

    inner class ViewHolder(private val binding: ViewParkingLotUserSubscriptionCarRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCar(car: Car) {
            binding.carText.text = car.id.asCarNumber()
        }
    }

    interface Listener {
        fun itemSelected(position: Int, item: Car)
    }
}
