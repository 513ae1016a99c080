/*
 * Presenter for the on-street active sessions list. It listens to ParkingSessionManager only
 * between viewDidAppear and viewDidDisappear. On each update it keeps the on-street sessions and
 * splits them into those of the current account and those of other accounts. It builds the adapter
 * items through ActiveParkingSessionsAdapterDataSourceFactory, flags the temporary car, and pushes
 * the result to the view. When a session is selected, the presenter either opens it or asks for a
 * profile change, depending on whether the session belongs to the current account.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions

import air.com.cellogroup.common.log.CLog
import com.quanerex.app.screen.main.activeparkingsessions.model.AccountActiveParkingSessions
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionsAdapterDataSourceFactory
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingsession.manager.ParkingSessionManager

class ActiveOnStreetParkingSessionsPresenter constructor(
    private val manager: ParkingSessionManager,
    private val accountManager: AccountManager,
    private val carManager: CarManager,
) : ActiveOnStreetParkingSessionsContract.Presenter() {

    companion object {
        private const val TAG = "ActiveOnStreetParkingSessionsPresenter"
    }

    override fun viewDidAppear() {
        super.viewDidAppear()
        manager.addParkingSessionListener(parkingSessionsListener)
    }

    override fun viewDidDisappear() {
        super.viewDidDisappear()
        manager.removeParkingSessionListener(parkingSessionsListener)
    }

    override fun activeParkingSessionSelected(session: OnStreetSession) {
        CLog.i(TAG, "activeParkingSessionSelected", "Session - $session")
        // Matches the session's customerId against the current account's. A session owned by
        // another customer cannot be opened until the user switches profile.
        if (session.customerId == accountManager.currentAccount.customerId) {
            view?.viewOnStreetParkingSessionSelected(session)
        } else {
            view?.showChangeProfileUI()
        }
    }

    private val parkingSessionsListener = object : ParkingSessionManager.ParkingSessionManagerListenerAdapter() {
        override fun parkingSessionsUpdated(sessions: List<ParkingSession?>) {
            CLog.i(TAG, "getActiveParkingSessions::getActiveParkingSessionsSucceeded", "enter")

            val onStreetParkingSessions = mutableListOf<OnStreetSession>()
            // The type check drops null entries and non-on-street sessions; for example,
            // [on-street A, null, off-street B] becomes [A].
            sessions.forEach { session ->
                if (session is OnStreetSession) onStreetParkingSessions.add(session)
            }

            val activeParkingSessions = AccountActiveParkingSessions.initForCurrentAccount(accountManager, onStreetParkingSessions.toTypedArray())
            val parkingSessionsForOtherAccounts = AccountActiveParkingSessions.initForOtherAccount(accountManager, onStreetParkingSessions.toTypedArray())
            val dataSource = ActiveParkingSessionsAdapterDataSourceFactory.provideDataSource(activeParkingSessions, parkingSessionsForOtherAccounts)

            dataSource.forEach { item ->
                val itemSession = item.session
                if (itemSession != null) {
                    // isTempCar is set only for the current account's sessions; rows for other
                    // accounts keep whatever value the factory gave them.
                    if(accountManager.currentAccount.customerId == itemSession.customerId) {
                        // True when this session's car has the same id as the car returned by
                        // CarManager.getTemporaryCar.
                        item.isTempCar = itemSession.car.id == carManager.getTemporaryCar()?.id
                    }
                }
            }

            view?.showActiveParkingSessions(dataSource)
        }
    }
}
