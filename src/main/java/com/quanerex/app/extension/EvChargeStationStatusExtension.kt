/*
 * Maps each EV charging station status to a display string resource and a color resource, so a
 * status label and its tint come from two parallel when blocks.
 */
package com.quanerex.app.extension

import com.quanerex.app.R
import com.melveno.shared.evcharge.model.EvChargingStationStatus

fun EvChargingStationStatus.getTextResId(): Int {
    return when(this) {
        EvChargingStationStatus.AVAILABLE -> R.string.ev_charge_station_status_available
        EvChargingStationStatus.OCCUPIED -> R.string.ev_charge_station_status_occupied
        EvChargingStationStatus.FAULT -> R.string.ev_charge_station_status_fault
        EvChargingStationStatus.UNKNOWN -> R.string.ev_charge_station_status_unknown
    }
}

/**
 * Keep this in step with getTextResId: both whens have no else, so a new status value will not
 * compile until it gets a branch in each.
 */
fun EvChargingStationStatus.getColorResId(): Int {
    return when(this) {
        EvChargingStationStatus.AVAILABLE -> R.color.ev_charge_station_status_available
        EvChargingStationStatus.OCCUPIED -> R.color.ev_charge_station_status_occupied
        EvChargingStationStatus.FAULT -> R.color.ev_charge_station_status_fault
        EvChargingStationStatus.UNKNOWN -> R.color.ev_charge_station_status_unknown
    }
}
