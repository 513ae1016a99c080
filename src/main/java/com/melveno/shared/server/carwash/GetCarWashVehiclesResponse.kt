/*
 * Gson-mapped reply that places vehicles from the Cars array into carList, which is null when the
 * key is missing.
 */
package com.melveno.shared.server.carwash

import air.com.cellogroup.common.server.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetCarWashVehiclesResponse(
    @SerializedName("Cars")
    val carList: List<CarWashVehicleDTO>?
) : BaseResponse()
