/*
 * Models a car for toll-road services, with a status for each of two roads, built from a server
 * DTO. fromDTO returns null when the car number or either raw status code is missing, and
 * otherwise marks the car registered. A missing description becomes an empty string.
 */
package com.melveno.shared.tollroads

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.tollroads.TollRoadsCarDTO
import java.io.Serializable

data class TollRoadsCar(
        val carNumber: String,
        val isRegistered: Boolean,
        val road6Status: TollRoadsCarStatus?,
        val fastLaneStatus: TollRoadsCarStatus?
) : Serializable {

    companion object {
        private const val TAG = "TollRoadsCar"

        fun fromDTO(dto: TollRoadsCarDTO): TollRoadsCar? {
            val carNumber = dto.carNumber
            if (carNumber == null) {
                CLog.i(TAG, "fromDTO", "Car number is null")
                return null
            }

            val road6Status = dto.road6Status
            if (road6Status == null) {
                CLog.i(TAG, "fromDTO", "Road 6 status is null")
                return null
            }

            val road6StatusValue = dto.road6StatusDesc ?: ""
            // This is null for a status code TollRoadsCarStatus does not map, and the car is still
            // built with that null status.
            val road6StatusDTO = TollRoadsCarStatus.fromRawValues(road6Status, road6StatusValue)

            val fastLaneStatus = dto.fastLaneStatus
            if (fastLaneStatus == null) {
                CLog.i(TAG, "fromDTO", "Fast lane status is null")
                return null
            }

            val fastLaneStatusValue = dto.fastLaneStatusDesc ?: ""
            val fastLaneStatusDTO = TollRoadsCarStatus.fromRawValues(fastLaneStatus, fastLaneStatusValue)

            return TollRoadsCar(carNumber, true, road6StatusDTO, fastLaneStatusDTO)
        }
    }

    /**
     * Declared outside the constructor, so it is left out of the generated equals, hashCode and
     * toString.
     */
    var nickName: String? = null
}
