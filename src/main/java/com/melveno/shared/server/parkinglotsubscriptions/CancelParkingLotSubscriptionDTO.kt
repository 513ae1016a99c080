/*
 * Gson serializes the required transaction ID under the JSON key TransactionID.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

data class CancelParkingLotSubscriptionDTO(
    @SerializedName("TransactionID")
    val transactionID: Long,
)
