/*
 * Loads the cars from FlatTireManager when the view is created. It shows loading, then shows
 * either the list or the empty state. Row taps are relayed straight back to the view for editing.
 */
package com.quanerex.app.screen.flattire.cars

import air.com.cellogroup.common.log.CLog

import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.manager.FlatTireManager

class FlatTireCarsPresenter(private val flatTireManager: FlatTireManager) :
    FlatTireCarsContract.Presenter() {

    /**
     * Starts as true, so the first load asks the manager to refresh. It becomes false on the first
     * success, so later getCars calls on this instance pass false.
     */
    private var shouldRefreshCars = true

    companion object {
        private val TAG = "FlatTireCarsPresenter"
    }

    //region Overriden lifecycle methods

    override fun viewCreated(view: FlatTireCarsContract.View) {
        super.viewCreated(view)

        getCars()
    }

    //endregion

    //region Presenter interface implementation

    override fun editCarSelected(car: FlatTireCar) {
        getView()?.invokeEditCar(car)
    }

    private fun getCars() {
        CLog.i(TAG, "getCars", "enter")

        getView()?.showLoading()

        // The callback is built with the view current at call time. Only onSuccess is overridden
        // here, so failures are left to AsyncOperationAdapter.
        flatTireManager.getCars(
            shouldRefreshCars,
            object : AsyncOperationAdapter<List<FlatTireCar>>(getView()) {

                override fun onSuccess(data: List<FlatTireCar>) {
                    CLog.i(TAG, "getCars::onSuccess", "enter")
                    shouldRefreshCars = false

                    // dismiss loading
                    getView()?.hideLoading()

                    // An empty list leads to the empty state and never reaches the adapter.
                    if (data.isEmpty()) {
                        getView()?.showEmptyState()

                    } else {
                        getView()?.showData(data)
                    }
                }
            }
        )
    }

    //endregion
}
