/*
 * Loads the car wash vehicles through CarWashManager as soon as a view is attached and sends the
 * outcome to the view. It shows a loading indicator around the call, then shows the empty state,
 * the list or an error message. It also decides, from a tapped car's status, whether the view
 * opens editing or a status error.
 */
package com.quanerex.app.screen.carwash.cars

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.carwash.CarWashVehicle
import com.melveno.shared.carwash.CarWashVehicleStatus
import com.melveno.shared.carwash.manager.CarWashManager

class CarWashCarsPresenter(private val carWashManager: CarWashManager
) : CarWashCarsContract.Presenter() {
    
    /**
     * Passed to getCars; true only until the first successful load, so later loads by this same
     * instance pass false.
     */
    private var shouldRefreshCars: Boolean = true
    
    companion object {
        private const val TAG = "CarWashCarsPresenter"
    }
    
    override fun viewCreated(view: CarWashCarsContract.View) {
        super.viewCreated(view)
        getCarWashVehicles()
    }
    
    override fun editCarSelected(car: CarWashVehicle) {
        CLog.i(TAG, "editCarSelected", "car - $car")
        // Cars in ERROR status are not sent to editing; the view shows a contact-us dialog
        // instead.
        if (car.status == CarWashVehicleStatus.ERROR) {
            view?.invokeStatusError()
        } else {
            view?.invokeEditCar(car)
        }
    }
    
    private fun getCarWashVehicles() {
        CLog.i(TAG, "getCarWashVehicles", "enter")
        // Every view call uses ?. because the view is nullable, for example when the async result
        // arrives after it is gone; such calls are then skipped.
        view?.showLoading()
        carWashManager.getCars(
            shouldRefreshCars,
            object : AsyncOperationListener<List<CarWashVehicle>> {
                override fun onSuccess(data: List<CarWashVehicle>) {
                    CLog.i(TAG, "getCarWashVehicles::onSuccess", "enter")
                    shouldRefreshCars = false
                    view?.hideLoading()
                    // A user with no cars gets the empty state rather than an empty recycler.
                    if (data.isEmpty()) {
                        view?.showEmptyState()
                    } else {
                        view?.showData(data)
                    }
                }
                
                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "getCarWashVehicles::opError - $opError", "enter")
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            }
        )
    }
    
}
