/*
 * Shows one row per car, with the car's display text and, when the car has a Bluetooth device,
 * that device's name and an edit label; a car without a device gets a hidden name and a define
 * label instead. A tap on a row looks up the car from the holder's position at the time of the
 * click and reports it to the optional listener, so rows that were recycled or moved still report
 * the right car.
 */
package com.quanerex.app.screen.smartparkwizard.bluetooth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewSmartParkWizardBluetoothCarRecyclerItemBinding
import com.quanerex.app.extension.getDisplayText
import com.melveno.shared.car.Car

class SmartParkWizardBluetoothCarRecyclerAdapter(private val cars: List<Car>) :
    RecyclerView.Adapter<SmartParkWizardBluetoothCarRecyclerAdapter.ViewHolder>() {

    var listener: Listener? = null

    /**
     * Looks up the car straight from the list, so a position outside 0 until getItemCount()
     * throws.
     */
    fun getItem(position: Int): Car {
        return cars[position]
    }

    override fun getItemCount(): Int {
        return cars.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewSmartParkWizardBluetoothCarRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ViewHolder(binding)
        // The handler is set once for each holder, and the position is read only when the row is
        // clicked; getOrNull turns NO_POSITION (-1) on a detached holder into null, so that tap is
        // ignored.
        binding.root.setOnClickListener {
            cars.getOrNull(holder.bindingAdapterPosition)?.let {
                listener?.carSelected(it)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindCar(cars[position])
    }

    class ViewHolder(private val binding: ViewSmartParkWizardBluetoothCarRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCar(car: Car) {
            val btDevice = car.btDevice
            // Both branches set the visibility and the label because holders are reused, so a row
            // could otherwise keep the device name of a car bound before.
            if (btDevice != null) {
                binding.btDevice.text = btDevice.name
                binding.btDevice.visibility = View.VISIBLE
                binding.nextText.text = binding.root.context.getString(R.string.smart_park_bluetooth_bt_edit)
            } else {
                binding.btDevice.visibility = View.GONE
                binding.nextText.text = binding.root.context.getString(R.string.smart_park_bluetooth_bt_define)
            }
            binding.title.text = car.getDisplayText()
        }
    }

    interface Listener {
        fun carSelected(car: Car)
    }
}
