/*
 * Checks the owner details typed on a small-business registration screen and, when they pass,
 * saves them as a company member through CompanyManager. viewCreated starts the screen with all
 * three field errors cleared and loading hidden. Each edit callback clears only its own field's
 * error, so an error goes away as soon as the user changes that field. saveDetailsRequested flags
 * every invalid field at once and calls saveDetails only when none failed. On success the view
 * hides loading and is told to complete.
 */
package com.quanerex.app.screen.authentication.registration.smb.ownerdetails

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.dto.CompanyMember

import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.company.CompanyManager

class SmbRegistrationOwnerDetailsPresenter(private val companyManager: CompanyManager) :
    SmbRegistrationOwnerDetailsContract.Presenter() {

    override fun viewCreated(view: SmbRegistrationOwnerDetailsContract.View) {
        CLog.i(TAG, "viewCreated", "enter")

        super.viewCreated(view)

        view.apply {
            exitFirstNameNotValidError()
            exitLastNameNotValidError()
            exitCarNotValidError()
            hideLoading()
        }
    }

    override fun firstNameEdited() {
        CLog.i(TAG, "firstNameEdited", "enter")
        view?.exitFirstNameNotValidError()
    }

    override fun lastNameEdited() {
        CLog.i(TAG, "lastNameEdited", "enter")
        view?.exitLastNameNotValidError()
    }

    override fun carEdited() {
        CLog.i(TAG, "carEdited", "enter")
        view?.exitCarNotValidError()
    }

    override fun saveDetailsRequested(firstName: String, lastName: String, car: String) {
        CLog.i(TAG, "saveDetailsRequested", "firstName - $firstName. lastName - $lastName. car - $car.")

        // All three checks run before deciding, so every bad field shows its error together. For
        // example, an empty first name with car "abc" (3 characters) flags both fields, and the
        // log lists two entries.
        var isFormValid = true
        val invalids = ArrayList<String>()
        if (firstName.isEmpty()) {
            invalids.add("Invalid first name entered - $firstName")
            view?.showFirstNameNotValidError()
            isFormValid = false
        }
        if (lastName.isEmpty()) {
            invalids.add("Invalid last name entered - $lastName")
            view?.showLastNameNotValidError()
            isFormValid = false
        }
        // The car is optional, but when given it must be 5 to 8 characters long
        if (car.isNotEmpty() && (car.length < 5 || car.length > 8)) {
            invalids.add("Invalid car entered - $car")
            view?.showCarNotValidError()
            isFormValid = false
        }

        // Returning here means nothing is sent to companyManager while any field is invalid.
        if (!isFormValid) {
            CPLogger.log("Smb button pressed with errors: $invalids", "Smb")

            return
        }

        // A blank car becomes null rather than an empty array, and a filled one is wrapped as a
        // single-element array; the id is 0L and the other strings are empty.
        saveDetails(CompanyMember(0L, "", firstName, lastName, "", if (car.isNotEmpty()) arrayOf(car) else null))
    }

    /**
     * Only onSuccess is overridden on the adapter, which is also given the view; any other outcome
     * is handled by AsyncOperationAdapter itself.
     */
    private fun saveDetails(member: CompanyMember) =
        companyManager.updateCompanyMember(
            member,
            object : AsyncOperationAdapter<Long>(view) {
                override fun onSuccess(data: Long) {
                    // The qualified this reads the presenter's view at callback time, so nothing
                    // is called if the view was detached while the request ran.
                    this@SmbRegistrationOwnerDetailsPresenter.view?.hideLoading()
                    this@SmbRegistrationOwnerDetailsPresenter.view?.invokeCompletion()
                }
            }
        )

    companion object {
        private const val TAG = "SmbRegistrationOwnerDetailsPresenter"
    }
}
