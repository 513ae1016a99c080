/*
 * Gson maps one subscription history entry of nullable strings plus a nullable repurchaseId read
 * from the JSON key RepurchaseSubscriptionID.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

data class ParkingLotSubscriptionHistoryDTO(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("ParkingLotName")
    val parkingLotName: String?,
    @SerializedName("ParkingLotAddress")
    val parkingLotAddress: String?,
    @SerializedName("Created")
    val created: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("RepurchaseSubscriptionID")
    val repurchaseId: Long?
)
