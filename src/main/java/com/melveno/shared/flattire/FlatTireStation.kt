/*
 * Converts a server station DTO into a serializable station record, or into null when the DTO
 * lacks required data. The companion's fromDTO checks the fields in a fixed order and stops at the
 * first failure, so only that first missing field is logged.
 */
package com.melveno.shared.flattire

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation

import com.melveno.shared.server.flattire.FlatTireStationDTO

import java.io.Serializable

data class FlatTireStation(
    val cityName: String,
    val address: String,
    val name: String,
    val location: GeoLocation,
    val id: Long,
    val phoneNumber: String?
):Serializable {
    companion object {
        private const val TAG = "FlatTireStation"
        /**
         * Returns null after an info log when id, name, cityName, address or geoLocation is null,
         * or when the raw location fails to parse; phoneNumber is passed through and may be null.
         */
        fun fromDTO(stationDTO: FlatTireStationDTO): FlatTireStation? {
            val id = stationDTO.id
            if (id == null) {
                CLog.i(TAG, "fromDTO", "Id is null")
                return null
            }
            val name = stationDTO.name
            if (name == null) {
                CLog.i(TAG, "fromDTO", "Station name is null")
                return null
            }
            val cityName = stationDTO.cityName
            if (cityName == null) {
                CLog.i(TAG, "fromDTO", "City name is null")
                return null
            }
            val address = stationDTO.address
            if (address == null) {
                CLog.i(TAG, "fromDTO", "Address name is null")
                return null
            }
            val geoLocation = stationDTO.geoLocation
            if (geoLocation == null) {
                CLog.i(TAG, "fromDTO", "Geo location is null")
                return null
            }
            // A non-null raw location can still be rejected here if
            // GeoLocation.initFromRawLocation returns null for it.
            val location = GeoLocation.initFromRawLocation(geoLocation)
            if (location == null) {
                CLog.i(TAG, "fromDTO", "Could not parse geo location - " + geoLocation)
                return null
            }
            return FlatTireStation(
                cityName,
                address,
                name,
                location,
                id.toLong(),
                stationDTO.phoneNumber
            )
        }
    }
}
