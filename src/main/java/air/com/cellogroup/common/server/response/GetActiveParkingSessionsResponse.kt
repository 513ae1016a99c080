/*
 * The active sessions, alongside the single session that BaseParkingResponse also carries; the
 * array and its entries can be null.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import com.google.gson.annotations.SerializedName

class GetActiveParkingSessionsResponse : BaseParkingResponse() {
    @SerializedName("ActiveParkingSessions")
    var activeParkingSessions: Array<ParkingSessionDTO?>? = null
        private set
}
