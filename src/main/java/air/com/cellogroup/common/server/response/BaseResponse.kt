package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every parking-server reply: a status in the body (200 for success), an optional
 * message and, for bad requests, the field errors by field name. Gson fills these by reflection.
 */
open class BaseResponse {
    @SerializedName("Status")
    var status: Int = -1
        protected set
    @SerializedName("Message")
    var message: String? = null
        protected set
    @SerializedName("Errors")
    var errors: HashMap<String, String>? = null
        protected set
    /** A key the reply names: the failed credential on a 401 ("App-Key"), or a code it hands out. */
    @SerializedName("Key")
    var key: String? = null
        protected set
}
