/*
 * Runs the join and disconnect requests for one car against TollRoadsManager and turns the
 * asynchronous results into view calls. Each request shows loading first and hides it in both the
 * success and the error callback. All view calls go through the nullable view, so a result that
 * arrives with no view attached is dropped. Removal needs a confirmation round-trip through the
 * view before the manager is called.
 */
package com.quanerex.app.screen.tollroads.editvehicle

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.tollroads.TollRoadsCar
import com.melveno.shared.tollroads.TollRoadsCarStatus
import com.melveno.shared.tollroads.manager.TollRoadsManager

class TollRoadsEditVehiclePresenter(
    private val tollRoadsManager: TollRoadsManager
) : TollRoadsEditVehicleContract.Presenter() {

    companion object {
        private const val TAG: String = "TollRoadsEditVehiclePresenter"
    }

    /**
     * Only the car number is sent to the manager; the other fields of the car are not used for the
     * request.
     */
    override fun joinToServiceRequested(car: TollRoadsCar) {
        CLog.i(TAG, "saveRequested", "car - $car")
        saveCar(car.carNumber)
    }

    override fun removeFromServiceRequested(car: TollRoadsCar) {
        CLog.i(TAG, "removeFromServiceRequested", "car - $car")
        view?.showRemoveVehicleFromServiceConfirmation(car)
    }

    override fun removeFromServiceConfirmed(car: TollRoadsCar) {
        CLog.i(TAG, "removeFromServiceConfirmed", "car - $car")
        disconnectCar(car.carNumber)
    }

    private fun saveCar(carNumber: String) {
        CLog.i(TAG, "saveCar", "car - $carNumber")
        view?.showLoading()
        tollRoadsManager.joinTollRoadsService(
            carNumber,
            object : AsyncOperationListener<TollRoadsCar> {
                override fun onSuccess(data: TollRoadsCar) {
                    CLog.i(TAG, "saveCar::onSuccess", "enter")
                    view?.hideLoading()

                    // A lane counts as joined when its status is PENDING_APPROVAL or REGISTERED; a
                    // missing status or value counts as not joined.
                    val fastLaneSuccess = data.fastLaneStatus?.value?.let {
                        it == TollRoadsCarStatus.Value.PENDING_APPROVAL || it == TollRoadsCarStatus.Value.REGISTERED
                    } ?: false
                    val road6Success = data.road6Status?.value?.let {
                        it == TollRoadsCarStatus.Value.PENDING_APPROVAL || it == TollRoadsCarStatus.Value.REGISTERED
                    } ?: false

                    CLog.i(TAG, "Fast lane success - $fastLaneSuccess. Road 6 success - $road6Success", "enter")

                    // Either lane is enough. For example, fast lane REGISTERED with no road 6
                    // status shows the joined panel. If both are missing or in other states, the
                    // join error panel is shown.
                    if (fastLaneSuccess || road6Success) {
                        view?.invokeVehicleJoinedService()
                    } else {
                        view?.invokeVehicleJoinError()
                    }
                }

                // A failed call shows the generic error and leaves the view's join and disconnect
                // controls as they were, so the user can try again.
                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "saveCar::opErrorOccurred", "enter")
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            }
        )
    }

    private fun disconnectCar(carNumber: String) {
        CLog.i(TAG, "disconnectCar", "car - $carNumber")
        view?.showLoading()
        tollRoadsManager.disconnectFromTollRoadsService(
            carNumber,
            object : EmptyOperation {
                // The empty operation carries no data, so any success is treated as a completed
                // removal.
                override fun onSuccess(data: Unit) {
                    CLog.i(TAG, "saveCar::onSuccess", "enter")
                    view?.hideLoading()
                    view?.invokeVehicleRemovedService()
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "disconnectCar::opErrorOccurred", "enter")
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            }
        )
    }
}
