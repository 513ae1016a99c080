package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * One parking of the transaction history.
 */
class ParkingDetailsDTO(
    @SerializedName("CarNumber") val carId: String?,
    @SerializedName("Location") val location: String?,
    @SerializedName("StartTime") val startTime: String?,
    @SerializedName("EndTime") val endTime: String?,
    @SerializedName("Price") val price: Float?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("Comment") val comment: String?
)
