/*
 * Defines how a business-profile editing screen and its presenter work together. The presenter
 * receives argument-free user events: exit, profile-edit selection and one edit event per field.
 * It drives the view, which shows a loading state, the AccountProfile and CompanyDetails, and
 * per-field errors before exiting.
 */
package com.quanerex.app.screen.profile.businessprofile

import air.com.cellogroup.common.data.entity.CompanyDetails

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.profile.AccountProfile

interface EditBusinessProfileContract {

    /**
     * Bound to View through the type parameter of BasePresenter.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun userPressedExit()

        abstract fun firstNameEdited()

        abstract fun lastNameEdited()

        abstract fun emailEdited()

        abstract fun anotherEmailEdited()

        abstract fun businessNameEdited()

        abstract fun idEdited()

        abstract fun editProfileSelected()
    }

    interface View : BaseView {
        fun showLeaveWithoutSaveConfirmation()

        fun showProfileLoading()

        fun hideProfileLoading()

        fun showProfile(accountProfile: AccountProfile)

        fun showCompanyDetails(companyDetails: CompanyDetails)
        
        fun refreshAdditionalEmailHint(hint:String)

        /**
         * The edit callbacks carry no values, so the edited AccountProfile and CompanyDetails are
         * read back from the view's inputs through these builders.
         */
        fun buildProfileFromUI(): AccountProfile

        fun buildCompanyDetailsFromUI(): CompanyDetails

        fun invokeExit(didUpdate: Boolean)

        /**
         * The error parameter defaults to null, so callers may omit a message. Each show method
         * pairs with an exit method for the same field.
         */
        fun showFirstNameNotValidError(error: String? = null)

        fun showLastNameNotValidError(error: String? = null)

        fun showEmailNotValidError(error: String? = null)

        fun showAnotherEmailNotValidError(error: String? = null)

        fun showBusinessNameNotValidError(error: String? = null)

        fun showIdNotValidError(error: String? = null)

        fun exitFirstNameNotValidError()

        fun exitLastNameNotValidError()

        fun exitEmailNotValidError()

        fun exitAnotherEmailNotValidMode()

        fun exitBusinessNameNotValidMode()

        fun exitIdNotValidMode()
    }
}
