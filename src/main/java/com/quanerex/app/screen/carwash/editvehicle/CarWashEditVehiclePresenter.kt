/*
 * Presenter for the vehicle edit screen. It keeps a snapshot of the vehicle it is given and loads
 * a special message once the view is created. It turns save and remove-from-service requests into
 * CarWashManager calls, and saveRequested decides between skipping the call, re-posting, joining
 * the service and a plain update. saveCar and disconnectCar show loading before each call, then
 * hide it and report either success or the error to the view. carProvided should run before
 * saveRequested, because otherwise there is no snapshot to compare against.
 */
package com.quanerex.app.screen.carwash.editvehicle

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.carwash.CarWashVehicle
import com.melveno.shared.carwash.CarWashVehicleStatus
import com.melveno.shared.carwash.CarWashVehicleType
import com.melveno.shared.carwash.manager.CarWashManager
import com.melveno.shared.info.manager.InfoManager

class CarWashEditVehiclePresenter(
    private val carWashManager: CarWashManager,
    private val infoManager: InfoManager,
) : CarWashEditVehicleContract.Presenter() {

    /**
     * Snapshot set by carProvided and compared in saveRequested. While it is still null, no edited
     * vehicle equals it, so the unchanged shortcut never applies.
     */
    private var originalCar: CarWashVehicle? = null

    override fun carProvided(car: CarWashVehicle) {
        CLog.i(TAG, "carProvided", "car - $car")
        originalCar = car.copy()
    }

    override fun viewCreated(view: CarWashEditVehicleContract.View) {
        super.viewCreated(view)

        getSpecialMessage()
    }

    override fun saveRequested(car: CarWashVehicle) {
        CLog.i(TAG, "saveRequested", "car - $car")

        // This runs before the type and unchanged checks, so a vehicle pending deletion is posted
        // again even if nothing was edited. If its type is null, no call is made and the view gets
        // no message.
        if (car.status == CarWashVehicleStatus.PENDING_DELETION) {
            CLog.i(TAG, "saveRequested", "Pending deletion status - going to post again")
            car.type?.let { saveCar(car.carNumber, it, false) }
            return
        }

        val type = car.type
        if (type == null) {
            view?.showVehicleTypeMissingError()
            return
        }

        // An edited vehicle equal to the snapshot completes the edit without any server call.
        if (car == originalCar) {
            view?.invokeVehicleEditCompletion()
            return
        }

        // Both branches make the same updateCar call; the flag only chooses which view callback
        // runs on success.
        if (car.status == CarWashVehicleStatus.NOT_REGISTERED) {
            saveCar(car.carNumber, type, true)
        } else {
            saveCar(car.carNumber, type, false)
        }
    }

    override fun removeFromServiceRequested(car: CarWashVehicle) {
        CLog.i(TAG, "removeFromServiceRequested", "car - $car")
        // This only asks the user; the server call waits for removeFromServiceConfirmed.
        view?.showRemoveVehicleFromServiceConfirmation(car)
    }

    override fun removeFromServiceConfirmed(car: CarWashVehicle) {
        CLog.i(TAG, "removeFromServiceConfirmed", "car - $car")
        disconnectCar(car.carNumber)
    }

    private fun getSpecialMessage() {
        CLog.i(TAG, "getSpecialMessage", "enter")

        // Failure is only logged, so the screen simply shows no special message.
        infoManager.getSpecialMessage("ShtifomatSpecialMessage", object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "getSpecialMessage::onSuccess", "enter")
                view?.showSpecialMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getSpecialMessage::opErrorOccurred", "error - $opError")
            }
        })
    }

    private fun saveCar(carNumber: String, type: CarWashVehicleType, isAddingNewCar: Boolean) {
        CLog.i(TAG, "saveCar", "car - $carNumber. type - $type. isAddingNewCar - $isAddingNewCar")

        view?.showLoading()
        carWashManager.updateCar(carNumber, type, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "saveCar::onSuccess", "enter")

                view?.hideLoading()

                if (isAddingNewCar) {
                    view?.invokeVehicleJoinedService()
                } else {
                    view?.invokeVehicleEditCompletion()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "saveCar::opErrorOccurred", "enter")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun disconnectCar(carNumber: String) {
        CLog.i(TAG, "disconnectCar", "car - $carNumber")

        view?.showLoading()
        carWashManager.removeCar(carNumber, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "saveCar::onSuccess", "enter")
                view?.hideLoading()
                view?.invokeVehicleRemovedService()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "saveCar::opErrorOccurred", "enter")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    companion object {
        private const val TAG = "CarWashEditVehiclePresenter"
    }
}
