/*
 * Defines the MVP pair for the general settings screen: the presenter takes requests to send a
 * log, switch language and change user, and the view shows the results, restarts the app or logs
 * out.
 */
package com.quanerex.app.screen.settings.general

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.locale.Locale

interface SettingsGeneralContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun sendLogRequested()

        abstract fun changeLanguageRequested(currentLocale: Locale, target: Locale)

        abstract fun changeUserRequested()

        abstract fun changeUserConfirmed()
    }
    
    interface View : BaseView {

        fun showLogSuccessfullySent()

        fun invokeLanguageChanged(locale: Locale)

        fun showChangeUserConfirmation()

        fun invokeLogout()
    }
}
