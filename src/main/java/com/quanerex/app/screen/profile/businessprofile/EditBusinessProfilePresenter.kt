/*
 * Drives the business-profile form. viewCreated loads the profile and then, only on success, the
 * company details, while the additional-email hint is fetched alongside. The loaded values in
 * profile and companyDetails serve as the baseline: edited() merges the form into a copy of it,
 * and both exit and save compare that result with the baseline. Save sends the profile first and
 * the company details second, and moves the baseline forward after each success.
 */
package com.quanerex.app.screen.profile.businessprofile

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.CompanyDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.ValidationUtils

import com.melveno.shared.company.CompanyManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.specialmessage.SpecialMessages

/**
 * The business profile: the owner's profile and the company's details, loaded when the view is
 * created. Save checks every field at once and sends only what changed; leaving with unsaved
 * edits asks first.
 */
class EditBusinessProfilePresenter(
    private val profileManager: ProfileManager,
    private val companyManager: CompanyManager,
    private val infoManager: InfoManager
) : EditBusinessProfileContract.Presenter() {

    companion object {
        private const val TAG = "EditBusinessProfilePresenter"
        
    }

    /**
     * Holds a copy of the loaded profile rather than the instance given to showProfile. It is
     * replaced with the sent profile after a successful update.
     */
    private var profile: AccountProfile? = null
    /**
     * Null until company details load; while it is null, edited() returns null, so exit skips the
     * confirmation and save does nothing.
     */
    private var companyDetails: CompanyDetails? = null

    override fun viewCreated(view: EditBusinessProfileContract.View) {
        super.viewCreated(view)
        loadProfile()
        infoManager.getSpecialMessage(SpecialMessages.SMB_ADDITIONAL_EMAIL_EDIT, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                getView()?.refreshAdditionalEmailHint(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                // The field keeps its default hint.
            }
        })
    }

    private fun loadProfile() {
        getView()?.showProfileLoading()
        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {
            override fun onSuccess(data: AccountProfile) {
                profile = data.copy()
                getView()?.showProfile(data)
                // Company details are requested only after the profile arrives, so a profile
                // failure leaves both fields null.
                loadCompanyDetails()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getProfile::opErrorOccurred", "enter")
                getView()?.hideProfileLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    private fun loadCompanyDetails() {
        companyManager.getCompanyDetails(object : AsyncOperationListener<CompanyDetails> {
            override fun onSuccess(data: CompanyDetails) {
                companyDetails = data
                // The indicator shown in loadProfile is hidden only here or on an error, so it
                // covers both requests.
                getView()?.hideProfileLoading()
                getView()?.showCompanyDetails(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCompanyDetails::opErrorOccurred", "enter")
                getView()?.hideProfileLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Each *Edited hook only clears the error mark that isValid put on that field; nothing is
     * revalidated while typing.
     */
    override fun firstNameEdited() {
        getView()?.exitFirstNameNotValidError()
    }

    override fun lastNameEdited() {
        getView()?.exitLastNameNotValidError()
    }

    override fun emailEdited() {
        getView()?.exitEmailNotValidError()
    }

    override fun anotherEmailEdited() {
        getView()?.exitAnotherEmailNotValidMode()
    }

    override fun businessNameEdited() {
        getView()?.exitBusinessNameNotValidMode()
    }

    override fun idEdited() {
        getView()?.exitIdNotValidMode()
    }

    /**
     * The profile's names and email and the company's details from the form; null until both
     * have loaded.
     */
    private fun edited(): Pair<AccountProfile, CompanyDetails>? {
        val view = getView() ?: return null
        // Works on a copy so the baseline stays untouched when the form differs from it.
        val profile = profile?.copy() ?: return null
        if (companyDetails == null) return null
        val uiProfile = view.buildProfileFromUI()
        profile.firstName = uiProfile.firstName
        profile.lastName = uiProfile.lastName
        val details = view.buildCompanyDetailsFromUI()
        profile.email = details.email
        return profile to details
    }

    /**
     * Compares only name, email, number and additionalEmail, and ignores any other CompanyDetails
     * fields. A null additionalEmail equals an empty one, so null stored and empty in the form
     * count as unchanged.
     */
    private fun CompanyDetails.sameAs(other: CompanyDetails?) = other != null && name == other.name &&
            email == other.email && number == other.number && additionalEmail.orEmpty() == other.additionalEmail.orEmpty()

    override fun userPressedExit() {
        // Without a loaded baseline or a view there is nothing to lose, so it exits at once with
        // false.
        val (newProfile, newDetails) = edited() ?: run {
            getView()?.invokeExit(false)
            return
        }
        if (newProfile != profile || !newDetails.sameAs(companyDetails)) {
            getView()?.showLeaveWithoutSaveConfirmation()
        } else {
            getView()?.invokeExit(false)
        }
    }

    override fun editProfileSelected() {
        CLog.i(TAG, "editProfileSelected", "enter")
        // Does nothing until both loads have succeeded.
        val (newProfile, newDetails) = edited() ?: return
        val profileChanged = newProfile != profile
        val detailsChanged = !newDetails.sameAs(companyDetails)
        // An untouched form exits without validation or requests.
        if (!profileChanged && !detailsChanged) {
            getView()?.invokeExit(false)
            return
        }
        // Validation runs only on a changed form; invalid fields get their error marks and nothing
        // is sent.
        if (!isValid(newProfile, newDetails)) return

        getView()?.showLoading()
        if (profileChanged) {
            profileManager.updateProfile(newProfile, object : EmptyOperation {
                override fun onSuccess(data: Unit) {
                    // The profile baseline moves forward before the details are sent, so if the
                    // details update then fails, a second save sends only the details.
                    profile = newProfile
                    if (detailsChanged) updateCompanyDetails(newDetails) else exitUpdated()
                }

                override fun opErrorOccurred(opError: OpError) = showError(opError)
            })
        } else {
            updateCompanyDetails(newDetails)
        }
    }

    private fun updateCompanyDetails(details: CompanyDetails) {
        companyManager.updateCompanyDetails(details, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                companyDetails = details
                // invokeExit(true) is reached only after every changed part has been saved; the
                // other exits pass false.
                exitUpdated()
            }

            override fun opErrorOccurred(opError: OpError) = showError(opError)
        })
    }

    private fun exitUpdated() {
        getView()?.hideLoading()
        getView()?.invokeExit(true)
    }

    private fun showError(opError: OpError) {
        // Shared by both update calls, so the log line names editProfileSelected whichever request
        // failed.
        CLog.i(TAG, "editProfileSelected::opErrorOccurred", "enter")
        getView()?.hideLoading()
        getView()?.showErrorMessage(opError)
    }

    private fun isValid(profile: AccountProfile, details: CompanyDetails): Boolean {
        var isValid = true
        // Required fields fail only when empty, so a value of spaces passes; the two emails are
        // checked with ValidationUtils.isValidEmail.
        if (profile.firstName.isEmpty()) {
            isValid = false
            getView()?.showFirstNameNotValidError()
        }
        if (profile.lastName.isEmpty()) {
            isValid = false
            getView()?.showLastNameNotValidError()
        }
        if (!ValidationUtils.isValidEmail(details.email)) {
            isValid = false
            getView()?.showEmailNotValidError()
        }
        val additionalEmail = details.additionalEmail
        // The additional email is optional: null or empty passes, and only a non-empty value must
        // be a valid email.
        if (!additionalEmail.isNullOrEmpty() && !ValidationUtils.isValidEmail(additionalEmail)) {
            isValid = false
            getView()?.showAnotherEmailNotValidError()
        }
        if (details.name.isEmpty()) {
            isValid = false
            getView()?.showBusinessNameNotValidError()
        }
        if (details.number.isEmpty()) {
            isValid = false
            getView()?.showIdNotValidError()
        }
        return isValid
    }
}
