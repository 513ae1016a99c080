/*
 * Runs the road-services screen for one vehicle. The car from carProvided decides, once the view
 * is created, whether the view shows a join prompt or the services UI. Join and remove requests go
 * to RoadServicesManager with the car's id. After a successful join the stored car is replaced by
 * the returned one and the same state selection runs again, so the screen moves to the services
 * UI. Removal goes through a confirmation in the view before the request is sent, and each state
 * also fetches a special message for the view.
 */
package com.quanerex.app.screen.roadservices.managevehicle

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.roadservices.AddRoadServicesCarResult
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType
import com.melveno.shared.roadservices.manager.RoadServicesManager

class RoadServicesManageVehiclePresenter(private val roadServicesManager: RoadServicesManager) : RoadServicesManageVehicleContract.Presenter() {

    companion object {
        private const val TAG = "RoadServicesManageVehiclePresenter"
    }

    /**
     * Must be set through carProvided before viewCreated to get car-specific UI; while null, the
     * screen shows the account's generic services UI and join or remove requests only log.
     */
    private var serviceCar: RoadServicesCar? = null

    override fun carProvided(car: RoadServicesCar?) {
        CLog.i(TAG, "carProvided", "car - $car")
        this.serviceCar = car
    }

    override fun viewCreated(view: RoadServicesManageVehicleContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // The account-wide type is applied before startByCarState, so one of the show calls that
        // follow lands on a view already set up for that type.
        view.refreshUiByType(roadServicesManager.getRoadServiceTypeForCurrentAccount())
        startByCarState()
    }

    override fun joinServiceRequested() {
        CLog.i(TAG, "joinServiceRequested", "enter")
        joinCar()
    }

    override fun removeFromServiceRequested() {
        CLog.i(TAG, "removeFromServiceRequested", "enter")
        view?.showRemoveConfirmation()
    }

    override fun removeFromServiceConfirmed() {
        CLog.i(TAG, "removeFromServiceConfirmed", "enter")
        removeCar()
    }

    private fun startByCarState() {
        // This check ignores the car and repeats on every pass, including the one after a
        // successful join.
        if (roadServicesManager.hasRoadServicesWithoutCarManagement()) {
            view?.disableRemoveService()
        }

        // The local copy lets the mutable field be smart-cast to non-null for the checks below.
        val serviceCar = this.serviceCar
        if (serviceCar == null) {
            getJoinedSpecialMessage()
            view?.showServicesUI(roadServicesManager.getRoadServiceTypeForCurrentAccount(), null)
            return
        }
        // A car of type NONE gets the join UI and join message; any other type is shown as joined
        // under its own type, not the account type.
        if (serviceCar.type == RoadServicesType.NONE) {
            getJoinSpecialMessage()
            view?.showJoinServiceUI(serviceCar)
        } else {
            getJoinedSpecialMessage()
            view?.showServicesUI(serviceCar.type, serviceCar)
        }
    }

    private fun joinCar() {
        val serviceCar = this.serviceCar
        if (serviceCar == null) {
            CLog.i(TAG, "joinCar", "wrong state")
            return
        }

        // Only onSuccess is overridden, so failures are handled by AsyncOperationAdapter, which is
        // given the view.
        roadServicesManager.joinRoadServices(serviceCar.car.id, object : AsyncOperationAdapter<AddRoadServicesCarResult>(view) {
            override fun onSuccess(data: AddRoadServicesCarResult) {
                CLog.i(TAG, "joinCar", "onSuccess")
                view?.hideLoading()
                view?.showJoinServiceSuccess(data.resultMessage)
                // Storing the returned car before rerunning startByCarState makes the screen
                // follow the server's type, e.g. NONE to a joined type switches to the services
                // UI.
                this@RoadServicesManageVehiclePresenter.serviceCar = data.car
                startByCarState()
            }
        })
    }

    private fun removeCar() {
        val serviceCar = this.serviceCar
        if (serviceCar == null) {
            CLog.i(TAG, "removeCar", "wrong state")
            return
        }

        // Unlike a join, success here neither changes serviceCar nor reruns startByCarState; the
        // view only receives the returned text.
        roadServicesManager.disconnectFromRoadServices(serviceCar.car.id, object : AsyncOperationAdapter<String>(view) {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "removeCar", "onSuccess")
                view?.hideLoading()
                view?.showRemoveText(data)
            }
        })
    }

    private fun getJoinedSpecialMessage() {
        CLog.i(TAG, "getJoinedSpecialMessage", "enter")
        roadServicesManager.getJoinedSpecialMessage(object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "getJoinedSpecialMessage::onSuccess", "enter")
                view?.showJoinedSpecialMessage(data)
            }

            // The empty body means a failure here sends nothing to the view.
            override fun opErrorOccurred(opError: OpError) {
            }
        })
    }

    private fun getJoinSpecialMessage() {
        CLog.i(TAG, "getJoinSpecialMessage", "enter")
        // Loading is shown before the request; on an error an empty message replaces it.
        view?.joinMessageLoading()
        roadServicesManager.getJoinSpecialMessage(object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "getJoinSpecialMessage::onSuccess", "enter")
                view?.showJoinSpecialMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getJoinSpecialMessage::opErrorOccurred", "enter")
                view?.showJoinSpecialMessage("")
            }
        })
    }
}
