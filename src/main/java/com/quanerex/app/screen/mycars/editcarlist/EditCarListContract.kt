/*
 * Declares the presenter and view contract of the editable car list. The presenter receives edit
 * and add-car requests. The view shows the list, the empty state and the add-car flow, plus
 * messages for the car limit, duplicate cars and cars in active parking.
 */
package com.quanerex.app.screen.mycars.editcarlist

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car

interface EditCarListContract {
    abstract class Presenter : BasePresenter<View>() {
        abstract fun editCarRequested(car: Car)
        abstract fun addCarRequested()
        abstract fun addCarIdProvided(carId: String)
        abstract fun addCarConfirmed(carId: String)
    }

    interface View : BaseView {
        fun showCars(carList: List<Car>)
        fun showCarProfile(car: Car)
        fun showAddCarUI()
        fun showAddCarConfirmation(carId: String, message: String)
        fun invokeCarAdded(car: Car)
        fun hideEmptyState()
        fun showEmptyState()
        fun addCarAllowed(addCarAllowed: Boolean)
        fun showCarLimitMessage()
        fun showCarAlreadyExists()
        fun showActiveParkingCarTryToEdit()
    }
}
