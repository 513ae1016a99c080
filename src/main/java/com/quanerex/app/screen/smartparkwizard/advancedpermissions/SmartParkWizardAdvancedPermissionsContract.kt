/*
 * Defines the contract between the advanced-permissions wizard screen and its presenter. The
 * presenter receives the user's choices: define the permission, define battery settings, view the
 * explanation, or quit. It then drives the View to mark items fixed, open native settings, show
 * dialogs, finish, or exit early.
 */
package com.quanerex.app.screen.smartparkwizard.advancedpermissions

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface SmartParkWizardAdvancedPermissionsContract {

    interface View : BaseView {
        fun showPermissionsUI(isStarter: Boolean)
        fun setPermissionFixed(fixed: Boolean)
        fun setBatteryFixed(fixed: Boolean)
        fun invokeCompletion()
        fun showLocationNativeUI()
        fun showBatteryOptimisationNativeUI()
        fun showBatteryOptimizationExplanation()
        fun showExitWithoutFulfilmentMessage()
        fun invokeExitWithoutFulfilment()
    }

    @Suppress("UnnecessaryAbstractClass")
    abstract class Presenter : BasePresenter<View>() {
        abstract fun definePermissionSelected()
        abstract fun defineBatterySelected()
        abstract fun showExplanationSelected()
        abstract fun quitWizardSelected()
    }
}
