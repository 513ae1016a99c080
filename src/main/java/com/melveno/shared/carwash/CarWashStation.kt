/*
 * Builds car wash stations from server DTOs. fromDTO checks name, city, address, raw geolocation,
 * parsed geolocation and id in that order. It logs and returns null at the first one that is
 * missing, and otherwise builds the station. Only phoneNumber may stay null.
 */
package com.melveno.shared.carwash

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation

import com.melveno.shared.server.carwash.CarWashStationDTO

import java.io.Serializable

data class CarWashStation(
    val cityName: String,
    val address: String,
    val name: String,
    val location: GeoLocation,
    val id: Long,
    val phoneNumber: String?
): Serializable  {

    companion object {
        private const val TAG = "CarWashStation"

        /**
         * Returns null instead of throwing. For example, a DTO with a null address logs once and
         * yields null without checking the geolocation or id.
         */
        fun fromDTO(stationDTO : CarWashStationDTO) : CarWashStation? {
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

            val rawGeoLocation = stationDTO.geoLocation
            if (rawGeoLocation == null) {
                CLog.i(TAG, "fromDTO", "Geo location is null")
                return null
            }

            // A raw location that is present but cannot be parsed is also rejected, and the raw
            // value is logged.
            val geoLocation = GeoLocation.initFromRawLocation(rawGeoLocation)
            if (geoLocation == null) {
                CLog.i(TAG, "fromDTO", "Could not parse geo location - $rawGeoLocation")
                return null
            }

            val id = stationDTO.id
            if (id == null) {
                CLog.i(TAG, "fromDTO", "Id is null")
                return null
            }

            return CarWashStation(cityName, address, name, geoLocation, id, stationDTO.phoneNumber)
        }
    }
}
