/*
 * Gson reads the "Cars" JSON array into carList, which is nullable, so callers must handle a
 * missing list.
 */
package com.melveno.shared.server.roadservices

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class RoadServicesGetCarsResponse(
    @SerializedName("Cars") val carList: List<RoadServicesCarDTO>?
) : BaseResponse()
