/*
 * Wraps the station list under the JSON key Stations.
 */
package com.melveno.shared.server.flattire

import com.google.gson.annotations.SerializedName

data class GetFlatTireStationsResponse(
    @SerializedName("Stations")
    val list: List<FlatTireStationDTO>?
)
