/*
 * Contract for starting a message sync and hearing when it ends.
 */
package com.quanerex.app.screen.splash.manager.marketingautomation

interface SplashMarketingAutomationSyncManager {
    fun syncMessages(listener: Listener)

    interface Listener {
        fun syncCompleted()
    }
}
