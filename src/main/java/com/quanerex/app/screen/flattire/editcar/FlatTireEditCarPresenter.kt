/*
 * Runs the flat-tire requests for one car through FlatTireManager. Every request shows loading,
 * then hides it in both callbacks before passing on the result or the error, and reaches the view
 * through the nullable view property so a missing view is skipped. Removal takes two round trips:
 * getRemoveText fetches the confirmation text, and only removeConfirmed, called from the view's
 * dialog, disconnects the car.
 */
package com.quanerex.app.screen.flattire.editcar

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.flattire.AddFlatTireCarResult
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.FlatTireJoinTexts
import com.melveno.shared.flattire.manager.FlatTireManager

class FlatTireEditCarPresenter(private val flatTireManager: FlatTireManager) : FlatTireEditCarContract.Presenter() {

    companion object {
        private const val TAG = "FlatTireEditCarPresenter"
    }

    override fun carProvided(car: FlatTireCar) {
        CLog.i(TAG, "carProvided", "car - $car")
        // A registered car can only be removed, so it needs no join texts.
        if (car.isRegistered) return
        // For a car that can join, the join texts are fetched once when the screen opens.
        view?.showLoading()
        flatTireManager.getJoinTexts(car, object : AsyncOperationListener<FlatTireJoinTexts> {
            override fun onSuccess(data: FlatTireJoinTexts) {
                view?.hideLoading()
                view?.showJoinTexts(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun joinRequested(car: FlatTireCar) {
        CLog.i(TAG, "joinRequested", "car - $car")
        view?.showLoading()
        // Join and disconnect send only the car number, while the two text requests pass the whole
        // car.
        flatTireManager.joinFlatTireService(car.carNumber, object : AsyncOperationListener<AddFlatTireCarResult> {
            override fun onSuccess(data: AddFlatTireCarResult) {
                view?.hideLoading()
                // The server's message becomes the screen's final outcome text.
                view?.invokeCarJoined(data.message)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun removeRequested(car: FlatTireCar) {
        CLog.i(TAG, "removeRequested", "car - $car")
        view?.showLoading()
        flatTireManager.getRemoveText(car, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                view?.hideLoading()
                // The car is passed back with the text so the dialog confirms for the same car.
                view?.showRemoveConfirmation(car, data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun removeConfirmed(car: FlatTireCar) {
        CLog.i(TAG, "removeConfirmed", "car - $car")
        view?.showLoading()
        flatTireManager.disconnectFromFlatTireService(car.carNumber, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                view?.hideLoading()
                // Here the returned String itself is the outcome message.
                view?.invokeCarRemoved(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
