package com.quanerex.app.screen.tollroads.cars

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.tollroads.TollRoadsCar
import com.melveno.shared.tollroads.manager.TollRoadsManager

/**
 * Loads the toll-roads cars each time a view is created and opens the edit screen for a row.
 */
class TollRoadsCarsPresenter(private val tollRoadsManager: TollRoadsManager) : TollRoadsCarsContract.Presenter() {

    companion object {
        private const val TAG = "TollRoadsCarsPresenter"
    }

    /**
     * The first load asks the server; later loads read the manager's list, which join and
     * disconnect keep up to date.
     */
    private var shouldRefreshCars: Boolean = true

    override fun viewCreated(view: TollRoadsCarsContract.View) {
        super.viewCreated(view)
        getCars()
    }

    override fun editCarSelected(car: TollRoadsCar) {
        CLog.i(TAG, "editCarSelected", "car - $car")
        view?.invokeEditCar(car)
    }

    private fun getCars() {
        CLog.i(TAG, "getCars", "enter")
        view?.showLoading()
        tollRoadsManager.getCars(shouldRefreshCars, object : AsyncOperationListener<List<TollRoadsCar>> {
            override fun onSuccess(data: List<TollRoadsCar>) {
                shouldRefreshCars = false
                view?.hideLoading()
                if (data.isEmpty()) {
                    view?.showEmptyState()
                } else {
                    view?.showData(data)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCars::opErrorOccurred", "error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
