package com.quanerex.app.screen.main.parkinglots

import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotsDiscountData

/**
 * Represents the parking lot item to be shown in the list of parking lots.
 */
data class ParkingLotListItem(
    val isEligibleForPurchase: Boolean,
    val parkingLot: ParkingLot,
    var isSubscribed: Boolean,
    var discountData: ParkingLotsDiscountData?
)
