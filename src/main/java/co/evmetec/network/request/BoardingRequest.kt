/*
 * Holds the boarding stop, destination stop and route, which Gson writes as a JSON body under
 * snake_case keys.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class BoardingRequest(
    @SerializedName("boarding_stop_code")
    private var boardingStopCode: String,

    @SerializedName("destination_stop_code")
    private var destinationStopCode: String,

    @SerializedName("route_id")
    private var routeId: String) {

    /**
     * No constructor sets this field, so it stays null unless code in this class assigns it.
     */
    @SerializedName("traveler_code")
    private var travelerCode: Int? = null
}
