/*
 * Pairs a view that shows toll-road cars, an empty state or an edit request with a presenter that
 * receives the user's choice of car.
 */
package com.quanerex.app.screen.tollroads.cars

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.tollroads.TollRoadsCar

interface TollRoadsCarsContract {

    interface View: BaseView {
        fun showData(data: List<TollRoadsCar>)
        fun invokeEditCar(car: TollRoadsCar)
        fun showEmptyState()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun editCarSelected(car: TollRoadsCar)
    }

}
