/*
 * Lists a station's connectors as cards, one card per list position. Each view holder shows the
 * connector's icon, a power line and a count line. The icon comes from the iconRes extension,
 * which maps every connector type to a drawable. Each card's width is set from the list's height
 * when the card is created, so cards come out as wide as the list is tall.
 */
package com.quanerex.app.screen.evcharge.stationinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewEvChargeStationInfoConnnectorItemBinding
import com.melveno.shared.evcharge.model.EvChargingConnector
import com.melveno.shared.evcharge.model.EvChargingConnectorType

class EvChargeStationInfoConnectorsRecyclerAdapter(
    private val connectors: List<EvChargingConnector>
) : RecyclerView.Adapter<EvChargeStationInfoConnectorsRecyclerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ViewEvChargeStationInfoConnnectorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindConnector(connector: EvChargingConnector) {
            binding.icon.setImageResource(connector.iconRes)

            // Each line joins a number and a localized unit with one space: a maxPower of 50 gives
            // "50 " followed by the kW string, and the subtitle does the same with count.
            binding.title.text = "${connector.maxPower} ${             itemView.context.getString(R.string.ev_charge_connector_kw)}"
            binding.subtitle.text = "${connector.count} ${            itemView.context.getString(R.string.ev_charge_connector_count)}"
        }
    }

    override fun getItemCount(): Int = connectors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvChargeStationInfoConnectorsRecyclerAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewEvChargeStationInfoConnnectorItemBinding.inflate(layoutInflater, parent, false)
        // The width is taken from the parent's height at creation time, so in a list 120 px tall
        // every card is 120 px wide.
        binding.root.layoutParams.width = parent.height
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EvChargeStationInfoConnectorsRecyclerAdapter.ViewHolder, position: Int) {
        // A position outside the list returns without binding, so the holder keeps whatever it
        // showed before.
        val connector = connectors.getOrNull(position) ?: return
        holder.bindConnector(connector)
    }

}

/**
 * The DrawableRes annotation lets lint check that the returned Int is used where a drawable
 * resource is expected.
 */
@get:DrawableRes
internal val EvChargingConnector.iconRes: Int
    get() {
        // This when is exhaustive over the enum, so any new connector type needs its own branch
        // here; UNKNOWN has its own icon.
        return when (type) {
            EvChargingConnectorType.CHADEMO -> R.drawable.ev_connector_chademo
            EvChargingConnectorType.COMBO -> R.drawable.ev_connector_combo
            EvChargingConnectorType.PHASE -> R.drawable.ev_connector_phase
            EvChargingConnectorType.SCHUKO -> R.drawable.ev_connector_schuko
            EvChargingConnectorType.TYPE_2 -> R.drawable.ev_connector_type_2
            EvChargingConnectorType.UNKNOWN -> R.drawable.ev_connector_unknown
        }

    }
