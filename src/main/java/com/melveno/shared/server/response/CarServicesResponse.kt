/*
 * Reply grouping a car's services: a parking lot status, two CarServiceDTO entries and a road
 * services type number. The JSON key ShtifomatService fills carWashService, and every field is
 * nullable.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.cars.CarParkingLotStatusDTO
import com.melveno.shared.server.cars.CarServiceDTO
import com.google.gson.annotations.SerializedName

data class CarServicesResponse(
    @SerializedName("ParkingLotStatus")
    val parkingLotStatus: CarParkingLotStatusDTO?,
    @SerializedName("ShtifomatService")
    val carWashService: CarServiceDTO?,
    @SerializedName("FlatTireService")
    val flatTireService: CarServiceDTO?,
    @SerializedName("RoadServicesType")
    val roadServicesType: Int?
): BaseResponse()
