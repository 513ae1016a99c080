/*
 * Reports whether the app is exempt from the platform's battery optimization, and opens the system
 * settings screen where the user can change that. Both methods check the API level first because
 * the power-manager query and the settings action exist only from Android M. Below that level, the
 * app counts as exempt and the settings call does nothing.
 */
package com.melveno.shared.battery.manager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import java.lang.ref.WeakReference

class BatteryManagerImpl constructor(context: Context) : BatteryManager {

    private val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val packageName: String = context.packageName
    /**
     * Held weakly so this object does not keep the context alive; once it has been collected,
     * goToBatteryOptimizationSettings silently does nothing.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)

    override fun isIgnoringBatteryOptimization(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isIgnoringBatteryOptimizations(packageName)
        } else {
            true
        }
    }

    override fun goToBatteryOptimizationSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            weakContext.get()?.let {
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).apply {
                    // The stored context may not be an activity, and starting an activity from a
                    // non-activity context requires a new task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                it.startActivity(intent)
            }
        }
    }
}
