/*
 * Drives the automatic parking starter. When a Bluetooth device disconnects, it loads the user's
 * cars, and if the car paired with that address meets the starter requirements, it launches
 * StarterService in the foreground for that car. The other public methods are server calls made
 * with the current account token: check location, start parking, blacklist or whitelist a zone,
 * and fetch a message. Each passes an ApiCallbackAdapter whose onSuccess hands the response to an
 * internal handler, which turns the status fields into an answer model or an OpError on the
 * caller's listener. Apart from the weakly held context, no state is kept between calls.
 */
package com.quanerex.app.bl.starter.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.StartParkingResponse
import air.com.cellogroup.common.userlocation.GeoLocation
import android.content.Context
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.StarterEvent
import com.quanerex.app.bl.starter.StarterService
import com.quanerex.app.bl.starter.model.StarterMessageModel
import com.quanerex.app.bl.starter.model.StarterStartParkingAnswer
import com.quanerex.app.bl.starter.model.StarterStartParkingDetails
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.quanerex.app.util.ServiceUtils
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.parkingsession.ParkingSessionCreator
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.server.response.StarterGetMessageResponse
import com.melveno.shared.server.starter.StarterStartParkingDetailsDTO
import com.melveno.shared.server.starterAddZoneToBlacklist
import com.melveno.shared.server.starterAddZoneToWhitelist
import com.melveno.shared.server.starterCheckLocation
import com.melveno.shared.server.starterGetMessage
import com.melveno.shared.server.starterStartParking
import java.lang.ref.WeakReference

/**
 * All collaborators are injected. The Context is kept only through weakReference, and the rest are
 * used as-is on each call.
 */
