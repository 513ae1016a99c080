package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

class GetParkingInfoResponse : BaseParkingResponse() {
    /**
     * How a running session may be extended; see ExtendParkingSessionType for the values.
     */
    @SerializedName("ExtensionType")
    var extensionType: Int? = null
        private set
}
