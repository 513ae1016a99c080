/*
 * Mutable, serializable record of where a car was left: floor, spot, free text, location and an
 * images flag.
 */
package com.melveno.shared.carfinder

import air.com.cellogroup.common.userlocation.GeoLocation

import java.io.Serializable

data class CarFinderData(
    var floor: String? = null,
    var spotId: String? = null,
    var description: String? = null,
    var location: GeoLocation? = null,
    var hasImages: Boolean = false
): Serializable {

    /**
     * Only the three text fields count, so a record with only a location or hasImages set reports
     * empty.
     */
    fun isNotEmpty(): Boolean {
        return !floor.isNullOrEmpty() || !spotId.isNullOrEmpty() || !description.isNullOrEmpty()
    }
}
