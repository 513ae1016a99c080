/*
 * Defines the contract between the private-user registration screen and its presenter. The
 * presenter receives the phone and country, the filled-in form and per-field edit events. The view
 * shows or clears a validation error for each field, reports the log upload and ends the flow.
 * Each show method pairs with an exit method, and the matching edit callback triggers the exit.
 */
package com.quanerex.app.screen.authentication.registration.privateuser

import air.com.cellogroup.common.data.entity.Country

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface PrivateRegistrationContract {

    abstract class Presenter : BasePresenter<View>() {

        /**
         * Both values are nullable, so the presenter has to cope with registration going ahead
         * without a phone number or country.
         */
        abstract fun registrationDetailsProvided(country: Country?, phoneNumber: String?)

        abstract fun registrationRequested(firstName: String, lastName: String, email: String, car: String, isApprovedTermsOfService: Boolean)

        abstract fun emailEdited()

        abstract fun firstNameEdited()

        abstract fun lastNameEdited()

        abstract fun carEdited()

        abstract fun sendLogConfirmed()
    }

    interface View : BaseView {

        fun setPhoneNumberAndCountry(phone:String?, country: Country?)

        /**
         * With no argument the view shows its own default text; a server-supplied message is
         * passed in when the backend rejects the field.
         */
        fun showFirstNameNotValidError(errorMessageFromServer: String? = null)

        fun exitFirstNameNotValidMode()

        fun showLastNameNotValidError(errorMessageFromServer: String? = null)

        fun exitLastNameNotValidMode()

        fun showEmailNotValidError(errorMessageFromServer: String? = null)

        fun exitEmailNotValidMode()

        fun showTermsOfServiceNotChecked()

        fun exitCarError()

        fun showCarError()

        fun showLogSuccessfullySent()

        fun invokeRegistrationCompletion()
    }
}
