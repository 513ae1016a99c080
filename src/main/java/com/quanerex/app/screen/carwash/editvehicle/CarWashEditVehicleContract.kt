/*
 * Defines how the vehicle edit screen and its presenter talk to each other. The view forwards the
 * car and the user's save and removal requests to the presenter. The presenter answers through the
 * view callbacks: finishing, success states, a missing-type error, a removal confirmation prompt
 * or a free-text message.
 */
package com.quanerex.app.screen.carwash.editvehicle

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.carwash.CarWashVehicle

interface CarWashEditVehicleContract {

    interface View : BaseView {
        fun invokeVehicleEditCompletion()
        fun invokeVehicleJoinedService()
        fun invokeVehicleRemovedService()
        fun showVehicleTypeMissingError()
        fun showRemoveVehicleFromServiceConfirmation(car: CarWashVehicle)
        fun showSpecialMessage(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun carProvided(car: CarWashVehicle)
        abstract fun saveRequested(car: CarWashVehicle)
        abstract fun removeFromServiceRequested(car: CarWashVehicle)
        /**
         * Called only after the user accepts the prompt raised by
         * showRemoveVehicleFromServiceConfirmation, so it follows removeFromServiceRequested.
         */
        abstract fun removeFromServiceConfirmed(car: CarWashVehicle)
    }
}
