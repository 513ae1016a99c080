/*
 * Loads the confirmation data for a parking lot message using a token, shows it, and sends the
 * user's confirm or decline answer back through the parking lot manager. The token must arrive
 * through tokenProvided before viewCreated runs; otherwise nothing is loaded and both answers are
 * silently ignored. Each call shows a loading indicator, and its callback hides it and then shows
 * either the result or the error.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLotMessagingConfirmationData

class ParkingLotMessagingServiceConfirmationPresenter(
    private val parkingLotManager: ParkingLotsManager
) : ParkingLotMessagingServiceConfirmationContract.Presenter() {

    /**
     * Set only when the load succeeds, so confirmSelected does nothing until the data has arrived.
     */
    private var currentData: ParkingLotMessagingConfirmationData? = null
    /**
     * Shared by the load and both answers; while it is null, each of them returns early without
     * touching the view.
     */
    private var token: String? = null

    override fun tokenProvided(token: String) {
        CLog.i(TAG, "tokenProvided", "enter")
        this.token = token
    }

    override fun viewCreated(view: ParkingLotMessagingServiceConfirmationContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)

        // With no token, the view gets no loading indicator, no data and no error.
        val token = this@ParkingLotMessagingServiceConfirmationPresenter.token ?: return

        view.showDataLoading()
        parkingLotManager.getParkingLotMessagingServiceConfirmationData(token, object : AsyncOperationListener<ParkingLotMessagingConfirmationData> {
            override fun onSuccess(data: ParkingLotMessagingConfirmationData) {
                CLog.i(TAG, "onSuccess", "enter")
                currentData = data
                // The presenter's view property is read when the callback runs, not the captured
                // parameter, so a view that has gone by then is skipped.
                this@ParkingLotMessagingServiceConfirmationPresenter.view?.hideDataLoading()
                this@ParkingLotMessagingServiceConfirmationPresenter.view?.showData(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "opError - $opError")
                this@ParkingLotMessagingServiceConfirmationPresenter.view?.hideDataLoading()
                this@ParkingLotMessagingServiceConfirmationPresenter.view?.showErrorMessage(opError)
            }
        })
    }

    override fun confirmSelected() {
        CLog.i(TAG, "confirmSelected", "enter")
        val currentData = currentData ?: return

        // Expired data closes the screen without sending any approval to the manager.
        if (currentData.expired) {
            view?.invokeCompletion()
            return
        }

        val token = this@ParkingLotMessagingServiceConfirmationPresenter.token ?: return
        view?.showLoading()
        // True marks a confirmation; declineSelected sends false with the same success and error
        // handling.
        parkingLotManager.approveParkingLotMessage(true, token, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "confirmSelected::onSuccess", "enter")
                view?.hideLoading()
                view?.showOperationEndedSuccessfully()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "confirmSelected::opErrorOccurred", "opError - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Unlike confirmSelected, this neither waits for loaded data nor checks expiry, so a decline
     * can be sent before the data is shown.
     */
    override fun declineSelected() {
        CLog.i(TAG, "declineSelected", "enter")
        val token = this@ParkingLotMessagingServiceConfirmationPresenter.token ?: return
        view?.showLoading()
        parkingLotManager.approveParkingLotMessage(false, token, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "declineSelected::onSuccess", "enter")
                view?.hideLoading()
                view?.showOperationEndedSuccessfully()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "declineSelected::opErrorOccurred", "opError - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    companion object {
        private const val TAG = "ParkingLotMessagingServiceConfirmationPresenter"
    }
}
