package com.melveno.shared.server.tollroads

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Class representing the result of the getTollRoadsCars endpoint from the server.
 */
data class GetTollRoadsCarsResponse(
        @SerializedName("Cars")
        val carList: List<TollRoadsCarDTO>?
) : BaseResponse()
