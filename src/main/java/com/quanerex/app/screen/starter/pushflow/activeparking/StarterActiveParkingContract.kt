/*
 * Defines what the active-parking screen and its presenter exchange: the view shows a seconds
 * countdown and a whitelist success, and the presenter receives the session, the transaction id
 * and the whitelist request.
 */
package com.quanerex.app.screen.starter.pushflow.activeparking

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.onstreet.OnStreetSession

interface StarterActiveParkingContract {

    interface View : BaseView {
        fun showParkingSessionTimeRemaining(secondsLeft: Int)
        fun zoneAddedToWhitelistSuccessfully()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun parkingSessionProvided(session: OnStreetSession)
        abstract fun transactionIdProvided(transactionId: String)
        abstract fun addZoneToWhitelistRequested()
    }
}
