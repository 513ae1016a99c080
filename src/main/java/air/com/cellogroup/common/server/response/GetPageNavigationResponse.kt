/*
 * Gson reads two addresses, "StartUrl" and "Url", from the reply; either stays null when absent.
 */
package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

class GetPageNavigationResponse : BaseResponse() {
    @SerializedName("StartUrl")
    var startUrl: String? = null
        private set
    @SerializedName("Url")
    var url: String? = null
        private set
}
