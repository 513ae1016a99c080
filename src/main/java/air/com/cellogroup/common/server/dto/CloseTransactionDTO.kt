package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Where and when a parking session was closed.
 */
class CloseTransactionDTO(
    @SerializedName("GeoLocation") val geoLocation: String?,
    @SerializedName("CloseDateTime") val closeDateTime: String?
)
