/*
 * Drives the active-parking countdown. Once the session arrives, it shows the remaining seconds at
 * once and then, on each TimerWrapper tick, re-reads secondsLeft from the session, showing 0 once
 * it reaches zero or below. The timer is stopped when the view is destroyed. A whitelist request
 * passes the stored transaction id to StarterManager, shows a loader, then hides it and reports
 * either success or the error to the view.
 */
package com.quanerex.app.screen.starter.pushflow.activeparking

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.helper.TimerWrapper
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.bl.starter.manager.StarterManager
import com.melveno.shared.onstreet.OnStreetSession

class StarterActiveParkingPresenter(
    private val starterManager: StarterManager
) : StarterActiveParkingContract.Presenter() {

    private val parkingTimer = TimerWrapper()

    /**
     * Both lateinit fields must be set by their provided methods before
     * addZoneToWhitelistRequested or a timer tick reads them; otherwise Kotlin throws on access.
     */
    private lateinit var transactionId: String
    private lateinit var parkingSession: OnStreetSession


    override fun viewDestroyed() {
        super.viewDestroyed()

        parkingTimer.stopTimer()
    }

    override fun parkingSessionProvided(session: OnStreetSession) {
        this.parkingSession = session

        view?.showParkingSessionTimeRemaining(session.secondsLeft())

        // Each call starts the timer again, and viewDestroyed is the only place that stops it.
        startParkingTimer()
    }

    override fun transactionIdProvided(transactionId: String) {
        this.transactionId = transactionId
    }

    override fun addZoneToWhitelistRequested() {
        view?.showLoading()
        starterManager.addZoneToWhitelist(transactionId, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideLoading()
                view?.zoneAddedToWhitelistSuccessfully()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }


    private fun startParkingTimer() {
        val listener = object : TimerWrapper.TimerWrapperListener {
            override fun timerTicked() {
                timeTicked()
            }
        }

        parkingTimer.startTimer(listener)
    }

    private fun timeTicked() {
        if (parkingSession.secondsLeft() <= 0) {
            CPLogger.log("Timer time elapsed", "Starter")
            view?.showParkingSessionTimeRemaining(0)
        } else {
            view?.showParkingSessionTimeRemaining(parkingSession.secondsLeft())
        }
    }
}
