/*
 * Gson maps JSON keys Text, Link and AppScreen onto three nullable string fields.
 */
package com.melveno.shared.server.parkinglot

import com.google.gson.annotations.SerializedName

data class ParkingLotsDiscountDataDTO(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Link")
    val link: String?,
    @SerializedName("AppScreen")
    val appScreen: String?
)
