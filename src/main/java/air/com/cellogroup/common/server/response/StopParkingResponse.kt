package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

/**
 * parkStatus 3 means the session is closed; parkingSession then holds it as closed.
 */
class StopParkingResponse : BaseParkingResponse() {
    @SerializedName("ParkStatus")
    var parkStatus: Int? = null
        private set
}
