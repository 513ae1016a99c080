/*
 * Runs a scheduled job that takes a parking session ID from the job extras and reports, through
 * the marketing manager, that the session would have auto-terminated with a subscription. On
 * creation the service localizes its context, gets injected and goes to the foreground. onStartJob
 * then keeps the job parameters so that the asynchronous callback can call jobFinished, on success
 * or on error, without rescheduling.
 */
package com.quanerex.app.bl.parkingtermination

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.helper.LocaleContextWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.os.PersistableBundle
import com.quanerex.app.R
import com.quanerex.app.util.ServiceUtils
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.marketing.MarketingManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class MarketingJobService : JobService() {

    @Inject
    lateinit var marketingManager: MarketingManager

    private var params: JobParameters? = null

    companion object {
        private const val TAG = "MarketingJobService"
    }

    /**
     * A null base is passed through unwrapped. Any other base is wrapped with the current
     * language, so getString in onCreate returns localized text.
     */
    override fun attachBaseContext(base: Context?) {
        if (base == null) {
            super.attachBaseContext(base)
            return
        }

        val wrappedBase = LocaleContextWrapper.wrap(base, LocaleHelper.getCurrentLanguage(base).value)
        super.attachBaseContext(wrappedBase)
    }

    override fun onCreate() {
        // Injection runs first so that marketingManager is set before any job starts.
        AndroidInjection.inject(this)
        super.onCreate()
        ServiceUtils.makeServiceForeground(this, getString(R.string.parking_termination_service_notification), AutoTerminationConstants.FOREGROUND_ID)
    }


    override fun onStartJob(params: JobParameters?): Boolean {
        CPLogger.log("onStartJob starting job", TAG)
        CLog.i(TAG, "onStartJob", "enter")
        this.params = params

        // A missing bundle or key yields -1, which means no session. Returning false then tells
        // the system that the job is already done.
        val sessionID = params?.extras?.getLong(AutoTerminationConstants.EXTRA_SESSION_ID, -1) ?: -1
        if (sessionID != -1L && marketingManager.shouldSetAutoTerminationTrigger()) {

            marketingManager.reportParkingSessionWouldAutoTerminateIfSubscribed(sessionID, object : EmptyOperation {
                override fun onSuccess(data: Unit) {
                    jobFinished(this@MarketingJobService.params, false)
                }

                override fun opErrorOccurred(opError: OpError) {
                    jobFinished(this@MarketingJobService.params, false)
                }
            })
            // Returning true keeps the job alive until one of the callbacks calls jobFinished.
            return true
        }
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i(TAG, "onDestroy", "stopping...")
    }
}
