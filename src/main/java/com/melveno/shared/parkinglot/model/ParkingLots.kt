/*
 * Wraps a list of parking lots, which is empty unless one is given.
 */
package com.melveno.shared.parkinglot.model

data class ParkingLots(
    var parkingLotList: List<ParkingLot> = emptyList()
)
