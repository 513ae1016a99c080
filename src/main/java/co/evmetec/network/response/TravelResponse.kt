/*
 * Holds a server reply for a validated ride: Gson fills data from the "data" key, and serverError
 * is a separate slot for an error object. Data carries the ticket's QR content, stations, cost,
 * validity and transfer times, plus agency code, colour and icons. isBusRide sorts the ride by
 * agency code.
 */
package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse
import com.google.gson.annotations.SerializedName

class TravelResponse {

    /**
     * The private setter means only Gson's reflection fills this; other code can only read it.
     */
    @SerializedName("data")
    var data: Data? = null
        private set

    /**
     * Unlike data, this has no serialized name and a public setter.
     */
    var serverError: IPErrorResponse? = null

    class Data(
            @SerializedName("qr")
            val qr: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("validation_date")
            val validationDate: String? = null,
            @SerializedName("boarding_station_name")
            val boardingStationName: String? = null,
            @SerializedName("boarding_station_code")
            val boardingStationCode: String? = null,
            @SerializedName("extra_passengers_count")
            val extraPassengersCount: Int? = null,
            @SerializedName("total_cost")
            val totalCost: Int? = null,
            @SerializedName("line_number")
            val lineNumber: String? = null,
            @SerializedName("encrypted_qr_data")
            val encryptedQrData: ArrayList<String>? = null,
            @SerializedName("valid_until")
            val validUntil: String? = null,
            @SerializedName("transfer_until")
            val transferUntil: String? = null,
            @SerializedName("profile_name")
            val profileName: String? = null,
            @SerializedName("agency_color")
            val agencyColor: String? = null,
            @SerializedName("agency")
            val agency: String? = null,
            @SerializedName("agency_code")
            val agencyCode: String? = null,
            @SerializedName("route_id")
            val routeId: String? = null,

            @SerializedName("uncompleted_ride")
            val uncompletedRide: Boolean? = null,
            @SerializedName("agency_big_icon")
            val agencyBigIcon: String? = null,
            @SerializedName("agency_small_icon")
            val agencySmallIcon: String? = null
    ) {
        // A ride counts as a bus ride unless its agency code is one of the non-bus codes below
        fun isBusRide(): Boolean =
                agencyCode != "2"
                        &&
                        agencyCode != "20"
                        &&
                        agencyCode != "21"
                        &&
                        agencyCode != "33"
                        &&
                        agencyCode != "22"

        // Declared outside the constructor, so these destination fields are mutable and default to
        // null until JSON or code sets them.
        @SerializedName("destination_station_code")
        var destinationStationCode: String? = null

        @SerializedName("destination_station_name")
        var destinationStationName: String? = null
    }
}
