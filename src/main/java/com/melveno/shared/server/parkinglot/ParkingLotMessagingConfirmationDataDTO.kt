/*
 * Gson maps JSON keys Text and Expired onto nullable text and expired fields.
 */
package com.melveno.shared.server.parkinglot

import com.google.gson.annotations.SerializedName

data class ParkingLotMessagingConfirmationDataDTO(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Expired")
    val expired: Boolean?
)
