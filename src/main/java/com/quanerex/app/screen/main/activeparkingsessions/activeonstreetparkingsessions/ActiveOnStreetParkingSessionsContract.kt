/*
 * Defines the contract between the on-street active sessions screen and its presenter. The view
 * reports which session was selected. The presenter answers by pushing the list to show, opening
 * the session, or asking for a profile change.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionAdapterDataItem
import com.melveno.shared.onstreet.OnStreetSession

interface ActiveOnStreetParkingSessionsContract {
    abstract class Presenter : BasePresenter<View>() {
        abstract fun activeParkingSessionSelected(session: OnStreetSession)
    }

    interface View : BaseView {
        fun showActiveParkingSessions(data: List<ActiveParkingSessionAdapterDataItem<OnStreetSession>>)

        fun viewOnStreetParkingSessionSelected(session: OnStreetSession)

        fun showChangeProfileUI()
    }
}
