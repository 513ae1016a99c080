package com.quanerex.app.helper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * When to offer the auto-stopper (smart park) wizard: the upgrade wizard until the user saw it
 * once, and, per car, the prompt to fix a car whose auto-stopper is not properly defined. "Later"
 * silences a car's prompt for a cooling time, "do not show again" for good.
 */
object AutoStopperWizardHelper {

    private val WIZARD_PROMPT_COOLING_TIME = TimeUnit.DAYS.toMillis(7)

    private const val DID_SEE_UPGRADE_WIZARD = "did_see_upgrade_wizard"
    private const val PROMPT_ANSWER_TIME = "prompt_answer_time_"
    private const val PROMPT_DO_NOT_SHOW_AGAIN = "prompt_do_not_show_again_"

    private var weakContext: WeakReference<Context>? = null

    private val prefs: SharedPreferences?
        get() = weakContext?.get()?.getSharedPreferences("AutoStopperWizardHelper", Context.MODE_PRIVATE)

    fun initialize(context: Context) {
        weakContext = WeakReference(context.applicationContext)
    }

    fun shouldShowUpgradeWizard(): Boolean = !(prefs?.getBoolean(DID_SEE_UPGRADE_WIZARD, false) ?: false)

    fun setDidSeeUpgradeWizard() {
        prefs?.edit()?.putBoolean(DID_SEE_UPGRADE_WIZARD, true)?.apply()
    }

    fun shouldShowWizardPrompt(carId: String): Boolean {
        val prefs = prefs ?: return true
        if (prefs.getBoolean(PROMPT_DO_NOT_SHOW_AGAIN + carId, false)) return false
        val lastAnswer = prefs.getLong(PROMPT_ANSWER_TIME + carId, 0L)
        return System.currentTimeMillis() - lastAnswer > WIZARD_PROMPT_COOLING_TIME
    }

    /** [doNotShowAgain] silences the car's prompt for good; otherwise for the cooling time. */
    fun setUserReactedToWizardPrompt(carId: String, doNotShowAgain: Boolean) {
        prefs?.edit()
            ?.putLong(PROMPT_ANSWER_TIME + carId, System.currentTimeMillis())
            ?.putBoolean(PROMPT_DO_NOT_SHOW_AGAIN + carId, doNotShowAgain)
            ?.apply()
    }

    /** Asks whether to edit the car now; [handler] gets true for yes. */
    fun showAutoStopperNotProperlyDefined(activity: Activity, handler: (shouldEditCar: Boolean) -> Unit) {
        CPDialog.Builder(activity)
            .type(CPDialog.Type.INFO)
            .title(activity.getString(R.string.auto_stopper_not_defined_title))
            .message(activity.getString(R.string.auto_stopper_not_defined_message))
            .okButton(activity.getString(R.string.auto_stopper_not_defined_edit_car))
            .cancelButton(activity.getString(R.string.common_later))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    handler(which == CPDialog.OK_BUTTON)
                }
            })
            .show()
    }
}
