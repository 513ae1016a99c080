/*
 * Runs the add and edit screen for a CompanyMember. memberProvided stores the member to edit and
 * must come before viewCreated for the form to be filled; when nothing is stored the screen is in
 * add mode. The stored member decides the branch in every handler, while the form's current values
 * are read back with buildMemberFromUI. Requests to CompanyManager report through callbacks that
 * fetch the view again with getView(), so a view that went away meanwhile gets no calls.
 */
package com.quanerex.app.screen.companymembers.editcompanymember

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.CompanyMember

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.company.CompanyManager

/**
 * Adds, edits or deletes a member of the business account. A member is saved only when it passes
 * EditCompanyMemberDetailsValidation; changes to an existing member are confirmed first. Users
 * cannot delete themselves. Saving the user's own member refreshes the user's cars.
 */
class EditCompanyMemberPresenter(
    private val companyManager: CompanyManager,
    private val accountManager: AccountManager,
    private val carManager: CarManager
) : EditCompanyMemberContract.Presenter() {

    companion object {
        private const val TAG = "EditCompanyMemberPresenter"
    }

    /**
     * Null means a new member is being added; otherwise it is the member as it was when the screen
     * opened.
     */
    private var member: CompanyMember? = null

    override fun memberProvided(member: CompanyMember) {
        this.member = member
    }

    override fun viewCreated(view: EditCompanyMemberContract.View) {
        super.viewCreated(view)
        // Local copy so the smart cast to non-null holds for the mutable property.
        val member = member
        if (member == null) {
            view.setEditingMode(editEnabled = false, deleteEnabled = false)
        } else {
            view.setEditingMode(editEnabled = true, deleteEnabled = true)
            view.buildUIFromMember(member)
        }
    }

    override fun saveSelected() {
        val view = getView() ?: return
        // A new member is built with id 0; the server's id comes back later as the onSuccess data.
        val newMember = view.buildMemberFromUI(member?.id ?: 0)
        val validation = EditCompanyMemberDetailsValidation(newMember)
        CLog.i(TAG, "saveSelected", "Valid - ${validation.isValid}")
        when {
            !validation.isValid -> view.showError(validation)
            member != null -> view.showSaveChangesConfirmation(newMember)
            else -> saveConfirmed(newMember)
        }
    }

    override fun saveConfirmed(member: CompanyMember) {
        CLog.i(TAG, "saveConfirmed", "enter")
        getView()?.showLoading()
        companyManager.updateCompanyMember(member, object : AsyncOperationListener<Long> {
            override fun onSuccess(data: Long) {
                getView()?.hideLoading()
                // The returned id is compared to the current account's customer id to tell whether
                // the saved member is the user.
                if (data == accountManager.getCurrentAccount().customerId) {
                    carManager.setCacheDirty()
                }
                // Qualified because the parameter member shadows the field; the field, not the
                // saved value, picks edit or add. An added member is passed on with the server's
                // id, e.g. id 0 becomes 57 when data is 57.
                if (this@EditCompanyMemberPresenter.member != null) {
                    getView()?.invokeMemberEdited(member)
                } else {
                    getView()?.invokeMemberAdded(member.copy(id = data))
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "saveConfirmed::opErrorOccurred", "Error - $opError")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun deleteSelected() {
        // In add mode there is nothing to delete, so the call is ignored.
        val member = member ?: return
        if (member.id == accountManager.getCurrentAccount().customerId) {
            getView()?.showUserCannotDeleteSelfMessage()
        } else {
            getView()?.showDeleteMemberConfirmation(member)
        }
    }

    override fun deleteConfirmed(member: CompanyMember) {
        CLog.i(TAG, "deleteConfirmed", "enter")
        getView()?.showLoading()
        companyManager.deleteCompanyMember(member, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                getView()?.hideLoading()
                getView()?.invokeMemberDeleted(member)
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun cancelSelected() {
        val view = getView() ?: return
        val original = member
        val current = view.buildMemberFromUI(original?.id ?: 0)
        // A new form counts as changed once any field holds text or a car; an existing member is
        // compared field by field, treating null and empty employee numbers and car lists as equal
        // and comparing cars in order, so the same cars reordered count as changed.
        val changed = if (original == null) {
            current.firstName.isNotEmpty() || current.lastName.isNotEmpty() || current.phoneNumber.isNotEmpty() ||
                    !current.employeeNumber.isNullOrEmpty() || !current.vehicles.isNullOrEmpty()
        } else {
            current.firstName != original.firstName || current.lastName != original.lastName ||
                    current.phoneNumber != original.phoneNumber ||
                    current.employeeNumber.orEmpty() != original.employeeNumber.orEmpty().trim() ||
                    !current.vehicles.orEmpty().contentEquals(original.vehicles.orEmpty())
        }
        if (changed) view.showExitWithoutSaveConfirmation() else view.invokeExit()
    }

    override fun exitWithoutSaveConfirmed() {
        getView()?.invokeExit()
    }
}
