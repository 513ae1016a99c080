/*
 * Pairs a parking lot id with a status string; both are nullable, since Gson leaves absent keys
 * null.
 */
package com.melveno.shared.server.parkinglot

import com.google.gson.annotations.SerializedName

data class ParkingLotStatusDTO(
    @SerializedName("ParkingLotID")
    val parkingLotId: Long?,
    @SerializedName("Status")
    val status: String?
)
