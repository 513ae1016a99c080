/*
 * Defines the contract between the flat-tire stations presenter and its view: the presenter
 * handles the center-location button, while the view receives location updates, loaded stations,
 * load failures and recentering requests.
 */
package com.quanerex.app.screen.flattire.stations

import android.location.Location
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.flattire.FlatTireStation

interface FlatTireStationsContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun centerLocationButtonPressed()
    }

    interface View : BaseView {
        fun locationChanged(location: Location)
        fun loadingStationsFailed()
        fun showStations(stations: List<FlatTireStation>)
        fun focusOnCenter()
    }

}
