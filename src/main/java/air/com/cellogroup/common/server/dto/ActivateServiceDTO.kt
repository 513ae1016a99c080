package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Turns account services on or off; only the services given are sent.
 */
class ActivateServiceDTO(
    @SerializedName("ParkingService") val parkingService: Boolean? = null,
    @SerializedName("AutoExtension") val autoExtension: Boolean? = null,
    @SerializedName("AutoClose") val autoClose: Boolean? = null,
    @SerializedName("PPPRService") val ppprService: Boolean? = null,
    @SerializedName("TollRoadService") val tollRoadService: Boolean? = null
)
