package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

/**
 * The stations of a route between boarding and destination, with their order on the route.
 */
class StationsByRouteResponse {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("stations_by_route")
        var stationsByRoute: ArrayList<Station>? = null
    }

    class Station {
        @SerializedName("stop_code")
        var stopCode: String? = null

        @SerializedName("stop_sequence")
        var stopSequence: Int? = null
    }
}
