/*
 * Gson-mapped subscription offered at a parking lot: id, title, description and disclaimer text,
 * price and commission as floats, an auto-renewal switch and a count of entries. Every field is
 * nullable, so an absent JSON key leaves it null and readers need a fallback.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

data class ParkingLotSubscriptionDTO(
    @SerializedName("ID")
    val id: Long?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Price")
    val price: Float?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Commission")
    val commission: Float?,
    @SerializedName("EnableAutoRenewal")
    val enableAutoRenewal: Boolean?,
    @SerializedName("Disclaimer")
    val disclaimer: String?,
    @SerializedName("Entries")
    val entries: Int?
)
