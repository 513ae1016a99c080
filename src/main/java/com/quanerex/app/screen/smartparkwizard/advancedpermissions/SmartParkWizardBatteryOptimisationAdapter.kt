/*
 * Feeds a RecyclerView with exactly two fixed battery-optimisation images and no data source. Each
 * item inflates the same binding, and the holder chooses its drawable from the adapter position
 * alone.
 */
package com.quanerex.app.screen.smartparkwizard.advancedpermissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewSmartParkWizardBatteryAdapterItemBinding

class SmartParkWizardBatteryOptimisationAdapter : RecyclerView.Adapter<SmartParkWizardBatteryOptimisationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewSmartParkWizardBatteryAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindImage(position)
    }

    override fun getItemCount(): Int {
        // The count is fixed at two, so the only positions bound are 0 and 1.
        return 2
    }

    class ViewHolder(private val binding: ViewSmartParkWizardBatteryAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindImage(position: Int) {
            // Position 0 gets the first image; every other position, which here means only 1, gets
            // the second image.
            if (position == 0) {
                binding.image.setImageResource(R.drawable.smart_park_wizard_battery_optimisation_1)
            } else {
                binding.image.setImageResource(R.drawable.smart_park_wizard_battery_optimisation_2)
            }
        }
    }
}
