/*
 * Defines the view/presenter pair for the activity recognition wizard step: the presenter picks
 * one of the view's prompts or calls invokeCompletion, and the view reports button taps and
 * permission changes back.
 */
package com.quanerex.app.screen.smartparkwizard.activityrecognition

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface SmartParkWizardActivityRecognitionContract {

    interface View : BaseView {

        fun showGoToSettingsUI()

        fun showGrantPermissionUI()

        fun invokeCompletion()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun actionButtonPressed()

        abstract fun permissionChanged()
    }
}
