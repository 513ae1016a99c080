/*
 * Gson body for a departures query near a coordinate for one agency, with an optional transport
 * mode and an optional result count.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class NearbyDeparturesRequest(
    @field:SerializedName("agency_id")
    private var agencyId: String,

    @field:SerializedName("mean_of_transport_id")
    private var meanOfTransportId: Int?,

    @field:SerializedName("departure_lat")
    private var departureLat: Double?,

    @field:SerializedName("departure_lon")
    private var departureLon: Double?,

    @field:SerializedName("departure_date")
    private var departureDate: String,

    @field:SerializedName("result_size")
    private var resultSize: Int?
) {
    /**
     * This field is not a constructor parameter and nothing in the class changes it, so every
     * instance is serialized with is_train false.
     */
    @field:SerializedName("is_train")
    private var isTrain: Boolean = false
}
