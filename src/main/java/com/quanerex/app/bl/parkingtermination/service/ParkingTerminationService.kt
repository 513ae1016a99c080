/*
 * Stops one parking session from a started service. start() puts a session id and a method code
 * into an intent and launches the service; onCreate injects the session manager and puts the
 * service in the foreground; onStartCommand reads the extras and asks the manager to stop parking.
 * On success, the answer's message is shown as a notification. On an operation error, the same id
 * and method go to a WorkManager job. Either way, the service stops itself once the callback runs.
 */
package com.quanerex.app.bl.parkingtermination.service

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.helper.LocaleContextWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

import com.quanerex.app.R
import com.quanerex.app.bl.parkingtermination.AutoTerminationConstants
import com.quanerex.app.util.ServiceUtils
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.onstreet.StopParkingAnswer
import com.melveno.shared.onstreet.StopParkingDetails
import com.melveno.shared.parkingsession.manager.ParkingSessionManager

import dagger.android.AndroidInjection

import javax.inject.Inject

open class ParkingTerminationService : Service() {
    @Inject
    lateinit var parkingSessionManager: ParkingSessionManager

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Wraps the base context with the app's current language, so that getString in onCreate
     * resolves the notification text in that language; a null base is passed on unwrapped.
     */
    override fun attachBaseContext(base: Context?) {
        if (base == null) {
            super.attachBaseContext(null)
            return
        }
        val language = LocaleHelper.getCurrentLanguage(base)
        val configWrappedCtx = LocaleContextWrapper.wrap(base, language.value)
        super.attachBaseContext(configWrappedCtx)
    }

    override fun onCreate() {
        // Injection comes before anything else, so the lateinit parkingSessionManager is set
        // before onStartCommand reads it.
        AndroidInjection.inject(this)
        super.onCreate()
        CPLogger.log("onCreate", "ParkingTermination")
        CLog.i(TAG, "onCreate", "enter")
        val notificationText = getString(R.string.parking_termination_service_notification)
        ServiceUtils.makeServiceForeground(this, notificationText, notificationId = AutoTerminationConstants.FOREGROUND_ID)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLog.i(TAG, "onStartCommand", "enter")
        CPLogger.log("onStartCommand", "ParkingTerminationService")

        // A null intent gives a null id, and then only this start request is stopped. A missing
        // extra gives -1 rather than null, so such a request still goes on to stopParking.
        val sessionID = getSessionId(intent) ?: run {
            stopSelf(startId)
            return super.onStartCommand(intent, flags, startId)
        }
        val method = getMethod(intent) ?: return super.onStartCommand(intent, flags, startId)
        stopParkingSession(sessionID, method)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun stopParkingSession(sessionID: Long, method: Int) {
        CLog.i(TAG, "stopParkingSession", "enter")
        CPLogger.log("stopParkingSession", TAG)

        val details = StopParkingDetails(
            sessionID,
            StopParkingDetails.StopParkingMethod.fromInt(method)
        )

        // The listener is called back later, and the service stays alive until one of the two
        // branches calls stopSelf.
        parkingSessionManager.stopParking(details, object : AsyncOperationListener<StopParkingAnswer> {
            override fun onSuccess(data: StopParkingAnswer) {
                CLog.i(TAG, "stopParkingSession", "onSuccess")
                CPLogger.log("stopParkingSession::onSuccess", TAG)
                showSuccessNotification(data)
                // stopSelf() without a start id stops the whole service, even if other start
                // requests are still pending.
                stopSelf()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "stopParkingSession", "opErrorOccurred $opError")
                CPLogger.log("stopParkingSession::opErrorOccurred - $opError", TAG)
                // The stop is retried outside the service, with the same session id and method
                // code, by a job that needs a network connection.
                startAutoTerminationWorker(sessionID, method)
                stopSelf()
            }
        })
    }

    private fun showSuccessNotification(data: StopParkingAnswer) {
        CLog.i(TAG, "showSuccessNotification", "enter")
        CPLogger.log("showSuccessNotification", TAG)
        // A null message shows nothing, but the service is still stopped by the caller.
        data.message?.let {
            ServiceUtils.showAutoTerminationNotification(applicationContext, it, "Quanerex")
        }
    }

    private fun startAutoTerminationWorker(sessionID: Long, method: Int) {
        CLog.i(TAG, "startAutoTerminationWorker", "enter")
        val workBuilder = ParkingTerminationWorker.createBuilder(sessionID, method)
        // The job runs only once the device has a connected network.
        workBuilder.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        WorkManager.getInstance(this).enqueue(workBuilder.build())
        CPLogger.log("Parking termination work enqueued", TAG)
    }

    companion object {
        private const val TAG = "ParkingTerminationService"
        private const val EXTRA_SESSION_ID = "extra_session_id"
        private const val EXTRA_METHOD = "extra_method"

        fun start(context: Context, sessionId: Long, method: Int) {
            val intent = Intent(context, ParkingTerminationService::class.java)
            intent.putExtra(EXTRA_SESSION_ID, sessionId)
            intent.putExtra(EXTRA_METHOD, method)
            ServiceUtils.startForegroundService(context, intent)
        }

        /**
         * The default -1 is returned when the extra is absent; null comes only from a null intent.
         */
        fun getSessionId(intent: Intent?): Long? {
            return intent?.getLongExtra(EXTRA_SESSION_ID, -1)
        }

        fun getMethod(intent: Intent?): Int? {
            return intent?.getIntExtra(EXTRA_METHOD, -1)
        }
    }
}
