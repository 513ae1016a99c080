package com.quanerex.app.helper

import air.com.cellogroup.common.util.IntentUtils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog

/**
 * Asks the user to rate the app after successful events (parkings, payments): from the
 * [EVENTS_BEFORE_PROMPT]th on, once; "later" asks again after as many more. Rating opens the
 * store page and is not asked again.
 */
object RateAppHelper {

    private const val EVENTS_BEFORE_PROMPT = 3
    private const val KEY_EVENT_COUNT = "successful_event_count"
    private const val KEY_RATED = "did_rate"

    interface RateAppHelperListener {
        fun ratingInProgress()

        fun ratingCancelled()
    }

    private var prefs: SharedPreferences? = null
    private var listener: RateAppHelperListener? = null

    fun initialize(app: Application) {
        prefs = app.getSharedPreferences("RateAppHelper", Context.MODE_PRIVATE)
    }

    fun setListener(listener: RateAppHelperListener?) {
        this.listener = listener
    }

    /**
     * Counts a successful event. True when the rating dialog is now shown; its answer then goes
     * to the listener set after this call.
     */
    fun markSuccessfulEvent(activity: Activity?): Boolean {
        val prefs = prefs ?: return false
        if (prefs.getBoolean(KEY_RATED, false)) return false
        val count = prefs.getInt(KEY_EVENT_COUNT, 0) + 1
        prefs.edit().putInt(KEY_EVENT_COUNT, count).apply()
        if (activity == null || activity.isFinishing || count < EVENTS_BEFORE_PROMPT) return false

        CPDialog.Builder(activity)
            .type(CPDialog.Type.INFO)
            .title(activity.getString(R.string.rate_app_title))
            .message(activity.getString(R.string.rate_app_message))
            .okButton(activity.getString(R.string.rate_app_rate))
            .cancelButton(activity.getString(R.string.common_later))
            .cancelable(false)
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == CPDialog.OK_BUTTON) {
                        prefs.edit().putBoolean(KEY_RATED, true).apply()
                        IntentUtils.startPlayStoreIntent(activity, activity.packageName)
                        listener?.ratingInProgress()
                    } else {
                        prefs.edit().putInt(KEY_EVENT_COUNT, 0).apply()
                        listener?.ratingCancelled()
                    }
                }
            })
            .show()
        return true
    }
}
