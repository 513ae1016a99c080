/*
 * The presenter, a BasePresenter for this View, drives the view through showCars and the invoke
 * and confirmation calls, and receives user actions through its abstract methods. Removing a
 * temporary car takes two steps: the view shows showDeleteTempCarConfirmation for one car, and the
 * answer comes back as removeTempCarConfirmed, which carries no car.
 */
package com.quanerex.app.screen.main.cars

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car

/**
 * Contract between the car picker bottom sheet of the main screen and its presenter.
 */
interface MainCarsContract {

    interface View : BaseView {

        fun showCars(cars: MutableList<MainCarsViewModel>, enableEditAndAdd: Boolean, showCount: Boolean, showSearch: Boolean, showTempCar: Boolean)

        fun invokeTempCarSelected(car: Car)

        fun invokeCarEdit(car: Car)

        fun showDeleteTempCarConfirmation(car: Car)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun selectedCarProvided(selectedCar: String)

        abstract fun tempCarCreated(id: String)

        abstract fun editCarSelected(car: Car)

        abstract fun removeTempCarConfirmed()
    }
}
