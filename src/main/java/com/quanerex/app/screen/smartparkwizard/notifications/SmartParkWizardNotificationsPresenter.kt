package com.quanerex.app.screen.smartparkwizard.notifications

import air.com.cellogroup.common.permission.PermissionHandler

class SmartParkWizardNotificationsPresenter(
    private val permissionHandler: PermissionHandler
) : SmartParkWizardNotificationsContract.Presenter() {

    /**
     * Runs on every appearance, so returning from the prompt or settings completes the step once
     * the permission is held.
     */
    override fun viewDidAppear() {
        super.viewDidAppear()
        if (permissionHandler.hasNotificationsPermission()) {
            // Permission already granted, requirement complete
            view?.invokeCompletion()
        }
    }

    override fun grantPermissionSelected() {
        // Both paths pass request code 12. The grant is picked up by the next viewDidAppear check,
        // not by a result callback here.
        if (permissionHandler.canRequestNotificationsPermission()) {
            // Native permission request available, invoke request
            permissionHandler.requestNotificationsPermission(12)
        } else {
            // Send user to settings to update permission
            permissionHandler.changePermissionInSettings(12)
        }
    }
}
