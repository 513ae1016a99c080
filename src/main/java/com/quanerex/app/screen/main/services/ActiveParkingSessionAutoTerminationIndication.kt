/*
 * Pairs an auto-termination indication kind with an optional BTDevice, which is null when omitted.
 */
package com.quanerex.app.screen.main.services

import air.com.cellogroup.common.bt.BTDevice

data class ActiveParkingSessionAutoTerminationIndication(
    val indication: Indication,
    val btDevice: BTDevice? = null
) {
    enum class Indication {
        BLUETOOTH, LOCATION, STARTED_WITHOUT_SERVICE
    }
}
