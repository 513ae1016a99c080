package com.melveno.shared.parkinglot.model

/**
 * The status text the server shows for each parking lot (for example that a lot is full), by lot
 * id. A lot without a status has none to show.
 */
data class ParkingLotsStatus(private val statuses: Map<Long, String>) {

    fun getParkingLotStatus(parkingLotId: Long): String? = statuses[parkingLotId]
}
