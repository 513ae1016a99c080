package com.quanerex.app.helper

import air.com.cellogroup.common.util.DeviceUtils

import android.app.Activity

import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.storage.Storage

import java.util.concurrent.TimeUnit

/**
 * Whether to ask the user to let the app ignore battery optimisation: only while auto-stop is on
 * (the system would otherwise stop its background work), and at most once a day.
 */
object BatterySaverHelper {

    private val POPUP_INTERVAL = TimeUnit.DAYS.toMillis(1)
    private const val KEY_LAST_POPUP_TIME = "battery_manager_popup_time"

    private var storage: Storage? = null
    private var accountServicesManager: AccountServicesManager? = null

    fun initialize(storage: Storage, accountServicesManager: AccountServicesManager) {
        this.storage = storage
        this.accountServicesManager = accountServicesManager
    }

    /** True means the popup is due now; the time is recorded, so the next day is the earliest. */
    fun shouldShowBatteryManagerPopup(activity: Activity): Boolean {
        val storageManager = storage?.storageManager ?: return false
        if (accountServicesManager?.isAutoCloseParkEnabled != true) return false
        if (DeviceUtils.isIgnoringBatteryOptimisation(activity)) return false

        val now = System.currentTimeMillis()
        if (now - storageManager.getPrefLong(KEY_LAST_POPUP_TIME, 0L) < POPUP_INTERVAL) return false
        storageManager.setPrefLong(KEY_LAST_POPUP_TIME, now)
        return true
    }
}
