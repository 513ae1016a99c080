package com.melveno.shared.onstreet

import com.google.gson.annotations.SerializedName

/**
 * A representation of the data passed through a deep link for triggering Pre-Defined Street Parking.
 */
data class OnStreetPreDefinedParkingDeepLink(

        @SerializedName("CarNumber")
        val carId: String?,

        @SerializedName("CityID")
        val cityId: Long?,

        @SerializedName("AreaID")
        val zoneId: Long?)
