/*
 * Runs as a foreground service that gathers location fixes for one car number and submits a single
 * position for a location check. onStartCommand stores the car number, posts a ten second timeout
 * on the main-thread handler and subscribes to location updates. The most accurate fix is kept;
 * one of 10 metres or better is sent at once, otherwise the timeout sends the best fix seen.
 * didSendStopRequestToServer lets only one request go out, and a failed request is handed to
 * StarterCheckLocationWorker to be retried once a network is available.
 */
package com.quanerex.app.bl.starter

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.extension.stopForegroundService
import air.com.cellogroup.common.helper.LocaleContextWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.userlocation.UserLocationListener
import air.com.cellogroup.common.userlocation.UserLocationManager

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.StarterEvent
import com.quanerex.app.bl.starter.manager.StarterManager
import com.quanerex.app.util.ServiceUtils
import com.melveno.shared.extension.asGeoLocation
import com.melveno.shared.locale.LocaleHelper
import com.google.android.gms.common.api.ResolvableApiException

import dagger.android.AndroidInjection

import javax.inject.Inject

class StarterService : Service(), UserLocationListener {

    /**
     * Bound to the main looper, so the timeout runs on the main thread; a send and onDestroy both
     * clear it.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var starterManager: StarterManager

    @Inject
    lateinit var userLocationManager: UserLocationManager

    /**
     * Best fix so far by accuracy radius; only a strictly more accurate fix replaces it.
     */
    private var lastReceivedLocation: Location? = null
    /**
     * Set before the request goes out and never reset, so neither later fixes nor the timeout can
     * send a second request from this instance.
     */
    private var didSendStopRequestToServer = false
    private var carNumber: String? = null

