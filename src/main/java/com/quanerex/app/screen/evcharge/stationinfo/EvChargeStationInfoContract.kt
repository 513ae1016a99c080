/*
 * The view shows a station with the user's location, which may be null, and starts navigation to a
 * given location. The presenter is told when a station is supplied and when navigation is
 * requested.
 */
package com.quanerex.app.screen.evcharge.stationinfo

import air.com.cellogroup.common.userlocation.GeoLocation
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.evcharge.model.EvChargingStation

interface EvChargeStationInfoContract {
    interface View : BaseView {
        fun showStationInfo(station: EvChargingStation, userLocation: GeoLocation?)
        fun invokeNavigateToStation(location: GeoLocation)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun stationProvided(station: EvChargingStation)
        abstract fun navigateToStationRequested()
    }
}
