/*
 * Gson-mapped reply that exposes the server's ShtifomatStatus integer as carWashStatus, which is
 * nullable when the field is absent.
 */
package com.melveno.shared.server.carwash

import air.com.cellogroup.common.server.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class JoinCarWashServiceResponse(
    @SerializedName("ShtifomatStatus")
    val carWashStatus: Int?
) : BaseResponse()
