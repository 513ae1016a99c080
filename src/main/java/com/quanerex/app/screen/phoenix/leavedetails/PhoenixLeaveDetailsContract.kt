/*
 * Defines the MVP contract for the leave-details screen. The presenter receives the three entered
 * fields and answers the view with prefill data, per-field errors or a success message.
 */
package com.quanerex.app.screen.phoenix.leavedetails

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData

interface PhoenixLeaveDetailsContract {

    interface View:BaseView {
        fun detailsProvided(details: PhoenixLeaveDetailsData)

        fun showSendDetailsSuccess(message: String)

        fun showFirstNameError()

        fun showLastNameError()

        fun showPhoneNumberError()
    }

    abstract class Presenter: BasePresenter<View>(){
        /**
         * Takes the raw text of the three fields; validating them is up to the implementation.
         */
        abstract fun sendDetailsRequested(firstName: String,
                                          lastName: String,
                                          phoneNumber: String)
    }
}
