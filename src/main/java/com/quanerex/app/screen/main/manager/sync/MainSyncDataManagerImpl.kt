/*
 * Runs a status check through AppManager and reports its progress to one optional listener:
 * syncData announces in-progress first, then the check's callback reports success or failure. The
 * listener sits in a mutable field, so each callback goes to whichever listener is set when it
 * arrives, and is dropped if that is null.
 */
package com.quanerex.app.screen.main.manager.sync

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.status.manager.AppManager

class MainSyncDataManagerImpl(private val appManager: AppManager) : MainSyncManager {

    private var listener: MainSyncManager.Listener? = null

    override fun setListener(listener: MainSyncManager.Listener?) {
        CLog.i(TAG, "setListener", "enter")
        this.listener = listener
    }

    override fun shouldUpdateVersion(): Boolean {
        return appManager.isVersionUpdateAvailable()
    }

    override fun syncData() {
        CLog.i(TAG, "syncData", "enter")
        performSync()
    }

    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

    private fun performSync() {
        CLog.i(TAG, "performPartialSync", "enter")

        listener?.syncDataInProgress()

        appManager.checkStatus(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "internalSync::onSuccess", "enter")

                listener?.syncDataSucceeded()
            }

            // Any OpError ends as syncDataFailed; the error itself is only logged, not passed on.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "internalSync::opErrorOccurred", "Error - $opError")

                listener?.syncDataFailed()
            }
        })
    }

    companion object {
        private const val TAG = "MainSyncDataManagerImpl"
    }
}
