/*
 * Gson reads a train-ride reply into these classes. data describes one ride: transport mean,
 * agency id and color, fare list, stop, route and a qr string. page and total sit beside data.
 * serverError is of the network error type and has no @SerializedName, so it gets a value only
 * from a JSON key with its exact field name or from caller code.
 */
package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse

import com.google.gson.annotations.SerializedName

class TrainRideResponse {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("page")
    var page: Int? = null

    @SerializedName("total")
    var total: Int? = null

    var serverError: IPErrorResponse? = null

    class Data {
        /**
         * This is the only var in Data, so it alone can be reassigned after parsing.
         */
        @SerializedName("mean_of_transport_id")
        var meanOfTransportId: Int? = null

        @SerializedName("agency_id")
        val agencyId: String? = null

        @SerializedName("agency_color")
        val agencyColor: String? = null

        @SerializedName("fares")
        val fares: List<Fare>? = null

        @SerializedName("stop")
        val stop: Stop? = null

        @SerializedName("route")
        val route: Route? = null

        @SerializedName("qr")
        val qr: String? = null

        class Fare {
            @SerializedName("fare_code")
            val fareCode: Int? = null

            @SerializedName("tariff")
            val tariff: String? = null

            /**
             * radius and tariff stay as raw strings, and no numeric parsing happens here.
             */
            @SerializedName("radius")
            val radius: String? = null
        }

        class Stop {
            @SerializedName("stop_id")
            val stopId: Int? = null

            @SerializedName("name")
            val name: String? = null

            @SerializedName("code")
            val code: String? = null

            @SerializedName("latitude")
            val latitude: Double? = null

            @SerializedName("longitude")
            val longitude: Double? = null
        }

        class Route {
            @SerializedName("route_id")
            val routeId: String? = null

            @SerializedName("short_name")
            val shortName: String? = null

            @SerializedName("long_name")
            val longName: String? = null

            @SerializedName("office_line_id")
            val officeLineId: String? = null

            /**
             * The route date is kept as the server's string, with no date parsing.
             */
            @SerializedName("date")
            val date: String? = null
        }

    }

}
