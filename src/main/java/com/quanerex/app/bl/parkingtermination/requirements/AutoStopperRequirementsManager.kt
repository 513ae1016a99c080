/*
 * Declares the contract for deciding whether a parking session can be stopped automatically.
 * checkRequirements reduces permissions, device settings and the car's Bluetooth pairing to one
 * Status. The remaining methods expose single checks separately.
 */
package com.quanerex.app.bl.parkingtermination.requirements

import com.melveno.shared.car.Car

interface AutoStopperRequirementsManager {
    /**
     * Each value names either the first unmet requirement found or, for the two ACTIVE_ values,
     * the way stopping will be detected.
     */
    enum class Status {
        NO_NOTIFICATIONS_PERMISSION,
        NO_ACTIVITY_RECOGNITION_PERMISSION,
        LOCATION_SERVICES_OFF,
        NO_BACKGROUND_LOCATION,
        NO_BATTERY_OPTIMIZATION,
        ACTIVE_BY_LOCATION,
        ACTIVE_BY_BLUETOOTH,
        BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION;

        /**
         * Gives the text written to the log. The when has no else branch, so a new value will not
         * compile until it gets a text.
         */
        fun logText(): String {
            return when (this) {
                NO_NOTIFICATIONS_PERMISSION -> "NO_NOTIFICATIONS_PERMISSION"
                NO_ACTIVITY_RECOGNITION_PERMISSION -> "NO ACTIVITY RECOGNITION PERMISSION"
                LOCATION_SERVICES_OFF -> "LOCATION SERVICES OFF"
                ACTIVE_BY_LOCATION -> "ACTIVE BY LOCATION"
                ACTIVE_BY_BLUETOOTH -> "ACTIVE BY BLUETOOTH"
                BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION -> "BT DEVICE NO NEARBY DEVICES PERMISSION"
                NO_BATTERY_OPTIMIZATION -> "NO_BATTERY_OPTIMIZATION"
                NO_BACKGROUND_LOCATION -> "NO_BACKGROUND_LOCATION"
            }
        }
    }

    /**
     * Accepts a null car, which is judged as a car without a Bluetooth device.
     */
    fun checkRequirements(car: Car?): Status

    fun isAutoStopperProperlyDefined(car: Car): Boolean

    fun hasLocationRequirements(): Boolean

    fun hasLocationPermission(): Boolean

    fun hasBackgroundLocationPermission(): Boolean

    fun hasActivityRecognitionPermission(): Boolean

    fun isIgnoringBatteryOptimization(): Boolean

    fun isLocationOn(): Boolean
}
