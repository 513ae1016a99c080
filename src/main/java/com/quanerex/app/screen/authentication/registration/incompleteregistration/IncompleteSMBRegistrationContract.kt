package com.quanerex.app.screen.authentication.registration.incompleteregistration

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.screen.authentication.registration.RegistrationAccountType

/**
 * A small-business owner whose registration stopped half way chooses to complete it, or to open a
 * private account when the user has none yet.
 */
interface IncompleteSMBRegistrationContract {

    interface View : BaseView {

        fun showPrivateOption(show: Boolean)

        fun invokeRegistration(type: RegistrationAccountType)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun completeRegistrationSelected()

        abstract fun privateRegistrationSelected()
    }
}
