/*
 * Defines the two sides of the profile-selection panel: the presenter tells the view which offer
 * to display, and user clicks travel from the view to the presenter and back through the view's
 * invoke methods.
 */
package com.quanerex.app.screen.main.profileselection

import air.com.cellogroup.common.data.entity.Account
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface MainProfileSelectionContract {

    interface View : BaseView {
        fun showBusinessRegistrationView()
        fun showPrivateRegistrationView()
        fun showAccountSelection(newAccount: Account)

        fun invokeAccountSwitching()
        fun invokeBusinessRegistration()
        fun invokePrivateRegistration()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun switchProfileSelected()
        abstract fun businessRegistrationPressed()
        abstract fun privateRegistrationPressed()
    }
}
