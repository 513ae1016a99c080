/*
 * Decides whether to show the starter screen and runs a starter requirements check whose results
 * are only logged; neither method returns or stores that outcome.
 */
package com.quanerex.app.screen.main.manager.starter

import air.com.cellogroup.common.log.CLog
import com.quanerex.app.bl.starter.StarterWizardHelper
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.melveno.shared.accountservices.manager.AccountServicesManager

class MainStarterManagerImpl(
    private val accountServicesManager: AccountServicesManager,
    private val requirementsManager: StarterRequirementsManager
) : MainStarterManager {

    override fun shouldShowStarterScreen(): Boolean {
        // True only when both hold; the wizard helper is not consulted when the starter is
        // disabled, since && short-circuits.
        return accountServicesManager.isStarterEnabled() && StarterWizardHelper.shouldShowWizard()
    }

    override fun checkStarterRequirements() {
        requirementsManager.checkRequirements(object: StarterRequirementsManager.Listener {
            override fun starterRequirementsNotFulfilled(status: Int) {
                CLog.i(TAG, "checkStarterRequirements", "enter")
            }

            override fun starterRequirementsFulfilled() {
                CLog.i(TAG, "starterRequirementsFulfilled", "enter")
            }
        }, true)
    }

    companion object {
        private const val TAG = "MainStarterManagerImpl"
    }
}
