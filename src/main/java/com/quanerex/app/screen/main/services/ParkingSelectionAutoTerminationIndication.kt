/*
 * Holds one auto-termination check result with an optional BTDevice. It is Serializable, so Java
 * serialization of an instance with a non-null device needs BTDevice to be serializable too.
 */
package com.quanerex.app.screen.main.services

import air.com.cellogroup.common.bt.BTDevice
import java.io.Serializable

data class ParkingSelectionAutoTerminationIndication(
    val indication: Indication,
    val btDevice: BTDevice? = null
) : Serializable {
    /**
     * MainServicesIndicationView shows only BLUETOOTH and LOCATION as enabled.
     */
    enum class Indication {
        NO_NOTIFICATIONS_PERMISSION,
        CAR_NOT_SELECTED,
        HAS_NO_SERVICE,
        SERVICE_DISABLED,
        BLUETOOTH,
        LOCATION,
        PARKING_TERMINATION_BY_GPS_ALREADY_RUNNING,
        LOCATION_SERVICES_NOT_AVAILABLE,
        NO_ACTIVITY_RECOGNITION_PERMISSION,
        BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION,
        NO_BATTERY_OPTIMIZATION,
        NO_BACKGROUND_LOCATION,
        TEMP_CAR
    }
}
