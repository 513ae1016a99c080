/*
 * Keeps a one-shot flag in private preferences. Marking sets it, and proUpsellShouldShow reads it
 * and by default clears it, so each mark yields true once. initialize must run first; until then
 * marking does nothing and the check returns false.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.SharedPreferences

object MarketingHelper {
    private const val TAG = "MarketingHelper"
    private val SHOULD_SHOW_PRO_UPSELL =
        "show_pro_upsell_summery_screen"
    private var preferences: SharedPreferences? = null

    fun initialize(context: Context) {
        CLog.i(TAG, "initialize", "enter")
        preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    }

    fun markShouldShowProUpsell() {
        CLog.i(TAG, "markShouldShowProUpsell", "enter")
        preferences?.edit()?.apply { putBoolean(SHOULD_SHOW_PRO_UPSELL, true) }?.apply()
    }

    fun proUpsellShouldShow(resetTrigger: Boolean = true): Boolean {
        val shouldShow = preferences?.getBoolean(SHOULD_SHOW_PRO_UPSELL, false) ?: false
        // Passing resetTrigger = false reads the flag without consuming it.
        if (shouldShow && resetTrigger){
            preferences?.edit()?.apply { putBoolean(SHOULD_SHOW_PRO_UPSELL, false) }?.apply()
        }
        CLog.i(TAG, "proUpsellShouldShow", "pro screen should show? - $shouldShow")
        return shouldShow
    }
}