    companion object {
        private const val TAG = "StarterService"

        /**
         * In milliseconds: 10 * 1000 = 10,000, ten seconds of listening.
         */
        private const val LOCATION_TIMEOUT = 10 * 1000L
        /**
         * Compared with Location.accuracy, a radius in metres; a fix of 10 or less is sent without
         * waiting for the timeout.
         */
        private const val DESIRED_LOCATION_ACCURACY = 10f

        const val EXTRA_CAR_NUMBER = "extra_car_number"

        fun getStartIntent(context: Context, carNumber: String): Intent {
            return Intent(context, StarterService::class.java).apply {
                this.putExtra(EXTRA_CAR_NUMBER, carNumber)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Wraps the context in the stored app language so strings such as the notification text come
     * out in that language.
     */
    override fun attachBaseContext(base: Context?) {
        if (base == null) {
            super.attachBaseContext(base)
        } else {
            val lang = LocaleHelper.getCurrentLanguage(base)
            super.attachBaseContext(LocaleContextWrapper.wrap(base, lang.value))
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so both managers are set before anything uses them.
        AndroidInjection.inject(this)
        super.onCreate()

        CPLogger.log("onCreate", "Starter")
        CLog.i(TAG, "onCreate", "enter")

        ServiceUtils.makeServiceForeground(this, getString(R.string.starter_service_notification), StarterConstants.FOREGROUND_ID)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CPLogger.log("onStartCommand", "Starter")
        CLog.i(TAG, "onStartCommand", "enter")

        // An intent without the extra keeps any earlier car number; if none was ever given, a
        // later send stops the service instead.
        intent?.getStringExtra(EXTRA_CAR_NUMBER)?.let {
            this.carNumber = it
        }

        // Each start command posts one more timeout and adds this listener again.
        startListeningForLocation()

        return super.onStartCommand(intent, flags, startId)
    }

    override fun needResolution(resolvableApiException: ResolvableApiException) {
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i(TAG, "onDestroy", "stopping...")
        // Clearing the timeout and the listener keeps callbacks from reaching a destroyed service.
        handler.removeCallbacksAndMessages(null)
        userLocationManager.removeListener(this)
        stopForegroundService(true)
    }

    private fun startListeningForLocation() {
        CLog.i(TAG, "startListeningForLocation", "enter")
        CPLogger.log("startListeningForLocation", TAG)
        CPAnalyticsHelper.reportStarterEvent(StarterEvent.WaitingForLocation)

        handler.postDelayed({
            handleLocationTimeOut()
        }, LOCATION_TIMEOUT)
        userLocationManager.addListener(this)
    }

    /**
     * Judges the best stored fix, not the newest; the listener is removed before sending so no
     * further updates arrive.
     */
    private fun handleLocationUpdate() {
        lastReceivedLocation?.let {
            if (it.accuracy <= DESIRED_LOCATION_ACCURACY) {
                userLocationManager.removeListener(this)
                CPAnalyticsHelper.reportStarterEvent(StarterEvent.LocationReceivedSufficient)
                sendStarterCoordinateToServer(it.asGeoLocation())
            } else {
                CPAnalyticsHelper.reportStarterEvent(StarterEvent.LocationReceivedNotSufficient)
            }
        }
    }

    /**
     * Sends the best fix gathered if nothing was sent yet; with no fix, or after a send, the
     * service just stops.
     */
    private fun handleLocationTimeOut() {
        userLocationManager.removeListener(this)

        val lastReceivedLocation = this.lastReceivedLocation
        if (!didSendStopRequestToServer && lastReceivedLocation != null) {
            sendStarterCoordinateToServer(lastReceivedLocation.asGeoLocation())
        } else {
            stopSelf()
        }
    }

    private fun sendStarterCoordinateToServer(geoLocation: GeoLocation) {
        if (didSendStopRequestToServer) {
            CLog.i(TAG, "sendStarterCoordinateToServer", "Already sent, aborting")
            CPLogger.log("sendStarterCoordinateToServer- Already sent, aborting", TAG)
            stopSelf()
            return
        }

        val carNumber = this.carNumber
        if (carNumber == null) {
            CLog.i(TAG, "sendStarterCoordinateToServer", "No car number, aborting")
            CPLogger.log("sendStarterCoordinateToServer- No car number, aborting", TAG)
            stopSelf()
            return
        }

        CPAnalyticsHelper.reportStarterEvent(StarterEvent.CheckLocation)
        // Cancels the pending timeout so it cannot fire while the request is in flight.
        handler.removeCallbacksAndMessages(null)

        didSendStopRequestToServer = true

        starterManager.checkLocation(geoLocation, carNumber, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendStarterCoordinateToServer::onSuccess", "")
                CPLogger.log("sendStarterCoordinateToServer::onSuccess", "Starter")
                CPAnalyticsHelper.reportStarterEvent(StarterEvent.CheckLocationSuccess)
                stopSelf()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendStarterCoordinateToServer::opErrorOccurred", "Error - $opError")
                CPLogger.log("sendStarterCoordinateToServer::opErrorOccurred Error - $opError", "Starter")
                // The first true flag picks the event, in the same order as
                // StarterCheckLocationWorker.
                CPAnalyticsHelper.reportStarterEvent(when {
                    opError.isNotFoundError -> StarterEvent.CheckLocationNotFound
                    opError.isTimeoutError -> StarterEvent.CheckLocationTimeout
                    opError.isInternetConnectionError -> StarterEvent.CheckLocationNoInternet
                    opError.isInternalServerError -> StarterEvent.CheckLocationApiFailure
                    else -> StarterEvent.CheckLocationUnknownError
                })

                // Hand the request over to a background worker that can retry
                startWorker(carNumber, geoLocation)
                // The service stops right after queueing the worker, so any retry depends on
                // WorkManager alone.
                stopSelf()
            }
        })
    }

    /**
     * The first fix is only stored, not judged; later fixes replace it when strictly more
     * accurate, then the best is judged. Example: fixes of 25 m then 8 m send the 8 m fix at once,
     * while a lone first fix of 5 m waits for another fix or the timeout.
     */
    override fun onLocationChanged(location: Location) {
        val receivedAccuracy = location.accuracy

        CLog.i(TAG, "onLocationChanged", "accuracy: $receivedAccuracy")

        lastReceivedLocation?.let {
            if (receivedAccuracy < it.accuracy) {
                lastReceivedLocation = location
            }

            handleLocationUpdate()
        } ?: run {
            lastReceivedLocation = location
        }
    }

    private fun startWorker(carNumber: String, geoLocation: GeoLocation) {
        val workerBuilder = StarterCheckLocationWorker.createBuilder(carNumber, geoLocation)
        // The queued worker runs only once a connected network is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        workerBuilder.setConstraints(constraints)

        WorkManager.getInstance(this).enqueue(workerBuilder.build())
        CPLogger.log("StarterCheckLocationWorker enqueued", TAG)
    }
}
