package com.quanerex.app.screen.contactus.contactuscustomersupport

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CustomerSupportContract {

    interface View : BaseView {
        fun showSubjectMissingError()
        fun showMessageMissingError()
        fun showMessageSent()
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * The subject is a server category, null while none is chosen; the app log goes along
         * only when includeLog is true.
         */
        abstract fun sendSelected(subject: String?, message: String, includeLog: Boolean)
    }
}
