/*
 * Defines what the single-vehicle road-service screen and its presenter must provide to each
 * other. The view shows the services or join UI, the remove confirmation, the join and remove
 * results, and the two special messages. The presenter receives the car and handles join and
 * remove requests.
 */
package com.quanerex.app.screen.roadservices.managevehicle

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType

interface RoadServicesManageVehicleContract {
    interface View : BaseView {
        fun showServicesUI(serviceStatus: RoadServicesType, serviceCar: RoadServicesCar?)
        fun showJoinServiceUI(serviceCar: RoadServicesCar)
        fun showRemoveConfirmation()
        fun showJoinServiceSuccess(message: String)
        fun showRemoveText(message: String)
        fun refreshUiByType(type: RoadServicesType)
        fun joinMessageLoading()
        fun showJoinedSpecialMessage(message: String?)
        fun showJoinSpecialMessage(message: String?)
        fun disableRemoveService()

    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun carProvided(car: RoadServicesCar?)
        abstract fun joinServiceRequested()
        abstract fun removeFromServiceRequested()
        /**
         * The implementing presenter calls this after the prompt from showRemoveConfirmation is
         * accepted; only this call starts the removal.
         */
        abstract fun removeFromServiceConfirmed()
    }
}
