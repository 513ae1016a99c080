/*
 * Maps each connector type to its drawable. The when has no else branch, so adding a type without
 * mapping it fails compilation. JvmName fixes the facade class name for Java callers.
 */
@file:JvmName("EvChargeStationInfoConnectorsRecyclerAdapterKt")

package com.quanerex.app.screen.evcharge.stationinfo

import androidx.annotation.DrawableRes
import com.quanerex.app.R
import com.melveno.shared.evcharge.model.EvChargingConnector
import com.melveno.shared.evcharge.model.EvChargingConnectorType

@get:DrawableRes
internal val EvChargingConnector.iconRes: Int
    get() {
        return when (type) {
            EvChargingConnectorType.CHADEMO -> R.drawable.ev_connector_chademo
            EvChargingConnectorType.COMBO -> R.drawable.ev_connector_combo
            EvChargingConnectorType.PHASE -> R.drawable.ev_connector_phase
            EvChargingConnectorType.SCHUKO -> R.drawable.ev_connector_schuko
            EvChargingConnectorType.TYPE_2 -> R.drawable.ev_connector_type_2
            EvChargingConnectorType.UNKNOWN -> R.drawable.ev_connector_unknown
        }

    }
