/*
 * Describes one car wash station read from JSON by Gson. Every property defaults to null, so keys
 * missing from the payload stay null.
 */
package com.melveno.shared.server.carwash

import com.google.gson.annotations.SerializedName

data class CarWashStationDTO(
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
