/*
 * Sets up the app's file logger at startup, sends every line it writes on to Crashlytics, and
 * writes an opening entry that records the session's language, account, device, permissions,
 * settings and local switches. initialize keeps a weak reference to the application, starts
 * CPLogger with the interceptor, and then logs the snapshot that buildLogOpeningInfo builds.
 * logResponseToFile later writes one summary line for each of four response types and returns
 * whether it logged anything.
 */
package com.quanerex.app.logs

import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.log.LogOpeningInfo
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.util.DeviceUtils
import air.com.cellogroup.common.util.PermissionUtils

import android.content.Context
import android.os.Build

import com.quanerex.app.base.BaseApplication
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.server.carwash.GetCarWashStationsResponse
import com.melveno.shared.server.evcharge.GetEVChargeStationsResponse
import com.melveno.shared.server.phoenix.PhoenixLeaveDetailsResponse
import com.melveno.shared.server.response.PhoenixGetPriceResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.lang.ref.WeakReference

object LogHelper {

    private const val TAG = "LogHelper"

    private var weakContext: WeakReference<Context>? = null

    /**
     * Each message CPLogger hands to onWriteToLog is also added to the Crashlytics log.
     */
    private val logInterceptor = object : CPLogger.LogInterceptor {
        override fun onWriteToLog(msg: String) {
            // Any exception from Crashlytics is swallowed, so a failure here never reaches the
            // code that was logging.
            try {
                FirebaseCrashlytics.getInstance().log(msg)
            } catch (ignore: Exception) {
            }
        }
    }

    fun initialize(app: BaseApplication) {
        weakContext = WeakReference(app)
        // Log files go under the application's internal files directory.
        CPLogger.initialize(app.getFilesDir().absolutePath, logInterceptor, false)
        // The opening entry is tied to the current applicationSessionId.
        CPLogger.logOpening(app.applicationSessionId, buildLogOpeningInfo(app))
    }

    private fun buildLogOpeningInfo(app: BaseApplication): LogOpeningInfo {
        val context = app
        val serverLanguage = LocaleHelper.getCurrentLocale(context).serverLanguage
        // The account type and customer id are read only when a user is logged in; otherwise a
        // fixed message is used.
        val connectedUserInfo = if (app.accountManager.isUserLoggedIn) {
            "Connected account: " + "Type: " + app.accountManager.currentAccount.type.title() + ", Customer: " + app.accountManager.currentAccount.customerId
        } else "User is not logged in"
        // Build.MANUFACTURER and Build.MODEL are joined with no separator between them.
        val deviceDetails = "Device details: " + "OS - android " + Build.VERSION.SDK_INT + ", name - " + Build.MANUFACTURER + Build.MODEL +
                ", App ver - " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val permissionsBuilder = StringBuilder("Permissions: ")
        permissionsBuilder.append("Camera - " + PermissionUtils.hasCameraPermission(context))
        permissionsBuilder.append(". Location - " + PermissionUtils.hasLocationPermission(context))
        // Background location and activity recognition are runtime permissions only from API 29,
        // so on older devices they are left out of the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionsBuilder.append(". Background Location - " + PermissionUtils.hasBackgroundLocationPermission(context))
            permissionsBuilder.append(". Activity Recognition - " + PermissionUtils.hasActivityRecognitionPermission(context))
        }
        // The notification runtime permission exists only from API 33, so it is reported only from
        // that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsBuilder.append(". Notifications - " + PermissionUtils.hasNotificationPermission(context))
        }
        // Every fragment after the first starts with ". ", so the joined text reads like "Auto
        // extension - true. Auto stopper - false. ...".
        val localSwitchesGeneral = "Auto extension - " + app.accountServiceManager.isAutoExtensionEnabledLocally
        val localSwitchesAutoStopper = ". Auto stopper - " + app.accountServiceManager.isAutoCloseParkEnabledLocally
        val localSwitchesStarter = ". Starter - " + app.accountServiceManager.isStarterEnabledLocally
        val localSwitchesParkingConfirmation = ". Parking approval - " + app.appManager.isStartParkingConfirmationEnabled()
        val localSwitchesParkingComment = ". Parking comment - " + app.parkingSessionManager.isParkingCommentEnabled()
        val localSwitchesCarFinderNotification = ". Car Finder notification - " + app.carFinderManager.isCarFinderAutoNotificationEnabled()
        val settings = StringBuilder("Settings: ")
            .append("Notifications enabled - " + DeviceUtils.areNotificationsEnabled(context))
            .append(". Ignores battery optimisation - " + DeviceUtils.isIgnoringBatteryOptimisation(context))
        val permissions = permissionsBuilder.toString()
        val localSwitches =
            "Local switches: " + localSwitchesGeneral + localSwitchesAutoStopper + localSwitchesStarter + localSwitchesParkingConfirmation + localSwitchesParkingComment + localSwitchesCarFinderNotification
        // The arguments are passed by position, so their order has to match the LogOpeningInfo
        // constructor.
        return LogOpeningInfo(
            serverLanguage,
            connectedUserInfo,
            deviceDetails,
            permissions,
            localSwitches,
            settings.toString()
        )
    }

    /**
     * Returns true after logging one of the four listed response types, and false for any other
     * type, which is not logged here.
     */
    fun logResponseToFile(
        response: BaseResponse,
        requestId: String
    ): Boolean {
        when (response) {
            is PhoenixGetPriceResponse -> {
                // Only the request id and the response status are written, under the tag
                // "Response".
                val suffix = "(" + response.status + "))"
                CPLogger.log("id(" + requestId + ") - " + suffix, "Response")
            }

            is PhoenixLeaveDetailsResponse -> {
                val suffix = "(" + response.status + "))"
                CPLogger.log("id(" + requestId + ") - " + suffix, "Response")
            }

            is GetCarWashStationsResponse -> {
                // A null station list is logged as a count of 0.
                CPLogger.log("id(" + requestId + ") - " + "car wash stations: " + (response.list?.size ?: 0), "Response")
            }

            is GetEVChargeStationsResponse -> {
                CPLogger.log("id(" + requestId + ") - " + "ev charge stations: " + (response.stations?.size ?: 0), "Response")
            }

            else -> {
                return false
            }
        }
        return true
    }
}
