/*
 * Maps the JSON answer to scanning a QR code on a bus, as read by Gson. Data names the agency and
 * its color, the transport type, the scanned code, the route and the stop. Page and total sit
 * beside it at the top level. Every field is nullable and stays null when its key is missing.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

class QrScanBusResponse {

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("page")
    var page: Int? = null

    @SerializedName("total")
    var total: Int? = null

    /**
     * Gson fills the val fields here and in Route and Stop by reflection, so read-only fields
     * still get values from the JSON.
     */
    class Data {

        @SerializedName("agency_color")
        val agencyColor: String? = null

        @SerializedName("agency_id")
        val agencyId: String? = null

        @SerializedName("mean_of_transport_id")
        var meanOfTransportId: Int? = null

        @SerializedName("qr")
        val qr: String? = null

        @SerializedName("route")
        val route: Route? = null

        @SerializedName("stop")
        val stop: Stop? = null

        class Route {

            @SerializedName("date")
            val date: String? = null

            @SerializedName("long_name")
            val longName: String? = null

            @SerializedName("office_line_id")
            val officeLineId: String? = null

            @SerializedName("route_id")
            val routeId: String? = null

            @SerializedName("short_name")
            val shortName: String? = null

        }

        /**
         * The latitude and longitude are parsed as JSON numbers into Double. The stop id is an Int
         * here, while ResponseStop holds its stop id as a String.
         */
        class Stop {

            @SerializedName("code")
            val code: String? = null

            @SerializedName("latitude")
            val latitude: Double? = null

            @SerializedName("longitude")
            val longitude: Double? = null

            @SerializedName("name")
            val name: String? = null

            @SerializedName("stop_id")
            val stopId: Int? = null

        }


    }

}
