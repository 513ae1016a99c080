/*
 * One connector entry of an EV charging station, holding a type code, count and maximum power,
 * each nullable.
 */
package com.melveno.shared.server.evcharge

import com.google.gson.annotations.SerializedName

data class EvChargeConnectorDTO(
    @SerializedName("Type")
    val type: Int?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("MaxPower")
    val maxPower: Int?
)
