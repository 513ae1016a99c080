/*
 * A caller sets a Listener, then calls sendStarterLog with the user's feedback text; the
 * Listener's methods cover progress, its end, success and an OpError.
 */
package com.quanerex.app.screen.main.manager.info

import air.com.cellogroup.common.server.api.error.OpError

/**
 * Sends the automatic-parking log from the main screen.
 */
interface MainInfoManager {

    interface Listener {

        fun sendLogInProgress()

        fun sendLogProgressEnded()

        fun logSuccessfullySent()

        fun sendLogErrorOccurred(error: OpError)
    }

    fun sendStarterLog(feedbackText: String)

    fun setListener(listener: Listener?)

    fun shouldEnableSendLog(): Boolean
}
