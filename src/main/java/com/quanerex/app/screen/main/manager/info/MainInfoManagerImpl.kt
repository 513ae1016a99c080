/*
 * Sends a feedback log tagged STARTER through InfoManager and reports its progress and outcome to
 * one optional listener, while AppManager's starter-service check decides whether sending is
 * enabled. Each callback ends the progress state before it reports success or the error.
 */
package com.quanerex.app.screen.main.manager.info

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.status.manager.AppManager

class MainInfoManagerImpl(
    private val infoManager: InfoManager,
    private val appManager: AppManager
) : MainInfoManager {

    private var listener: MainInfoManager.Listener? = null

    override fun sendStarterLog(feedbackText: String) {
        listener?.sendLogInProgress()

        // The listener is read when the callback runs, so a listener set or cleared in the
        // meantime receives or drops the result.
        infoManager.sendLog("STARTER", feedbackText, null, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                listener?.sendLogProgressEnded()
                listener?.logSuccessfullySent()
            }

            override fun opErrorOccurred(opError: OpError) {
                listener?.sendLogProgressEnded()
                listener?.sendLogErrorOccurred(opError)
            }
        })
    }

    override fun setListener(listener: MainInfoManager.Listener?) {
        this.listener = listener
    }

    override fun shouldEnableSendLog(): Boolean {
        return appManager.hasStarterService()
    }
}
