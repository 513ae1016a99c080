/*
 * Declares the MVP pair for the notification step of the wizard: the presenter handles the grant
 * button and calls invokeCompletion on the view once the requirement is met.
 */
package com.quanerex.app.screen.smartparkwizard.notifications

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

/** Smart park wizard notifications requirement screen MVP */
interface SmartParkWizardNotificationsContract {
    interface View : BaseView {
        fun invokeCompletion()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun grantPermissionSelected()
    }
}
