/*
 * Defines how the terms screen and its presenter talk: the presenter is told when terms are viewed
 * or confirmed, and in return it tells the view to reveal its UI or that the confirmation
 * succeeded.
 */
package com.quanerex.app.screen.terms.confirmation

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface TermsConfirmationContract {

    interface View : BaseView {

        fun showUI()

        fun termsConfirmedSuccessfully()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun termsOfServiceViewed()

        abstract fun termsOfServiceConfirmed()
    }
}
