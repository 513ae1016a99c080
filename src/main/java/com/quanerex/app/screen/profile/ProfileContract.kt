/*
 * Declares the profile screen's presenter and view: the presenter is told when editing ends, and
 * the view shows one kind of edit screen or exits.
 */
package com.quanerex.app.screen.profile

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface ProfileContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun profileUpdateCompleted(profileUpdated: Boolean)
    }

    interface View : BaseView {
        fun showPrivateProfile()
        fun showBusinessProfile()
        fun invokeExit(profileUpdated: Boolean)
    }

}
