/*
 * Keeps the starter wizard's prompt state in a private SharedPreferences file and decides when the
 * prompt may appear. init must run before prefs is first read, because the lazy value is computed
 * only once. If no context is available at that moment, prefs stays null for the life of the
 * process: setters do nothing, the contact-button check returns false, and shouldShowWizard
 * returns true. shouldShowWizard allows the prompt only when there is no opt-out and the time
 * recorded by setWizardShown is more than seven days old.
 */
package com.quanerex.app.bl.starter

import android.content.Context
import android.content.SharedPreferences

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object StarterWizardHelper {
    private val WIZARD_PROMPT_COOLING_TIME = TimeUnit.DAYS.toMillis(7)

    private const val WIZARD_LAST_SHOWING_TIME = "wizard_last_showing_time"
    private const val USER_SELECTED_DO_NOT_SHOW_WIZARD_AGAIN = "user_selected_do_not_show_wizard"
    private const val DID_SHOW_WELCOME_SCREEN = "did_show_welcome_screen"
    private const val SHOULD_SHOW_CONTACT_BUTTON = "show_contact_button"

    var weakContext: WeakReference<Context>? = null

    private val prefs: SharedPreferences? by lazy {
        weakContext?.get()?.getSharedPreferences("StarterHelper", Context.MODE_PRIVATE)
    }

    fun init(context: Context) {
        weakContext = WeakReference(context)
    }

    fun shouldShowWizardContactButton() = prefs?.getBoolean(SHOULD_SHOW_CONTACT_BUTTON, false) ?: false

    fun setShowContactUsButton(show: Boolean) {
        prefs?.edit()?.putBoolean(SHOULD_SHOW_CONTACT_BUTTON, show)?.apply()
    }

    fun shouldShowWizard(): Boolean {
        val userSelectedDoNotShowWizardAgain = prefs?.getBoolean(USER_SELECTED_DO_NOT_SHOW_WIZARD_AGAIN, false) ?: false
        // If no time was ever stored, the value read is 0, so the elapsed time is huge and the
        // check passes. If the prompt was shown 3 days ago, 3 days is not more than 7, so this is
        // false. The comparison is strict, so exactly 7 days also fails.
        val coolingTimePassed = (prefs?.getLong(WIZARD_LAST_SHOWING_TIME,0L) ?: 0L).let { lastShowing ->
            System.currentTimeMillis() - lastShowing > WIZARD_PROMPT_COOLING_TIME
        }

        return userSelectedDoNotShowWizardAgain.not() && coolingTimePassed
    }

    fun setWizardShown() {
        prefs?.edit()
            ?.putLong(WIZARD_LAST_SHOWING_TIME, System.currentTimeMillis())
            ?.apply()
    }

    fun userSelectedDoNotShowWizardAgain() {
        prefs?.edit()?.putBoolean(USER_SELECTED_DO_NOT_SHOW_WIZARD_AGAIN, true)?.apply()
    }

    /**
     * Only the opt-out flag is cleared here, and the last showing time is left alone, so the
     * seven-day cooling period still delays the next prompt.
     */
    fun userSelectedShowWizardLater() {
        prefs?.edit()?.putBoolean(USER_SELECTED_DO_NOT_SHOW_WIZARD_AGAIN, false)?.apply()
    }
}
