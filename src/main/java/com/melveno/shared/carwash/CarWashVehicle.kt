/*
 * Turns a server vehicle record into a serializable domain object. fromDTO checks the car number,
 * then the status, then the vehicle type. On the first missing or unknown value it logs the reason
 * and returns null, so callers get either a complete vehicle or nothing.
 */
package com.melveno.shared.carwash

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.carwash.CarWashVehicleDTO
import java.io.Serializable

data class CarWashVehicle(
    val carNumber: String,
    var status: CarWashVehicleStatus,
    var type: CarWashVehicleType?,
    val statusError: String?): Serializable {

    /**
     * Declared in the body, so the data-class equals, hashCode, copy and toString ignore it, and
     * every instance starts with null.
     */
    var nickName: String? = null
    companion object {
        private const val TAG = "CarWashVehicle"
        fun fromDTO(carWashVehicleDTO: CarWashVehicleDTO): CarWashVehicle? {
            val carNumber = carWashVehicleDTO.carNumber ?: run {
                CLog.i(TAG,"fromDTO", "Car number is null")
                return null
            }

            val statusRawValue = carWashVehicleDTO.status ?: run {
                CLog.i(TAG,"fromDTO", "Car status is null")
                return null
            }

            val status = CarWashVehicleStatus.fromRawValue(statusRawValue) ?: run {
                CLog.i(TAG,"fromDTO", "Car status $statusRawValue not supported")
                return null
            }

            val typeRawValue = carWashVehicleDTO.vehicleType ?: run {
                CLog.i(TAG,"fromDTO", "Vehicle type is null")
                return null
            }

            // The type property is nullable, yet an unknown raw value such as 3 still drops the
            // whole vehicle here.
            val type = CarWashVehicleType.fromRawValue(typeRawValue) ?: run {
                CLog.i(TAG,"fromDTO", "Vehicle type $typeRawValue not supported")
                return null
            }

            return CarWashVehicle(carNumber, status, type, carWashVehicleDTO.statusError)
        }
    }
}
