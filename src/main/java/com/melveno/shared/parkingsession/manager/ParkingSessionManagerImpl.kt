/*
 * Keeps the app's cached list of active parking sessions and the stored auto-termination triggers,
 * and drives both from server calls and app status updates. Start, extend and stop requests go to
 * the api with the current account's token; their response handlers read a numeric park status,
 * update the session cache and trigger map, and answer the caller's listener. Every cache change
 * goes through handleParkingSessionsUpdate, which pushes the full list to registered listeners and
 * then re-derives the temporary car. Triggers are keyed by session id, persisted to storage after
 * each change, and those without a Bluetooth device start or stop motion detection through an
 * optional starter.
 */
package com.melveno.shared.parkingsession.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.ParkingInfo
import air.com.cellogroup.common.server.dto.StartParkingDTO
import air.com.cellogroup.common.server.dto.StopParkingDTO
import air.com.cellogroup.common.server.response.GetActiveParkingSessionsResponse
import air.com.cellogroup.common.server.response.GetCloseTransactionsResponse
import air.com.cellogroup.common.server.response.GetParkingInfoResponse
import air.com.cellogroup.common.server.response.StartParkingResponse
import air.com.cellogroup.common.server.response.StopParkingResponse
import air.com.cellogroup.common.util.DateTimeUtils

import android.util.LongSparseArray

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.closetransaction.CloseTransaction
import com.melveno.shared.extension.keyList
import com.melveno.shared.extension.valueList
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.onstreet.ExtendParkingSessionType
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.onstreet.ParkingCommentsHistory
import com.melveno.shared.onstreet.StartParkingAnswer
import com.melveno.shared.onstreet.StartParkingDetails
import com.melveno.shared.onstreet.StopParkingAnswer
import com.melveno.shared.onstreet.StopParkingDetails
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingsession.ParkingSessionCreator
import com.melveno.shared.parkingtermination.ParkingTerminationTrigger
import com.melveno.shared.parkingtermination.motion.ParkingTerminationMotionStarter
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

/**
 * Registered as an AppManager status listener on construction, so statusUpdated can run as soon as
 * the app manager reports changes; carManager is public while the other dependencies are private.
 */
