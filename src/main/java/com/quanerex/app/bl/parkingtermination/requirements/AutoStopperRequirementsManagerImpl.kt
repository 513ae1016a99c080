/*
 * Implements the requirement checks by combining the injected permission handler, static
 * permission and location helpers, and a battery manager built from the given context.
 * checkRequirements walks an ordered chain and returns at the first failing check, logging the
 * outcome. isAutoStopperProperlyDefined reuses that chain, and the other methods expose single
 * checks. Context-based checks read the context through a weak reference, so once it has been
 * collected they report false.
 */
package com.quanerex.app.bl.parkingtermination.requirements

import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PermissionUtils

import android.content.Context

import com.melveno.shared.battery.manager.BatteryManagerImpl
import com.melveno.shared.car.Car

import java.lang.ref.WeakReference

class AutoStopperRequirementsManagerImpl(
    private val permissionHandler: PermissionHandler,
    context: Context,
) : AutoStopperRequirementsManager {
    /**
     * Held weakly so this object does not keep the context alive; every read must handle a cleared
     * reference.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)
    /**
     * Built once at construction, while the context parameter is still strongly held.
     */
    private val batteryManager = BatteryManagerImpl(context)

    /**
     * The order decides which problem is reported. Notifications come first. A car with a
     * Bluetooth device is then judged only on the Bluetooth connect permission. Otherwise location
     * services, activity recognition, background location and battery optimization are checked in
     * turn. Example: notifications granted, no Bluetooth device, location on and activity
     * recognition denied yields NO_ACTIVITY_RECOGNITION_PERMISSION, even if battery optimization
     * would also fail.
     */
    override fun checkRequirements(car: Car?): AutoStopperRequirementsManager.Status {
        var result: AutoStopperRequirementsManager.Status
        if (!hasNotificationsPermission()) {
            result = AutoStopperRequirementsManager.Status.NO_NOTIFICATIONS_PERMISSION
        } else {
            // A null car also takes the location path.
            val hasBtDevice = car?.btDevice != null
            if (hasBtDevice) {
                result = if (permissionHandler.hasBluetoothConnectPermission()) {
                    AutoStopperRequirementsManager.Status.ACTIVE_BY_BLUETOOTH
                } else {
                    AutoStopperRequirementsManager.Status.BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION
                }
            } else {

                result = if (!isLocationEnabled()) {
                    AutoStopperRequirementsManager.Status.LOCATION_SERVICES_OFF
                } else {

                    if (!permissionHandler.hasActivityRecognitionPermission()) {
                        AutoStopperRequirementsManager.Status.NO_ACTIVITY_RECOGNITION_PERMISSION
                    } else {

                        if (!permissionHandler.hasBackgroundLocationPermission()) {
                            AutoStopperRequirementsManager.Status.NO_BACKGROUND_LOCATION
                        } else {

                            if (!batteryManager.isIgnoringBatteryOptimization()) {
                                AutoStopperRequirementsManager.Status.NO_BATTERY_OPTIMIZATION
                            } else {
                                AutoStopperRequirementsManager.Status.ACTIVE_BY_LOCATION
                            }
                        }
                    }
                }
            }
        }

        // Every result is logged, the active ones included.
        CPLogger.log("Auto stopper requirements status: ${result.logText()}", "ParkingTermination")
        return result
    }

    /**
     * Runs the full chain, so it also logs. True only for ACTIVE_BY_LOCATION and
     * ACTIVE_BY_BLUETOOTH.
     */
    override fun isAutoStopperProperlyDefined(car: Car): Boolean {
        return checkRequirements(car) in listOf(
            AutoStopperRequirementsManager.Status.ACTIVE_BY_LOCATION,
            AutoStopperRequirementsManager.Status.ACTIVE_BY_BLUETOOTH
        )
    }

    /**
     * Unlike checkRequirements, this requires the foreground location permission and ignores
     * activity recognition and battery settings.
     */
    override fun hasLocationRequirements(): Boolean {
        return isLocationEnabled() && hasLocationPermissionInternal() && hasLocationAlwaysPermission()
    }

    override fun isLocationOn(): Boolean {
        return isLocationEnabled()
    }

    override fun hasLocationPermission(): Boolean {
        return hasLocationPermissionInternal()
    }

    override fun hasBackgroundLocationPermission(): Boolean {
        return hasLocationAlwaysPermission()
    }

    override fun hasActivityRecognitionPermission(): Boolean {
        return permissionHandler.hasActivityRecognitionPermission()
    }

    override fun isIgnoringBatteryOptimization(): Boolean {
        return batteryManager.isIgnoringBatteryOptimization()
    }

    /**
     * A collected context gives false, the same answer as a denied permission.
     */
    private fun hasLocationAlwaysPermission(): Boolean {
        return weakContext.get()?.let {
            PermissionUtils.hasBackgroundLocationPermission(it)
        } ?: false
    }

    private fun hasLocationPermissionInternal(): Boolean {
        return weakContext.get()?.let {
            PermissionUtils.hasLocationPermission(it)
        } ?: false
    }

    private fun isLocationEnabled(): Boolean {
        return weakContext.get()?.let {
            LocationUtils.isLocationEnabled(it)
        } ?: false
    }

    /**
     * The inner return leaves the function directly with the helper's result, so the ?: false
     * branch applies only when the context is gone.
     */
    private fun hasNotificationsPermission(): Boolean {
        return weakContext.get()?.let {
            return PermissionUtils.hasNotificationPermission(it)
        } ?: false
    }
}
