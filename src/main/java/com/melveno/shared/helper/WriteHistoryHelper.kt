/*
 * Every public call becomes a category and a description string passed to the info manager's
 * writeHistory. Callers that pass no listener get no result back. initialize must come first:
 * before it, writes fail with a general error to any listener, and the permission check does
 * nothing. The permission check stores the last status it wrote in shared preferences, so only
 * changes reach the server.
 */
package com.melveno.shared.helper

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData

/**
 * Writes the user's actions that the account's history on the server keeps: terms seen and
 * confirmed, language changes, temporary cars, consents, permission changes and general reports.
 */
object WriteHistoryHelper {

    private const val TAG = "WriteHistoryHelper"
    private const val PREFS_NAME = "write_history"
    private const val KEY_PERMISSION_STATUS = "permission_status"

    private var infoManager: InfoManager? = null
    /**
     * Only the application context is kept, not the context passed in.
     */
    private var context: Context? = null
    private var prefs: SharedPreferences? = null

    fun initialize(context: Context, infoManager: InfoManager) {
        this.context = context.applicationContext
        this.infoManager = infoManager
        prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Both terms calls share the "terms" category and pass the caller's listener through.
     */
    fun userSawTermsOfService(appVersion: String, listener: EmptyOperation) {
        write("terms", "User saw terms of service for version $appVersion", listener)
    }

    fun userConfirmedTermsOfService(appVersion: String, listener: EmptyOperation) {
        write("terms", "User confirmed terms of service for version $appVersion", listener)
    }

    fun userChangeLanguage(language: String) {
        write("language", "User changed language to $language")
    }

    fun userAddedTempCar(carId: String) {
        write("temp_car", "User added temporary car $carId")
    }

    fun userDeletedTempCar(carId: String) {
        write("temp_car", "User deleted temporary car $carId")
    }

    fun userActivatedParkingWithTempCar(carId: String) {
        write("temp_car", "User started parking with temporary car $carId")
    }

    fun phoenixSendDetailsConsent(details: PhoenixLeaveDetailsData) {
        // trim drops the trailing space left when phoneNumber is null. For example, "first last "
        // becomes "first last".
        write("phoenix", "User agreed to send details - ${details.firstName} ${details.lastName} ${details.phoneNumber ?: ""}".trim())
    }

    fun writeStarterRequirementsStatus(status: String) {
        write("starter", status)
    }

    /**
     * The category and message are sent as given, with no checking.
     */
    fun generalReport(cat: String, msg: String) {
        write(cat, msg)
    }

    /**
     * Writes the location and notification permission state when it differs from the one written
     * last.
     */
    fun checkPermissionStatusAndUpdateIfNeeded() {
        val context = context ?: return
        // Only fine location is checked, so a grant of coarse location alone reads as false.
        val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        val notifications = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val status = "Location - $fineLocation. Notifications - $notifications"
        // The whole string is compared with the stored one, for example "Location - true.
        // Notifications - false". Any change in either part triggers a write.
        if (prefs?.getString(KEY_PERMISSION_STATUS, null) == status) {
            return
        }
        write("permissions", status, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                // The status is stored only after the server accepts it, so a failed write is
                // tried again at the next check.
                prefs?.edit()?.putString(KEY_PERMISSION_STATUS, status)?.apply()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "checkPermissionStatusAndUpdateIfNeeded", "error - $opError")
            }
        })
    }

    private fun write(category: String, description: String, listener: EmptyOperation? = null) {
        CLog.i(TAG, "write", "$category - $description")
        // Without initialize there is no info manager: any listener gets a general error and
        // nothing is sent.
        val infoManager = infoManager ?: run {
            listener?.opErrorOccurred(OpError.generalError())
            return
        }
        infoManager.writeHistory(category, description, listener)
    }
}
