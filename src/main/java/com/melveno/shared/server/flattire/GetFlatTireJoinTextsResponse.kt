/*
 * Wraps the joining texts found under the JSON key Info, on top of BaseResponse.
 */
package com.melveno.shared.server.flattire

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetFlatTireJoinTextsResponse(
    @SerializedName("Info")
    val texts: FlatTireJoinTextsDTO?
) : BaseResponse()
