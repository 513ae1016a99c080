/*
 * Wraps the single car found under the JSON key Car, on top of BaseResponse.
 */
package com.melveno.shared.server.flattire

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class JoinFlatTireServiceResponse(
    @SerializedName("Car")
    val car: FlatTireCarDTO?
) : BaseResponse()
