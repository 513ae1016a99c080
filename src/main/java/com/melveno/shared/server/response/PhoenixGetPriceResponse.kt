/*
 * Wraps a nullable PhoenixPriceDataDTO, read from the JSON key "Data", on top of BaseResponse.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.phoenix.PhoenixPriceDataDTO
import com.google.gson.annotations.SerializedName

data class PhoenixGetPriceResponse(
    @SerializedName("Data") val data: PhoenixPriceDataDTO?
) : BaseResponse()
