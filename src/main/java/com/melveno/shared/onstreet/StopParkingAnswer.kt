package com.melveno.shared.onstreet

/**
 * Model class for a stop parking answer
 *
 * @param status of the stop parking
 * @param message of the stop parking
 */
data class StopParkingAnswer(
        val status: Status,
        val message: String? = null,
        val session: OnStreetSession? = null) {
    /**
     * Possible values for stop parking result
     */
    enum class Status {
        StopParkingSucceeded,
        ParkingNotFound,
        ParkingClosedAndStillActive,
        StopParkingFailed
    }

    /**
     * Lists all three properties. A property added to the constructor is left out of this output
     * unless it is added here.
     */
    override fun toString(): String {
        return "StopParkingAnswer(status=$status, message=$message, session=$session)"
    }
}
