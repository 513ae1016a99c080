package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

class GetPrepaidPricesResponse : BaseResponse() {
    /** The amounts a prepaid card can be charged with. */
    @SerializedName("Prices")
    var prices: Array<Float>? = null
        private set
}
