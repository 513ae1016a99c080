/*
 * Defines what the road-services car list screen and its presenter must provide to each other. The
 * view shows the service type, the cars or an empty state, and a special message. The presenter
 * refreshes the list and handles a car being selected.
 */
package com.quanerex.app.screen.roadservices.cars

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType

interface RoadServicesCarsContract {
    interface View : BaseView {
        fun refreshUiByType(type: RoadServicesType)
        fun showCarList(cars: List<RoadServicesCar>)
        fun showEmptyState()
        fun invokeCarSelected(car: RoadServicesCar)
        fun showSpecialMessage(message: String?)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun refreshCarList()
        abstract fun carSelected(car: RoadServicesCar)
    }
}
