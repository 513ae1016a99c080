/*
 * Defines the two sides of the small-business registration details screen. The view marks or
 * clears a validation error on each of four fields, updates the additional email hint and signals
 * completion. The presenter receives the country and phone number, each field edit, and the final
 * registration request.
 */
package com.quanerex.app.screen.authentication.registration.smb.details

import air.com.cellogroup.common.data.entity.Country

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface SmbRegistrationDetailsContract {
    interface View : BaseView {
        /**
         * Each error method defaults its message to null, so a caller can omit it and leave the
         * wording to the view's own fallback text.
         */
        fun showBusinessNameNotValidError(error: String? = null)
        fun showIdNotValidError(error: String? = null)
        fun showEmailNotValidError(error: String? = null)
        fun showAnotherEmailNotValidError(error: String? = null)

        fun exitBusinessNameNotValidMode()
        fun exitIdNotValidMode()
        fun exitEmailNotValidMode()
        fun exitAnotherEmailNotValidMode()
        fun invokeCompletion()
        fun refreshAdditionalEmailHint(hint: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun registrationDetailsProvided(country: Country?, phoneNumber: String?)
        abstract fun businessNameEdited()
        abstract fun idEdited()
        abstract fun emailEdited()
        abstract fun anotherEmailEdited()
        abstract fun registrationRequested(
            businessName: String,
            id: String,
            email: String,
            anotherEmail: String,
        )
    }
}
