/*
 * Drives a phone-number login screen: the user's country and number are validated (which triggers
 * an SMS), then a password or code confirms either a plain login or a referral login. The country,
 * phone number and referral token captured by recoveryRequested are shared state read later by
 * confirmation, resend, log sending and referralLoginCompleted, so recoveryRequested must run
 * first. After each successful validation a resend countdown runs through TimerWrapper; it is
 * paused when the view disappears and resumed from an absolute end time when it reappears.
 * Repeated bad-request login failures are counted in Storage and lead to a temporary block that is
 * checked whenever the view is created.
 */
package com.quanerex.app.screen.authentication.login

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.helper.TimerWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi

import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountmembers.manager.AccountMembersManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.locale.Locale
import com.melveno.shared.storage.Storage

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class LoginPresenter(
    private val accountManager: AccountManager,
    private val storage: Storage,
    private val api: QuanerexApi,
    private val infoManager: InfoManager,
    private val passItOnManager: PassItOnManager,
    private val accountMembersManager: AccountMembersManager
) : LoginContract.Presenter() {

    companion object {
        private const val TAG = "LoginPresenter"

        /**
         * Countdown length in seconds; each timer tick removes one, and pauseResendTimer converts
         * the remainder to milliseconds by multiplying by 1000.
         */
        private const val RESEND_DURATION = 60
    }

    private var selectedCountry: Country? = null
    private var phoneNumber: String? = null
    private var timerWrapper = TimerWrapper()
    /**
     * Seconds left before resend is allowed; 0 means no countdown is running.
     */
    private var resendValue = 0
    /**
     * Absolute epoch-millisecond moment the countdown ends, set only while paused with time left,
     * so a resume can account for time spent off screen.
     */
    private var endingTimerTime: Long? = null
    /**
     * When non-null at confirmation time, the login goes through referralLogin instead of doLogin.
     */
    private var referralLoginToken: String? = null
    /**
     * Read by referralLoginCompleted to choose between finishing login and opening registration.
     */
    private var isReferralLoginSuccessful = false

    override fun viewCreated(view: LoginContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        startByConfiguration()
        // Runs on every view creation, so a block stored in an earlier session still shows the
        // blocked screen.
        handleBlockedUser()
    }

    override fun viewDidAppear() {
        // Does nothing unless pauseResendTimer recorded an end time earlier.
        resumeResendTimer()
    }

    override fun viewDidDisappear() {
        pauseResendTimer()
    }

    override fun countriesLoaded(countries: Array<Country>) {
        CLog.i(TAG, "countriesLoaded", "enter")
        // Chooses the country whose code is "il", falling back to the first entry; an empty array
        // shows no initial country.
        if (countries.isNotEmpty()) {
            var initialIsraelCountry = countries[0]
            countries.forEach { country ->
                if (country.getCode() == "il") {
                    initialIsraelCountry = country
                }
            }
            getView()?.showInitialCountry(initialIsraelCountry)
        }
    }

    override fun recoveryRequested(userName: String, country: Country) {
        CLog.i(TAG, "recoveryRequested", "userName = $userName, country = ${country.getName()}")
        // The referrer token is captured at request time, so the confirmation path depends on what
        // the members manager held when the number was submitted.
        referralLoginToken = accountMembersManager.getReferrerToken()
        selectedCountry = country
        phoneNumber = userName
        validatePhoneNumber(country, userName)
    }

    override fun confirmationRequested(password: String) {
        CLog.i(TAG, "recoveryRequested", "enter")

        // Both values come from recoveryRequested; confirming before it just logs and returns
        // without touching the view.
        val country = selectedCountry ?: run {
            CPLogger.log("Phone number verification code - country is null", "Login")
            return
        }
        val phoneNumber = this.phoneNumber ?: run {
            CPLogger.log("Phone number verification code - phone number is null", "Login")
            return
        }

        if (referralLoginToken != null) {
            referralLogin(referralLoginToken!!, country, phoneNumber, password)
        } else {
            doLogin(country, phoneNumber, password)
        }
    }

    override fun languageSelected(currentLocale: Locale, target: Locale) {
        // This is a reference comparison, so an equal but separate Locale instance still resets
        // the server language and notifies the view.
        if (currentLocale === target) {
            return
        }

        CLog.i(TAG, "languageSelected", "Locale - $target")
        api.setLanguage(target.serverLanguage)
        getView()?.invokeLanguageChanged(target)
    }

    override fun sendLogConfirmed() {
        // The log is tied to the last requested phone number; without one, only a general error is
        // shown.
        phoneNumber?.let {
            getView()?.showLoading()
            infoManager.sendLogForNonLoggedInUser(it, object : EmptyOperation {
                override fun onSuccess(data: Unit) {
                    getView()?.hideLoading()
                    getView()?.showLogSuccessfullySent()
                }

                override fun opErrorOccurred(opError: OpError) {
                    getView()?.hideLoading()
                    // Internal server errors are replaced with a general error instead of the
                    // server's own error.
                    if (opError.isInternalServerError) {
                        getView()?.showErrorMessage(OpError.generalError())
                    } else {
                        getView()?.showErrorMessage(opError)
                    }
                }
            })
            // Returns so that the general error below is shown only when no phone number exists.
            return
        }
        getView()?.showErrorMessage(OpError.generalError())
    }

    override fun registrationCompleted() {
        CLog.i(TAG, "registrationCompleted", "enter")
        getView()?.loginCompleted()
    }

    override fun handlePassItOnUrl(url: String) {
        CLog.i(TAG, "handlePassItOnUrl", url)
        this.passItOnManager.handleAppSharedUrl(url)
    }

    override fun handleReferralLoginUrl(url: String) {
        CLog.i(TAG, "handleReferralLoginUrl", url)
        this.accountMembersManager.handleAppShareUrl(url)
    }

    override fun referralLoginCompleted() {
        // After a failed referral login the same country and phone are sent to registration; if
        // either is missing, a general error is shown instead.
        if (isReferralLoginSuccessful) {
            getView()?.loginCompleted()
        } else {
            val country = selectedCountry
            if (country == null) {
                getView()?.showErrorMessage(OpError.generalError())
                return
            }

            val phone = phoneNumber
            if (phone == null) {
                getView()?.showErrorMessage(OpError.generalError())
                return
            }

            getView()?.showRegistrationScreen(country, phone)
        }
    }

    override fun resendRequest() {
        CLog.i(TAG, "resendRequest", "enter")
        // Resend is silently ignored if no number was ever submitted.
        val country = selectedCountry ?: return
        val phoneNumber = phoneNumber ?: return
        validatePhoneNumber(country, phoneNumber)
    }

    override fun movedToRecoveryState() {
        stopResendTimer()
    }

    private fun startByConfiguration() = getView()?.loadCountries()

    private fun doLogin(country: Country, phoneNumber: String, password: String) {
        CLog.i(TAG, "doLogin", "username - $phoneNumber")

        getView()?.showLoading()
        CPLogger.log("Performing login", "Login")
        accountManager.login(country, phoneNumber, password, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "doLogin::onSuccess", "enter")

                CPLogger.log("Login completed", "Login")
                getView()?.hideLoading()
                getView()?.loginCompleted()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "doLogin::opErrorOccurred", opError.toString())

                // If the view is already gone, nothing else runs, including the failed-attempt
                // bookkeeping.
                val view = getView() ?: return

                view.hideLoading()
                // A guest session present after the error is still treated as a completed login.
                if (accountManager.isGuestLoggedIn()) {
                    view.loginCompleted()
                    return
                }
                // A not-found error means the number has no account, so registration opens for it.
                if (opError.isNotFoundError) {
                    view.showRegistrationScreen(country, phoneNumber)
                    return
                }
                if (opError.isBadRequestError) {
                    // Only bad-request errors count. Example: with 4 stored, this becomes 5, the
                    // counter resets to 0 and a block is set; with 2 stored, 3 is saved and the
                    // error shown.
                    val failedAttemptsCount = storage.getTotalFailedLoginAttempts() + 1
                    CPLogger.log("Authorization failed. Number of attempts: $failedAttemptsCount", "Login")
                    if (failedAttemptsCount == 5) {
                        storage.setTotalFailedLoginAttempts(0)
                        // The block lasts 17 seconds from now; handleBlockedUser then compares it
                        // with the current time.
                        val blockedUserEndDate = Date().time + TimeUnit.SECONDS.toMillis(17)
                        storage.setBlockedUserEndDate(blockedUserEndDate)
                        handleBlockedUser()
                        return
                    } else {
                        storage.setTotalFailedLoginAttempts(failedAttemptsCount)
                    }
                }
                view.showErrorMessage(opError)
            }
        })
    }

    private fun referralLogin(referralData: String, country: Country, phoneNumber: String, password: String) {
        CLog.i(TAG, "referralLogin", "enter - $referralData")

        getView()?.showLoading()
        accountManager.referralLogin(referralData, country, phoneNumber, password, object : AsyncOperationListener<String> {
            override fun onSuccess(message: String) {
                getView()?.hideLoading()
                // The token is cleared so a later confirmation falls back to a normal login.
                isReferralLoginSuccessful = true
                referralLoginToken = null
                getView()?.showSuccessfulReferralLogin(message)
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                if (opError.isBadRequestError) {
                    // Only a bad request drops the token; other errors keep it, so retrying
                    // confirmation tries the referral login again.
                    referralLoginToken = null
                    getView()?.showFailedReferralLogin(opError.message)
                } else {
                    getView()?.showErrorMessage(opError)
                }
            }
        })
    }

    private fun validatePhoneNumber(country: Country, phoneNumber: String) {
        getView()?.showLoading()
        CPLogger.log("Performing phone number validation", "Login")
        accountManager.validatePhoneNumber(phoneNumber, country, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendSMSCodeVerification", "onSuccess")
                val view = getView() ?: return

                view.hideLoading()
                view.recoverySmsSent()
                // Each successful validation, including resends, restarts the countdown at the
                // full duration.
                initResendTimer()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "validatePhoneNumber:opErrorOccurred", opError.toString())
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    private fun handleBlockedUser() {
        CLog.i(TAG, "handleBlockedUser", "enter")
        val blockedUserEndDate = storage.getBlockedUserEndDate()
        // A stored value of 0 means no block; a future date shows the blocked screen.
        if (blockedUserEndDate != 0L && blockedUserEndDate > Calendar.getInstance().timeInMillis) {
            getView()?.showBlockedUserScreen()
        } else {
            // An expired or absent block is reset to 0 so it is not checked again.
            storage.setBlockedUserEndDate(0)
        }
    }

    private fun initResendTimer() {
        resendValue = RESEND_DURATION
        startResendTimer()
    }

    private fun resumeResendTimer() {
        endingTimerTime?.let {
            val millisToSeconds = 1000L
            // Both times are truncated to whole seconds before subtracting. Example: ending
            // 1,042,500 ms, now 1,000,000 ms gives 1042 − 1000 = 42 seconds left.
            val valueToStart = (it / millisToSeconds - System.currentTimeMillis() / millisToSeconds).toInt()
            if (valueToStart > 0) {
                resendValue = valueToStart
                startResendTimer()
            } else {
                stopResendTimer()
                // If the countdown ran out while off screen, resend is enabled right away.
                getView()?.enableResendAfterTimeElapsed()
            }
        }
    }

    private fun pauseResendTimer() {
        // With no time left, the previous end time is kept as it was.
        if (resendValue > 0) {
            endingTimerTime = System.currentTimeMillis() + resendValue * 1000
        }
        timerWrapper.stopTimer()
    }

    private fun stopResendTimer() {
        // Clearing the end time stops a later resume from restarting the countdown.
        endingTimerTime = null
        resendValue = 0
        timerWrapper.stopTimer()
    }

    private fun startResendTimer() {
        timerWrapper.startTimer(object : TimerWrapper.TimerWrapperListener {
            override fun timerTicked() {
                // Each tick removes one second; the view gets the remaining count until it reaches
                // 0, when resend is enabled.
                resendValue--
                if (resendValue <= 0) {
                    stopResendTimer()
                    getView()?.enableResendAfterTimeElapsed()
                } else {
                    getView()?.refreshResendTime(resendValue)
                }
            }
        })
    }
}
