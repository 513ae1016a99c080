/*
 * Runs a one-shot background job that submits a stored car number and location to the starter
 * manager's location check and turns the outcome into a WorkManager result. The companion builds
 * the request, packing both values into input data, and reads them back inside the worker.
 * startWork shows a foreground notification when one can be built, then returns a future that
 * stays pending until checkLocation completes it from the manager's callback. A failed check is
 * retried once through WorkManager before it ends as a failure.
 */
package com.quanerex.app.bl.starter

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.toJson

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
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.StarterEvent
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.bl.starter.manager.StarterManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson

import java.lang.ref.WeakReference

class StarterCheckLocationWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    /**
     * Held weakly; once the referent is gone, createNotification returns null and the worker is
     * not shown as foreground.
     */
    private val weakContext = WeakReference(context)

    companion object {
        private const val TAG = "StarterCheckLocationWorker"
        // Compared with runAttemptCount, which starts at 0, so the first run may retry and the
        // second run, with a count of 1, reports failure.
        private const val RETRY_COUNT = 1

        private const val EXTRA_CAR_NUMBER = "car_number"
        private const val EXTRA_LOCATION = "location"

        // Asks for expedited execution and falls back to ordinary work when the app's expedited
        // quota is used up; the location travels as a JSON string and is parsed back by
        // getLocation.
        fun createBuilder(carNumber: String, location: GeoLocation): OneTimeWorkRequest.Builder {
            return OneTimeWorkRequest.Builder(StarterCheckLocationWorker::class.java).apply {
                val dataBuilder = Data.Builder()

                this.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

                dataBuilder.putString(EXTRA_CAR_NUMBER, carNumber)
                dataBuilder.putString(EXTRA_LOCATION, location.toJson())
                this.setInputData(dataBuilder.build())
            }
        }

        fun getCarNumber(worker: StarterCheckLocationWorker): String? =
            worker.inputData.getString(EXTRA_CAR_NUMBER)

        fun getLocation(worker: StarterCheckLocationWorker): GeoLocation? {
            // A missing entry is passed to Gson as an empty string rather than null; checkLocation
            // fails the work whenever the parsed location is null.
            val locationInJson = worker.inputData.getString(EXTRA_LOCATION) ?: ""
            return Gson().fromJson(locationInJson, GeoLocation::class.java)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        // When no notification can be built, the worker still runs, just without foreground
        // promotion.
        createForegroundInfo()?.let {
            setForegroundAsync(it)
        }
        // runAttemptCount is zero-based, so the first run logs attempt 1.
        CPLogger.log("Starting starter check location worker - attempt ${runAttemptCount + 1}")
        CPAnalyticsHelper.reportStarterEvent(StarterEvent.WorkerStart)
        // The future completes only when checkLocation calls the completer; the string returned
        // from the block only labels the future for debugging.
        return CallbackToFutureAdapter.getFuture { completer ->
            checkLocation(completer)
            TAG
        }
    }

    override fun onStopped() {
        super.onStopped()
        CPLogger.log("onStopped", TAG)
    }

    /**
     * WorkManager can ask for this when it runs expedited work as a foreground job; the future
     * fails when no notification can be built.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        return CallbackToFutureAdapter.getFuture { completer ->
            val info = createForegroundInfo()
            if (info != null) completer.set(info)
            else completer.setException(IllegalStateException("No notification for foreground info"))
            TAG
        }
    }

    /**
     * Either missing input ends the work with failure without calling the manager, since a retry
     * would read the same input data again.
     */
    private fun checkLocation(completer: CallbackToFutureAdapter.Completer<Result>) {
        CPLogger.log("checkLocation - enter", TAG)

        val location = getLocation(this)
        if (location == null) {
            completer.set(Result.failure())
            return
        }

        val carNumber = getCarNumber(this)
        if (carNumber == null) {
            completer.set(Result.failure())
            return
        }

        CPAnalyticsHelper.reportStarterEvent(StarterEvent.WorkerCheckLocation)

        // The manager comes from the application object; both callbacks complete the same future
        // that startWork returned.
        getStarterManager()?.checkLocation(location, carNumber, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CPLogger.log("checkLocation::onSuccess", TAG)
                CPAnalyticsHelper.reportStarterEvent(StarterEvent.WorkerCheckLocationSuccess)
                completer.set(Result.success())
            }

            override fun opErrorOccurred(opError: OpError) {
                CPLogger.log("checkLocation::opErrorOccurred Error - $opError", TAG)

                // Retry once before reporting the final failure
                if (runAttemptCount >= RETRY_COUNT) {
                    // Flags are checked in order and the first true one picks the event, so an
                    // error that is both not-found and timeout is reported as not-found.
                    CPAnalyticsHelper.reportStarterEvent(when {
                        opError.isNotFoundError -> StarterEvent.WorkerCheckLocationNotFound
                        opError.isTimeoutError -> StarterEvent.WorkerCheckLocationTimeout
                        opError.isInternetConnectionError -> StarterEvent.WorkerCheckLocationNoInternet
                        opError.isInternalServerError -> StarterEvent.WorkerCheckLocationApiFailure
                        else -> StarterEvent.WorkerCheckLocationUnknownError
                    })
                    completer.set(Result.failure())
                } else {
                    CPAnalyticsHelper.reportStarterEvent(StarterEvent.WorkerRetry)
                    // WorkManager reschedules the work with its backoff and calls startWork again
                    // with runAttemptCount raised by one.
                    completer.set(Result.retry())
                }
            }
        })
    }

    private fun getStarterManager(): StarterManager? {
        // Null when the application context is not a BaseApplication.
        return (applicationContext as? BaseApplication)?.starterManager
    }

    private fun createForegroundInfo(): ForegroundInfo? {
        val notification = createNotification()
        if (notification != null) {
            // The notification id is a fixed constant, so every run of this worker uses the same
            // notification slot.
            return ForegroundInfo(123, notification)
        }
        return null
    }

    private fun createNotification(): Notification? {
        val context = weakContext.get() ?: return null

        // From Android O a notification needs a channel, so the channel is registered before
        // building. The return inside let leaves the function with the notification; without a
        // NotificationManager the block falls through to null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            NotificationChannel("Quanerex.notifications", "Quanerex.notifications", importance).apply {
                this.lightColor = Color.BLUE
                this.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                this.setSound(null, null)

                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let {
                    it.createNotificationChannel(this)

                    return Notification.Builder(context, "Quanerex.notifications")
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setContentTitle(context.getString(R.string.starter_service_notification))
                        .setCategory(Notification.CATEGORY_SERVICE)
                        .build()
                }
            }
            null
        } else {
            // Below Android O the system does not use the channel id given to NotificationCompat.
            return NotificationCompat.Builder(context, "Quanerex.notifications")
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.starter_service_notification))
                .setAutoCancel(true)
                .build()
        }
    }
}
