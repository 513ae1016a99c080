package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Asks how a running session of the car may be extended; dateOut is its end as the server has it.
 */
class ParkingInfo(
    @SerializedName("CarNumber") val carId: String,
    @SerializedName("CityID") val cityId: Long,
    @SerializedName("ZoneID") val zoneId: Long?,
    @SerializedName("DateOut") val dateOut: String?
)
