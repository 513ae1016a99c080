/*
 * Answers the splash screen's location-permission questions by delegating. Whether the permission
 * screen was already shown, and recording that it was, go to persistent storage. The current grant
 * status and permanent denial come from the permission handler.
 */
package com.quanerex.app.screen.splash.manager.permission

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler

import com.melveno.shared.storage.Storage

class SplashPermissionManagerImpl(private val permissionHandler: PermissionHandler, private val storage: Storage
): SplashPermissionManager {

    companion object {
        private const val TAG = "SplashPermissionManagerImpl"
    }

    override fun hasShownLocationPermissionScreen(): Boolean {
        return storage.hasShownLocationPermissionScreen()
    }

    override fun setLocationPermissionShown() {
        CLog.i(TAG, "setLocationPermissionShown", "enter")
        // Only ever writes true, and nothing in this class clears the flag again.
        storage.setLocationPermissionShown(true);
    }

    override fun hasLocationPermission(): Boolean {
        return permissionHandler.hasLocationPermission()
    }

    override fun isUserDeniedLocationPermissionPermanently(): Boolean {
        return permissionHandler.isUserDeniedLocationPermissionPermanently
    }
}
