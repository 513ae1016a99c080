package com.melveno.shared.parkingtermination.motion

/**
 * Starts and stops the motion detection that ends a parking session automatically.
 */
interface ParkingTerminationMotionStarter {
    fun shouldStartMotionDetection()
    fun shouldStopMotionDetection()
}
