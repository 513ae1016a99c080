/*
 * Keeps the station given by the fragment and, once the view is created, sends it to the view
 * together with the last known user location, if there is one. Navigation requests are passed back
 * to the view with the station's location.
 */
package com.quanerex.app.screen.evcharge.stationinfo

import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.userlocation.UserLocationManager
import com.melveno.shared.evcharge.model.EvChargingStation

class EvChargeStationInfoPresenter(
    private val userLocationManager: UserLocationManager
) : EvChargeStationInfoContract.Presenter() {

    private lateinit var station: EvChargingStation

    override fun stationProvided(station: EvChargingStation) {
        this.station = station
    }

    override fun viewCreated(view: EvChargeStationInfoContract.View) {
        super.viewCreated(view)
        val location = userLocationManager.getLastKnownLocation()
        // Converts the platform location to a GeoLocation, and passes null when no last location
        // is known.
        location?.let {
            view.showStationInfo(station, GeoLocation(it.latitude, it.longitude))
        } ?: view.showStationInfo(station, null)
    }

    override fun navigateToStationRequested() {
        view?.invokeNavigateToStation(station.location)
    }
}
