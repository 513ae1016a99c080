package com.quanerex.app.bl.parkingtermination.motion

/**
 * Told by [MotionParkingTerminationMotionManager] once the user is found driving.
 */
interface MotionParkingTerminationMotionManagerListener {

    fun drivingDetected()
}
