/*
 * Gson body for a trip started from a scanned QR value, with departure and arrival stop codes, an
 * extra passenger count and a departure date.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class QrTripRequest(
    @field:SerializedName("qr")
    private var qr: String?,

    @field:SerializedName("departure_stop_code")
    private var departureStopCode: String?,

    @field:SerializedName("arrival_stop_code")
    private var arrivalStopCode: String?,

    @field:SerializedName("extra_passengers")
    private var extraPassengers: Int?,

    @field:SerializedName("is_train")
    private var isTrain: Boolean,

    @field:SerializedName("departure_date")
    private var departureDate: String) {

    /**
     * Shortcut for non-train trips that passes false for isTrain and forwards date as
     * departureDate. To send is_train true, use the primary constructor.
     */
    constructor(qr: String?, departureStopCode: String?, arrivalStopCode: String?,
                extraPassengers: Int?, date: String) :
            this(qr, departureStopCode, arrivalStopCode, extraPassengers, false, date)
}
