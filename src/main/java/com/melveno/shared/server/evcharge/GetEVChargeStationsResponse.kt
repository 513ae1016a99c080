/*
 * Gson-mapped reply that lists EV charging stations from the Stations array; stations stays null
 * if the key is absent.
 */
package com.melveno.shared.server.evcharge

import air.com.cellogroup.common.server.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetEVChargeStationsResponse(
    @SerializedName("Stations")
    val stations: List<EvChargeStationDTO>?
) : BaseResponse()
