/*
 * Defines the car list screen's contract: the presenter reacts to a picked car, and the view shows
 * cars, shows an empty state, or hands a car on for editing.
 */
package com.quanerex.app.screen.flattire.cars

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.flattire.FlatTireCar

interface FlatTireCarsContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun editCarSelected(car: FlatTireCar)
    }

    interface View : BaseView {

        fun showData(data: List<FlatTireCar>)

        fun invokeEditCar(car: FlatTireCar)

        fun showEmptyState()
    }
}
