package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

/**
 * Likely rides near the user.
 */
class SuggestedRidesResponse {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("lines")
        var lines: ArrayList<SuggestedRide>? = null

        class SuggestedRide {
            @SerializedName("route_id")
            var routeId: String? = null

            @SerializedName("route_short_name")
            var routeShortName: String? = null

            @SerializedName("office_line_id")
            var officeLineId: String? = null

            @SerializedName("departure_stop_code")
            var departureStopCode: String? = null

            @SerializedName("departure_stop_name")
            var departureStopName: String? = null

            @SerializedName("departure_city_name")
            var departureCityName: String? = null

            @SerializedName("arrival_stop_code")
            var arrivalStopCode: String? = null

            @SerializedName("arrival_stop_name")
            var arrivalStopName: String? = null

            @SerializedName("arrival_city_name")
            var arrivalCityName: String? = null
        }
    }
}
