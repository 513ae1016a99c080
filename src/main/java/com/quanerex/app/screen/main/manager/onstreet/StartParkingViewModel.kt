/*
 * Collects the choices made before starting parking and converts them into the request details
 * object.
 */
package com.quanerex.app.screen.main.manager.onstreet

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.userlocation.GeoLocation

import com.melveno.shared.car.Car
import com.melveno.shared.onstreet.StartParkingDetails

data class StartParkingViewModel(var city: City? = null, var zone: Zone? = null,
                                  var car: Car? = null, var location: GeoLocation? = null,
                                  var confirmationCode: String? = null, var parkingComment: String? = null,
                                  var autoCloseParkingDetection: Boolean = false) {

    /**
     * Resets all seven fields to their constructor defaults so the model can be reused for the
     * next attempt.
     */
    fun clear() {
        city = null
        zone = null
        car = null
        location = null
        parkingComment = null
        confirmationCode = null
        autoCloseParkingDetection = false
    }

    /**
     * City, zone and car are reduced to their ids through safe calls, so a missing object becomes
     * a null id. Location, code, comment and the auto-close flag are copied as they are.
     */
    fun toParkingDetails(): StartParkingDetails {
        val details = StartParkingDetails();
        details.city = city?.id
        details.zone = zone?.id
        details.car = car?.id
        details.location = location
        details.confirmationCode = confirmationCode
        details.comment = parkingComment
        details.autoCloseParkingDetection = autoCloseParkingDetection
        return details
    }
}
