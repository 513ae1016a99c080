package com.quanerex.app.screen.splash.manager.syncdata

import air.com.cellogroup.common.server.api.error.OpError

/**
 * Loads what the app needs before it leaves the splash screen.
 */
interface SplashSyncDataManager {

    fun syncData(clientLanguage: String, listener: SyncDataListener)

    interface SyncDataListener {

        fun syncDataSucceeded()

        fun syncDataFailed(opError: OpError)
    }
}
