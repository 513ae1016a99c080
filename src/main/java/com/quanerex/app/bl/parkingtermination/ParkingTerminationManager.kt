/*
 * Decides whether to auto-stop a parking session when a known Bluetooth device connects or when
 * activity recognition and the motion manager detect driving. Each path looks up a stored
 * ParkingTerminationTrigger and treats it as valid when it has no date-out or when the date-out is
 * still in the future; expired triggers are cleared. A valid trigger either schedules
 * MarketingJobService, when it is flagged as marketing, or starts ParkingTerminationService with
 * the BT or GPS method. The manager sets itself as the motion manager's listener while detection
 * runs and clears that listener when detection stops.
 */
package com.quanerex.app.bl.parkingtermination

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import com.quanerex.app.bl.activityrecognition.ActivityRecognitionHelper
import com.quanerex.app.bl.parkingtermination.motion.MotionParkingTerminationMotionManager
import com.quanerex.app.bl.parkingtermination.motion.MotionParkingTerminationMotionManagerListener
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService
import com.melveno.shared.battery.manager.BatteryManagerImpl
import com.melveno.shared.onstreet.StopParkingDetails
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.parkingtermination.ParkingTerminationTrigger
import com.melveno.shared.parkingtermination.motion.ParkingTerminationMotionStarter
import java.lang.ref.WeakReference
import java.util.Date

