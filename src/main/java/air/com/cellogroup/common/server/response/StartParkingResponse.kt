package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

/**
 * parkStatus says what became of the request: 1 started, 2 needs the user's confirmation (with
 * confirmationCode), 3 parking is free now, 4 already parking.
 */
class StartParkingResponse : BaseParkingResponse() {
    @SerializedName("ParkStatus")
    var parkStatus: Int? = null
        private set
    @SerializedName("ConfirmationCode")
    var confirmationCode: String? = null
        private set
}
