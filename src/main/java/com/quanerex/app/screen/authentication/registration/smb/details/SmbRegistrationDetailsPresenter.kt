/*
 * Collects and checks the details of a business (SMB) registration form, sends them to the account
 * manager, and shows server-side failures on the matching input fields. Country and phone number
 * come in first through registrationDetailsProvided and are kept in fields until the user asks to
 * register. Editing a field only clears that field's error mode, and errors are set again only by
 * the next registration attempt. A successful registration also records terms confirmation and
 * then completes the view. A failed one is routed through showRegistrationErrors and
 * showFieldError, which fall back to a general message.
 */
package com.quanerex.app.screen.authentication.registration.smb.details

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.CompanyRegistrationDetails
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.ValidationUtils

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.terms.manager.TermsManager

class SmbRegistrationDetailsPresenter(private val accountManager: AccountManager,
                                      private val infoManager: InfoManager,
                                      private val termsManager: TermsManager) :
        SmbRegistrationDetailsContract.Presenter() {

    /**
     * Stays null until registrationDetailsProvided runs, and is then passed as is into
     * CompanyRegistrationDetails.
     */
    private var phoneNumber: String? = null
    /**
     * Used twice: its phoneCode goes into the details, and the Country itself is passed to
     * smbRegistration, so a null country yields a null phone code.
     */
    private var country: Country? = null

    /**
     * Starts the view with every field out of error mode, then asks for the server hint text for
     * the additional email field without waiting for it.
     */
    override fun viewCreated(view: SmbRegistrationDetailsContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        view.exitBusinessNameNotValidMode()
        view.exitIdNotValidMode()
        view.exitEmailNotValidMode()
        view.exitAnotherEmailNotValidMode()

        getAdditionalEmailHint()
    }

    override fun registrationDetailsProvided(country: Country?, phoneNumber: String?) {
        CLog.i(TAG, "emailEdited", "country - $country. $phoneNumber - $phoneNumber")
        this.phoneNumber = phoneNumber
        this.country = country
    }

    override fun businessNameEdited() {
        CLog.i(TAG, "businessNameEdited", "enter")
        view?.exitBusinessNameNotValidMode()
    }

    override fun idEdited() {
        CLog.i(TAG, "idEdited", "enter")
        view?.exitIdNotValidMode()
    }

    override fun emailEdited() {
        CLog.i(TAG, "emailEdited", "enter")
        view?.exitEmailNotValidMode()
    }

    override fun anotherEmailEdited() {
        CLog.i(TAG, "anotherEmailEdited", "enter")
        view?.exitAnotherEmailNotValidMode()
    }

    /**
     * Runs all four checks before returning, so every invalid field shows its error at once rather
     * than only the first one found.
     */
    override fun registrationRequested(businessName: String, id: String,
                                       email: String, anotherEmail: String) {
        CLog.i(TAG, "registrationRequested", "businessName - $businessName. $id - $id. $email - $email. $anotherEmail - $anotherEmail")

        // Validate all fields and show error messages if needed
        val errors: MutableList<String> = ArrayList()
        var isDataValid = true
        if (businessName.isEmpty()) {
            errors.add("Invalid business name entered - $businessName")
            isDataValid = false
            view?.showBusinessNameNotValidError()
        }
        if (id.isEmpty()) {
            errors.add("Invalid id entered - $id")
            isDataValid = false
            view?.showIdNotValidError()
        }
        if (!ValidationUtils.isValidEmail(email)) {
            errors.add("Invalid email entered: $email")
            isDataValid = false
            view?.showEmailNotValidError()
        }
        // The additional email is optional: an empty value passes, and only a non-empty value must
        // be a valid email.
        if (anotherEmail.isNotEmpty() && !ValidationUtils.isValidEmail(anotherEmail)) {
            errors.add("Invalid another email entered: $anotherEmail")
            isDataValid = false
            view?.showAnotherEmailNotValidError()
        }

        if (!isDataValid) {
            // Discard received data and log all validation issues.
            CPLogger.log("Smb button pressed with errors: $errors", "Smb")
            return
        }
        // If data is valid - pass it on.
        CPLogger.log("Register button pressed without errors, going to register",
                "Smb")
        // Built only after local validation passes; anotherEmail is sent even when empty.
        performRegistration(CompanyRegistrationDetails(
                country?.phoneCode,
                phoneNumber,
                businessName,
                id,
                email,
                anotherEmail))
    }

    /**
     * Shows loading before the call, and both callback paths hide it again; every view call uses
     * ?., so updates are dropped if no view is attached when the callback fires.
     */
    private fun performRegistration(details: CompanyRegistrationDetails) {
        // Initialize registration
        view?.showLoading()
        accountManager.smbRegistration(country, details, object : EmptyOperation {

            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "registrationRequested::registrationSucceeded", "enter")
                // Sent without waiting for its result, so completion proceeds even if recording
                // terms confirmation fails.
                markUserSawTermsConfirmation()

                view?.hideLoading()
                view?.invokeCompletion()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "registrationRequested::opErrorOccurred", "Error - $opError")

                view?.hideLoading()
                showRegistrationErrors(opError)
            }
        })
    }

    /**
     * With no per-field errors in the OpError, the general message is shown; otherwise each entry
     * is offered to the fields, and the general message appears only if no key matched any field.
     */
    private fun showRegistrationErrors(opError: OpError) {
        val errors = opError.errors
        if (errors.isNullOrEmpty()) {
            view?.showErrorMessage(opError)
            return
        }

        // There are specific errors - show them for specific input fields.
        CPLogger.log("Company registration failed with errors - ${errors.values}",
                "Registration")
        var errorsHandled = false
        for (entry in errors.entries) {
            // showFieldError is placed before || so it runs for every entry; written the other way
            // round, short-circuiting would skip every entry after the first match.
            errorsHandled = showFieldError(entry.value, entry.key) || errorsHandled
        }

        if (!errorsHandled) {
            // Errors were not handled, show general message
            view?.showErrorMessage(opError)
        }
    }

    /**
     * The category is matched by substring, so one key can mark more than one field. For example,
     * "Company.Email" matches only the email field, while "X.AdditionalEmail" matches only the
     * additional email field, because ".Email" needs a dot right before "Email".
     */
    private fun showFieldError(message: String?, category: String): Boolean {
        var errorHandled = false
        if (category.contains(BUSINESS_NAME_ERROR_FIELD)) {
            view?.showBusinessNameNotValidError(message)
            errorHandled = true
        }
        if (category.contains(ID_ERROR_FIELD)) {
            view?.showIdNotValidError(message)
            errorHandled = true
        }
        if (category.contains(EMAIL_ERROR_FIELD)) {
            view?.showEmailNotValidError(message)
            errorHandled = true
        }
        if (category.contains(ANOTHER_EMAIL_ERROR_FIELD)) {
            view?.showAnotherEmailNotValidError(message)
            errorHandled = true
        }

        // Return whether this error was handled or not
        return errorHandled
    }

    private fun getAdditionalEmailHint() {
        CLog.i(TAG, "getAdditionalEmailHint", "enter")

        // On failure the hint is not refreshed, so the view keeps whatever hint it already shows.
        infoManager.getSpecialMessage("SmbAdditionalEmailReg", object : AsyncOperationListener<String> {
            override fun opErrorOccurred(opError: OpError) {
                // Errors are ignored, the hint stays unchanged
            }

            override fun onSuccess(data: String) {
                view?.refreshAdditionalEmailHint(data)
            }
        })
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

    companion object {
        private const val TAG = "SmbRegistrationDetailsPresenter"

        /**
         * The keys of OpError.errors are checked for these markers by substring in showFieldError.
         */
        private const val BUSINESS_NAME_ERROR_FIELD = ".Name"
        private const val ID_ERROR_FIELD = ".Number"
        private const val EMAIL_ERROR_FIELD = ".Email"
        private const val ANOTHER_EMAIL_ERROR_FIELD = ".AdditionalEmail"
    }
}
