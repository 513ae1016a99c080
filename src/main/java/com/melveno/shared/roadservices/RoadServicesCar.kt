/*
 * Wraps a Car with the road service type it has, and builds one from a server DTO. The builder
 * reuses the car manager's known car when the number matches one and rejects DTOs that have no car
 * number.
 */
package com.melveno.shared.roadservices

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.server.roadservices.RoadServicesCarDTO
import java.io.Serializable

class RoadServicesCar(val car: Car, val type:RoadServicesType):Serializable {

    companion object {
        private const val TAG = "RoadServicesCar"
        fun fromDTO(dto: RoadServicesCarDTO, carManager: CarManager, type: RoadServicesType): RoadServicesCar? {
            val carNumber = dto.carNumber ?: run {
                CLog.i(TAG, "fromDTO", "Car number is null")
                return null
            }

            // A number the car manager does not know still produces a car built from the number
            // alone, so such server cars are kept.
            val car = carManager.getCarById(carNumber) ?: Car(carNumber)
            return RoadServicesCar(car, type)
        }

    }
}
