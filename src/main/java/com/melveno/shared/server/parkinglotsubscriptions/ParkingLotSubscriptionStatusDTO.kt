/*
 * A numeric status with its description, both nullable, read from the keys Status and Description.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

data class ParkingLotSubscriptionStatusDTO(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Description")
    val description: String?
)
