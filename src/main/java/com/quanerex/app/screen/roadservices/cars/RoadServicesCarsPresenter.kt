/*
 * Runs the road-services car list screen. When the view is created, the presenter gives it the
 * account's service type. Each time the view appears, it loads the cars and the joined special
 * message through the manager. When the cars load, loading is hidden and the view shows either the
 * list or an empty state. After the first successful load, later appearances ask the manager not
 * to fetch from the server, while an explicit refresh always does.
 */
package com.quanerex.app.screen.roadservices.cars

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.manager.RoadServicesManager

class RoadServicesCarsPresenter(private val roadServicesManager: RoadServicesManager) : RoadServicesCarsContract.Presenter() {

    companion object {
        private const val TAG = "RoadServicesCarsPresenter"
    }

    /**
     * This is set only after a successful car load, so if the first load fails, the next
     * appearance asks the server again.
     */
    private var carsReceivedForFirstTime: Boolean = false

    override fun viewCreated(view: RoadServicesCarsContract.View) {
        super.viewCreated(view)
        view.refreshUiByType(roadServicesManager.getRoadServiceTypeForCurrentAccount())
    }

    override fun viewDidAppear() {
        CLog.i(TAG, "viewDidAppear", "enter")
        getCars(!carsReceivedForFirstTime)
        getSpecialMessage()
    }

    override fun carSelected(car: RoadServicesCar) {
        CLog.i(TAG, "carSelected", "car - $car")
        // The selection goes straight back to the view, which decides what to open.
        view?.invokeCarSelected(car)
    }

    override fun refreshCarList() {
        CLog.i(TAG, "refreshCarList", "enter")
        getCars(true)
    }

    private fun getCars(getFromServer: Boolean) {
        CLog.i(TAG, "getCars", "refresh - $getFromServer")
        roadServicesManager.getCars(getFromServer, object : AsyncOperationAdapter<List<RoadServicesCar>>(view) {
            override fun onSuccess(data: List<RoadServicesCar>) {
                CLog.i(TAG, "getCars", "onSuccess")
                carsReceivedForFirstTime = true
                view?.hideLoading()
                if (data.isEmpty()) {
                    CLog.i(TAG, "getCars", "going to show empty state")
                    view?.showEmptyState()
                } else {
                    CLog.i(TAG, "getCars", "going to show car list")
                    view?.showCarList(data)
                }
            }
        })
    }

    private fun getSpecialMessage() {
        CLog.i(TAG, "getSpecialMessage", "enter")
        roadServicesManager.getJoinedSpecialMessage(object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "onSuccess", "enter")
                view?.showSpecialMessage(data)
            }

            // Any failure leaves whatever message the view already shows.
            override fun opErrorOccurred(opError: OpError) {
                // errors are ignored
            }
        })
    }
}
