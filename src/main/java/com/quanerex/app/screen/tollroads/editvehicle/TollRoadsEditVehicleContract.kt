/*
 * Declares the view and presenter pair for joining a toll-roads car to the service or removing it.
 * The presenter receives user requests carrying the car, and the view reports each outcome.
 */
package com.quanerex.app.screen.tollroads.editvehicle

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.tollroads.TollRoadsCar

interface TollRoadsEditVehicleContract {

    interface View : BaseView {

        fun invokeVehicleJoinedService()

        fun invokeVehicleJoinError()

        fun invokeVehicleRemovedService()

        fun showRemoveVehicleFromServiceConfirmation(car: TollRoadsCar)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun joinToServiceRequested(car: TollRoadsCar)

        /**
         * In the shown presenter this only asks the view for confirmation; removal starts from
         * removeFromServiceConfirmed.
         */
        abstract fun removeFromServiceRequested(car: TollRoadsCar)

        abstract fun removeFromServiceConfirmed(car: TollRoadsCar)
    }
}
