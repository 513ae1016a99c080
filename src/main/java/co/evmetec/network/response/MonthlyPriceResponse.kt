/*
 * Wraps a monthly price quote: totals before and after discount, extra passengers and its date
 * range.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

data class MonthlyPriceResponse(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("passenger_id") val passengerId: Long? = null,
        @SerializedName("total") val total: Int? = null,
        @SerializedName("total_after_discount") val totalAfterDiscount: Int? = null,
        @SerializedName("extra_passengers") val extraPassengers: Int? = null,
        @SerializedName("start_date") val startDate: String = "",
        @SerializedName("end_date") val endDate: String = ""
    )
}
