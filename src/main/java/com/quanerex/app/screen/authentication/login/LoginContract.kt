/*
 * Declares the login screen's view and presenter contract. The View is what the Presenter calls to
 * show countries, the resend countdown, registration, blocked-user, recovery, log-sent and
 * referral-login outcomes, and language changes. The Presenter receives user actions, loaded
 * countries and incoming pass-it-on or referral-login URLs.
 */
package com.quanerex.app.screen.authentication.login

import air.com.cellogroup.common.data.entity.Country
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.locale.Locale

/**
 * LoginContract holds no members of its own and only groups the two nested types, so it is never
 * instantiated for behaviour.
 */
class LoginContract {
    interface View : BaseView {
        fun loadCountries()
        fun showInitialCountry(country: Country)
        fun enableResendAfterTimeElapsed()
        fun refreshResendTime(timeLeft: Int)
        fun showRegistrationScreen(country: Country, phoneNumber: String)
        fun loginCompleted()
        fun showBlockedUserScreen()
        fun showLogSuccessfullySent()
        fun recoverySmsSent()

        fun showSuccessfulReferralLogin(message: String)
        fun showFailedReferralLogin(message: String)

        fun invokeLanguageChanged(locale: Locale)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun countriesLoaded(countries: Array<Country>)
        abstract fun resendRequest()
        abstract fun confirmationRequested(password: String)
        abstract fun registrationCompleted()
        abstract fun movedToRecoveryState()
        abstract fun recoveryRequested(userName: String, country: Country)
        abstract fun sendLogConfirmed()

        abstract fun referralLoginCompleted()

        abstract fun handlePassItOnUrl(url: String)
        abstract fun handleReferralLoginUrl(url: String)

        /**
         * Both the current and the target Locale are passed in, so the presenter gets the two
         * values side by side.
         */
        abstract fun languageSelected(currentLocale: Locale, target: Locale)
    }
}
