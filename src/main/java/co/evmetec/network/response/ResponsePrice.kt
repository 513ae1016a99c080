/*
 * Holds one priced trip leg as parsed by Gson: the route, the departure, arrival and last stops,
 * the date, the profile and passenger ids, and the totals before and after discount together with
 * the number of extra passengers. Text fields default to empty strings and numeric fields default
 * to null. Nothing in the class computes a price. It only carries the values the server sent.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so Kotlin gives the class a no-argument constructor. When a
 * key is absent from the JSON, Gson keeps the empty-string default instead of leaving the field
 * null.
 */
class ResponsePrice {


    /**
     * fromDate
     */
    @SerializedName("from_date")
    var fromDate: String = ""

    /**
     * totalAfterDiscount
     */
    @SerializedName("total_after_discount")
    var totalAfterDiscount: Int? = null

    /**
     * routeId
     */
    @SerializedName("route_id")
    var routeId: String = ""

    /**
     * routeShortName
     */
    @SerializedName("route_short_name")
    var routeShortName: String = ""

    /**
     * officeLineId
     */
    @SerializedName("office_line_id")
    var officeLineId: String = ""

    /**
     * departureStopId
     */
    @SerializedName("departure_stop_id")
    var departureStopId: String = ""

    /**
     * departureStopCode
     */
    @SerializedName("departure_stop_code")
    var departureStopCode: String = ""

    /**
     * departureStopName
     */
    @SerializedName("departure_stop_name")
    var departureStopName: String = ""

    /**
     * arrivalStopId
     */
    @SerializedName("arrival_stop_id")
    var arrivalStopId: String = ""

    /**
     * arrivalStopCode
     */
    @SerializedName("arrival_stop_code")
    var arrivalStopCode: String = ""

    /**
     * arrivalStopName
     */
    @SerializedName("arrival_stop_name")
    var arrivalStopName: String = ""

    /**
     * lastStopId
     */
    @SerializedName("last_stop_id")
    var lastStopId: String = ""

    /**
     * lastStopCode
     */
    @SerializedName("last_stop_code")
    var lastStopCode: String = ""

    /**
     * lastStopName
     */
    @SerializedName("last_stop_name")
    var lastStopName: String = ""

    /**
     * date
     */
    @SerializedName("date")
    var date: String = ""

    /**
     * profileId
     */
    @SerializedName("profile_id")
    var profileId: Long? = null

    /**
     * total
     */
    @SerializedName("total")
    var total: Int? = null

    /**
     * extraPassengers
     */
    @SerializedName("extra_passengers")
    var extraPassengers: Int? = null

    /**
     * passengerId
     */
    @SerializedName("passenger_id")
    var passengerId: Long? = null
}
