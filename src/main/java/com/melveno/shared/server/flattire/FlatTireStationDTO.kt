/*
 * Describes one flat-tire station read from JSON, from city to ID.
 */
package com.melveno.shared.server.flattire

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so absent JSON keys leave it null.
 */
data class FlatTireStationDTO(
    @SerializedName("City")
    val cityName: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Address")
    val address: String? = null,
    @SerializedName("GeoLocation")
    val geoLocation: String? = null,
    @SerializedName("Phone")
    val phoneNumber: String? = null,
    @SerializedName("ID")
    val id: Long? = null
)
