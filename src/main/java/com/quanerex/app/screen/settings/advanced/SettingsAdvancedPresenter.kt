/*
 * Implements the advanced settings presenter over three managers that hold the settings. Each
 * change request writes the new value to its manager. refreshSwitches then reads all four values
 * back and pushes them to the view, and finally a history entry is written. viewCreated runs the
 * same refresh, so the switches start from stored state.
 */
package com.quanerex.app.screen.settings.advanced

import air.com.cellogroup.common.log.CLog
import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.status.manager.AppManager

/**
 * Parking confirmation lives in appManager, the comment and GPS question settings in
 * parkingSessionManager, and the car finder notification in carFinderManager.
 */
class SettingsAdvancedPresenter(

        // Dependencies
        private val appManager: AppManager,
        private val carFinderManager: CarFinderManager,
        private val parkingSessionManager: ParkingSessionManager) : SettingsAdvancedContract.Presenter() {

    // <- Static ->

    companion object {

        /**
         * Log tag passed to CLog.i in every request handler.
         */
        private const val TAG = "SettingsAdvancedPresenter"
    }

    // <- BasePresenter ->

    override fun viewCreated(view: SettingsAdvancedContract.View) {
        super.viewCreated(view)

        // Retrieve switches state
        refreshSwitches()
    }

    // <- SettingsAdvancedContract.Presenter ->

    override fun parkingApprovalChangeRequested(isOn: Boolean) {
        CLog.i(TAG, "parkingApprovalChangeRequested", "isOn - $isOn")
        appManager.setStartParkingConfirmationEnabled(isOn)
        // All four switches are refreshed, not just this one, so the view shows what the managers
        // report after the write.
        refreshSwitches()
        // For example, isOn false gives the history text "User disabled parking confirmation
        // question".
        val state = if (isOn) "enabled" else "disabled"
        WriteHistoryHelper.generalReport("advanced_settings", "User $state parking confirmation question")
    }

    override fun parkingCommentChangeRequested(isOn: Boolean) {
        CLog.i(TAG, "parkingCommentChangeRequested", "isOn - $isOn")
        parkingSessionManager.setParkingCommentEnabled(isOn)
        refreshSwitches()
        val state = if (isOn) "enabled" else "disabled"
        WriteHistoryHelper.generalReport("advanced_settings", "User $state parking comment")
    }

    override fun autoParkingTerminationByGpsQuestionChangeRequested(isOn: Boolean) {
        CLog.i(TAG, "autoParkingTerminationByGpsQuestionChangeRequested", "isOn - $isOn")
        parkingSessionManager.setShouldAskForAutoParkingTerminationByGps(isOn)
        refreshSwitches()
        val state = if (isOn) "enabled" else "disabled"
        WriteHistoryHelper.generalReport("advanced_settings", "User $state auto close parking by gps confirmation question")
    }

    override fun whereDidIParkChangeRequested(isOn: Boolean) {
        CLog.i(TAG, "whereDidIParkChangeRequested", "isOn - $isOn")
        carFinderManager.setCarFinderAutoNotificationEnabled(isOn)
        refreshSwitches()
        val state = if (isOn) "enabled" else "disabled"
        WriteHistoryHelper.generalReport("advanced_settings", "User $state where did i park")
    }

    /**
     * Checks manager for all switches states and updates view regarding to our managers
     */
    private fun refreshSwitches() {
        // If view is null, each line is skipped along with its manager read, because a safe call
        // does not evaluate its arguments.
        view?.setParkingApprovalEnabled(appManager.isStartParkingConfirmationEnabled())
        view?.setParkingCommentEnabled(parkingSessionManager.isParkingCommentEnabled())
        view?.setParkingTerminationByGpsQuestionEnabled(parkingSessionManager.shouldAskForAutoParkingTerminationByGps())
        view?.setWhereDidIParkEnabled(carFinderManager.isCarFinderAutoNotificationEnabled())
    }
}
