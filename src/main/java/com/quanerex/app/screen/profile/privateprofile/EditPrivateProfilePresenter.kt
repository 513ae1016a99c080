/*
 * Drives the private-profile edit screen: when the view is created it loads the account profile
 * through the ProfileManager, stores a copy as the baseline and shows the profile. Save and exit
 * each build a candidate profile by copying the baseline and overlaying five fields read from the
 * view, then compare the candidate with the baseline. A save runs local checks before sending the
 * update, and an exit asks for confirmation only when something differs. Until the load succeeds
 * the baseline is null, so both actions do nothing. Server errors go to the email field when their
 * key mentions it; otherwise they are shown as a general message.
 */
package com.quanerex.app.screen.profile.privateprofile

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.ValidationUtils

import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager

class EditPrivateProfilePresenter(private val profileManager: ProfileManager) :
    EditPrivateProfileContract.Presenter() {

    companion object {
        private const val EMAIL_ERROR_FIELD = "Email"

        private const val TAG = "EditProfilePresenter"
    }

    /**
     * Baseline set only by a successful load; while it is null, getNewProfile returns null and
     * both save and exit return early.
     */
    private var profile: AccountProfile? = null


    override fun viewCreated(view: EditPrivateProfileContract.View) {
        super.viewCreated(view)
        getAccountProfile()
    }


    override fun firstNameEdited() {
        view?.exitFirstNameNotValidError()
    }

    override fun lastNameEdited() {
        view?.exitLastNameNotValidError()
    }

    override fun emailEdited() {
        this.view?.exitEmailNotValidError()

    }

    override fun editProfileSelected() {
        CLog.i(TAG, "editProfileSelected", "enter")
        // Unchanged fields leave nothing to send, so the screen closes with false; only a
        // successful update closes it with true.
        val profile = this.profile?.copy() ?: return
        val newProfile = getNewProfile() ?: return

        if (profile != newProfile) {
            updateProfile(newProfile)

        } else {
            view?.invokeExit(false)
        }
    }

    override fun userPressedExit() {
        CLog.i(TAG, "userPressedExit", "enter")
        val profile = this.profile?.copy() ?: return
        val newProfile = getNewProfile() ?: return

        // A difference in any of the five overlaid fields triggers the confirmation instead of
        // leaving.
        if (newProfile != profile) {
            view?.showLeaveWithoutSaveConfirmation()
        } else {
            view?.invokeExit(false)
        }
    }


    private fun getAccountProfile() {
        CLog.i(TAG, "getAccountProfile", "enter")

        view?.showProfileLoading()
        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {

            override fun onSuccess(data: AccountProfile) {
                CLog.i(TAG, "getAccountProfile::onSuccess", "enter")

                // The baseline is taken from a copy, while showProfile receives data itself.
                profile = data.copy()
                view?.hideProfileLoading()
                view?.showProfile(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getAccountProfile::opErrorOccurred", "enter")
                view?.hideProfileLoading()
                view?.showErrorMessage(opError)
            }

        })

    }

    private fun updateProfile(profile: AccountProfile) {
        var isValid = true
        val errors = mutableListOf<String>()

        // All three checks run before the early return, so every invalid field shows its error at
        // once, not just the first one. Email must pass ValidationUtils, while the names only need
        // to be non-empty.
        if (!ValidationUtils.isValidEmail(profile.email)) {
            isValid = false
            errors.add("Invalid email entered: ${profile.email}")
            view?.showEmailNotValidError()
        }

        if (profile.firstName.isEmpty()) {
            isValid  = false
            errors.add("Invalid first name entered - ${profile.firstName}")
            view?.showFirstNameNotValidError()
        }

        if (profile.lastName.isEmpty()) {
            isValid = false
            errors.add("Invalid last name entered - ${profile.lastName}")
            view?.showLastNameNotValidError()
        }

        if (!isValid) {
            return
        }

        // On success the screen exits with true; on failure the loading indicator is hidden and
        // the error is mapped by showErrors.
        view?.showLoading()
        profileManager.updateProfile(profile, object : EmptyOperation {

            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "editProfileSelected::updateProfileSucceeded", "enter")

                view?.hideLoading()

                view?.invokeExit(true)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "editProfileSelected::opErrorOccurred", "enter")
                view?.hideLoading()
                showErrors(opError)
            }
        })

    }

    /**
     * Falls back to the general message when the error has no field map or when no entry matches a
     * field. For example, {"Email": "taken"} shows "taken" under the email field only, while
     * {"Phone": "bad"} shows the general message.
     */
    private fun showErrors(opError: OpError) {
        val errors: Map<String, String>? = opError.errors
        if (errors.isNullOrEmpty()) {
            view?.showErrorMessage(opError)
            return
        }

        var wasShown = false
        errors.forEach {
            if (showFieldError(it.value, it.key)) {
                wasShown = true
            }
        }
        if (!wasShown) {
            view?.showErrorMessage(opError)
        }
    }

    private fun showFieldError(message: String, category: String): Boolean {
        // Case-sensitive substring match on the key, so "ContactEmail" also maps to the email
        // field, but "email" does not.
        return if (category.contains(EMAIL_ERROR_FIELD)) {
            view?.showEmailNotValidError(message)
            true
        } else {
            false
        }
    }

    
    /**
     * Returns null while no baseline is loaded, or when the view is missing or builds nothing.
     * Fields not overlaid here keep their baseline values, so only these five can make the
     * candidate differ.
     */
    private fun getNewProfile(): AccountProfile? {
        val profile = this.profile?.copy() ?: return null
        val uiProfile = view?.buildProfileFromUI() ?: return null
        profile.firstName = uiProfile.firstName
        profile.lastName = uiProfile.lastName
        profile.email = uiProfile.email
        profile.address = uiProfile.address
        profile.city = uiProfile.city
        return profile
    }

}
