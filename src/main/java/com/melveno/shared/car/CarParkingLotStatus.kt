/*
 * Builds a parking-lot message status from the server DTO and returns null whenever a piece is
 * missing or unknown. The text is checked first, then the raw status is mapped through
 * ParkingLotMessageStatus.fromRawValue.
 */
package com.melveno.shared.car

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.cars.CarParkingLotStatusDTO

data class CarParkingLotStatus(
        var text: String,
        var status: CarServices.ParkingLotMessageStatus
) {
    companion object {
        private const val TAG = "CarParkingLotStatus"

        fun fromDTO(service: CarParkingLotStatusDTO): CarParkingLotStatus? {
            val text = service.statusText ?: run {
                CLog.i(TAG, "fromDTO", "status text is null")
                return null
            }

            return service.status?.let {
                CarServices.ParkingLotMessageStatus.fromRawValue(it)?.let {
                    CarParkingLotStatus(text, it)
                } ?: run {
                    CLog.i(TAG, "fromDTO", "Wrong status value")
                    return null
                }
            } ?: run {
                CLog.i(TAG, "fromDTO", "status is null")
                null
            }
        }
    }
}
