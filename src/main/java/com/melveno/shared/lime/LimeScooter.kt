/*
 * Holds a scooter record and builds it from a server DTO. fromDTO returns null when the scooter is
 * reserved or disabled, or when any field is missing or unrecognized, so every instance it builds
 * has all fields set.
 */
package com.melveno.shared.lime

import air.com.cellogroup.common.userlocation.GeoLocation

import android.net.Uri

import com.melveno.shared.server.lime.LimeScooterDTO

data class LimeScooter(
    val id: String,
    val location: GeoLocation,
    val rangeMeters: Int,
    val pricingPlanId: String,
    val batteryLevel: LimeScooterBatteryLevel,
    val lastSeen: Long,
    val rentalUrl: Uri
) {
    enum class LimeScooterBatteryLevel(val value: String) {
        LOW("LOW"), MEDIUM("MEDIUM"), HIGH("HIGH");

        companion object {
            /**
             * Matching is exact and case-sensitive. "low" or null gives null, which makes fromDTO
             * reject the scooter.
             */
            fun fromRawValue(rawValue: String?): LimeScooterBatteryLevel? {
                return when (rawValue) {
                    LOW.value -> LOW
                    MEDIUM.value -> MEDIUM
                    HIGH.value -> HIGH
                    else -> null
                }
            }
        }
    }

    companion object {
        fun fromDTO(dto: LimeScooterDTO): LimeScooter? {
            // A missing flag rejects the scooter, as does a flag equal to 1. Any other value, such
            // as 0 or 2, lets it through.
            val isReserved = dto.isReserved ?: return null
            val isDisabled = dto.isDisabled ?: return null
            if (isReserved == 1 || isDisabled == 1) {
                return null
            }
            val id = dto.id ?: return null
            // Both coordinates must be present, and the DTO's lon becomes lng.
            val lat = dto.lat?.toDouble() ?: return null
            val lng = dto.lon?.toDouble() ?: return null
            val geoLocation = GeoLocation(lat, lng)

            val rangeMeters = dto.rangeInMeters ?: return null
            val pricingPlanId = dto.pricingPlanId ?: return null
            val batteryLevel = LimeScooterBatteryLevel.fromRawValue(dto.batteryLevel) ?: return null
            val lastSeen = dto.lastSeen ?: return null
            // Only the Android rental link is used. Without it the scooter is dropped even if
            // every other field is valid.
            val rentalUrl = dto.rentalUrls?.android?.let { Uri.parse(it) } ?: return null

            return LimeScooter(
                id,
                geoLocation,
                rangeMeters,
                pricingPlanId,
                batteryLevel,
                lastSeen,
                rentalUrl
            )
        }
    }
}
