/*
 * Groups each car's car wash, flat tire and parking-lot service states with its road services
 * type, and defines the enums those states use. Raw server integers go through fromRawValue, where
 * unknown values give null so callers can drop the entry. Statuses from the car wash and flat tire
 * modules are folded into the shared Status.
 */
package com.melveno.shared.car

import com.melveno.shared.carwash.CarWashVehicleStatus
import com.melveno.shared.flattire.FlatTireCarStatus
import com.melveno.shared.roadservices.RoadServicesType

data class CarServices(
        val carWashService: CarService?,
        val flatTireService: CarService?,
        var parkingLotStatus: CarParkingLotStatus?,
        val roadServicesType: RoadServicesType
) {
    enum class Status {
        ERROR,
        NOT_REGISTERED,
        NOT_SYNCHRONIZED,
        SYNCHRONIZED;

        companion object {
            /**
             * Any value outside -1..2 returns null.
             */
            fun fromRawValue(value: Int): Status? {
                return when (value) {
                    0 -> NOT_REGISTERED
                    1 -> NOT_SYNCHRONIZED
                    2 -> SYNCHRONIZED
                    -1 -> ERROR
                    else -> null
                }
            }

            /**
             * The when has no else, so adding a CarWashVehicleStatus value stops compilation until
             * it is mapped. Both pending states count as not synchronized.
             */
            fun convertCarWashStatusToCarsServicesStatus(carStatus: CarWashVehicleStatus): Status {
                return when (carStatus) {
                    CarWashVehicleStatus.NOT_REGISTERED -> NOT_REGISTERED
                    CarWashVehicleStatus.PENDING_DELETION, CarWashVehicleStatus.PENDING_REGISTRATION -> NOT_SYNCHRONIZED
                    CarWashVehicleStatus.REGISTERED -> SYNCHRONIZED
                    CarWashVehicleStatus.ERROR -> ERROR
                }
            }

            /**
             * This mapping never yields NOT_SYNCHRONIZED or ERROR.
             */
            fun convertFlatTireStatusToCarsServicesStatus(carStatus: FlatTireCarStatus): Status {
                return when (carStatus.value) {
                    FlatTireCarStatus.Value.NOT_REGISTERED -> NOT_REGISTERED
                    FlatTireCarStatus.Value.REGISTERED -> SYNCHRONIZED
                }
            }
        }
    }

    enum class ParkingLotMessageStatus {
        NOT_CONFIRMED,
        PENDING_APPROVAL,
        OFF,
        ON;

        companion object {
            /**
             * Negative values hold the not-yet-active states: -2 is not confirmed and -1 is
             * pending approval. 0 and 1 are off and on.
             */
            fun fromRawValue(value: Int): ParkingLotMessageStatus? {
                return when (value) {
                    0 -> OFF
                    1 -> ON
                    -2 -> NOT_CONFIRMED
                    -1 -> PENDING_APPROVAL
                    else -> null
                }
            }
        }
    }
}
