package com.melveno.shared.server.tollroads

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Class representing the result of the JoinTollRoadsService endpoint from the server.
 */
data class JoinTollRoadsServiceResponse(
        @SerializedName("Car")
        val car: TollRoadsCarDTO?
) : BaseResponse()
