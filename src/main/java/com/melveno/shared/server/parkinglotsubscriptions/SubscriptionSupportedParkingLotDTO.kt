/*
 * Gson maps a nullable parking lot ID to a nullable list of ParkingLotSubscriptionDTO entries.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

data class SubscriptionSupportedParkingLotDTO(
    @SerializedName("ParkingLotID")
    val parkingLotID: Long?,
    @SerializedName("Subscriptions")
    val subscriptions: List<ParkingLotSubscriptionDTO>?,
)
