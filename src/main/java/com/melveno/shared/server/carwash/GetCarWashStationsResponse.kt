/*
 * Gson-mapped reply that fills list from the JSON Stations array; list stays null when the key is
 * absent.
 */
package com.melveno.shared.server.carwash

import air.com.cellogroup.common.server.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetCarWashStationsResponse(
    @SerializedName("Stations")
    val list: List<CarWashStationDTO>?
) : BaseResponse()
