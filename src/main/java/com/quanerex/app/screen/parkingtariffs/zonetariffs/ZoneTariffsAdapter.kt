/*
 * Lists a zone's tariffs in a RecyclerView, and each row is a ParkingTariffView filled from the
 * TariffDetails at its position. setTariffs only swaps the list and signals no change to the
 * RecyclerView.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import air.com.cellogroup.common.data.entity.TariffDetails
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewZoneSingleTariffBinding

class ZoneTariffsAdapter : RecyclerView.Adapter<ZoneTariffsAdapter.ViewHolder>() {
    
    /**
     * Empty until it is set, so the list starts with no rows.
     */
    private var tariffs: List<TariffDetails> = emptyList()
    
    fun setTariffs(tariffs: List<TariffDetails>) {
        this.tariffs = tariffs
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Not attached to the parent here, because the RecyclerView attaches item views itself.
        val binding = ViewZoneSingleTariffBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    
    override fun getItemCount(): Int {
        return tariffs.size
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTariff(tariffs[position])
    }
    
    class ViewHolder(private val binding: ViewZoneSingleTariffBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bindTariff(details: TariffDetails) {
            binding.tariffView.initByTariff(details)
        }
        
    }
    
}
