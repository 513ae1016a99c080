/*
 * Wraps a single RoadServicesCarDTO read from the "Car" key, together with the members inherited
 * from BaseResponse.
 */
package com.melveno.shared.server.roadservices

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class RoadServicesJoinServiceResponse(
    @SerializedName("Car") val car: RoadServicesCarDTO?
) : BaseResponse()
