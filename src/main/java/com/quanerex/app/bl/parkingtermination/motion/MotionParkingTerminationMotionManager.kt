/*
 * Watches for the user starting to drive while parked, in two stages tracked by a private State.
 * Activity recognition is registered under ACTIVITY_RECOGNITION_ID, and its intents must be passed
 * into handleActivityRecognition. An IN_VEHICLE result at confidence 75 or more switches to
 * DrivingLocationDetector. That detector's callbacks either stop everything and notify the
 * listener, or fall back to activity recognition. startAutoTermination resumes whichever stage the
 * state names, so calling stopAutoTermination and then startAutoTermination restarts at the motion
 * stage.
 */
package com.quanerex.app.bl.parkingtermination.motion

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.ActivityRecognitionUtils

import android.content.Context
import android.content.Intent
import android.location.Location

import com.quanerex.app.bl.activityrecognition.ActivityRecognitionHelper
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity

import java.lang.ref.WeakReference

/**
 * Detects driving during parking
 *
 * 1. Listen to activity-recognition
 * 2. When an in-vehicle activity is recognized, driving is confirmed by location
 * and the listener is notified
 */
class MotionParkingTerminationMotionManager(context: Context) : DrivingLocationDetectorListener {

    /**
     * Called only from drivingLocationDetected; while it is null, detection still runs but nobody
     * is told.
     */
    var listener: MotionParkingTerminationMotionManagerListener? = null

    private var locationDetector = DrivingLocationDetector()
    /**
     * If the context has been collected, each start and stop step returns early and leaves its
     * registration untouched.
     */
    private var weakContext: WeakReference<Context?> = WeakReference(context)
    /**
     * Starts as MOTION_DETECTION, so the first startAutoTermination registers activity
     * recognition.
     */
    private var state: State = State.MOTION_DETECTION

    fun startAutoTermination() {
        CLog.i(TAG, "startAutoTermination", "enter")
        resumeByState()
    }

    private fun resumeByState() {
        CLog.i(TAG, "resumeByState", "State = $state")
        // NO_DETECTION, which stopAutoTermination sets, also leads to motion detection, so a
        // restart never skips straight to the location stage.
        when (state) {
            State.NO_DETECTION -> startMotionDetection()
            State.MOTION_DETECTION -> startMotionDetection()
            State.LOCATION_DETECTION -> startLocationDetection()
        }
    }

    /**
     * Only activity recognition is unregistered here; drivingLocationDetected stops the location
     * detector itself. NO_DETECTION makes later activity intents get dropped and keeps
     * drivingLocationNotDetected from re-registering.
     */
    fun stopAutoTermination() {
        CLog.i(TAG, "stopManagement", "enter")
        stopMotionDetection()
        state = State.NO_DETECTION
    }

    private fun startMotionDetection() {
        val context = weakContext.get() ?: return
        CLog.i(TAG, "shouldStartMotionDetection", "start")
        CPLogger.log("Starting motion detection", "ParkingTermination")
        // Set after the context check, so a missing context leaves the previous state in place.
        state = State.MOTION_DETECTION
        ActivityRecognitionHelper.registerToActivityRecognition(
            ACTIVITY_RECOGNITION_ID, context)
    }

    private fun stopMotionDetection() {
        val context = weakContext.get() ?: return
        CLog.i(TAG, "shouldStopMotionDetection", "enter")
        CPLogger.log("Stopping motion detection", "ParkingTermination")
        ActivityRecognitionHelper.unregisterFromActivityRecognition(
            ACTIVITY_RECOGNITION_ID, context)
    }

    fun handleActivityRecognition(intent: Intent) {
        CLog.i(TAG, "handleActivityRecognition", "enter")
        CLog.i(TAG, "handleActivityRecognition", intent.toString())
        // Intents still queued after the switch to location detection, or after a stop, end here.
        if (state != State.MOTION_DETECTION) {
            CPLogger.log("Activity detected but the current state isn't motion detection", "ParkingTermination")
            return
        }
        val result = ActivityRecognitionResult.extractResult(intent)
        if (result != null) {
            val activity = result.mostProbableActivity
            if (activity != null) {
                val confidence = activity.confidence
                val extras = "${ActivityRecognitionUtils.getActivityType(activity.type)} " +
                    "event. confidence - $confidence"
                CLog.i(TAG, "handleActivityRecognition", extras)
                CPLogger.log(extras, "ParkingTerminationNoLocation")
                // For example, IN_VEHICLE at 80 switches stages, while IN_VEHICLE at 74 or any
                // other type at any confidence keeps waiting for the next intent.
                if (activity.type == DetectedActivity.IN_VEHICLE &&
                    confidence >= DRIVING_DETECTION_MIN_CONFIDENCE) {
                    stopMotionDetection()
                    startLocationDetection()
                }
            }
        }
    }

    private fun startLocationDetection() {
        CLog.i(TAG, "startLocationDetection", "start")
        CPLogger.log("Starting location detection", "ParkingTermination")
        // Set before the context check, unlike startMotionDetection, so the state names the
        // location stage even when the detector could not be started.
        state = State.LOCATION_DETECTION
        val context = weakContext.get() ?: return
        locationDetector.startRecognition(context, this)
    }

    private fun stopLocationDetection() {
        CLog.i(TAG, "stopLocationDetection", "enter")
        CPLogger.log("Stopping location detection", "ParkingTermination")
        val context = weakContext.get() ?: return
        locationDetector.stopRecognition(context)
    }

    override fun drivingLocationDetected(location: Location) {
        CLog.i(TAG, "drivingLocationDetected", "enter")
        CPLogger.log("Driving detected by location", "ParkingTermination")
        // Runs before the listener is called, so the state is already NO_DETECTION if the listener
        // restarts termination.
        stopAutoTermination()
        stopLocationDetection()
        listener?.drivingDetected()
    }

    /**
     * After the location timeout, watching resumes with activity recognition, unless auto
     * termination was stopped meanwhile.
     */
    override fun drivingLocationNotDetected() {
        CLog.i(TAG, "drivingLocationNotDetected", "enter")
        CPLogger.log("Driving not detected by location", "ParkingTermination")
        stopLocationDetection()
        if (state == State.LOCATION_DETECTION) startMotionDetection()
    }

    companion object {
        /**
         * The same key is passed to both register and unregister, so they address one
         * registration.
         */
        const val ACTIVITY_RECOGNITION_ID = "auto-stopper"
        private const val TAG = "MotionParkingTerminationManager"
        /**
         * Compared with DetectedActivity.confidence, which Play services reports from 0 to 100.
         */
        private const val DRIVING_DETECTION_MIN_CONFIDENCE = 75
    }

    private enum class State {
        NO_DETECTION,
        MOTION_DETECTION,
        LOCATION_DETECTION
    }
}
