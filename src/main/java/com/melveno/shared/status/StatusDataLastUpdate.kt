/*
 * Holds the last-update values Gson reads from the named status keys; each is null when its key is
 * missing.
 */
package com.melveno.shared.status

import com.google.gson.annotations.SerializedName

data class StatusDataLastUpdate(
    @SerializedName("LocationLastUpdate")
    val locations: String?,
    @SerializedName("ParkingLotLastUpdate")
    val parkingLots: String?,
    @SerializedName("CustomerCarLastUpdate")
    val cars: String?,
    @SerializedName("FlatTireStations")
    val flatTireStations: String?
)
