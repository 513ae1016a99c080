/*
 * Gson writes subscriptionId under the JSON key SubscriptionTransactionID, alongside nullable
 * DeletedCar and NewCar strings.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

data class ParkingLotSubscriptionUpdateCarDTO(
    @SerializedName("SubscriptionTransactionID")
    val subscriptionId: Long,
    @SerializedName("DeletedCar")
    val deletedCar: String?,
    @SerializedName("NewCar")
    val newCar: String?,
)