class ParkingSessionManagerImpl(
    private val api: QuanerexApi,
    private val accountManager: AccountManager,
    private val locationManager: LocationManager,
    private val appManager: AppManager,
    val carManager: CarManager,
    private val storage: Storage,
    private val parkingLotsManager: ParkingLotsManager
) : AppManager.StatusUpdateListener, ParkingSessionManager {

    /**
     * Grace time is compared with a strict greater-than, so a session with exactly 10 seconds left
     * is treated as no longer active.
     */
    companion object {
        private val TAG = "ParkingSessionManagerImpl"
        // minimal amount of seconds left for an on street session to be kept in the active parking sessions list
        private val ACTIVE_PARKING_GRACE_TIME = 10

    }

    /**
     * Session id to trigger map, assigned in init from storage and written back after each change;
     * lateinit, so it must be loaded before any trigger method runs.
     */
    private lateinit var autoTerminationParkingSessions: HashMap<Long, ParkingTerminationTrigger>
    /**
     * Stays null until setMotionTerminationStarter is called; every use goes through a safe call,
     * so motion start and stop requests before that are silently skipped.
     */
    private var motionTerminationStarter: ParkingTerminationMotionStarter? = null
    /**
     * Session cache keyed by session id; putting an existing id replaces the older session.
     */
    private var activeParkingSessions = LongSparseArray<ParkingSession>()
    /**
     * Hash sets, so adding the same listener twice has no effect and its callbacks fire once.
     */
    private var parkingSessionListeners = hashSetOf<ParkingSessionManager.ParkingSessionManagerListener>()
    private var autoTerminationListeners = hashSetOf<ParkingSessionManager.ParkingSessionManagerAutoTerminationListener>()
    /**
     * Upper bound kept by saveNewParkingComment when it appends to the stored comment history.
     */
    private val maxParkingComments = 3

    /**
     * The trigger map is loaded here because it is lateinit and read by every trigger method.
     */
    init {
        // register to listen to changes on the app manager
        appManager.addStatusUpdateListener(this)
        // try to load save auto parking termination sessions
        loadAutoParkingSessionsFromCache()
    }

    /**
     * Fails fast with a general error when city or car is missing, before any network call; the
     * comment is stored in history before the request, so it is kept even if the request later
     * fails.
     */
    override fun startParking(details: StartParkingDetails, listener: AsyncOperationListener<StartParkingAnswer>) {
        CLog.i(TAG, "enterParking", "Parking details - $details")
        val cityId = details.city
        if (cityId == null) {
            CLog.e(TAG, "startParking", "City not provided")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val car = details.car
        if (car == null) {
            CLog.e(TAG, "startParking", "Car not provided")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        if (details.comment != null) {
            saveNewParkingComment(details.comment!!)
        }
        val dto = StartParkingDTO(car,
                cityId,
                details.zone,
                details.location?.toRawLocation(),
                details.confirmationCode,
                details.comment,
                null)
        // Token comes from whatever account is current at call time; the response is routed to the
        // shared start handler.
        val token = accountManager.getCurrentAccount().getToken()

        api.startParking(token, dto, object : ApiCallbackAdapter<StartParkingResponse>(listener) {
            override fun onSuccess(response: StartParkingResponse) {
                CLog.i(TAG, "startParking::onSuccess", "enter")
                handleSuccessfulStartParking(details, response, listener)
            }
        })
    }

    /**
     * Shared by startParking and extendParking: a non-200 status becomes an OpError, otherwise
     * parkStatus picks the answer. Only the branch for status 1 changes the cache; the others just
     * report back.
     */
    private fun handleSuccessfulStartParking(details: StartParkingDetails, response: StartParkingResponse, listener: AsyncOperationListener<StartParkingAnswer>) {
        CLog.i(TAG, "handleSuccessfulStartParking", "Status = ${response.status}")
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        when (response.parkStatus) {
            // Builds an on-street session from the response, stores it (notifying listeners),
            // registers a termination trigger if requested, then answers success with the session.
            1 -> {
                val session = ParkingSessionCreator.createOnStreetSession(response, carManager, locationManager)
                if (session != null) {
                    appendParkingSession(session)

                    CLog.i(TAG, "PARKING_STARTED", "message: ${response.message}")

                    handleParkingTerminationForNewParkingSession(details, session)
                    listener.onSuccess(StartParkingAnswer(StartParkingAnswer.Status.StartParkingSucceeded, session = session))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse start parking session")
                    CPLogger.log("Start parking - Failed to create parking session object", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }
            }

            // Both message and confirmation code are needed to ask the caller for confirmation; if
            // either is missing the caller gets a general error.
            5 -> {
                val message = response.message
                val confirmationCode = response.confirmationCode
                if (message != null && confirmationCode != null) {
                    listener.onSuccess((StartParkingAnswer(StartParkingAnswer.Status.ParkingNeedConfirmation, message, confirmationCode)))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse parking confirmation code and message")
                    CPLogger.log("Start parking - Failed to get confirmation code message", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }
            }

            // The message is required; with a confirmation code the answer asks for confirmation,
            // without one it reports ParkingIsFreeNow carrying the message.
            11 -> {
                val message = response.message
                if (message == null) {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse is free message")
                    CPLogger.log("Start parking - Failed to get parking free message", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                } else {
                    val confirmationCode = response.confirmationCode
                    if (confirmationCode != null) {
                        listener.onSuccess(StartParkingAnswer(StartParkingAnswer.Status.ParkingNeedConfirmation, message, confirmationCode))
                    } else {
                        listener.onSuccess(StartParkingAnswer(StartParkingAnswer.Status.ParkingIsFreeNow, message))
                    }
                }
            }

            // Attaches the cached on-street session when the response's session id is found in the
            // cache; in every case the status is ParkingInProgress and a missing message becomes
            // an empty string.
            10 -> {
                val sessionId = response.parkingSession?.id
                if (sessionId != null) {
                    val session = getOnStreetSession(sessionId)
                    if (session == null) {
                        listener.onSuccess(StartParkingAnswer(StartParkingAnswer.Status.ParkingInProgress, response.message ?: ""))
                    } else {
                        listener.onSuccess(StartParkingAnswer(StartParkingAnswer.Status.ParkingInProgress, response.message
                                ?: "", session = session))
                    }
                } else {
                    listener.onSuccess(StartParkingAnswer(StartParkingAnswer.Status.ParkingInProgress, response.message ?: ""))
                }
            }
            else -> {
                listener.onSuccess(StartParkingAnswer(StartParkingAnswer.Status.StartParkingFailed, response.message ?: ""))
            }
        }
    }

    /**
     * Trims the comment and ignores blank or already-stored text. When the history is full the
     * oldest entry is dropped first: with history [a, b, c] and new comment d, it becomes [b, c,
     * d]. A repeated comment leaves the order unchanged.
     */
    private fun saveNewParkingComment(newComment: String) {
        // filter the comment
        val filteredComment = newComment.trim()
        if (filteredComment.isEmpty()) {
            return
        }
        val parkingCommentHistory = getParkingCommentHistory()
        // checking if comment already there - if not we will add it
        if (parkingCommentHistory.parkingComments.contains(filteredComment)) {
            return
        }
        CLog.i(TAG, "saveNewParkingComment", "Saving new comment - $filteredComment")
        // saving the amount of comments on maxParkingComments, so we remove the oldest one
        if (parkingCommentHistory.parkingComments.size == maxParkingComments) {
            parkingCommentHistory.parkingComments.removeAt(0)

        }
        parkingCommentHistory.parkingComments.add(filteredComment)
        storage.setParkingCommentsHistory(parkingCommentHistory)
    }


    /**
     * Same validation and request shape as startParking but checks car before city and logs
     * through CPLogger; the response goes to handleSuccessfulStartParking, so an extension that
     * returns status 1 replaces the cached session with the same id and may register a new
     * trigger.
     */
    override fun extendParking(details: StartParkingDetails, listener: AsyncOperationListener<StartParkingAnswer>) {
        val car = details.car
        if (car == null) {
            CPLogger.log("Extend parking - car not provided", "GeneralError")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val city = details.city
        if (city == null) {
            CPLogger.log("Extend parking - city not provided", "GeneralError")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val dto = StartParkingDTO(car,
                city,
                details.zone,
                details.location?.toRawLocation(),
                details.confirmationCode,
                details.comment)
        if (details.comment != null) {
            saveNewParkingComment(details.comment!!)
        }
        val token = accountManager.getCurrentAccount().token

        api.extendParking(token, dto, object : ApiCallbackAdapter<StartParkingResponse>(listener) {
            override fun onSuccess(response: StartParkingResponse) {
                CLog.i(TAG, "extendParking::onSuccess", "enter")
                handleSuccessfulStartParking(details, response, listener)
            }
        })
    }

    /**
     * Maps the close method to the numeric close type sent to the server; GPS, BT and
     * PARKING_EXTENSION each get their own value and any other method keeps the default 1.
     */
    override fun stopParking(details: StopParkingDetails, listener: AsyncOperationListener<StopParkingAnswer>) {
        CLog.i(TAG, "stopParking", "Parking details - $details")
        var closeType = 1
        when (details.closeMethod) {
            StopParkingDetails.StopParkingMethod.GPS -> {
                closeType = 11
            }

            StopParkingDetails.StopParkingMethod.BT -> {
                closeType = 12
            }

            StopParkingDetails.StopParkingMethod.PARKING_EXTENSION -> {
                closeType = -1
            }

            else -> {}
        }
        val dto = StopParkingDTO(details.sessionId, closeType, details.geoLocation?.toRawLocation())
        val token = accountManager.getCurrentAccount().getToken()

        api.stopParking(token, dto, object : ApiCallbackAdapter<StopParkingResponse>(listener) {
            override fun onSuccess(response: StopParkingResponse) {
                CLog.i(TAG, "stopParking::onSuccess", "enter")
                handleSuccessfulStopParking(details, response, listener)
            }
        })
    }

    /**
     * A non-200 status becomes an OpError; otherwise parkStatus decides how the cache and triggers
     * change before answering.
     */
    private fun handleSuccessfulStopParking(details: StopParkingDetails, response: StopParkingResponse, listener: AsyncOperationListener<StopParkingAnswer>) {
        CLog.i(TAG, "handleSuccessfulStopParking", "Status = ${response.status}")
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        when (response.parkStatus) {
            // The ended session is built from the response before the cache entry is removed, so
            // the answer and ended notification can still carry it even though the cache no longer
            // holds it.
            3 -> {
                val session = ParkingSessionCreator.createOnStreetSession(response, carManager, locationManager)
                // Only automatic closes by GPS or BT reach the auto-termination listeners; a
                // manual stop does not.
                if (details.closeMethod == StopParkingDetails.StopParkingMethod.GPS || details.closeMethod == StopParkingDetails.StopParkingMethod.BT) {
                    notifyParkingSessionTerminatedAutomatically(response.message ?: "", details.sessionId)
                }
                // Removal notifies parkingSessionsUpdated before parkingSessionEnded below, so
                // listeners see the updated list first.
                removeParkingSession(details.sessionId)
                removeAutoParkingTerminationTrigger(details.sessionId)

                if (session != null) {
                    removeTempCar(session)
                    // notify UI on ended session
                    notifyParkingSessionEnded(session)
                }
                CLog.i(TAG, "PARKING_ENDED", "message: ${response.message}")

                // The session passed here may be null when the response could not be turned into a
                // session.
                listener.onSuccess(StopParkingAnswer(StopParkingAnswer.Status.StopParkingSucceeded, response.message, session))
            }

            // The session stays in the cache, replaced by the server's version, yet listeners are
            // still told it ended and its trigger is dropped.
            4 -> {
                val session = ParkingSessionCreator.createOnStreetSession(response, carManager, locationManager)
                if (session != null) {
                    refreshParkingSession(session)
                    notifyParkingSessionEnded(session)
                }
                removeAutoParkingTerminationTrigger(details.sessionId)
                listener.onSuccess(StopParkingAnswer(StopParkingAnswer.Status.ParkingClosedAndStillActive, response.message, session))
            }

            // The server no longer knows the session, so it is removed locally from both the cache
            // and the trigger map.
            15 -> {
                removeParkingSession(details.sessionId)
                removeAutoParkingTerminationTrigger(details.sessionId)
                listener.onSuccess(StopParkingAnswer(StopParkingAnswer.Status.ParkingNotFound))
            }

            else -> {
                listener.onSuccess(StopParkingAnswer(StopParkingAnswer.Status.StopParkingFailed, response.message ?: ""))
            }
        }
    }


    /**
     * From cache the answer is synchronous and never hits the network; otherwise the server list
     * replaces the cache in the handler.
     */
    override fun getActiveParkingSessions(fromCache: Boolean, listener: AsyncOperationListener<List<ParkingSession>>) {
        CLog.i(TAG, "getActiveParkingSessions", "from cache - $fromCache")
        if (fromCache) {
            listener.onSuccess(activeParkingSessions.valueList())
            return
        }
        val token = accountManager.getCurrentAccount().getToken()
        api.getActiveParkingSessions(token, object : ApiCallbackAdapter<GetActiveParkingSessionsResponse>(listener) {
            override fun onSuccess(response: GetActiveParkingSessionsResponse) {
                CLog.i(TAG, "getActiveParkingSessions::onSuccess", "enter")
                handleSuccessfulGetActiveParkingSessions(response, listener)
            }
        })
    }

    /**
     * On status 200 every non-null DTO that ParkingSessionCreator can build is kept and replaces
     * the whole cache; a non-200 status leaves cache and triggers untouched.
     */
    private fun handleSuccessfulGetActiveParkingSessions(response: GetActiveParkingSessionsResponse, listener: AsyncOperationListener<List<ParkingSession>>) {
        CLog.i(TAG, "handleSuccessfulGetActiveParkingSessions", "Status = ${response.status}")
        if (response.status == 200) {
            val sessions = ArrayList<ParkingSession>()
            response.activeParkingSessions?.filterNotNull()?.forEach { dto ->
                ParkingSessionCreator.createParkingSession(dto, carManager, locationManager, parkingLotsManager)?.let {
                    sessions.add(it)
                }
            }
            // replace the cached sessions with the fetched ones
            activeParkingSessions.clear()
            // Sessions sharing an id collapse to the last one in the cache, while the listener
            // below still receives the full built list.
            for (session in sessions) {
                activeParkingSessions.put(session.id, session)
            }
            // Triggers are pruned before listeners are notified, so listeners see the cache and
            // trigger map in agreement.
            manageAutoParkingSessionsAfterRefresh(sessions)
            handleActiveParkingSessionsUpdate()
            listener.onSuccess(sessions)
        }
        // ignoring failures on update
    }

    /**
     * Only delegates to handleParkingSessionsUpdate.
     */
    private fun handleActiveParkingSessionsUpdate() {
        handleParkingSessionsUpdate()
    }


    override fun getParkingInformation(cityId: Long, zoneId: Long, carId: String, serverDateOut: String, callback: AsyncOperationListener<ExtendParkingSessionType>) {
        CLog.i(TAG, "getParkingInformation", "Enter")
        val token = accountManager.getCurrentAccount().getToken()
        val info = ParkingInfo(carId, cityId, zoneId, serverDateOut)
        api.getParkingInfo(token, info, object : ApiCallbackAdapter<GetParkingInfoResponse>(callback) {
            override fun onSuccess(response: GetParkingInfoResponse) {
                CLog.i(TAG, "getParkingInformation::onSuccess", "type: ${response.extensionType}")
                handleSuccessfulGetParkingInformation(callback, response, carId)
            }
        })
    }

    /**
     * Converts the server extension type value; an unknown value or a non-200 status becomes an
     * error. For the temporary car, EntireTariffExtension is narrowed: carId equal to the
     * temporary car's id and type EntireTariffExtension returns SingleExtension, while any other
     * car or type is returned as is.
     */
    private fun handleSuccessfulGetParkingInformation(callback: AsyncOperationListener<ExtendParkingSessionType>, response: GetParkingInfoResponse, carId: String) {
        if (response.status == 200) {
            val callbackValue = response.extensionType
            if (callbackValue != null) {
                val extendType = ExtendParkingSessionType.fromValue(callbackValue)
                if (extendType == null) {
                    callback.opErrorOccurred(OpError.generalError())
                    return
                }
                // if we have a temp car, we need to check if we currently extend it, in that case we will only extend single session
                val tempCar = carManager.getTemporaryCar()
                val returnedValue =
                        if (carId == tempCar?.id && extendType == ExtendParkingSessionType.EntireTariffExtension) {
                            ExtendParkingSessionType.SingleExtension
                        } else {
                            extendType
                        }
                callback.onSuccess(returnedValue)
            } else {
                callback.opErrorOccurred(OpError.fromResponse(response))
            }
        } else {
            callback.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Includes sessions of every type and account; the set removes duplicate car ids.
     */
    override fun getActiveParkingCars(): Set<String> {
        val activeCars = hashSetOf<String>()
        for (parkingSession in activeParkingSessions.valueList()) {
            activeCars.add(parkingSession.car.id)
        }
        return activeCars
    }

    /**
     * Only open on-street sessions owned by the current account's customer are counted; the
     * customer id is read again for each session.
     */
    override fun getOpenOnStreetSessionsCars(): Set<String> {
        val activeCars = hashSetOf<String>()
        for (parkingSession in activeParkingSessions.valueList()) {
            if (parkingSession is OnStreetSession && parkingSession.isClosed.not() && parkingSession.customerId == accountManager.getCurrentAccount().customerId) {
                activeCars.add(parkingSession.car.id)
            }
        }
        return activeCars
    }

    override fun getOpenOnStreetSessions(): List<OnStreetSession> {
        val onStreetSessions = mutableListOf<OnStreetSession>()
        for (parkingSession in activeParkingSessions.valueList()) {
            if (parkingSession is OnStreetSession && parkingSession.isClosed.not() && parkingSession.customerId == accountManager.getCurrentAccount().customerId) {
                onStreetSessions.add(parkingSession)
            }
        }
        return onStreetSessions
    }

    /**
     * True as soon as one open on-street session of the current customer uses this car; also used
     * by the temporary-car check.
     */
    override fun isOnStreetSessionOpenedForGivenCar(carId: String): Boolean {
        for (parkingSession in activeParkingSessions.valueList()) {
            if (parkingSession is OnStreetSession && parkingSession.car.id == carId) {
                if (parkingSession.customerId == accountManager.getCurrentAccount().customerId && parkingSession.isClosed.not()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Reads from the app manager, not from the cache, and returns null when no session can be
     * built or 10 seconds or fewer remain.
     */
    override fun getClosestToEndOnStreetSession(): ParkingSession? {
        val parkingSession = appManager.getActiveOnStreetParkingSession() ?: return null
        val session = ParkingSessionCreator.createOnStreetSession(parkingSession, carManager, locationManager) ?: return null
        if (session.secondsLeft() > ACTIVE_PARKING_GRACE_TIME) {
            return session
        }
        return null
    }

    /**
     * Replaces any cached session with the same id and notifies listeners with the whole list.
     */
    private fun appendParkingSession(session: ParkingSession) {
        activeParkingSessions.put(session.id, session)

        CLog.i(TAG, "appendParkingSession", "Added parking session - ${session.id}")
        CLog.i(TAG, "appendParkingSession", "Parking session count - ${activeParkingSessions.size()}")
        handleParkingSessionsUpdate()
    }

    /**
     * Removing an id that is not cached is harmless, but listeners are still notified.
     */
    private fun removeParkingSession(sessionId: Long) {
        activeParkingSessions.remove(sessionId)
        CLog.i(TAG, "removeParkingSession", "Parking session removed - $sessionId")
        CLog.i(TAG, "removeParkingSession", "Parking session count - ${activeParkingSessions.size()}")
        handleParkingSessionsUpdate()
    }

    private fun refreshParkingSession(session: ParkingSession) {
        activeParkingSessions.put(session.id, session)
        handleParkingSessionsUpdate()
    }

    /**
     * Clears the temporary car only when its id matches the ended session's car.
     */
    private fun removeTempCar(session: ParkingSession) {
        // check if temp car has ended its parking, so we can remove it from temp car section
        val tempCar = carManager.getTemporaryCar()
        if (tempCar != null) {
            if (tempCar.id == session.car.id) {
                CLog.i(TAG, "removeTempCar", "Parking session ended with temp car - removing")
                carManager.setTemporaryCar(null)
            }
        }
    }

    /**
     * Listeners receive one list snapshot, and the same snapshot feeds the temporary-car check
     * afterward.
     */
    private fun handleParkingSessionsUpdate() {
        CLog.i(TAG, "handleParkingSessionsUpdate", "enter")
        val parkingSessions = activeParkingSessions.valueList()
        for (listener in parkingSessionListeners) {
            listener.parkingSessionsUpdated(parkingSessions)
        }
        handleTempCarAfterSessionUpdate(parkingSessions)
    }

    /**
     * Fetches the user's cars asynchronously; the first session whose car is not among them and
     * which is an open on-street session of the current customer becomes the temporary car, and
     * the loop stops so at most one car is set. Errors from the car fetch are ignored.
     */
    private fun handleTempCarAfterSessionUpdate(parkingSessions: List<ParkingSession>) {
        // temp car is handled only for private accounts
        if (accountManager.getCurrentAccount().getType() != Account.AccountType.Private) {
            return
        }

        // if there is an open session which car isn't part of the user car's list than this car was temp parked, so we need to set it as temp car
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(carList: List<Car>) {
                val userCarIds = carList.map { it.id }.toSet()
                for (session in parkingSessions) {
                    if (!userCarIds.contains(session.car.id)) {
                        // This check reads the cache at callback time, which can differ from the
                        // snapshot being iterated.
                        if (isOnStreetSessionOpenedForGivenCar(session.car.id)) {
                            CLog.i(TAG, "handleTempCarAfterSessionUpdate", "A session with car which isn't part of user cars has found, setting it as temporary car - ${session.car.id}")
                            carManager.setTemporaryCar(session.car)
                            break
                        }
                    }
                }
            }

            override fun opErrorOccurred(opError: OpError) {
            }
        }
        )
    }

    private fun notifyParkingSessionEnded(session: ParkingSession) {
        CLog.i(TAG, "notifyParkingSessionStopped", "session - $session")
        for (listener in parkingSessionListeners) {
            listener.parkingSessionEnded(session)
        }

    }

    /**
     * Receives the server message, or an empty string when it is missing, plus the id of the
     * closed session.
     */
    private fun notifyParkingSessionTerminatedAutomatically(message: String, sessionId: Long) {
        CLog.i(TAG, "notifyParkingSessionTerminatedAutomatically", "message - $message")
        for (autoTerminationListener in autoTerminationListeners) {
            autoTerminationListener.parkingSessionTerminatedAutomatically(message, sessionId)
        }
    }

    /**
     * Removes only open on-street sessions of the current customer; closed ones and other types
     * stay. Iterating a copied key list keeps removal from disturbing the loop. No listener
     * notification is sent from here.
     */
    private fun clearOnStreetActiveParkingSessions() {
        for (sessionId in activeParkingSessions.keyList()) {
            activeParkingSessions.get(sessionId)?.let {
                val customerId = accountManager.getCurrentAccount().customerId
                if (it is OnStreetSession && customerId == it.customerId) {
                    if (!it.isClosed) {
                        activeParkingSessions.remove(sessionId)
                    }
                }
            }
        }
    }

    /**
     * Null when the id is not cached or belongs to a session of another type.
     */
    override fun getOnStreetSession(id: Long): OnStreetSession? {
        val returnedSession = activeParkingSessions.get(id)
        return if (returnedSession is OnStreetSession) {
            return returnedSession
        } else {
            null
        }
    }

    /**
     * Unlike the open-session queries, this returns the first on-street session for the car
     * regardless of customer or closed state.
     */
    override fun getOnStreetSessionByCar(carId: String): OnStreetSession? {
        for (session in activeParkingSessions.valueList()) {
            if (session is OnStreetSession && session.car.id == carId) {
                return session
            }
        }
        return null
    }

    override fun isParkingCommentEnabled(): Boolean {
        return storage.isParkingCommentEnabled()
    }

    /**
     * Falls back to an empty history when storage has none, so callers never get null.
     */
    override fun getParkingCommentHistory(): ParkingCommentsHistory {
        return storage.getParkingCommentsHistory() ?: ParkingCommentsHistory()
    }

    override fun shouldAskForAutoParkingTerminationByGps(): Boolean {
        return storage.shouldAskForAutoParkingTerminationByGps()
    }

    override fun setShouldAskForAutoParkingTerminationByGps(ask: Boolean) {
        storage.setShouldAskForAutoParkingTerminationByGps(ask)
    }

    override fun getCloseTransaction(listener: AsyncOperationListener<Array<CloseTransaction>>) {
        val token = accountManager.getCurrentAccount().getToken()
        api.getCloseTransactions(token, object : ApiCallbackAdapter<GetCloseTransactionsResponse>(listener) {
            override fun onSuccess(response: GetCloseTransactionsResponse) {
                CLog.i(TAG, "getCloseTransaction", "enter")
                handleSuccessfulGetCloseTransactionResponse(response, listener)
            }
        })
    }

    /**
     * A null transaction list answers with an empty array; entries that fromDTO cannot convert are
     * dropped; non-200 becomes an error.
     */
    private fun handleSuccessfulGetCloseTransactionResponse(response: GetCloseTransactionsResponse, listener: AsyncOperationListener<Array<CloseTransaction>>) {
        CLog.i(TAG, "handleSuccessfulGetCloseTransactionResponse", "enter")
        if (response.status == 200) {
            val list = ArrayList<CloseTransaction>()
            val transactionsDTO = response.transaction ?: return listener.onSuccess(list.toTypedArray())
            for (transaction in transactionsDTO) {
                CloseTransaction.fromDTO(transaction)?.let { list.add(it) }
            }
            listener.onSuccess(list.toTypedArray())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun setParkingCommentEnabled(enabled: Boolean) {
        storage.setParkingCommentEnabled(enabled)
    }

    /*
         AppManager.StatusUpdateListener
    */
    override fun statusUpdated() {
        // A buildable session with more than 10 seconds left is stored and published; one with 10
        // or fewer returns early without clearing anything; no session, or one that cannot be
        // built, falls through to clearing.
        val session = appManager.getActiveOnStreetParkingSession()
        if (session != null) {
            val parkingSession = ParkingSessionCreator.createOnStreetSession(session, carManager, locationManager)
            if (parkingSession != null) {
                if (parkingSession.secondsLeft() > ACTIVE_PARKING_GRACE_TIME) {
                    activeParkingSessions.put(parkingSession.id, parkingSession)
                    handleActiveParkingSessionsUpdate()
                }
                return
            }
        }
        // if we are at this point, this means that the session isn't relevant in the active parking session
        clearOnStreetActiveParkingSessions()
    }

    private fun loadAutoParkingSessionsFromCache() {
        // Missing stored data yields an empty map, which satisfies the lateinit field.
        autoTerminationParkingSessions = storage.getAutoParkingTerminationSessions() ?: hashMapOf()
    }

    private fun saveAutoParkingSessionsToCache() {
        storage.saveAutoParkingTerminationSessions(autoTerminationParkingSessions)
    }

    /**
     * Will return the termination trigger for a given session id, if not exist will return null
     * @param sessionId The given session id to check for
     * @return The termination trigger, if provided
     */
    override fun getParkingTerminationTrigger(sessionId: Long): ParkingTerminationTrigger? {
        return autoTerminationParkingSessions.get(sessionId)
    }

    /**
     * Will start auto parking termination for an auto started session
     * @param session The given auto started session
     */
    override fun startAutoParkingTerminationForAutoStartedSession(session: OnStreetSession) {
        // Always creates a non-marketing trigger and, unlike the user-started path, applies no
        // 24-hour length check.
        CLog.i(TAG, "startAutoParkingTerminationForSession", "enter")
        val sessionId = session.id
        val btDevice = session.car.btDevice
        val account = accountManager.getCurrentAccount()
        val customerId = account.customerId
        val terminationTrigger = ParkingTerminationTrigger(sessionId, customerId, session.dateOut, btDevice, false)
        handleParkingTerminationTriggerForNewParkingSession(terminationTrigger)
    }

    /**
     * Will handle a new parking session creation and save its trigger for auto termination
     * @param details the start parking details
     */
    private fun handleParkingTerminationForNewParkingSession(details: StartParkingDetails, session: OnStreetSession) {
        // Runs only when one of the two auto-close flags is set. Detection wins when both are set:
        // marketingTrigger is true only for detection false and marketing true. Sessions whose
        // seconds left convert to more than 24 hours get no trigger.
        CLog.i(TAG, "handleParkingTerminationForNewParkingSession", "enter $details")
        if (details.autoCloseParkingDetection || details.autoCloseParkingMarketingTrigger) {
            // first validate the session isn't more than the cap
            if (DateTimeUtils.secondsToHours(session.secondsLeft()) > 24) {
                CLog.i(TAG, "handleParkingTerminationForNewParkingSession", "Avoiding parking termination, the session length is longer than 24 hours")
                CPLogger.log("Avoiding parking termination, the session length is longer than 24 hours", "ParkingSessions")
                return
            }
            // if true is provided for both termination flows just ignore the marketing
            val sessionId = session.id
            val btDevice = session.car.btDevice
            val customerId = accountManager.getCurrentAccount().customerId
            val marketingTrigger = (!details.autoCloseParkingDetection && details.autoCloseParkingMarketingTrigger)
            val terminationTrigger = ParkingTerminationTrigger(sessionId, customerId, session.dateOut, btDevice, marketingTrigger)
            handleParkingTerminationTriggerForNewParkingSession(terminationTrigger)
        }
    }

    /**
     * A trigger for an existing session id replaces the older one; the map is persisted after
     * motion detection is requested.
     */
    private fun handleParkingTerminationTriggerForNewParkingSession(trigger: ParkingTerminationTrigger) {
        // we have the trigger created now, we can save it and start the motion detection if its required
        autoTerminationParkingSessions.put(trigger.sessionId, trigger)
        CLog.i(TAG, "handleParkingTerminationTriggerForNewParkingSession", "Adding session ${trigger.sessionId} to termination array. New count = ${autoTerminationParkingSessions.size}")
        // save new list to cache
        startAutoParkingTermination(trigger)
        saveAutoParkingSessionsToCache()
    }

    /**
     * Will remove an auto parking termination trigger for a session id
     * @param sessionId the given session id
     */
    private fun removeAutoParkingTerminationTrigger(sessionId: Long) {
        // Passes the same map on, so the update step can stop motion detection once no
        // motion-based trigger remains, and persists it.
        CLog.i(TAG, "removeAutoParkingTerminationTrigger", "sessionId - $sessionId")
        autoTerminationParkingSessions.remove(sessionId)
        handleAutoParkingTerminationTriggersUpdate(autoTerminationParkingSessions)
    }

    /**
     * Triggers with a Bluetooth device do nothing here; their detection is keyed by device address
     * instead.
     */
    private fun startAutoParkingTermination(trigger: ParkingTerminationTrigger) {
        // a trigger without a bt device relies on motion detection
        if (trigger.btDevice == null) {
            CLog.i(TAG, "startAutoParkingTermination", "Starting parking termination with motion detection")
            motionTerminationStarter?.shouldStartMotionDetection()
        }
    }

    /**
     * This function will handle the termination triggers place if its mean that we should stop the motion detection
     * @param newTriggers The new list of termination triggers
     */
    private fun handleAutoParkingTerminationTriggersUpdate(newTriggers: HashMap<Long, ParkingTerminationTrigger>) {
        // flag that indicates if we are having no trigger that uses motion
        var shouldStopMotion = true
        // Any trigger without a device keeps motion detection running; an empty map leads to a
        // stop request.
        for (trigger in newTriggers.values) {
            if (trigger.btDevice == null) {
                shouldStopMotion = false
            }
        }
        if (shouldStopMotion) {
            // it means we can stop motion detection since we have no more terminations that requires it
            motionTerminationStarter?.shouldStopMotionDetection()
        }
        // The given map becomes the live trigger map and is persisted, whether it is a new map or
        // the current one.
        this.autoTerminationParkingSessions = newTriggers
        saveAutoParkingSessionsToCache()
    }

    /**
     * Keeps only triggers whose session is still in the refreshed list: triggers for ids 1, 2 and
     * 3 with refreshed sessions 2 and 4 leave only id 2. Session 4 gets no new trigger here.
     */
    private fun manageAutoParkingSessionsAfterRefresh(parkingSessions: List<ParkingSession>) {
        // Before replacing the list we need to validate that the session isn't already closed, if so we will need to remove it
        // first we will create a new hashmap to hold: this new hashmap gives us the right answer on the sessions that should stay
        val newTerminationParkingSessions = hashMapOf<Long, ParkingTerminationTrigger>()
        for (session in parkingSessions) {
            val terminationTrigger = autoTerminationParkingSessions.get(session.id)
            // only if the session exist in the trigger list and in the actual session list we should keep it
            if (terminationTrigger != null) {
                newTerminationParkingSessions.put(session.id, terminationTrigger)
            }
        }
        // need to recheck if we need to stop motion detection even though that we dont add anything, because we have made a removal
        handleAutoParkingTerminationTriggersUpdate(newTerminationParkingSessions)
    }

    /**
     * Triggers without a device never match because their address is null; with several matches
     * the returned one depends on hash map order.
     */
    override fun getAutoTerminationTriggerForBTDevice(deviceAddress: String): ParkingTerminationTrigger? {
        for (trigger in autoTerminationParkingSessions.values) {
            val btDevice = trigger.btDevice
            if (btDevice?.address == deviceAddress) {
                return trigger
            }
        }
        return null
    }

    /**
     * Returns the first trigger without a Bluetooth device, which is what
     * startAutoParkingTermination treats as motion-based.
     */
    override fun getAutoTerminationTriggerForMotion(): ParkingTerminationTrigger? {
        for (trigger in autoTerminationParkingSessions.values) {
            if (trigger.btDevice == null) {
                // if the bt device is null we know this is the trigger tied to motion detection
                return trigger
            }
        }
        return null
    }

    /**
     * Reflects only whether a motion-based trigger is stored, not whether detection is active in
     * the starter.
     */
    override fun isParkingTerminationByGPSAlreadyRunning(): Boolean {
        return getAutoTerminationTriggerForMotion() != null
    }

    override fun setMotionTerminationStarter(starter: ParkingTerminationMotionStarter) {
        this.motionTerminationStarter = starter
    }

    override fun addParkingSessionManagerAutoTerminationListener(listener: ParkingSessionManager.ParkingSessionManagerAutoTerminationListener) {
        val result = autoTerminationListeners.add(listener)
        CLog.i(TAG, "addParkingSessionListener", "added? - $result")
    }

    override fun removeParkingSessionManagerAutoTerminationListener(listener: ParkingSessionManager.ParkingSessionManagerAutoTerminationListener) {
        val result = autoTerminationListeners.remove(listener)
        CLog.i(TAG, "removeParkingSessionManagerAutoTerminationListener", "Removed? - $result")
    }

    /**
     * Unlike removeAutoParkingTerminationTrigger, this does not go through
     * handleAutoParkingTerminationTriggersUpdate, so no motion stop request is sent.
     */
    override fun clearAutoTerminationTriggers() {
        CLog.i(TAG, "clearAutoTerminationTriggers", "Enter")
        this.autoTerminationParkingSessions.clear()
        saveAutoParkingSessionsToCache()
    }

    /**
     * Removes and persists without a motion stop request, the same as
     * clearAutoTerminationTriggers.
     */
    override fun clearAutoTerminationTrigger(id: Long) {
        CLog.i(TAG, "clearAutoTerminationTrigger", "enter")
        this.autoTerminationParkingSessions.remove(id)
        saveAutoParkingSessionsToCache()
    }

    /**
     * The list snapshot is taken before adding; a newly added listener gets it immediately, while
     * a duplicate add gets nothing.
     */
    override fun addParkingSessionListener(listener: ParkingSessionManager.ParkingSessionManagerListener) {
        val parkingSessions = activeParkingSessions.valueList()
        val result = parkingSessionListeners.add(listener)
        if (result) {
            CLog.i(TAG, "addParkingSessionListener", "listener added")
            listener.parkingSessionsUpdated(parkingSessions)
        }
    }

    /**
     * Removing a listener that was never added only logs false.
     */
    override fun removeParkingSessionListener(listener: ParkingSessionManager.ParkingSessionManagerListener) {
        val result = parkingSessionListeners.remove(listener)
        CLog.i(TAG, "removeParkingSessionListener", "Removed? - $result")
    }
}
