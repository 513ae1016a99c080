package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Lines of an agency that match a short name.
 */
class RoutesResponse {
    @SerializedName("data")
    var data: Data? = null

    var serverError: IPErrorResponse? = null

    class Data {
        @SerializedName("routes")
        var routes: ArrayList<NearbyRoute>? = null
    }
}
