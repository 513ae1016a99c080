package com.quanerex.app.screen.locationpermission

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler

class LocationPermissionPresenter(private val permissionHandler: PermissionHandler) : LocationPermissionContract.Presenter() {

    companion object {
        private const val TAG = "LocationPermissionPresenter"
        private const val REQUEST_LOCATION_PERMISSION = 123
    }

    /**
     * Asks the system for the permission, unless it is already granted or the user has turned it
     * down for good, in which case the screen simply closes.
     */
    override fun userAgreedToGivePermission() {
        CLog.i(TAG, "userAgreedToGivePermission", "enter")
        if (permissionHandler.hasLocationPermission() || permissionHandler.isUserDeniedLocationPermissionPermanently) {
            view?.invokeCompletion()
            return
        }
        permissionHandler.requestLocationPermission(REQUEST_LOCATION_PERMISSION)
    }

    override fun userSelectedAnotherTime() {
        CLog.i(TAG, "userSelectedAnotherTime", "enter")
        view?.invokeCompletion()
    }

    override fun userRespondedToNativeLocationPermission() {
        CLog.i(TAG, "userRespondedToNativeLocationPermission", "granted - ${permissionHandler.hasLocationPermission()}")
        view?.invokeCompletion()
    }
}
