/*
 * Handles the user's answer to the auto-stopper wizard prompt for one car. It records a per-car
 * flag through AutoStopperWizardHelper, then either opens the smart park wizard or tells the main
 * activity's on-street manager that an answer was given. Because the class is a function type, an
 * instance can be passed wherever an (AutoStopperWizardPromptAnswer) -> Unit callback is expected.
 */
package com.quanerex.app.screen.main

import com.quanerex.app.helper.AutoStopperWizardHelper
import com.quanerex.app.screen.main.onstreet.AutoStopperWizardPromptAnswer
import com.melveno.shared.car.Car

class AutoStopperNotProperlyDefinedHandler(
        private val car: Car,
        private val mainActivity: MainActivity) : (AutoStopperWizardPromptAnswer) -> Unit {

    override fun invoke(answer: AutoStopperWizardPromptAnswer) {
        when (answer) {

            AutoStopperWizardPromptAnswer.FIX_NOW -> {
                // false records that the user chose to fix the setup rather than suppress the
                // prompt.
                AutoStopperWizardHelper.setUserReactedToWizardPrompt(car.id, false)

                if (mainActivity.accountServicesManager.isStarterEnabledRemotely()) {
                    mainActivity.mainNavigator.startSmartParkWizardActivity()
                } else {
                    mainActivity.mainNavigator.startSmartParkWizardActivity()
                }
            }

            AutoStopperWizardPromptAnswer.LATER -> {
                // Same false flag as FIX_NOW, so the prompt is not suppressed for this car.
                // Control then returns to the on-street manager instead of opening the wizard.
                AutoStopperWizardHelper.setUserReactedToWizardPrompt(car.id, false)
                mainActivity.onStreetManager.startParkingAutoStopperWizardPromptAnswerProvided()
            }

            AutoStopperWizardPromptAnswer.DO_NOT_SHOW_AGAIN -> {
                // This is the only answer that stores true, the flag for not showing the prompt
                // again for this car id.
                AutoStopperWizardHelper.setUserReactedToWizardPrompt(car.id, true)
                mainActivity.onStreetManager.startParkingAutoStopperWizardPromptAnswerProvided()
            }
        }
    }
}
