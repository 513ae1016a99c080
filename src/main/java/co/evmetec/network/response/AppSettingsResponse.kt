/*
 * Holds the app settings reply parsed by Gson: a nested data object with the terms version and
 * terms URL, plus a slot for a server error.
 */
package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse

import com.google.gson.annotations.SerializedName

class AppSettingsResponse {

    class Data {
        @SerializedName("terms_version")
        var termsVersion: String? = null

        @SerializedName("mot_terms_url")
        var termsUrl: String? = null
    }

    @SerializedName("data")
    var data: Data? = null

    var serverError: IPErrorResponse? = null
}
