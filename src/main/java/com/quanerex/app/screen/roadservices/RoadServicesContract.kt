/*
 * Defines the road services screen's view commands and the inputs its presenter receives from the
 * activity. These inputs are the intent values, the upsell outcome and the end of an add-car flow.
 */
package com.quanerex.app.screen.roadservices

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.roadservices.RoadServicesCar

interface RoadServicesContract {

    interface View : BaseView {

        fun showUpsell(key: String)
        fun showVehicleManagement(car: RoadServicesCar)
        fun showCarsScreen()
        fun showContentLoading()
        fun hideContentLoading()
        fun invokeExit()
    }

    abstract class Presenter : BasePresenter<View>() {

        /**
         * Receives the car number straight from the intent, which may be null.
         */
        abstract fun carProvided(car: String?)
        /**
         * The activity calls this only when its intent carried an initial screen.
         */
        abstract fun initialScreenProvided(screen: RoadServicesInitialScreen)
        abstract fun upsellSucceeded()
        abstract fun upsellCancelled()
        abstract fun addCarFinished()
    }
}
