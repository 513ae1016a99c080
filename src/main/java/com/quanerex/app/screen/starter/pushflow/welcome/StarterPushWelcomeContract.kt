/*
 * Declares the view and presenter for the push-flow welcome screen. It covers blacklisting, the
 * profile name, the starter message, zone choice, parking confirmation, and the results of
 * starting parking.
 */
package com.quanerex.app.screen.starter.pushflow.welcome

import air.com.cellogroup.common.data.entity.Zone
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.bl.starter.model.StarterMessageModel
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.onstreet.OnStreetSession
import java.util.ArrayList

interface StarterPushWelcomeContract {

    interface View : BaseView {
        fun zoneAddedToBlackListSuccessfully()
        fun profileNameLoaded(name: String)
        fun showStarterMessage(message: StarterMessageModel)
        fun showZoneSelection(zones: ArrayList<Zone>, confirmationCode: String?)
        /**
         * zoneId is nullable, while the confirmation code and message are required.
         */
        fun parkingNeedsConfirmation(confirmationCode: String, message: String, zoneId: Long?)
        fun startParkingFailed(message: String?)
        fun invokeParkingStarted(session: OnStreetSession, transactionId: String)
        fun invokeCompletion()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun addToBlackListSelected()
        /**
         * Unlike the cancel-parking presenter, this one accepts a null transaction id, and the
         * notification may also be null.
         */
        abstract fun transactionIdProvided(transactionId: String?)
        abstract fun notificationProvided(notification: UserNotification?)
        /**
         * Both arguments are nullable, so a start may be requested without a chosen zone or a
         * confirmation code.
         */
        abstract fun startParkingSelected(zoneId: Long?, confirmationCode: String?)
    }
}
