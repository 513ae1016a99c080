/*
 * Wraps the outcome of a start-parking request, where message, confirmationCode and session are
 * optional and default to null.
 */
package com.melveno.shared.onstreet

/**
 *
 * The start parking answer.
 */
data class StartParkingAnswer(

        val status: Status,

        val message: String? = null,

        val confirmationCode: String? = null,

        val session: OnStreetSession? = null
) {

    enum class Status {
        StartParkingSucceeded,
        ParkingNeedConfirmation,
        ParkingIsFreeNow,
        StartParkingFailed,
        ParkingInProgress
    }
}
