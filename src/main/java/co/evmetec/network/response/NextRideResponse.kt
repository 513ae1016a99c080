/*
 * Gson maps the next-ride response onto this class, with fare and stop details under "data". Every
 * field is nullable and mutable, so any key missing from the JSON stays null. serverError has no
 * SerializedName, so Gson fills it only from a key literally named serverError. Being a var, it
 * can also be assigned after parsing.
 */
package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse
import com.google.gson.annotations.SerializedName

class NextRideResponse {
  @SerializedName("data")
  var data: Data? = null

  var serverError: IPErrorResponse? = null

  class Data {

    @SerializedName("arrival_stop_name")
    var arrivalStopName: String? = null

    @SerializedName("boarding_stop_name")
    var boardingStopName: String? = null

    @SerializedName("discount_codes")
    var discountCodes: Array<String>? = null

    @SerializedName("extra_passengers")
    var extraPassengers: Int? = null

    @SerializedName("fare_code")
    var fareCode: String? = null

    @SerializedName("mean_of_transport_id")
    var meanOfTransportId: Int? = null

    @SerializedName("radius")
    var radius: Double? = null

    @SerializedName("single_price")
    var singlePrice: Int? = null

    @SerializedName("total")
    var total: Int? = null

    @SerializedName("total_after_discount")
    var totalAfterDiscount: Int? = null
  }
}
