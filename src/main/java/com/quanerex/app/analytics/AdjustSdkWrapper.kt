/*
 * Thin wrapper over the Adjust SDK. initialize starts it in the sandbox environment with verbose
 * logging, and onResume and onPause pass lifecycle events through to it.
 */
package com.quanerex.app.analytics

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

object AdjustSdkWrapper {

    private const val APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"

    fun initialize(context: Context) {
        val environment = AdjustConfig.ENVIRONMENT_SANDBOX

        val config = AdjustConfig(context, APP_TOKEN, environment)
        config.setLogLevel(LogLevel.VERBOSE)

        Adjust.onCreate(config)
    }

    fun onResume() {
        Adjust.onResume()
    }

    fun onPause() {
        Adjust.onPause()
    }
}
