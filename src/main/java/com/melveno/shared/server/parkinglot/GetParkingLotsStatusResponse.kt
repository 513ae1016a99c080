/*
 * Server reply listing ParkingLotStatusDTO entries under the key Statuses; the list and its
 * entries are nullable.
 */
package com.melveno.shared.server.parkinglot

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetParkingLotsStatusResponse(
    @SerializedName("Statuses")
    val statuses: List<ParkingLotStatusDTO?>?
) : BaseResponse()
