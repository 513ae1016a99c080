/*
 * Server reply listing parking lots under the key ParkingLots; the list and every entry in it are
 * nullable and need a check before use.
 */
package com.melveno.shared.server.parkinglot

import air.com.cellogroup.common.server.dto.ParkingLotDTO
import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetParkingLotsResponse(
    @SerializedName("ParkingLots")
    val parkingLots: List<ParkingLotDTO?>?
) : BaseResponse()
