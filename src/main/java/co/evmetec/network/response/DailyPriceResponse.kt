/*
 * Flat Gson model for one day's price, with totals before and after discount.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

class DailyPriceResponse {

    @SerializedName("profile_id")
    var profileId: Long? = null

    /**
     * Non-null with an empty default, so a missing date key leaves "" rather than null.
     */
    @SerializedName("date")
    var date: String = ""

    @SerializedName("passenger_id")
    var passengerId: Long? = null

    @SerializedName("total")
    var total: Int? = null

    @SerializedName("total_after_discount")
    var totalAfterDiscount: Int? = null

    @SerializedName("extra_passengers")
    var extraPassengers: Int? = null
}
