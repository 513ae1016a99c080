/*
 * Result of a start-parking attempt: a Status, plus an optional city id, message, confirmation
 * code and on-street session, each null unless set.
 */
package com.quanerex.app.bl.starter.model

import com.melveno.shared.onstreet.OnStreetSession

data class StarterStartParkingAnswer(
    val status: Status,
    val cityId: Long? = null,
    val message: String? = null,
    val confirmationCode: String? = null,
    val session: OnStreetSession? = null
) {
    enum class Status {
        StartParkingSucceeded,
        ParkingNeedConfirmation,
        ShouldSelectZone,
        StartParkingFailed
    }
}
