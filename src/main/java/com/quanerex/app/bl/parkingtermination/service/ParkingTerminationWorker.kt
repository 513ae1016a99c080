/*
 * WorkManager worker that retries stopping a parking session after the service's own attempt
 * failed. createBuilder stores the session id and stop method as input data and requests expedited
 * execution, falling back to ordinary work when out of quota. startWork runs in the foreground
 * when a notification can be built, then turns the manager's callback into a future whose Result
 * means success, retry or final failure. The manager is taken from the application object, and the
 * outcome is shown to the user as a notification.
 */
package com.quanerex.app.bl.parkingtermination.service

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters

import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.util.ServiceUtils
import com.melveno.shared.onstreet.StopParkingAnswer
import com.melveno.shared.onstreet.StopParkingDetails
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.google.common.util.concurrent.ListenableFuture

class ParkingTerminationWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    companion object {
        private const val TAG = "ParkingTerminationWorker"
        /**
         * Compared with runAttemptCount, which starts at 0. A failure on attempt 0 returns retry.
         * A failure on attempt 1 shows the failure notification and returns failure. So at most
         * two attempts run.
         */
        private const val RETRY_COUNT = 1

        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_METHOD = "method"

        fun createBuilder(sessionID: Long, method: Int):
            OneTimeWorkRequest.Builder {
            val builder = OneTimeWorkRequest.Builder(ParkingTerminationWorker::class.java)
            val dataBuilder = Data.Builder()
            // If the app's expedited quota is used up, the request runs as ordinary work instead
            // of being rejected.
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            dataBuilder.putLong(EXTRA_SESSION_ID, sessionID)
            dataBuilder.putInt(EXTRA_METHOD, method)
            builder.setInputData(dataBuilder.build())
            return builder
        }

        /**
         * Returns -1 when the key is missing; the value is passed on unchecked.
         */
        fun getSessionID(worker: ParkingTerminationWorker): Long {
            return worker.inputData.getLong(
                EXTRA_SESSION_ID,
                -1
            )
        }

        fun getMethod(worker: ParkingTerminationWorker): Int {
            return worker.inputData.getInt(EXTRA_METHOD, -1)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        // Asks to run as foreground work only when a notification could be created; otherwise the
        // work continues in the background.
        createForegroundInfo()?.let {
            setForegroundAsync(it)
        }
        // runAttemptCount is zero-based, so the first run logs attempt 1.
        CPLogger.log("Starting auto termination work - attempt ${runAttemptCount + 1}")
        // The future completes only when startTerminationWork sets the completer. The returned TAG
        // only labels the future for debugging.
        return CallbackToFutureAdapter.getFuture { completer ->
            startTerminationWork(completer)
            return@getFuture TAG
        }
    }

    override fun onStopped() {
        super.onStopped()
        CPLogger.log("onStopped", TAG)
    }

    /**
     * Supplies the foreground notification WorkManager needs when it runs this work as a
     * foreground service, as it does for expedited work before Android 12. It falls back to the
     * base implementation when no notification can be made.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        return createForegroundInfo()?.let {
            return@let CallbackToFutureAdapter.getFuture { completer ->
                completer.set(it)
            }
        } ?: super.getForegroundInfoAsync()
    }

    private fun startTerminationWork(completer: CallbackToFutureAdapter.Completer<Result>) {
        CPLogger.log("stopSession - enter", TAG)
        // The raw method int goes through fromInt, just as it does in the service.
        val details = StopParkingDetails(
            getSessionID(this),
            StopParkingDetails.StopParkingMethod.fromInt(getMethod(this))
        )

        // The manager comes from the application object rather than from injection.
        getParkingSessionManager()?.stopParking(details, object : AsyncOperationListener<StopParkingAnswer> {
            override fun onSuccess(data: StopParkingAnswer) {
                CPLogger.log("autoTerminateSession::onSuccess", TAG)
                showSuccessNotification(data)
                completer.set(Result.success())
            }

            override fun opErrorOccurred(opError: OpError) {
                CPLogger.log("autoTerminateSession::opErrorOccurred Error - $opError", TAG)
                // The failure notification appears only on the final attempt, so a failure that
                // will be retried stays silent.
                if (runAttemptCount >= RETRY_COUNT) {
                    showFailNotification()
                    completer.set(Result.failure())
                } else {
                    completer.set(Result.retry())
                }
            }
        })
    }

    private fun showSuccessNotification(data: StopParkingAnswer) {
        CLog.i(TAG, "showSuccessNotification", "enter")
        data.message?.let {
            ServiceUtils.showAutoTerminationNotification(applicationContext, it, "Quanerex")
        }
    }

    private fun showFailNotification() {
        CLog.i(TAG, "showFailNotification", "enter")
        val failedText = applicationContext
            .getString(R.string.memorix_saving_mode_notification_text_failed)
        ServiceUtils.showAutoTerminationNotification(applicationContext, failedText, "Quanerex")
    }

    private fun getParkingSessionManager(): ParkingSessionManager? {
        // Null when the application context is not a BaseApplication.
        return (applicationContext as? BaseApplication)?.parkingSessionManager
    }

    private fun createNotification(): Notification? {
        val title = applicationContext.getString(R.string.app_name)
        val iconId = R.mipmap.ic_notification
        val notification: Notification?
        val notificationText = applicationContext.getString(R.string.parking_termination_service_notification)
        // Android O and later need a channel. Registering an existing channel id again does not
        // create a duplicate, so the channel is set up on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelId = "Quanerex.notifications"
            val channel = NotificationChannel(
                notificationChannelId, "Quanerex.notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // The channel is silent, so this notification makes no sound.
            channel.setSound(null, null)

            val service = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)

            // Without a NotificationManager there is no notification, and the work runs without
            // foreground status.
            if (service is NotificationManager) {
                service.createNotificationChannel(channel)
            } else {
                return null
            }

            // On this path the service text is the title and no content text is set. The pre-O
            // branch uses the app name as title and the service text as content.
            notification = Notification.Builder(applicationContext, notificationChannelId)
                .setSmallIcon(iconId)
                .setContentTitle(notificationText)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()
        } else {
            notification = NotificationCompat.Builder(applicationContext, "Quanerex.notifications")
                .setContentTitle(title)
                .setContentText(notificationText)
                .setAutoCancel(true)
                .build()
        }
        return notification
    }

    private fun createForegroundInfo(): ForegroundInfo? {
        return createNotification()?.let {
            // Id 123 keeps this notification separate from the service's foreground notification,
            // 101. The inner return leaves createForegroundInfo directly.
            return ForegroundInfo(123, it)
        }
    }
}
