/*
 * Drives the activity-recognition step of the wizard by checking the permission and either
 * completing the step, showing the go-to-settings UI, or showing the grant-permission UI.
 * handlePermissionState runs on creation, on each later appearance and when the permission
 * changes, and actionButtonPressed applies the same three-way check to act rather than update the
 * UI.
 */
package com.quanerex.app.screen.smartparkwizard.activityrecognition

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler

class SmartParkWizardActivityRecognitionPresenter(
    private val permissionHandler: PermissionHandler
) :
    SmartParkWizardActivityRecognitionContract.Presenter() {

    companion object {
        private const val TAG = "AutoStopperWizardActivityRecognitionPresenter"

        private const val PERMISSION_CODE = 100
    }

    /**
     * Set once viewCreated has handled the state so the next viewDidAppear skips a duplicate
     * check; cleared again by that skip.
     */
    private var stateHandledOnCreate = false

    override fun viewCreated(view: SmartParkWizardActivityRecognitionContract.View) {
        super.viewCreated(view)

        handlePermissionState()
        stateHandledOnCreate = true
    }

    override fun viewDidAppear() {
        CLog.i(TAG, "viewDidAppear", "enter")

        // On first display this runs right after viewCreated, since onResume follows
        // onViewCreated. The state was already handled there, so that first call is skipped.
        if (stateHandledOnCreate) {
            stateHandledOnCreate = false
            return
        }
        handlePermissionState()
    }

    override fun actionButtonPressed() {
        when {
            permissionHandler.hasActivityRecognitionPermission() -> {
                view?.invokeCompletion()
            }

            // After a permanent denial a new request would not show the system dialog, so the user
            // is sent to settings instead.
            permissionHandler.isUserDeniedActivityRecognitionPermissionPermanently() -> {
                permissionHandler.changePermissionInSettings(PERMISSION_CODE)
            }

            else -> {
                permissionHandler.requestActivityRecognitionPermission(PERMISSION_CODE)
            }
        }
    }

    override fun permissionChanged() {
        handlePermissionState()
    }

    private fun handlePermissionState() {
        when {
            permissionHandler.hasActivityRecognitionPermission() -> {
                view?.invokeCompletion()
            }

            permissionHandler.isUserDeniedActivityRecognitionPermissionPermanently() -> {
                view?.showGoToSettingsUI()
            }

            else -> {
                view?.showGrantPermissionUI()
            }
        }
    }
}
