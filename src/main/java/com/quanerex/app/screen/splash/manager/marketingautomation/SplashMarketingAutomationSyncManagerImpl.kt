/*
 * Runs a marketing-message sync with a deadline. It registers itself with the marketing automation
 * manager, starts the sync, and posts a 5-second timeout on the main thread. Whichever comes
 * first, the manager's callback or the timeout, goes through syncCompleted.
 */
package com.quanerex.app.screen.splash.manager.marketingautomation

import android.os.Handler
import android.os.Looper

import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager

class SplashMarketingAutomationSyncManagerImpl(private val marketingAutomationManager: MarketingAutomationManager) : SplashMarketingAutomationSyncManager, MarketingAutomationManager.Listener {

    private var listener: SplashMarketingAutomationSyncManager.Listener? = null
    private val timeoutHandler = Handler(Looper.getMainLooper())

    override fun syncMessages(listener: SplashMarketingAutomationSyncManager.Listener) {
        this.listener = listener
        marketingAutomationManager.addListener(this)
        marketingAutomationManager.syncMessages()
        startTimeout()
    }

    private fun startTimeout() {
        timeoutHandler.postDelayed({
            syncCompleted()
        }, SYNC_TIMEOUT)
    }

    override fun syncCompleted() {
        // Cancelling the pending timeout means a sync that ends in time does not notify the caller
        // a second time when the 5000 ms delay elapses.
        timeoutHandler.removeCallbacksAndMessages(null)
        marketingAutomationManager.removeListener(this)
        listener?.syncCompleted()
    }

    companion object {
        private const val SYNC_TIMEOUT = 5000L
    }
}
