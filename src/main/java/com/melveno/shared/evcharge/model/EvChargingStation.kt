/*
 * Converts a server station DTO into a serializable domain station. Each required field is checked
 * in turn, and the first missing one or an unknown status code ends the conversion with a logged
 * error and null. Connectors are converted one by one through EvChargingConnector.fromDTO, and
 * invalid ones are dropped without failing the station. tariffDescription is passed through and
 * may stay null.
 */
package com.melveno.shared.evcharge.model

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation
import com.melveno.shared.server.evcharge.EvChargeStationDTO
import java.io.Serializable

data class EvChargingStation(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val status: EvChargingStationStatus,
    val city: String,
    val address: String,
    val location: GeoLocation,
    val connectors: List<EvChargingConnector>,
    val tariffDescription : String?
) : Serializable {

    companion object {
        fun fromDTO(dto: EvChargeStationDTO) : EvChargingStation? {
            val dtoId = dto.id
            if (dtoId == null) {
                CLog.e("EvChargingStation", "fromDTO", "count is null")
                return null
            }

            val dtoProviderImageUrl = dto.providerImageUrl
            if (dtoProviderImageUrl == null) {
                CLog.e("EvChargingStation", "fromDTO", "providerImageUrl is null")
                return null
            }

            val dtoName = dto.name
            if (dtoName == null) {
                CLog.e("EvChargingStation", "fromDTO", "name is null")
                return null
            }

            val dtoStatus = dto.status
            if (dtoStatus == null) {
                CLog.e("EvChargingStation", "fromDTO", "status is null")
                return null
            }

            // Status codes outside 0 to 3 yield null here and reject the whole station, not just
            // its status.
            val evChargingStationStatus = EvChargingStationStatus.fromRawValue(dtoStatus)
            if (evChargingStationStatus == null) {
                CLog.e("EvChargingStation", "fromDTO", "type $dtoStatus not supported")
                return null
            }

            val dtoCity = dto.city
            if (dtoCity == null) {
                CLog.e("EvChargingStation", "fromDTO", "city is null")
                return null
            }

            val dtoAddress = dto.address
            if (dtoAddress == null) {
                CLog.e("EvChargingStation", "fromDTO", "address is null")
                return null
            }

            val dtoLocation = dto.location
            if (dtoLocation == null) {
                CLog.e("EvChargingStation", "fromDTO", "location is null")
                return null
            }

            // Both coordinates must be present, so a location with lat but no lng still rejects
            // the whole station.
            val dtoLocationLat = dtoLocation.lat
            if (dtoLocationLat == null) {
                CLog.e("EvChargingStation", "fromDTO", "lat is null")
                return null
            }

            val dtoLocationLng = dtoLocation.lng
            if (dtoLocationLng == null) {
                CLog.e("EvChargingStation", "fromDTO", "lng is null")
                return null
            }



            // A null list rejects the station, while an empty list yields a station with no
            // connectors.
            val dtoConnectors = dto.connectors
            if (dtoConnectors == null) {
                CLog.e("EvChargingStation", "fromDTO", "connectorDTOs is null")
                return null
            }

            val connectors = mutableListOf<EvChargingConnector>()

            // Null entries are skipped and each remaining DTO that fromDTO rejects is left out.
            // With three DTOs where one is null and one has an unknown type, the station keeps one
            // connector.
            val filteredDTOConnectors = dtoConnectors.filterNotNull()
            for (connectorDTO in filteredDTOConnectors) {
                EvChargingConnector.fromDTO(connectorDTO)?.let {
                    connectors.add(it)
                }
            }


            // The location is built as a GeoLocation from the lat and lng checked above.
            return EvChargingStation(
                dtoId,
                dtoProviderImageUrl,
                dtoName,
                evChargingStationStatus,
                dtoCity,
                dtoAddress,
                GeoLocation(dtoLocationLat, dtoLocationLng),
                connectors,
                dto.tariffDescription
            )
        }
    }

}
