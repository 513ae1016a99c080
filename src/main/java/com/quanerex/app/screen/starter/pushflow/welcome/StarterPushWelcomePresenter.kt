/*
 * Holds one transaction id, set by transactionIdProvided or taken from a notification's reference,
 * and sends it with every starter request. The start and blacklist calls return early while the id
 * is null, and loadMessage closes the screen instead. Creating the view loads the first name and
 * the transaction's message. startParkingSelected sends the start request, and
 * handleStartParkingAnswer turns the answer's status into exactly one view call, handing the view
 * a confirmation code or a zone list when the server asks for one.
 */
package com.quanerex.app.screen.starter.pushflow.welcome

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.bl.starter.manager.StarterManager
import com.quanerex.app.bl.starter.model.StarterMessageModel
import com.quanerex.app.bl.starter.model.StarterStartParkingAnswer
import com.quanerex.app.bl.starter.model.StarterStartParkingDetails
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager

/**
 * The start-parking offer of the starter push: shows the server's message for the transaction,
 * starts parking (asking for confirmation or a zone when the server wants one) or adds the zone
 * to the blacklist.
 */
class StarterPushWelcomePresenter(
    private val starterManager: StarterManager,
    private val profileManager: ProfileManager,
    private val locationManager: LocationManager,
    private val appManager: AppManager
) : StarterPushWelcomeContract.Presenter() {

    companion object {
        private const val TAG = "StarterPushWelcomePresenter"

        /**
         * Sent on the first attempt, before the user picked a zone: the server picks the zone of
         * the car's place or asks for one.
         */
        private const val NO_ZONE_ID = 0L
    }

    /**
     * Whichever of transactionIdProvided and notificationProvided runs last wins. A null
     * notification or reference leaves the value as it is, while transactionIdProvided(null) does
     * clear it.
     */
    private var transactionId: String? = null

    override fun transactionIdProvided(transactionId: String?) {
        this.transactionId = transactionId
    }

    /**
     * A starter push carries its transaction id as the notification's reference.
     */
    override fun notificationProvided(notification: UserNotification?) {
        notification?.reference?.let { transactionId = it }
    }

    override fun viewCreated(view: StarterPushWelcomeContract.View) {
        super.viewCreated(view)
        loadProfileName()
        loadMessage()
    }

    /**
     * A non-empty cached first name is used at once; otherwise the profile is fetched, and on
     * error the name is only logged, not shown.
     */
    private fun loadProfileName() {
        val firstName = profileManager.getAccountProfileFirstName()
        if (!firstName.isNullOrEmpty()) {
            view?.profileNameLoaded(firstName)
            return
        }
        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {
            override fun onSuccess(data: AccountProfile) {
                view?.profileNameLoaded(data.firstName)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "loadProfileName", "error - ${opError.message}")
            }
        })
    }

    private fun loadMessage() {
        // With no transaction id there is nothing to load, so the screen is completed at once.
        val transactionId = transactionId ?: run {
            CLog.e(TAG, "loadMessage", "No transaction id")
            view?.invokeCompletion()
            return
        }
        view?.showLoading()
        starterManager.getMessage(transactionId, object : AsyncOperationListener<StarterMessageModel> {
            override fun onSuccess(data: StarterMessageModel) {
                view?.hideLoading()
                view?.showStarterMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * A null zoneId goes to the server as NO_ZONE_ID, but the nullable zoneId is what reaches the
     * answer handler. For example, a first try with null sends 0, and a confirmation answer then
     * hands null back to parkingNeedsConfirmation.
     */
    override fun startParkingSelected(zoneId: Long?, confirmationCode: String?) {
        val transactionId = transactionId ?: return
        CLog.i(TAG, "startParkingSelected", "zoneId - $zoneId, confirmationCode - $confirmationCode")
        view?.showLoading()
        val details = StarterStartParkingDetails(transactionId, zoneId ?: NO_ZONE_ID, confirmationCode)
        starterManager.startParking(details, object : AsyncOperationListener<StarterStartParkingAnswer> {
            override fun onSuccess(data: StarterStartParkingAnswer) {
                view?.hideLoading()
                handleStartParkingAnswer(data, zoneId, transactionId)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * The transaction id comes in as a parameter, so the branches use the id the request was sent
     * with even if the field changed in the meantime.
     */
    private fun handleStartParkingAnswer(answer: StarterStartParkingAnswer, zoneId: Long?, transactionId: String) {
        CLog.i(TAG, "handleStartParkingAnswer", "status - ${answer.status}")
        when (answer.status) {
            StarterStartParkingAnswer.Status.StartParkingSucceeded -> {
                val session = answer.session
                // A success answer without a session is shown as a failure with the server's
                // message.
                if (session == null) {
                    view?.startParkingFailed(answer.message)
                    return
                }
                // The new session shows on the main screen once the status is read again.
                appManager.checkStatus(object : EmptyOperation {
                    override fun onSuccess(data: Unit) {}
                    override fun opErrorOccurred(opError: OpError) {}
                })
                // Called without waiting for checkStatus; its empty callbacks mean a failed status
                // check is ignored here.
                view?.invokeParkingStarted(session, transactionId)
            }
            StarterStartParkingAnswer.Status.ParkingNeedConfirmation -> {
                val code = answer.confirmationCode
                val message = answer.message
                // The confirmation prompt needs both the code and the message; if either is
                // missing, the answer is shown as a failure.
                if (code != null && message != null) {
                    view?.parkingNeedsConfirmation(code, message, zoneId)
                } else {
                    view?.startParkingFailed(message)
                }
            }
            StarterStartParkingAnswer.Status.ShouldSelectZone -> {
                // A missing city id gives null zones, so both that case and an empty zone list end
                // as a failure; the confirmation code, possibly null, goes along with the zones.
                val zones = answer.cityId?.let { locationManager.getCityZones(it) }
                if (zones.isNullOrEmpty()) {
                    view?.startParkingFailed(answer.message)
                } else {
                    view?.showZoneSelection(zones, answer.confirmationCode)
                }
            }
            StarterStartParkingAnswer.Status.StartParkingFailed ->
                view?.startParkingFailed(answer.message)
        }
    }

    /**
     * Ignored when there is no transaction id; only the transaction id is sent with the blacklist
     * request.
     */
    override fun addToBlackListSelected() {
        val transactionId = transactionId ?: return
        view?.showLoading()
        starterManager.addZoneToBlacklist(transactionId, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideLoading()
                view?.zoneAddedToBlackListSuccessfully()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
