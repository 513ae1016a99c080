package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to the customer token request.
 */
class LoginResponse {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("token")
        var token: String? = null

        @SerializedName("passenger")
        var passenger: Passenger? = null
    }

    class Passenger {
        @SerializedName("short_global_account_id")
        var shortGlobalAccountId: String? = null

        @SerializedName("support_number")
        var supportNumber: String? = null
    }
}
