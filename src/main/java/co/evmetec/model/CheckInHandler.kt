package co.evmetec.model

import android.location.Location
import co.evmetec.ipsdk.IsraPassSdk

/**
 * Keeps where and when the rider checked in on the bus whose ticket was just created.
 */
class CheckInHandler {
    var checkInLocation: Location? = null
        private set
    var checkInTime = 0L
        private set

    fun checkIn() {
        checkInLocation = IsraPassSdk.getInstance().currentLocation
        checkInTime = System.currentTimeMillis()
    }
}