class ParkingTerminationManager(context: Context,
                                private val parkingSessionManager: ParkingSessionManager,
                                private val motionManager: MotionParkingTerminationMotionManager
)
    : MotionParkingTerminationMotionManagerListener, ParkingTerminationMotionStarter {
    companion object {
        private const val TAG = "CPParkingTerminationManager"
    }

    /**
     * The context is held weakly, so the motion paths do nothing once it has been collected.
     */
    private var weakContext = WeakReference(context)
    /**
     * Used only in drivingDetected, to require an exemption from battery optimization.
     */
    private val batteryManager = BatteryManagerImpl(context)

    fun handleBluetoothDeviceConnection(device: BluetoothDevice, context: Context) {
        CLog.i(TAG, "handleBluetoothIntent", "enter")

        // When no trigger matches, the call only logs and no service is started.
        parkingSessionManager.getAutoTerminationTriggerForBTDevice(device.address ?: "")?.let { trigger ->
            val currentTime = System.currentTimeMillis()
            // With a date-out of 1000 and a current time of 999 the trigger is valid; at 1000 it
            // has expired. A null date-out is always valid.
            val validTime = trigger.sessionLocaleDateOut?.let { sessionDateOut ->
                sessionDateOut > currentTime
            } ?: true

            if (!validTime) {
                cancelAutoTerminationBluetoothSession(trigger)
            } else {
                autoTerminateBluetoothSession(context, trigger)
            }
        } ?: run {
            CLog.i(TAG, "handleBluetoothIntent", "Did not find trigger, not starting service")
        }
    }

    private fun autoTerminateBluetoothSession(context: Context, trigger: ParkingTerminationTrigger) {
        CLog.i(TAG, "autoTerminateBluetoothSession", "found bt trigger, starting service")
        CPLogger.log("Parking session by bt found (${trigger.sessionId}). going to auto stop parking", TAG)
        // marketingTrigger is nullable, so only an explicit true takes the marketing path.
        if (trigger.marketingTrigger == true) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.let { scheduler ->
                val componentName = ComponentName(context, MarketingJobService::class.java)
                // Because the ID is fixed at 113, scheduling again replaces a pending marketing
                // job instead of adding a second one.
                val builder = JobInfo.Builder(AutoTerminationConstants.JOB_ID + 10, componentName)
                val bundle = PersistableBundle()
                bundle.putLong(AutoTerminationConstants.EXTRA_SESSION_ID, trigger.sessionId)
                builder.setExtras(bundle)
                // The job runs only once some network is available.
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

                scheduler.schedule(builder.build())
            }
        } else {
            startAutoTerminationService(context, trigger, StopParkingDetails.StopParkingMethod.BT)
        }
    }

    private fun cancelAutoTerminationBluetoothSession(trigger: ParkingTerminationTrigger) {
        CLog.i(TAG, "cancelAutoTerminationBluetoothSession", "found auto termination trigger, but time elapsed")
        CPLogger.log("Parking session by bt found (${trigger.sessionId}) but time elapsed. cancelling trigger", TAG)

        parkingSessionManager.clearAutoTerminationTrigger(trigger.sessionId)
    }

    fun handleActivityTransitionIntent(intent: Intent) {
        CLog.i(TAG, "handleActivityTransitionIntent", "enter")

        CPLogger.log("handleActivityTransitionIntent", "ParkingTermination")
        // Without a live context the intent is dropped before any check.
        val context = weakContext.get() ?: return
        // Transitions are ignored unless activity recognition is registered under the auto-stopper
        // key.
        if (!ActivityRecognitionHelper.isRegistered(context, "auto-stopper")) {
            CPLogger.log("handleActivityTransitionIntent not registered", "ParkingTermination")

            return
        }

        // A missing motion trigger ends handling without touching detection.
        val trigger = parkingSessionManager.getAutoTerminationTriggerForMotion()
        if (trigger == null) {
            return
        }

        CPLogger.log("handleActivityTransitionIntent trigger found", "ParkingTermination")
        val currentTime = Date().time
        val validTime = trigger.sessionLocaleDateOut?.let { sessionDateOut ->
            sessionDateOut > currentTime
        } ?: true

        // A valid trigger passes the intent to the motion manager with this manager as listener,
        // so drivingDetected can be called back. An expired trigger first stops detection and then
        // has its trigger cleared.
        if (validTime) {
            motionManager.listener = this
            motionManager.handleActivityRecognition(intent)
        } else {
            stopMotionAutoDetection()
            cancelAutoTerminationMotionSession(trigger)
        }
    }

    override fun drivingDetected() {
        val context = weakContext.get() ?: return
        CPLogger.log("Driving detected", "ParkingTermination")

        parkingSessionManager.getAutoTerminationTriggerForMotion()?.let { trigger ->
            val currentTime = Date().time
            // Here a dated trigger also needs the app to be ignoring battery optimization. Without
            // that exemption the code takes the cancel path, stopping detection and clearing the
            // trigger even though time remains. A null date-out skips the battery check.
            val validTime = trigger.sessionLocaleDateOut?.let { sessionDateOut ->
                sessionDateOut > currentTime && batteryManager.isIgnoringBatteryOptimization()
            } ?: true

            if (validTime) {
                autoTerminateMotionSession(context, trigger)
            } else {
                stopMotionAutoDetection()
                cancelAutoTerminationMotionSession(trigger)
            }
        }
    }

    /**
     * The ParkingTerminationMotionStarter callbacks only start or stop detection, attaching or
     * detaching this manager as listener.
     */
    override fun shouldStartMotionDetection() {
        startMotionAutoDetection()
    }

    override fun shouldStopMotionDetection() {
        stopMotionAutoDetection()
    }

    private fun startMotionAutoDetection() {
        motionManager.listener = this
        motionManager.startAutoTermination()
    }

    private fun stopMotionAutoDetection() {
        // Clearing the listener detaches this manager from the motion manager's callbacks.
        motionManager.listener = null
        motionManager.stopAutoTermination()
    }

    private fun autoTerminateMotionSession(context: Context, trigger: ParkingTerminationTrigger) {
        CLog.i(TAG, "drivingDetected", "found motion trigger, starting service")
        CPLogger.log("Parking session by gps found (${trigger.sessionId}). going to auto stop parking", TAG)

        // This is the same split as the Bluetooth path, except that the service receives the GPS
        // method.
        if (trigger.marketingTrigger == true) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.let { scheduler ->
                val componentName = ComponentName(context, MarketingJobService::class.java)
                val builder = JobInfo.Builder(AutoTerminationConstants.JOB_ID + 10, componentName)
                val bundle = PersistableBundle()
                bundle.putLong(AutoTerminationConstants.EXTRA_SESSION_ID, trigger.sessionId)
                builder.setExtras(bundle)
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

                scheduler.schedule(builder.build())
            }
        } else {
            startAutoTerminationService(context, trigger, StopParkingDetails.StopParkingMethod.GPS)
        }
    }

    private fun cancelAutoTerminationMotionSession(trigger: ParkingTerminationTrigger) {
        CLog.i(TAG, "cancelAutoTerminationMotionSession", "found auto termination trigger, but time elapsed")
        CPLogger.log("Parking session by motion found (${trigger.sessionId}) but time elapsed. cancelling trigger", TAG)

        parkingSessionManager.clearAutoTerminationTrigger(trigger.sessionId)
    }


    private fun startAutoTerminationService(context: Context, trigger: ParkingTerminationTrigger, parkingMethod: StopParkingDetails.StopParkingMethod) {
        // Only the session ID and the method, converted by toInt(), are passed to the service.
        ParkingTerminationService.start(context, trigger.sessionId, parkingMethod.toInt())
    }

}
