/*
 * Defines how a private-profile editing screen and its presenter work together. It covers the
 * business contract's profile, loading, exit and error members for first name, last name and
 * email, but has no company details, additional-email hint, business-name or id members.
 */
package com.quanerex.app.screen.profile.privateprofile

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.profile.AccountProfile

interface EditPrivateProfileContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun userPressedExit()

        abstract fun firstNameEdited()

        abstract fun lastNameEdited()

        abstract fun emailEdited()

        abstract fun editProfileSelected()
    }

    interface View : BaseView {
        fun showLeaveWithoutSaveConfirmation()

        fun showProfileLoading()

        fun hideProfileLoading()

        fun showProfile(accountProfile: AccountProfile)

        /**
         * The presenter's edit callbacks take no arguments, so the edited AccountProfile is
         * obtained from the view's inputs here.
         */
        fun buildProfileFromUI(): AccountProfile

        fun invokeExit(didUpdate: Boolean)

        fun showFirstNameNotValidError(error: String? = null)

        fun showLastNameNotValidError(error: String? = null)

        fun showEmailNotValidError(error: String? = null)

        fun exitFirstNameNotValidError()

        fun exitLastNameNotValidError()

        fun exitEmailNotValidError()
    }
}
