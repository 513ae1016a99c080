package com.quanerex.app.screen.main.manager.sync

/**
 * Refreshes the app status while the main screen is shown.
 */
interface MainSyncManager {

    interface Listener {

        fun syncDataInProgress()

        fun syncDataSucceeded()

        fun syncDataFailed()
    }

    fun setListener(listener: Listener?)

    fun shouldUpdateVersion(): Boolean

    fun syncData()

    fun dispose()
}
