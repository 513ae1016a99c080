package com.quanerex.app.screen.authentication.registration.smb.ownerdetails

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

/**
 * MVP contract for the SMB owner details screen. The view shows and clears per-field errors, and
 * the presenter receives edit notices and the save request.
 */
interface SmbRegistrationOwnerDetailsContract {

    interface View : BaseView {
        /**
         * Show error for the input "First name"
         * @param error If error String is null will take default error message
         */
        fun showFirstNameNotValidError(error: String? = null)

        /**
         * Show error for the input "Last name"
         * @param error If error String is null will take default error message
         */
        fun showLastNameNotValidError(error: String? = null)

        /**
         * Show error for the input "Car"
         * @param error If error String is null will take default error message
         */
        fun showCarNotValidError(error: String? = null)

        /**
         * Remove error for the input "First name"
         */
        fun exitFirstNameNotValidError()

        /**
         * Remove error for the input "Last name"
         */
        fun exitLastNameNotValidError()

        /**
         * Remove error for the input "Car"
         */
        fun exitCarNotValidError()

        /**
         * Method for invoking completion wen details are filled and saved
         */
        fun invokeCompletion()

    }

    /**
     * The edit callbacks carry no text, so the presenter only learns which field changed. Field
     * values arrive only through saveDetailsRequested, which the fragment sends already trimmed;
     * an empty field arrives as an empty string, never null.
     */
    abstract class Presenter : BasePresenter<View>() {
        /**
         * Method for handling the edit in First name field
         */
        abstract fun firstNameEdited()

        /**
         * Method for handling the edit in Last name field
         */
        abstract fun lastNameEdited()

        /**
         * Method for handling the edit in car field
         */
        abstract fun carEdited()

        /**
         * Method for handling when user request to save
         */
        abstract fun saveDetailsRequested(firstName: String, lastName: String, car: String)
    }
}
