/*
 * Builds a lightweight payment transaction from a parking lot session DTO, keeping the parking lot
 * as an id only. The transaction id, parking lot id and customer id are required. If one is
 * missing, it is logged and the result is null.
 */
package com.melveno.shared.parkinglot.model

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingLotSessionDTO

data class ParkingLotPaymentTransactionLite(val id: Long, val parkingLotId: Long, val carId: String, val customerId: Long) {
    companion object {
        private const val TAG = "ParkingLotPaymentTransaction"

        fun fromDTO(sessionDTO: ParkingLotSessionDTO): ParkingLotPaymentTransactionLite? {
            val tId = sessionDTO.id ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse transaction id")
                return null
            }

            val parkingLotID = sessionDTO.parkingLotID ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse parking lot id")
                return null
            }

            val customerId = sessionDTO.customerId ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse customer id")
                return null
            }

            // A missing car id does not reject the session; it becomes an empty string.
            return ParkingLotPaymentTransactionLite(
                id = tId,
                parkingLotId = parkingLotID,
                carId = sessionDTO.carId ?: "",
                customerId = customerId
            )
        }
    }
}
