package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Closes a session; closeType says how (by the user, by location, by Bluetooth...).
 */
class StopParkingDTO(
    @SerializedName("ParkingID") val sessionId: Long,
    @SerializedName("CloseType") val closeType: Int,
    @SerializedName("GeoLocation") val geoLocation: String?
)
