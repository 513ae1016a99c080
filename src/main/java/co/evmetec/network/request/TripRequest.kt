/*
 * Gson body for a trip on a route between two required stop codes on a departure date, with an
 * optional QR value and an optional count of extra passengers.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class TripRequest(

    @SerializedName("route_id")
    private var routeId: String,

    @SerializedName("extra_passengers")
    private var extraPassengers: Int?,

    @SerializedName("qr")
    private var qr: String?,

    @SerializedName("departure_stop_code")
    private var departureStopCode: String,

    @SerializedName("arrival_stop_code")
    private var arrivalStopCode: String,

    @SerializedName("departure_date")
    private var departureDate: String
) {
    /**
     * Always false, because no constructor accepts this field. QrTripRequest differs: its primary
     * constructor lets the caller set it.
     */
    @SerializedName("is_train")
    private var isTrain: Boolean = false
}
