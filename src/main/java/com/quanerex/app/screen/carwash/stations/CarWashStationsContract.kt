/*
 * Declares the contract for a car wash station screen, where the presenter sends station lists,
 * location updates, a recentering request and load failures to the view.
 */
package com.quanerex.app.screen.carwash.stations

import android.location.Location
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.carwash.CarWashStation

interface CarWashStationsContract {

    interface View : BaseView {
        fun showStations(stations: List<CarWashStation>)
        fun locationChanged(location: Location)
        fun focusOnCenter()
        fun loadingStationsFailed()
    }

    /**
     * Declared as an abstract class so it can extend BasePresenter, which is typed to this
     * contract's View.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun centerLocationButtonPressed()
    }
}
