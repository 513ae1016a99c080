/*
 * Asks the given handler for location permission, always passing one fixed request code that
 * result handling can match.
 */
package com.quanerex.app.screen.main.helper

import air.com.cellogroup.common.permission.PermissionHandler

object MainPermissionHelper {
    private const val LOCATION_PERMISSION_CODE = 300

    fun requestLocationPermission(handler: PermissionHandler) {
        handler.requestLocationPermission(LOCATION_PERMISSION_CODE)
    }
}
