/*
 * Shared integer IDs and string keys that the auto-termination code uses for foreground
 * notifications, scheduled jobs and job extras.
 */
package com.quanerex.app.bl.parkingtermination

object AutoTerminationConstants {
    const val FOREGROUND_ID = 101
    const val NOTIFICATION_ID = 102
    /**
     * The manager schedules the marketing job under JOB_ID + 10, which is 113.
     */
    const val JOB_ID = 103

    const val NOTIFICATION_CHANNEL = "Quanerex"

    const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"
    const val EXTRA_STOP_PARKING_METHOD = "EXTRA_STOP_PARKING_METHOD"
    const val EXTRA_LOCATION = "EXTRA_LOCATION"
    const val EXTRA_LOCATION_LAT = "EXTRA_LOCATION_LAT"
    const val EXTRA_LOCATION_LNG = "EXTRA_LOCATION_LNG"
    const val EXTRA_LOCATION_ACC = "EXTRA_LOCATION_ACC"
}