class StarterManagerImpl(context: Context,
                         private val carManager: CarManager,
                         private val locationManager: LocationManager,
                         private val accountProvider: AccountProvider,
                         private val api: QuanerexApi,
                         private val parkingSessionManager: ParkingSessionManager,
                         private val accountServicesManager: AccountServicesManager,
                         internal val requirementsManager: StarterRequirementsManager) : StarterManager {

    /**
     * Held weakly so that this manager does not keep the given Context alive.
     */
    private var weakReference: WeakReference<Context> = WeakReference(context)

    /**
     * All work happens after the car list arrives asynchronously, so this returns before any
     * starter is launched.
     */
    override fun handleBluetoothDeviceDisconnected(bluetoothAddress: String) {
        CLog.i(TAG, "handleBluetoothDeviceConnection", "bt - $bluetoothAddress")
        handleBluetoothDisconnection(bluetoothAddress)
    }

    private fun handleBluetoothDisconnection(bluetoothAddress: String) {
        CLog.i(TAG, "handleBluetoothDisconnection", bluetoothAddress)
        // The match runs in the listener callback. On error only a log line is written, and no
        // analytics event is sent.
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CPLogger.log("Starter manager - handleBluetoothDisconnection - $bluetoothAddress searching car out of ${data.size} cars", "Starter")
                // Becomes true once any car checked so far fulfils the requirements
                var canStartParking = false
                // canStartParking covers every car up to and including the matched one, but the
                // starter is launched only when the matched car itself fulfils the requirements.
                data.forEach { car ->
                    canStartParking = canStartParking || requirementsManager.isFulfilled(car)

                    val carBTAddress = car.btDevice?.address
                    // Plain string equality, so it is case-sensitive: "AA:BB" does not match
                    // "aa:bb". A car with a null btDevice or null address can never match.
                    if (carBTAddress != null && carBTAddress == bluetoothAddress) {
                        // Only the first car with this address counts. The return below ends the
                        // search whether or not that car fulfils the requirements, so a matching
                        // car that fails them produces no analytics event and no "didn't find"
                        // log.
                        if (requirementsManager.isFulfilled(car)) {
                            CPLogger.log("Starter manager - handleBluetoothDisconnection - found car ${car.id}", "Starter")
                            CPAnalyticsHelper.reportStarterEvent(StarterEvent.BtDisconnectedFoundCar)
                            initializeStarterProcess(car.id)
                        }
                        // Because forEach is inline, this bare return leaves the enclosing
                        // onSuccess, not just the lambda.
                        return
                    }
                }
                // Reached only when no car has this address. Example: three cars, none paired with
                // the address, the second fulfilling the requirements, so BtDisconnectedNoCar is
                // reported. If none fulfil them, only the log lines below are written.
                if (canStartParking) {
                    CPAnalyticsHelper.reportStarterEvent(StarterEvent.BtDisconnectedNoCar)
                }
                CLog.i(TAG, "handleBluetoothDisconnection", "didn't find car with bluetooth - $bluetoothAddress")
                CPLogger.log("Starter manager - didn't find car with bluetooth - $bluetoothAddress", "Starter")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "handleBluetoothDisconnection", "didn't find car with bluetooth - $bluetoothAddress")
            }
        })
    }

    internal fun initializeStarterProcess(carNumBer: String) {
        // If the context has been collected, the call returns without starting the service or
        // logging anything.
        val context = weakReference.get() ?: return
        val intent = StarterService.getStartIntent(context, carNumBer)
        ServiceUtils.startForegroundService(context, intent)
        CPLogger.log("Initializing starter process for car $carNumBer", "Starter")
    }

    /**
     * Any response that reaches the overridden onSuccess is reported as success, without its
     * status being read. Other callback paths stay with ApiCallbackAdapter, which receives the
     * same listener.
     */
    override fun checkLocation(location: GeoLocation,
                               carNumber: String,
                               listener: EmptyOperation) {
        CLog.i(TAG, "checkLocation", "location - $location")
        // The account is read at call time, so the token sent belongs to whichever account is
        // current at that moment.
        val account = accountProvider.account
        api.starterCheckLocation(
                token = account.token,
                location = location.toRawLocation(),
                carNumber = carNumber,
                callback = object : ApiCallbackAdapter<BaseResponse>(listener) {
                    override fun onSuccess(response: BaseResponse) {
                        CLog.i(TAG, "checkLocation::onSuccess", "enter")
                        listener.onSuccess(Unit)
                    }
                })
    }

    /**
     * Copies the three detail fields into the server DTO. The reply is interpreted in
     * handleSuccessfulStartParking, not here.
     */
    override fun startParking(details: StarterStartParkingDetails,
                              listener: AsyncOperationListener<StarterStartParkingAnswer>) {
        CLog.i(TAG, "startParking", "enter")
        val account = accountProvider.account
        val detailsDTO = StarterStartParkingDetailsDTO(
                saveDataId = details.saveDataId,
                zoneId = details.zoneId,
                confirmationCode = details.confirmationCode)
        api.starterStartParking(
                token = account.token,
                details = detailsDTO,
                callback = object : ApiCallbackAdapter<StartParkingResponse>(listener) {
                    override fun onSuccess(response: StartParkingResponse) {
                        CLog.i(TAG, "startParking::onSuccess", "enter")
                        handleSuccessfulStartParking(response, listener)
                    }
                })
    }

    /**
     * Turns a start-parking reply into one of four answer statuses. A status other than 200
     * becomes an OpError built from the response. Otherwise parkStatus picks the branch, and a
     * branch whose required fields are missing reports a general error instead of a partial
     * answer.
     */
    internal fun handleSuccessfulStartParking(response: StartParkingResponse,
                                              listener: AsyncOperationListener<StarterStartParkingAnswer>) {
        CLog.i(TAG, "handleSuccessfulStartParking", "status - ${response.status}")
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        when (response.parkStatus) {
            // Example: parkStatus 11 with both message and confirmationCode set yields
            // ParkingNeedConfirmation carrying both. If either one is null, the caller gets
            // OpError.generalError().
            5, 11 -> {
                val confirmationMessage = response.message
                val confirmationCode = response.confirmationCode
                if (confirmationMessage != null && confirmationCode != null) {
                    listener.onSuccess(StarterStartParkingAnswer(StarterStartParkingAnswer.Status.ParkingNeedConfirmation, null, confirmationMessage, confirmationCode))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse parking confirmation code and message")
                    CPLogger.log("Start parking - Failed to get confirmation code message", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            // The city id is read through the nullable parkingSession, so a missing session and a
            // missing cityId both land in the error branch.
            23 -> {
                val cityId = response.parkingSession?.cityId
                if (cityId != null) {
                    listener.onSuccess(StarterStartParkingAnswer(StarterStartParkingAnswer.Status.ShouldSelectZone, cityId = cityId))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse city id")
                    CPLogger.log("Start parking - Failed to get city id", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            1 -> {
                // ParkingSessionCreator may return null, and that is treated as a parse failure.
                val session = ParkingSessionCreator.createOnStreetSession(response, carManager, locationManager)
                if (session != null) {
                    CLog.i(TAG, "PARKING_STARTED", "message: ${response.message}")
                    // Auto-termination is arranged before the listener hears of the session, so it
                    // is already in place when the caller reacts.
                    handleAutoTerminationForNewSession(session)
                    listener.onSuccess(StarterStartParkingAnswer(StarterStartParkingAnswer.Status.StartParkingSucceeded, session = session))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse start parking session")
                    CPLogger.log("Start parking - Failed to create parking session object", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            else -> {
                // Any other parkStatus, for example 0 or 7, is a handled outcome rather than an
                // error. The listener's onSuccess gets StartParkingFailed with the server message,
                // which may be null.
                listener.onSuccess(StarterStartParkingAnswer(StarterStartParkingAnswer.Status.StartParkingFailed, null, response.message))
            }
        }
    }

    /**
     * Acts only when isAutoCloseParkEnabled is set. Otherwise the new session gets no automatic
     * termination from here.
     */
    private fun handleAutoTerminationForNewSession(session: OnStreetSession) {
        CLog.i(TAG, "handleAutoTerminationForNewSession", "enter")
        if (accountServicesManager.isAutoCloseParkEnabled) {
            CLog.i(TAG, "handleAutoTerminationForNewSession", "isAutoCloseParkEnabled")
            parkingSessionManager.startAutoParkingTerminationForAutoStartedSession(session)
        }
    }

    /**
     * Sends the transaction id under the current token. The reply is judged in
     * handleSuccessfulAddZoneToBlacklist.
     */
    override fun addZoneToBlacklist(transactionId: String, listener: EmptyOperation) {
        val account = accountProvider.account

        api.starterAddZoneToBlacklist(
                token = account.token,
                transactionId = transactionId,
                callback = object : ApiCallbackAdapter<BaseResponse>(listener) {
                    override fun onSuccess(response: BaseResponse) {
                        CLog.i(TAG, "addZoneToBlacklist::onSuccess", "transactionId - $transactionId")
                        handleSuccessfulAddZoneToBlacklist(response, listener)
                    }
                })
    }

    /**
     * Status 200 is the only success, and nothing else in the body is read. Any other status
     * becomes an OpError built from the response.
     */
    internal fun handleSuccessfulAddZoneToBlacklist(response: BaseResponse,
                                                    listener: EmptyOperation) {
        if (response.status == 200) {
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Same request shape and reply handling as addZoneToBlacklist; only the endpoint differs.
     */
    override fun addZoneToWhitelist(transactionId: String, listener: EmptyOperation) {
        CLog.i(TAG, "addZoneToWhitelist", "enter")
        val account = accountProvider.account

        api.starterAddZoneToWhitelist(
                token = account.token,
                transactionId = transactionId,
                callback = object : ApiCallbackAdapter<BaseResponse>(listener) {
                    override fun onSuccess(response: BaseResponse) {
                        CLog.i(TAG, "addZoneToWhitelist::onSuccess", "enter")
                        handleSuccessfulAddZoneToWhitelist(response, listener)
                    }
                })
    }

    /**
     * Follows the same 200-only rule as handleSuccessfulAddZoneToBlacklist.
     */
    internal fun handleSuccessfulAddZoneToWhitelist(response: BaseResponse, listener: EmptyOperation) {
        if (response.status == 200) {
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun getMessage(transactionId: String, listener: AsyncOperationListener<StarterMessageModel>) {
        CLog.i(TAG, "getMessage", "transactionId - $transactionId")
        val account = accountProvider.account

        api.starterGetMessage(
                token = account.token,
                transactionId = transactionId,
                callback = object : ApiCallbackAdapter<StarterGetMessageResponse>(listener) {
                    override fun onSuccess(response: StarterGetMessageResponse) {
                        CLog.i(TAG, "getMessage::onSuccess", "message: ${response.message}, enable parking - ${response.enableStartParking}")
                        handleSuccessfulGetMessage(response, listener)
                    }
                })
    }

    /**
     * Checks run in order. A non-200 status gives an error built from the response, and after that
     * a null message and an empty message each give a general error. Example: status 200 with
     * message "" gives generalError. Status 200 with message "x" and a null enableStartParking
     * gives a model with enableStartParking false.
     */
    internal fun handleSuccessfulGetMessage(response: StarterGetMessageResponse, listener: AsyncOperationListener<StarterMessageModel>) {
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        val message = response.message
        if (message == null) {
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        if (message.isEmpty()) {
            listener.opErrorOccurred(OpError.generalError())
        } else {
            // A missing flag is read as false, so starting parking stays disabled unless the
            // server sets it.
            val enableStartParking = response.enableStartParking ?: false
            listener.onSuccess(StarterMessageModel(message = message, enableStartParking = enableStartParking))
        }
    }

    companion object {
        private const val TAG = "StarterManagerImpl"
    }
}
