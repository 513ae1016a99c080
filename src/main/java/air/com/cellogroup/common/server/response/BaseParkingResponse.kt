package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import com.google.gson.annotations.SerializedName

/**
 * A reply about one on-street parking session.
 */
open class BaseParkingResponse : BaseResponse() {
    @SerializedName("ParkingSession")
    var parkingSession: ParkingSessionDTO? = null
        private set
}
