/*
 * Drives the off-street active parking sessions screen. viewCreated loads a payment special
 * message once. Between viewDidAppear and viewDidDisappear, parkingSessionsListener is registered
 * with the session manager; each update is narrowed to parking lot sessions, split by account and
 * pushed to the view as one adapter data source. Cancelling a payment calls the lots manager and
 * then asks for a fresh session list, which comes back through the same listener.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.screen.main.activeparkingsessions.model.AccountActiveParkingSessions
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionsAdapterDataSourceFactory
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLotSession
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingsession.manager.ParkingSessionManager

class ActiveOffStreetParkingSessionsPresenter(
    private val manager: ParkingSessionManager,
    private val accountManager: AccountManager,
    private val parkingLotsManager: ParkingLotsManager,
    private val infoManager: InfoManager,
) : ActiveOffStreetParkingSessionsContract.Presenter() {

    companion object {
        private const val TAG = "ActiveOffStreetParkingSessionsPresenter"
    }

    override fun viewCreated(view: ActiveOffStreetParkingSessionsContract.View) {
        super.viewCreated(view)
        // The view may be gone when the answer arrives, so each callback goes through view?. An
        // error ends in showSpecialMessage(null), the same call a null message makes, so the view
        // sees both cases alike.
        parkingLotsManager.getParkingLotPaymentSpecialMessage(object : AsyncOperationListener<String> {
            override fun onSuccess(data: String?) {
                this@ActiveOffStreetParkingSessionsPresenter.view?.showSpecialMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                this@ActiveOffStreetParkingSessionsPresenter.view?.showSpecialMessage(null)
            }
        })
    }

    /**
     * The listener is registered only while the view is visible.
     */
    override fun viewDidAppear() {
        super.viewDidAppear()
        manager.addParkingSessionListener(parkingSessionsListener)
    }

    override fun viewDidDisappear() {
        super.viewDidDisappear()
        manager.removeParkingSessionListener(parkingSessionsListener)
    }

    override fun activeParkingSessionSelected(session: ParkingLotSession) {
        CLog.i(TAG, "activeParkingSessionSelected", "Session - ${session.id}")
        // A session of another customer is not paid from the current profile: the view is asked to
        // switch profiles and the isClosed check is skipped.
        if (session.customerId != accountManager.currentAccount.customerId) {
            view?.showChangeProfileUI()
            return
        }
        // A closed session is already approved for payment.
        if (!session.isClosed) {
            view?.payForParkingLotSessionSelected(session)
        }
    }

    override fun cancelPaymentSelected(session: ParkingLotSession) {
        CLog.i(TAG, "cancelPaymentSelected", "Session - ${session.id}")
        view?.showLoading()
        parkingLotsManager.cancelParkingLotPayment(session.id, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String?) {
                view?.hideLoading()
                // A null server message reaches the view as an empty string.
                view?.showPaymentCancelled(data ?: "")
                // The cancelled session changes state on the server; the listener gets the new list.
                manager.getActiveParkingSessions(false, object : AsyncOperationListener<List<ParkingSession>> {
                    // The returned list is unused here, and a failed refresh is only logged, never
                    // shown to the user.
                    override fun onSuccess(data: List<ParkingSession>?) {}

                    override fun opErrorOccurred(opError: OpError) {
                        CLog.e(TAG, "getActiveParkingSessions", "error - $opError")
                    }
                })
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Initialised when the presenter is built, so it is ready before viewDidAppear registers it,
     * even though it is declared below; the same instance goes to add and remove.
     */
    private val parkingSessionsListener = object : ParkingSessionManager.ParkingSessionManagerListenerAdapter() {
        override fun parkingSessionsUpdated(sessions: List<ParkingSession?>) {
            // filterIsInstance drops nulls and entries of other ParkingSession types; for example,
            // a list with one null and two ParkingLotSession entries yields an array of two.
            val parkingLotSessions = sessions.filterIsInstance<ParkingLotSession>().toTypedArray()

            // Both groups come from the same array; AccountActiveParkingSessions decides, with the
            // account manager, which sessions go into each.
            val currentAccountSessions = AccountActiveParkingSessions.initForCurrentAccount(accountManager, parkingLotSessions)
            val otherAccountSessions = AccountActiveParkingSessions.initForOtherAccount(accountManager, parkingLotSessions)
            val dataSource = ActiveParkingSessionsAdapterDataSourceFactory.provideDataSource(currentAccountSessions, otherAccountSessions)

            // Runs on every update, also when no lot sessions remain.
            view?.showActiveParkingSessions(dataSource)
        }
    }
}
