package com.quanerex.app.bl.parkingtermination.motion

import android.location.Location

/**
 * The answer of [DrivingLocationDetector]: a fix that shows driving, or none in time.
 */
interface DrivingLocationDetectorListener {

    fun drivingLocationDetected(location: Location)

    fun drivingLocationNotDetected()
}
