/*
 * Defines the contract for the car wash car list screen: the presenter reacts to a selected car,
 * and the view shows cars, an empty state, editing or a status error.
 */
package com.quanerex.app.screen.carwash.cars

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.carwash.CarWashVehicle

interface CarWashCarsContract {
    
    abstract class Presenter : BasePresenter<View>() {
        abstract fun editCarSelected(car: CarWashVehicle)
    }
    
    interface View : BaseView {
        fun showData(data: List<CarWashVehicle>)
        fun showEmptyState()
        fun invokeEditCar(car: CarWashVehicle)
        fun invokeStatusError()
    }
    
}
