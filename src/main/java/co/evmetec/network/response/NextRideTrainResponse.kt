/*
 * Models the next-ride train fare reply that Gson builds from JSON: an optional top-level data
 * object holding fare totals, stop names and two lists, one of price options and one of
 * destination stops. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves its property null and callers must null-check each value. The nested classes only
 * carry data, and their toString overrides format them as text.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps the payload under the "data" key; a reply without that key yields data equal to null.
 */
data class NextRideTrainResponse(@SerializedName("data") val data: Data? = null) {

    /**
     * The fare summary; price_options keeps its snake_case JSON name as the Kotlin property name,
     * and radius here is a Double while PriceOption.radius is an Int.
     */
    data class Data(
        @SerializedName("mean_of_transport_id") val meanOfTransportId: Int? = null,
        @SerializedName("fare_code") val fareCode: String? = null,
        @SerializedName("radius") val radius: Double? = null,
        @SerializedName("total") val total: Int? = null,
        @SerializedName("total_after_discount") val totalAfterDiscount: Int? = null,
        @SerializedName("extra_passengers") val extraPassengers: Int? = null,
        @SerializedName("profile_id") val profileId: Int? = null,
        @SerializedName("single_price") val singlePrice: Int? = null,
        @SerializedName("boarding_stop_name") val boardingStopName: String? = null,
        @SerializedName("arrival_stop_name") val arrivalStopName: String? = null,
        @SerializedName("extra_passengers_after_discount") val extraPassengersAfterDiscount: Int? = null,
        @SerializedName("extra_passengers_count") val extraPassengersCount: Int? = null,
        @SerializedName("price_options") val price_options: List<PriceOption>? = null,
        @SerializedName("destination_stops") val destinationStops: List<DestinationStop>? = null
    )

    /**
     * One priced alternative for the ride; discountCodes may be null or an empty list.
     */
    data class PriceOption(
        @SerializedName("total") val total: Int? = null,
        @SerializedName("total_after_discount") val totalAfterDiscount: Int? = null,
        @SerializedName("extra_passengers") val extraPassengers: Int? = null,
        @SerializedName("extra_passengers_after_discount") val extraPassengersAfterDiscount: Int? = null,
        @SerializedName("single_extra_passenger_price") val singleExtraPassengerPrice: Int? = null,
        @SerializedName("discount_codes") val discountCodes: List<String>? = null,
        @SerializedName("radius") val radius: Int? = null,
        @SerializedName("profile_id") val profileId: Int? = null,
        @SerializedName("eilat_ride") val eilatRide: Boolean? = null,
        @SerializedName("departure_date") val departureDate: String? = null,
        @SerializedName("related_text") val relatedText: String? = null,
        @SerializedName("line_name") val lineName: String? = null
    ) {
        // Replaces the generated data-class text, and some labels differ from the property names:
        // eilatRide prints as isEilatRide, relatedText as text and lineName as
        // lineNameForPriceOptions, so searching output by property name will miss them.
        override fun toString(): String {
            return "PriceOption(" +
                    "total=$total, " +
                    "totalAfterDiscount=$totalAfterDiscount, " +
                    "extraPassengers=$extraPassengers, " +
                    "extraPassengersAfterDiscount=$extraPassengersAfterDiscount, " +
                    "singleExtraPassengerPrice=$singleExtraPassengerPrice, " +
                    "discountCodes=$discountCodes, " +
                    "radius=$radius, " +
                    "profileId=$profileId, " +
                    "isEilatRide=$eilatRide, " +
                    "departureDate=$departureDate, " +
                    "text=$relatedText, " +
                    "lineNameForPriceOptions=$lineName" +
                    ")"
        }
    }

    data class DestinationStop(
        @SerializedName("stop_name") val stopName: String? = null,
        @SerializedName("stop_code") val stopCode: String? = null,
        @SerializedName("stop_lat") val lat: Double? = null,
        @SerializedName("stop_lon") val lon: Double? = null,
        @SerializedName("city_name") val cityName: String? = null
    ) {
        /**
         * Labels match the property names, and lat and lon print as doubles or as null.
         */
        override fun toString(): String {
            return "DestinationStop(" +
                    "stopName=$stopName, " +
                    "stopCode=$stopCode, " +
                    "lat=$lat, " +
                    "lon=$lon, " +
                    "cityName=$cityName" +
                    ")"
        }
    }

    /**
     * Prints the generated text of Data, which in turn prints list elements through the overrides
     * above, e.g. "NextRideTrainResponse(data=null)" when the key was absent.
     */
    override fun toString(): String {
        return "NextRideTrainResponse(" +
                "data=$data" +
                ")"
    }

}
