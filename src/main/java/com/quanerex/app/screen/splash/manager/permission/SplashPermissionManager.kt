/*
 * Location-permission state that the splash flow reads, plus a marker that the permission screen
 * was shown.
 */
package com.quanerex.app.screen.splash.manager.permission

interface SplashPermissionManager {

    fun hasShownLocationPermissionScreen(): Boolean

    fun setLocationPermissionShown()

    fun hasLocationPermission(): Boolean

    fun isUserDeniedLocationPermissionPermanently(): Boolean
}
