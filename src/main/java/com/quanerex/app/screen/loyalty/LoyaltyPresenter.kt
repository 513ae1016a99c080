/*
 * Drives the loyalty screen from LoyaltyManager data. When the view attaches, the presenter
 * decides once which UI to show. If the level went up since the previous launch, it shows an
 * upgrade transition. Otherwise it shows the current data, plus a welcome screen that appears only
 * once. Sharing fetches the message asynchronously and shows a loader until the callback arrives.
 */
package com.quanerex.app.screen.loyalty

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import com.quanerex.app.helper.FeatureDiscoveryHelper

class LoyaltyPresenter(
    private val loyaltyManager: LoyaltyManager
) : LoyaltyContract.Presenter() {

    companion object {
        private const val TAG = "LoyaltyPresenter"
    }

    override fun viewCreated(view: LoyaltyContract.View) {
        super.viewCreated(view)
        startByState()
    }

    override fun shareRequested() {
        CLog.i(TAG, "shareRequested", "enter")
        // Both callbacks hide the loader. Calls go through getView with a safe call, so they are
        // skipped when no view is attached.
        getView()?.showLoading()
        loyaltyManager.getShareMessage(object : AsyncOperationListener<String?> {
            override fun onSuccess(data: String?) {
                CLog.i(TAG, "shareRequested::onSuccess", "enter")
                getView()?.hideLoading()
                getView()?.invokeShare(data)
            }
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "shareRequested::opErrorOccurred", opError.message)
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    private fun startByState() {
        CLog.i(TAG, "startByState", "enter")

        val currentViewModel = loyaltyManager.getCurrentViewModel()
        // The upgrade path also marks the welcome as seen, so the welcome never follows an
        // upgrade. It saves the current score before reading the previous model for the
        // transition.
        if (loyaltyManager.didUpgradeLevelSincePreviousAppLaunch()) {
            FeatureDiscoveryHelper.setLoyaltyWelcomeSeen()
            loyaltyManager.saveCurrentScore()
            getView()?.showLevelUpgradeUI(currentViewModel, loyaltyManager.getLevelUpgradePreviousModel())
        } else {
            getView()?.showData(currentViewModel)
            // The flag is set before the welcome is shown, so the welcome appears on top of the
            // data at most once.
            if (!FeatureDiscoveryHelper.didSeeLoyaltyWelcome()) {
                FeatureDiscoveryHelper.setLoyaltyWelcomeSeen()
                getView()?.showWelcomeScreen()
            }
        }
    }

}
