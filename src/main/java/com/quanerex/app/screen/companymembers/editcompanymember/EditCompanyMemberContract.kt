/*
 * Defines the company-member edit screen's view and presenter. The view turns a member into form
 * state and back, shows validation errors and confirmations, and reports results through the
 * invoke methods. The presenter receives the user's selections, and the confirm calls bring the
 * member that was confirmed.
 */
package com.quanerex.app.screen.companymembers.editcompanymember

import air.com.cellogroup.common.server.dto.CompanyMember
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface EditCompanyMemberContract {

    interface View : BaseView {
        fun setEditingMode(editEnabled: Boolean, deleteEnabled: Boolean)
        fun buildUIFromMember(member: CompanyMember)
        /**
         * The id comes from the caller rather than the form, so the member built carries whatever
         * id the presenter supplies.
         */
        fun buildMemberFromUI(id: Long): CompanyMember
        fun showError(validation: EditCompanyMemberDetailsValidation)
        fun showSaveChangesConfirmation(member: CompanyMember)
        fun showExitWithoutSaveConfirmation()
        fun showUserCannotDeleteSelfMessage()
        fun showDeleteMemberConfirmation(member: CompanyMember)
        fun invokeExit()
        fun invokeMemberEdited(member: CompanyMember)
        fun invokeMemberAdded(member: CompanyMember)
        fun invokeMemberDeleted(member: CompanyMember)
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * The member to edit; without it the screen adds a new member.
         */
        abstract fun memberProvided(member: CompanyMember)
        abstract fun saveSelected()
        abstract fun saveConfirmed(member: CompanyMember)
        abstract fun deleteSelected()
        abstract fun deleteConfirmed(member: CompanyMember)
        abstract fun cancelSelected()
        abstract fun exitWithoutSaveConfirmed()
    }
}
