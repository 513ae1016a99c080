/*
 * Reply carrying a car's parking lot status under the key ParkingLotStatus, the same nullable type
 * that CarServicesResponse uses.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.cars.CarParkingLotStatusDTO
import com.google.gson.annotations.SerializedName

data class EnableParkingLotMessageResponse(
    @SerializedName("ParkingLotStatus")
    val parkingLotStatus: CarParkingLotStatusDTO?
): BaseResponse()
