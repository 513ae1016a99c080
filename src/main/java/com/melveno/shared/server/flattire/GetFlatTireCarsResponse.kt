/*
 * Wraps the list of cars under the JSON key Cars, on top of BaseResponse.
 */
package com.melveno.shared.server.flattire

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetFlatTireCarsResponse(
    @SerializedName("Cars")
    val carList: List<FlatTireCarDTO>?
) : BaseResponse()
