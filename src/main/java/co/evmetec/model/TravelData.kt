/*
 * Bundles a stored bus travel response with the departure and arrival cities, the
 * explicit-destination flag and the scanned QR value; TravelPreferences.busTravelData assembles it
 * from separate stored keys.
 */
package co.evmetec.model

import co.evmetec.network.response.TravelResponse

data class TravelData(
    val travelBusResponse: TravelResponse,
    val arrivalStopCity: String?,
    val departureStopCity: String?,
    val destinationExplicitlySelected: Boolean,
    val qrScannedForValidation: String?,
) {
    override fun toString(): String {
        return "TravelData(travelBusResponse=$travelBusResponse, arrivalStopCity=$arrivalStopCity, departureStopCity=$departureStopCity, isDestinationExplicitlySelected=$destinationExplicitlySelected, qrScannedForValidation=$qrScannedForValidation)"
    }
}
