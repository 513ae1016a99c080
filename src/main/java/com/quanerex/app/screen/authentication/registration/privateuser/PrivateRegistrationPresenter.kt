/*
 * Checks the private-user registration form on the device, sends it through accountManager and
 * maps the outcome back onto the view. registrationDetailsProvided stores the phone number and
 * country, and these are later reused for the registration request, the log upload and the
 * invite-coupon lookup, so it should run before those calls. On success the presenter reports
 * analytics, resolves an invite coupon, completes registration and marks the terms as confirmed.
 * On failure it matches the server's field errors to form fields by substring. The loading
 * indicator is shown before each server call and hidden in its callbacks.
 */
package com.quanerex.app.screen.authentication.registration.privateuser

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.ValidationUtils

import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.terms.manager.TermsManager

class PrivateRegistrationPresenter(private val accountManager: AccountManager,
                                   private val infoManager: InfoManager,
                                   private val passItOnManager: PassItOnManager,
                                   private val termsManager: TermsManager) : PrivateRegistrationContract.Presenter() {

    /**
     * Stays null until registrationDetailsProvided sets it; while null, sendLogConfirmed shows a
     * general error and the coupon lookup is skipped.
     */
    private var phoneNumber: String? = null
    private var country: Country? = null

    /**
     * Clears the name and email error states, and reports the phase-1 marketing event each time
     * the view is created.
     */
    override fun viewCreated(view: PrivateRegistrationContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.RegistrationPhase1)
        view.exitFirstNameNotValidMode()
        view.exitLastNameNotValidMode()
        view.exitEmailNotValidMode()
    }

    override fun registrationDetailsProvided(country: Country?, phoneNumber: String?) {
        CLog.i(TAG, "registrationDetailsProvided", "enter")
        this.phoneNumber = phoneNumber
        this.country = country
        getView()?.setPhoneNumberAndCountry(phoneNumber, country)
    }

    override fun registrationRequested(firstName: String,
                                       lastName: String,
                                       email: String,
                                       car: String,
                                       isApprovedTermsOfService: Boolean) {

        CLog.i(TAG, "registrationRequested", "enter")
        // Only feeds the log line at the end; the car check adds nothing to it.
        val errorsList: MutableList<String> = mutableListOf()
        var isFieldsValid = true
        // Every check runs even after an earlier one fails, so all invalid fields are flagged in
        // one pass rather than one at a time.
        if (!ValidationUtils.isValidEmail(email)) {
            errorsList.add("Invalid email entered: $email")
            getView()?.showEmailNotValidError()
            isFieldsValid = false
        }
        if (firstName.isEmpty()) {
            errorsList.add("Invalid first name entered - $firstName")
            getView()?.showFirstNameNotValidError()
            isFieldsValid = false
        }
        if (lastName.isEmpty()) {
            errorsList.add("Invalid last name entered - $lastName")
            getView()?.showLastNameNotValidError()
            isFieldsValid = false
        }
        if (!isApprovedTermsOfService) {
            errorsList.add("Terms of service not checked")
            getView()?.showTermsOfServiceNotChecked()
            isFieldsValid = false
        }

        // The car field is optional: an empty value passes, otherwise its length must be 5 to 8
        // inclusive, so "AB12" (4) fails and "AB12345" (7) passes.
        if (car.isNotEmpty() && (car.length < 5 || car.length > 8)) {
            getView()?.showCarError()
            isFieldsValid = false
        }

        if (isFieldsValid) {
            CPLogger.log("Register button pressed without errors, going to register", "Registration")

            // A missing country gives a null countryCode, and an empty car is sent as a null
            // licensePlate rather than "".
            val registrationDetails = RegistrationDetails(countryCode = country?.phoneCode, phoneNumber = phoneNumber, fullname = firstName, lastname = lastName, email = email, licensePlate = if(car.isEmpty()) null else car)
            // On success the loading indicator stays visible; continueInviteFriendsFlow hides it
            // on every path before completing.
            getView()?.showLoading()
            accountManager.privateRegistration(country, registrationDetails, object : EmptyOperation {
                override fun onSuccess(data: kotlin.Unit) {
                    CLog.i(TAG, "registrationRequested::registrationSucceeded", "enter")
                    CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.RegistrationPhase2)
                    CPAnalyticsHelper.facebookReportEventCompleteRegistration()
                    continueInviteFriendsFlow()
                    // Runs after the invite flow has started and does not gate completion; its
                    // result is only logged.
                    markUserSawTermsConfirmation()
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "registrationRequested::opErrorOccurred", "Error - $opError")
                    CPAnalyticsHelper.reportRegistrationError(opError.rawType)
                    // Loading is hidden before the errors are shown, so the user can correct the
                    // fields and submit again.
                    getView()?.hideLoading()
                    showRegistrationErrors(opError)
                }
            })
        } else {
            CPLogger.log("Register button pressed with errors: $errorsList", "Registration")
        }
    }

    override fun emailEdited() {
        CLog.i(TAG, "emailEdited", "enter")
        getView()?.exitEmailNotValidMode()
    }

    override fun firstNameEdited() {
        CLog.i(TAG, "nameEdited", "enter")
        getView()?.exitFirstNameNotValidMode()
    }

    override fun lastNameEdited() {
        CLog.i(TAG, "nameEdited", "enter")
        getView()?.exitLastNameNotValidMode()
    }

    override fun carEdited() {
        getView()?.exitCarError()
    }

    override fun sendLogConfirmed() {
        // Inside run, this is the non-null phone number, which becomes the identifier for the log
        // upload.
        phoneNumber?.run {
            getView()?.showLoading()
            infoManager.sendLogForNonLoggedInUser(this, object : EmptyOperation {
                override fun onSuccess(data: kotlin.Unit) {
                    getView()?.hideLoading()
                    getView()?.showLogSuccessfullySent()
                }

                override fun opErrorOccurred(opError: OpError) {
                    getView()?.hideLoading()
                    // Internal server errors are replaced by the generic message instead of being
                    // shown as they are.
                    if (opError.isInternalServerError) {
                        getView()?.showErrorMessage(OpError.generalError())
                    } else {
                        getView()?.showErrorMessage(opError)
                    }
                }
            })
        } ?: run {
            getView()?.showErrorMessage(OpError.generalError())
        }
    }

    private fun continueInviteFriendsFlow() {
        CLog.i(TAG, "continueInviteFriendsFlow", "enter")
        // Reports a pending invite token, if there is one, before the coupon lookup.
        passItOnManager.getPassItOnStateModel()?.tokenToHandle?.run {
            CPAnalyticsHelper.reportInviteFriendsRedeemCode(this)
        }
        // Copied to a local val so the null check smart-casts; the mutable property itself cannot
        // be smart-cast.
        val phoneNumber = phoneNumber
        if (phoneNumber != null) {
            passItOnManager.getInviteFriendsCoupon(
                    phoneNumber,
                    object : AsyncOperationListener<String> {
                        override fun onSuccess(data: String) {
                            getView()?.hideLoading()
                            // A non-empty coupon is stored as the referrer id and an empty one is
                            // ignored; completion follows either way.
                            if (data.isNotEmpty()) {
                                passItOnManager.refererIdProvided(data)
                            }
                            getView()?.invokeRegistrationCompletion()
                        }

                        // A failed coupon lookup still completes registration, because the account
                        // was already created.
                        override fun opErrorOccurred(opError: OpError) {
                            getView()?.hideLoading()
                            getView()?.invokeRegistrationCompletion()
                        }
                    }
            )
        } else {
            getView()?.hideLoading()
            getView()?.invokeRegistrationCompletion()
        }
    }

    private fun markUserSawTermsConfirmation() {
        CLog.i(TAG, "markUserSawTermsConfirmation", "enter")
        termsManager.setTermsConfirmed(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "markUserSawTermsConfirmation::onSuccess", "enter")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "markUserSawTermsConfirmation::opError", "enter")
            }
        })
    }

    /**
     * Falls back to the whole opError message when the map is null or empty, or when no key
     * matches a known field.
     */
    private fun showRegistrationErrors(opError: OpError) {
        val errors = opError.errors
        if (!errors.isNullOrEmpty()) {
            CPLogger.log("Registration failed with errors - " + errors.values, "Registration")
            var isShowedAnyError = false
            // All entries are processed, so several fields can show server messages at once.
            errors.forEach { (field, message) ->
                if (showFieldError(message, field)) {
                    isShowedAnyError = true
                }
            }
            if(!isShowedAnyError) {
                getView()?.showErrorMessage(opError)
            }
        } else {
            getView()?.showErrorMessage(opError)
        }
    }

    /**
     * Matches by substring with independent ifs, not else-if. For example, a key "User.FirstName"
     * flags only the first name, because "LastName" does not contain "FirstName" and the reverse
     * also fails. A key holding both names would flag both fields.
     */
    private fun showFieldError(message: String, field: String): Boolean {
        var isShowedAnyError = false
        if (field.contains(FIRST_NAME_ERROR_FIELD)) {
            getView()?.showFirstNameNotValidError(message)
            isShowedAnyError = true
        }
        if (field.contains(LAST_NAME_ERROR_FIELD)) {
            getView()?.showLastNameNotValidError(message)
            isShowedAnyError = true
        }
        if (field.contains(EMAIL_ERROR_FIELD)) {
            getView()?.showEmailNotValidError(message)
            isShowedAnyError = true
        }
        return isShowedAnyError
    }

    companion object {
        private const val TAG = "PrivateRegistrationPresenter"
        /**
         * Substrings looked for in the server's error keys; changing them changes which form
         * fields receive server messages.
         */
        private const val FIRST_NAME_ERROR_FIELD = "FirstName"
        private const val LAST_NAME_ERROR_FIELD = "LastName"
        private const val EMAIL_ERROR_FIELD = "Email"
    }
}
