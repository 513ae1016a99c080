/*
 * Mutable holder for the inputs needed to start a parking session; every field is nullable except
 * two flags that default to false, and clear() restores those defaults so one instance can be
 * refilled.
 */
package com.melveno.shared.onstreet

import air.com.cellogroup.common.userlocation.GeoLocation

/**
 * A holder class for the details required in starting a parking session.
 */
data class StartParkingDetails(
        var city: Long? = null,
        var zone: Long? = null,
        var car: String? = null,
        var location: GeoLocation? = null,
        var confirmationCode: String? = null,
        var comment: String? = null,
        var autoCloseParkingDetection: Boolean = false,
        var autoCloseParkingMarketingTrigger: Boolean = false
) {

    /**
     * Sets each property back to its constructor default, so a cleared object equals
     * StartParkingDetails().
     */
    fun clear() {
        city = null
        zone = null
        car = null
        confirmationCode = null
        location = null
        comment = null
        autoCloseParkingDetection = false
        autoCloseParkingMarketingTrigger = false
    }

    /**
     * Replaces the data-class format with bare name: value pairs and no class-name prefix.
     */
    override fun toString(): String {
        return "city: $city, zone: $zone, car: $car, location: $location, confirmationCode: $confirmationCode, comment: $comment, autoCloseParkingDetection: $autoCloseParkingDetection, autoCloseParkingMarketingTrigger: $autoCloseParkingMarketingTrigger"
    }
}
