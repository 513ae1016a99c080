/*
 * Converts a server parking DTO into a client entity, using DateTimeUtils to turn both timestamps
 * into client time and filling defaults for other missing fields.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingDetailsDTO
import air.com.cellogroup.common.util.DateTimeUtils

data class ParkingDetails(val carId: String, val location: String, val startTime: Long, val endTime: Long, val totalPrice: Float, val type: Int, val comment: String?){

    companion object {

        private const val TAG = "ParkingDetails"

        /**
         * Returns null only when start or end time cannot be converted; each run block logs a
         * warning and returns from fromDTO itself.
         */
        fun fromDTO(dto: ParkingDetailsDTO): ParkingDetails? {

            val startTime = DateTimeUtils.toClientTime(dto.startTime) ?: run{
                CLog.w(TAG, "fromDTO", "cannot parse start time")
                return null
            }
            val endTime = DateTimeUtils.toClientTime(dto.endTime) ?: run{
                CLog.w(TAG, "fromDTO", "cannot parse end time")
                return null
            }
            // A missing car id or location becomes an empty string, price becomes 0.0 and type 0,
            // while comment stays nullable.
            val carId = dto.carId ?: ""
            val location = dto.location ?: ""
            val price = dto.price ?: 0.0f
            val type = dto.type ?: 0
            val comment = dto.comment

            return ParkingDetails( carId, location, startTime, endTime, price, type, comment)
        }
    }

}
