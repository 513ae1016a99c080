/*
 * Drives the on-street parking screen between two modes. In selection mode a car and a city/zone
 * destination are gathered before a start; in active mode one running session is shown with a
 * ticking timer. Calls from the screen land in the public overrides, which update two view models
 * and answer only through the nullable listener. Starting is step-wise:
 * continuePreStartParkingFlow asks one question and returns, and each answer method records the
 * answer and re-enters it. Location updates feed an automatic city/zone lookup whose result is
 * cached and replayed on return to selection mode, and an extension stops the session then
 * restarts it.
 */
package com.quanerex.app.screen.main.manager.onstreet

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.helper.TimerWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils

import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager
import com.quanerex.app.helper.AutoStopperWizardHelper
import com.quanerex.app.screen.main.onstreet.StartParkingWithAutoCloseGpsAnswer
import com.quanerex.app.screen.main.services.ActiveParkingSessionAutoTerminationIndication
import com.quanerex.app.screen.main.services.ParkingSelectionAutoTerminationIndication
import com.quanerex.app.screen.main.services.RemindersIndication
import com.melveno.shared.account.AccountBillingProgram
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.battery.manager.BatteryManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.onstreet.ExtendParkingSessionType
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.onstreet.StartParkingAnswer
import com.melveno.shared.onstreet.StartParkingDetails
import com.melveno.shared.onstreet.StopParkingAnswer
import com.melveno.shared.onstreet.StopParkingDetails
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.status.manager.AppManager

/**
 * All state lives in plain fields with no locking, and every method and async callback here reads
 * and writes the same fields. Results from carManager, sessionManager and locationManager arrive
 * later and act on whatever state is current when they run, not on the state at request time. The
 * collaborators are private vals set once by the constructor.
 */
class MainOnStreetManagerImpl(
    private val sessionManager: ParkingSessionManager,
    private val carManager: CarManager,
    private val appManager: AppManager,
    private val accountServicesManager: AccountServicesManager,
    private val permissionHandler: PermissionHandler,
    private val locationManager: LocationManager,
    private val autoStopperRequirementsManager: AutoStopperRequirementsManager,
    private val batteryManager: BatteryManager
) : MainOnStreetManager {

    /**
     * Every screen callback goes through this reference with ?., so calls made while it is null
     * are dropped. continuePreStartParkingFlow and parkingSelectionModeRefreshIndications go
     * further and return early when it is null. Being internal, it can also be read by code in the
     * same module.
     */
    internal var listener: MainOnStreetManager.Listener? = null
    /**
     * Car and destination handed in from outside. handleRefreshedStatus applies them only when no
     * on-street session is open, and clears the field on every path, so they take effect at most
     * once.
     */
    private var preDefinedParkingData: OnStreetPreDefinedParkingData? = null
    /**
     * Set true on entering active mode. Set false when setParkingSelectionMode replays the cached
     * autoLocatedLocations or when a new lookup starts; the replay happens only while this is
     * true.
     */
    private var shouldRefreshAutoGeoLocation: Boolean = false
    /**
     * Last location given to setLocation. It is the point for automatic lookups, is attached to
     * new start requests, and goes into every stop request.
     */
    private var currentLocation: GeoLocation? = null
    /**
     * Id returned by the latest getLocationsByGeoLocation call; it is written only by
     * fetchLocationsByGeoLocation. handleNewDestinationSelection passes it to cancelPendingRequest
     * when the user picks a destination by hand.
     */
    private var geoLocationsLastReuqestId: String? = null
    /**
     * Point the last automatic lookup was made from; handleLocationUpdate measures from here. It
     * is reset to null on a failed or empty lookup, so the next accurate fix fetches again at
     * once.
     */
    private var recentLocationUsedForAutoLocation: GeoLocation? = null
    /**
     * Whether the approval step of the start flow is still pending. enableStartParkingConfirmation
     * copies the app setting into it; startParkingApprovalProvided clears it so the re-entered
     * flow moves past the approval question.
     */
    private var shouldAskForParkingConfirmation: Boolean = false
    /**
     * Set when the start flow stopped for a missing zone or city. handleNewDestinationSelection
     * checks it and, when set, clears it and resumes the flow with the new destination.
     */
    private var shouldStartParkingAfterDestinationSelected: Boolean = false

    private var startParkingOverlapLocations: List<City>? = null

    /**
     * Car, city, zone and the answers gathered for the next start: comment, confirmation code and
     * auto-close flag. toParkingDetails turns it into the request, and it is cleared on entering
     * active mode.
     */
    private var startParkingViewModel: StartParkingViewModel =
        StartParkingViewModel()

    /**
     * Holds the session shown in active mode and its loaded extension type. A non-null session is
     * what inParkingMode reports as parking mode.
     */
    private var activeParkingViewModel: ActiveParkingViewModel =
        ActiveParkingViewModel()

    /**
     * True while the GPS auto-termination questions may still be asked in the current attempt.
     * Each GPS answer method sets it false before re-entering the flow, and startParkingResetFlags
     * sets it back to true.
     */
    private var shouldAskForParkingTerminationByGpsConfirmation = true
    /**
     * Cache of the last non-empty automatic lookup result. Null means no usable result, which
     * startParkingAfterAllAnswersProvidedByTheClient treats as leave to attach the current
     * location to a new start.
     */
    private var autoLocatedLocations: Array<CityWithZones>? = null
    /**
     * Drives timeTicked while a session is shown. Started on entering active mode or on resuming
     * with a session; stopped on pause and on entering selection mode.
     */
    private val parkingTimer = TimerWrapper()
    /**
     * Gate for automatic lookups on location updates. It starts true and is turned off once a
     * destination is predefined or picked by hand, so later fixes do not overwrite it.
     * pauseParkingState turns it back on.
     */
    private var shouldRefreshAutoGeoLocationAfterLocationChanged: Boolean =
        true

    override fun setListener(listener: MainOnStreetManager.Listener?) {
        this.listener = listener
    }

    /**
     * Only stores the data, which takes effect at the next dataSynced. It also stops automatic
     * lookups so the given destination is not replaced by one found from GPS.
     */
    override fun setPreDefinedParkingData(data: OnStreetPreDefinedParkingData) {
        CLog.i(TAG, "setPreDefinedParkingData", "enter")
        this.preDefinedParkingData = data
        this.shouldRefreshAutoGeoLocationAfterLocationChanged = false
    }

    /**
     * Called after shared data has been synced; rebuilds the screen mode from sessionManager state
     * through handleRefreshedStatus.
     */
    override fun dataSynced() {
        CLog.i(TAG, "dataSynced", "enter")
        this.handleRefreshedStatus()
    }

    /**
     * The location is stored before handleLocationUpdate runs because that method, and later start
     * and stop requests, read it from the field.
     */
    override fun setLocation(location: GeoLocation) {
        CLog.i(TAG, "setLocation", "enter")
        this.currentLocation = location
        this.handleLocationUpdate()
    }

    /**
     * Loads the car list and lets the screen choose: a non-empty list opens car selection and an
     * empty one asks to add a car. Errors are only logged, and the listener hears nothing.
     */
    override fun changeCarSelected() {
        CLog.i(TAG, "changeCarSelected", "enter")
        this.carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(cars: List<Car>) {

                if (cars.isNotEmpty()) {
                    this@MainOnStreetManagerImpl.listener?.shouldShowCarSelection()
                } else {
                    this@MainOnStreetManagerImpl.listener?.shouldAddNewCar()
                }
            }

            override fun opErrorOccurred(error: OpError) {
                CLog.e(
                    TAG,
                    "changeCarSelected::opErrorOccurred",
                    "We shouldn't get here!!!"
                )
            }
        })
    }

    /**
     * After the temporary car is removed, the first car with no open session is selected; failing
     * that, an open session is shown, else automatic car choice runs.
     */
    override fun tempCarDeleted() {
        this.moveToNextCarAfterTempCarRemoved()
    }

    /**
     * Manual choice from the screen. zone may be null when only a city was picked, and the start
     * flow later treats that as a missing zone.
     */
    override fun newParkingDestinationSelected(city: City, zone: Zone?) {
        CLog.i(TAG, "newParkingDestinationSelected", "City  $city, Zone  $zone")
        this.handleNewDestinationSelection(city, zone)
    }

    /**
     * If the chosen car already has an open session, the screen switches to that session instead
     * of selecting the car.
     */
    override fun newCarSelected(car: Car) {
        CLog.i(TAG, "newCarSelected", "enter")
        this.handleNewCarSelection(car)
    }

    /**
     * Begins a new attempt. The comment is cleared first so the comment step is asked again; an
     * account failing the appManager service check gets the suspended callback and the flow does
     * not run.
     */
    override fun startParking() {
        CLog.i(TAG, "startParking", "enter")

        this.startParkingViewModel.parkingComment = null

        if (!appManager.hasQuanerexService()) {
            this.listener?.startParkingAccountSuspended()
            return
        }

        this.continuePreStartParkingFlow()
    }

    /**
     * Clears the pending approval, so the re-entered flow passes the approval step and, with no
     * other question left, sends the request.
     */
    override fun startParkingApprovalProvided() {
        CLog.i(TAG, "startParkingApprovalProvided", "enter")
        this.disableStartParkingConfirmation()
        this.continuePreStartParkingFlow()
    }

    /**
     * No state changes here. The flow is re-entered, and the wizard prompt is asked again only if
     * AutoStopperWizardHelper still allows it for the car.
     */
    override fun startParkingAutoStopperWizardPromptAnswerProvided() {
        CLog.i(TAG, "startParkingAutoStopperWizardPromptAnswerProvided", "enter")
        this.continuePreStartParkingFlow()
    }

    /**
     * Follows a ParkingNeedConfirmation answer. The whole pre-start flow is skipped and the
     * request goes straight out with the code stored on the view model. singleExtension is true
     * for a temporary car or when auto-extension is off, the same rule as the flow's last step.
     */
    override fun startParkingReservationConfirmed(confirmationCode: String) {
        CLog.i(
            TAG,
            "startParkingReservationConfirmed",
            "Confirmation code  $confirmationCode"
        )
        this.startParkingViewModel.confirmationCode = confirmationCode
        this.startParkingAfterAllAnswersProvidedByTheClient(
            false,
            this.isCurrentCarModelTemp() || !accountServicesManager.isAutoExtensionEnabled(),
            this.startParkingViewModel.toParkingDetails()
        )
    }

    /**
     * Answer to the GPS auto-termination prompt. ACTIVATE_ALWAYS also stores, in sessionManager,
     * that the prompt should not be asked again. Any answer other than DO_NOT_ACTIVATE turns
     * auto-close detection on for this start, and the flag is cleared so the re-entered flow does
     * not ask again.
     */
    override fun startParkingWithGpsAutoTerminationAnswerProvided(answer: StartParkingWithAutoCloseGpsAnswer) {
        CLog.i(
            TAG,
            "startParkingWithGpsAutoTerminationAnswerProvided",
            "Answer - $answer"
        )

        if (answer == StartParkingWithAutoCloseGpsAnswer.ACTIVATE_ALWAYS) {
            this.sessionManager.setShouldAskForAutoParkingTerminationByGps(false)
        }

        this.shouldAskForParkingTerminationByGpsConfirmation = false
        this.startParkingViewModel.autoCloseParkingDetection =
            answer != StartParkingWithAutoCloseGpsAnswer.DO_NOT_ACTIVATE
        this.continuePreStartParkingFlow()
    }

    /**
     * Re-enters the flow unchanged; nothing here records the cancellation.
     */
    override fun startParkingAutoCloseParkingByBluetoothCancelled() {
        this.continuePreStartParkingFlow()
    }

    /**
     * GPS was turned on from the prompt. Auto-close detection is switched on for this start, and
     * the GPS questions are skipped on re-entry.
     */
    override fun startParkingAutoParkingTerminationUserEnabledGps() {
        CPLogger.log("User enabled gps, continuing start parking process")
        this.shouldAskForParkingTerminationByGpsConfirmation = false
        this.startParkingViewModel.autoCloseParkingDetection = true
        this.continuePreStartParkingFlow()
    }

    /**
     * Same as the enabled case, except that auto-close detection keeps whatever value it already
     * had.
     */
    override fun startParkingAutoParkingTerminationUserIgnoredEnablingGps() {
        CPLogger.log("User ignored enabling gps, continuing start parking process")
        this.shouldAskForParkingTerminationByGpsConfirmation = false
        this.continuePreStartParkingFlow()
    }

    /**
     * Manual stop of the held session, using the default MANUAL method and no follow-up extension.
     */
    override fun stopParking() {
        CLog.i(TAG, "Enter", "enter")
        this.internalStopParking()
    }

    /**
     * The timer restarts only when a session is held. Otherwise selection mode is rebuilt, which
     * also runs an automatic car choice. Session listeners are re-registered in both cases,
     * undoing pauseParkingState.
     */
    override fun resumeParkingState() {

        CLog.i(TAG, "resumeOnStreetManagement", "enter")
        if (this.activeParkingViewModel.parkingSession is ParkingSession) {
            this.startParkingTimer()
        } else {
            this.setParkingSelectionModeWithoutCar()
        }
        this.watchParkingSessions()
    }

    /**
     * Undoes resume: pending start answers are dropped, the timer stops and session listeners are
     * removed. Automatic lookups are re-enabled so a fresh fix after resuming can pick a
     * destination again.
     */
    override fun pauseParkingState() {
        CLog.i(TAG, "pauseOnStreetManagement", "enter")
        this.startParkingResetFlags()
        this.stopParkingTimer()
        this.stopWatchingParkingSessions()
        this.shouldRefreshAutoGeoLocationAfterLocationChanged = true
    }

    override fun watchParkingSessions() {
        CLog.i(TAG, "watchParkingSessions", "enter")
        this.internalWatchParkingSessions()
    }

    override fun stopWatchingParkingSessions() {
        CLog.i(TAG, "stopWatchingParkingSessions", "enter")
        this.internalStopWatchingParkingSessions()
    }

    /**
     * isNewParking is false because the session already exists.
     */
    override fun moveToParkingSession(session: OnStreetSession) {
        CLog.i(TAG, "moveToParkingSession", "Session  $session")
        setActiveParkingMode(session, false)
    }

    /**
     * setParkingSelectionMode clears the session, so this turns false on every switch to selection
     * mode.
     */
    override fun inParkingMode(): Boolean {
        return this.activeParkingViewModel.parkingSession != null
    }

    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

    /**
     * Checks whether another session can be started. As soon as one car has no open session,
     * selection mode is entered. Only when every car is parked, or the list is empty, does the
     * listener hear that no more sessions can be added, with a separate callback for business
     * accounts. Example: cars A and B with A parked gives selection mode, because B is free.
     */
    override fun prepareForNewParkingSession() {
        CLog.i(TAG, "prepareForNewParkingSession", "Enter")

        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(cars: List<Car>) {

                // The return leaves onSuccess itself, not only the lambda, because forEach is
                // inline.
                cars.forEach {
                    if (!sessionManager.isOnStreetSessionOpenedForGivenCar(it.id)) {
                        setParkingSelectionModeWithoutCar()
                        return
                    }
                }

                if (appManager.getAccountType() === Account.AccountType.Business) {
                    listener?.businessAccountCannotEditCars()
                } else {
                    listener?.cannotAddAnotherParkingSession()
                }
            }

            override fun opErrorOccurred(error: OpError) {
                CLog.e(TAG, "prepareForNewParkingSession", "opErrorOccurred ERROR = ${error}")
            }
        })
    }

    /**
     * Null until loadExtendParkingInformation's request succeeds for the held session; it is
     * cleared again when the next load starts.
     */
    override fun getActiveParkingExtensionType(): ExtendParkingSessionType? {
        return this.activeParkingViewModel.extensionType
    }

    /**
     * A non-null comment, even an empty one, marks the comment step as answered.
     */
    override fun startParkingCommentProvided(comment: String) {
        CLog.i(TAG, "startParkingCommentProvided", "Comment - $comment")
        this.startParkingViewModel.parkingComment = comment
        this.continuePreStartParkingFlow()
    }

    /**
     * Rebuilds the mode from current data in priority order: the open on-street session closest to
     * its end, then predefined parking data, then plain selection mode. It also runs after a
     * successful status check that follows a connection error.
     */
    private fun handleRefreshedStatus() {
        CLog.i(TAG, "handleRefreshedStatus", "enter")
        val onStreetSession = sessionManager.getClosestToEndOnStreetSession()
        if (onStreetSession is OnStreetSession) {
            setActiveParkingMode(onStreetSession, false)
        } else {
            // Predefined data sets car and destination directly without calling
            // setParkingSelectionMode, so the timer, the held session and the start flags are left
            // as they were.
            val predefinedOnStreetParkingData = this.preDefinedParkingData
            if (predefinedOnStreetParkingData != null) {
                CPLogger.log(
                    "Pre defined on street parking data provided - $predefinedOnStreetParkingData",
                    "Main_OnStreetParking"
                )
                updateStartParkingCarViewAndModel(predefinedOnStreetParkingData.car)
                updateStartParkingDestinationViewAndModel(
                    predefinedOnStreetParkingData.city,
                    predefinedOnStreetParkingData.zone
                )
            } else {
                setParkingSelectionModeWithoutCar()
            }
        }

        // Cleared on every path, so predefined data applies only to the first refresh after it was
        // set.
        this.preDefinedParkingData = null

        // Active sessions of all kinds are then fetched for the listener. On failure the listener
        // is not called.
        sessionManager.getActiveParkingSessions(
            false,
            object : AsyncOperationListener<List<ParkingSession>> {
                override fun onSuccess(sessions: List<ParkingSession>) {
                    listener?.activeParkingSessionsUpdated(sessions)
                }

                override fun opErrorOccurred(error: OpError) {
                    //Do nothing
                }
            })
    }

    /**
     * Used after a stop to keep the stopped car selected. If the id no longer matches a car,
     * automatic car choice runs instead.
     */
    private fun setParkingSelectionModeWithPotentialCar(potentialCarId: String) {
        CLog.i(
            TAG,
            "setParkingSelectionModeWithPotentialCar",
            "Car id - $potentialCarId)"
        )
        val car = this.carManager.getCarById(potentialCarId)
        if (car == null) {
            this.setParkingSelectionModeWithoutCar()
        } else {
            this.setParkingSelectionModeWithCar(car)
        }
    }

    /**
     * The mode switch comes first because it resets the start answers and refreshes indications
     * for the old car. The car update then refreshes the indications again for the new car.
     */
    private fun setParkingSelectionModeWithCar(car: Car) {
        CLog.i(TAG, "setParkingSelectionModeWithCar", "car - $car")
        this.setParkingSelectionMode()
        this.updateStartParkingCarViewAndModel(car)
    }

    /**
     * Chooses a car automatically. A selected temporary car is kept. Otherwise account cars are
     * loaded and cars with an open on-street session are dropped. The choice among the rest is the
     * current car, then the last car used to park, then the first remaining car; the first two are
     * tried only when more than one remains. Example: cars A, B, C, B parked, no current car, last
     * parking car C, gives C.
     */
    private fun setParkingSelectionModeWithoutCar() {
        CLog.i(TAG, "setParkingSelectionModeWithoutCar", "enter")

        this.setParkingSelectionMode()

        if (this.isCurrentCarModelTemp() && this.startParkingViewModel.car != null) {
            this.updateStartParkingCarViewAndModel(this.startParkingViewModel.car!!)
            return
        }

        val that = this
        this.carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(accountCars: List<Car>) {
                // An account with no cars clears the selected car. When there are cars but all are
                // parked, the listener is told and the model's car is left as it was.
                if (accountCars.isEmpty()) {
                    that.updateStartParkingCarViewAndModelWithNoCars()
                } else {
                    //Cars that does not have open parking session
                    val availableCars = mutableListOf<Car>().apply {
                        for (carIt in accountCars) {
                            if (!sessionManager.isOnStreetSessionOpenedForGivenCar(carIt.id)) {
                                this.add(carIt)
                            }
                        }
                    }

                    if (availableCars.isEmpty()) {
                        that.listener?.parkingSelectionNoCars()
                    } else {

                        if (availableCars.size > 1) {
                            //If currently there is already selected car, keep selecting it
                            val currentSelectedCar = that.startParkingViewModel.car
                            if (currentSelectedCar != null &&
                                availableCars.contains(currentSelectedCar)
                            ) {
                                that.updateStartParkingCarViewAndModel(currentSelectedCar)
                                return
                            }

                            //Select the last car used to park
                            val potentialCarId = that.carManager.getLastParkingCar()
                            if (potentialCarId != null) {
                                for (carIt in availableCars) {
                                    if (carIt.id == potentialCarId) {
                                        that.updateStartParkingCarViewAndModel(carIt)
                                        return
                                    }
                                }
                            }
                        }
                        // Reached with exactly one free car, or when neither the current car nor
                        // the last parking car is among several free ones.
                        that.updateStartParkingCarViewAndModel(availableCars.first())
                    }
                }
            }

            // Unlike the other car lookups in this class, a failure here is reported to the
            // screen.
            override fun opErrorOccurred(error: OpError) {
                that.listener?.generalErrorOccurred(error)
            }
        })
    }


    /**
     * Leaves active mode. The timer stops, start answers are reset, and the held session is
     * dropped before the listener switches screens; the view model is reset and indications
     * refreshed after that. If active mode asked for a refresh and a cached lookup result exists,
     * it is replayed so the destination is filled again without a new request.
     */
    private fun setParkingSelectionMode() {
        CLog.i(TAG, "setParkingSelectionMode", "enter")
        this.stopParkingTimer()
        this.startParkingResetFlags()
        this.activeParkingViewModel.parkingSession = null
        this.enableStartParkingConfirmation()
        this.listener?.setParkingSelectionMode()
        this.resetParkingSelectionModeViewModel()
        this.parkingSelectionModeRefreshIndications()

        if (this.shouldRefreshAutoGeoLocation) {
            val autoLocatedLocations = this.autoLocatedLocations
            if (autoLocatedLocations != null) {
                // The flag is cleared before the replay, so the replay happens once per return
                // from active mode.
                this.shouldRefreshAutoGeoLocation = false
                this.handleSuccessfulFetchLocationsByGeoLocation((autoLocatedLocations.asList()))
            }
        }

    }

    /**
     * Only the collected answers are reset; car, city and zone stay selected.
     */
    private fun resetParkingSelectionModeViewModel() {
        this.startParkingViewModel.autoCloseParkingDetection = false
        this.startParkingViewModel.confirmationCode = null
        this.startParkingViewModel.parkingComment = null
    }

    /**
     * A hand-picked destination turns off further automatic lookups. It also cancels the request
     * whose id was stored last and tells the screen that loading ended without a result. If an
     * earlier start attempt stopped for lack of a destination, the flow resumes right after the
     * model is updated.
     */
    private fun handleNewDestinationSelection(city: City, zone: Zone?) {
        CLog.i(TAG, "handleNewDestinationSelection", "City  $city. Zone  $zone")

        this.shouldRefreshAutoGeoLocationAfterLocationChanged = false

        this.geoLocationsLastReuqestId?.apply {
            this@MainOnStreetManagerImpl.locationManager.cancelPendingRequest(this)
            this@MainOnStreetManagerImpl.listener?.parkingSelectionLoadingLocationsByGeoLocationCompleted(
                false
            )
        }
        this.startParkingOverlapLocations = null

        this.updateStartParkingDestinationViewAndModel(city,zone)

        if (this.shouldStartParkingAfterDestinationSelected) {
            CLog.i(
                TAG,
                "handleNewDestinationSelection",
                "User already tried to start parking before. trying to enter park"
            )

            this.disableStartParkingAfterDestinationSelectedFlag()
            this.continuePreStartParkingFlow()
        }
    }

    /**
     * City and zone are always written together, so a city without a zone clears any earlier zone.
     * The listener is told only after the model holds the new values.
     */
    private fun updateStartParkingDestinationViewAndModel(city: City, zone: Zone?) {
        CLog.i(
            TAG,
            "updateStartParkingDestinationViewAndModel",
            "City  $city. Zone  $zone"
        )
        this.startParkingViewModel.city = city
        this.startParkingViewModel.zone = zone
        CPLogger.log(
            "Setting destination: City - $city. Zone - ${zone?.title})",
            "Main_OnStreetParking"
        )
        this.listener?.parkingSelectionDestinationUpdated(city, zone)
    }

    /**
     * The car becomes the default only when it gets selected. If the session check is true but no
     * session is returned, the car is treated as free.
     */
    private fun handleNewCarSelection(car: Car) {
        CLog.i(TAG, "handleNewCarSelection", "enter")
        if (this.sessionManager.isOnStreetSessionOpenedForGivenCar(car.id)) {
            val session = this.sessionManager.getOnStreetSessionByCar(car.id)
            if (session != null) {
                this.setActiveParkingMode(session, false)
                return
            }
        }

        this.setParkingSelectionModeWithCar(car)
        this.carManager.setDefault(car)
    }

    /**
     * Indications are refreshed after every car change, because the auto-stopper status depends on
     * the car and on whether it is the temporary car.
     */
    private fun updateStartParkingCarViewAndModel(car: Car) {
        CLog.i(TAG, "updateStartParkingCarViewAndModel", "Car  $car")
        this.startParkingViewModel.car = car
        CPLogger.log("Setting car: $car", "Main_OnStreetParking")
        this.listener?.parkingSelectionCarUpdated(car, this.isCurrentCarModelTemp())
        this.parkingSelectionModeRefreshIndications()
    }

    /**
     * Clears the car, so the start flow's first step asks for one.
     */
    private fun updateStartParkingCarViewAndModelWithNoCars() {
        CLog.i(TAG, "updateStartParkingCarViewAndModelWithNoCars", "enter")
        this.startParkingViewModel.car = null
        this.listener?.parkingSelectionNoCars()
        this.parkingSelectionModeRefreshIndications()
    }

    /**
     * Computes the reminders and auto-termination indications and sends both in one call. The
     * checks run in order: temporary car, service enabled locally, service enabled only remotely,
     * and no service.
     */
    private fun parkingSelectionModeRefreshIndications() {

        if (this.listener == null) {
            return
        }

        CLog.i(TAG, "parkingSelectionModeRefreshIndications", "enter")

        val remindersIndication: RemindersIndication
        val remindersServiceDetails: String
        if (this.accountServicesManager.hasRemindersService()) {
            remindersIndication =
                RemindersIndication(RemindersIndication.Indication.SERVICE_ENABLED)
            remindersServiceDetails = "Reminders: Enabled"
        } else {
            remindersIndication =
                RemindersIndication(RemindersIndication.Indication.SERVICE_DISABLED)
            remindersServiceDetails = "Reminders: Disabled"
        }

        val parkingSelectionAutoTerminationIndication: ParkingSelectionAutoTerminationIndication
        val autoTerminationServiceDetails: String
        // Reset before the branches so a previous car's status does not carry over. It is set true
        // again only for location-based stopping with no GPS termination running, or for
        // Bluetooth.
        this.startParkingViewModel.autoCloseParkingDetection = false

        when {
            this.isCurrentCarModelTemp() -> {
                parkingSelectionAutoTerminationIndication =
                    ParkingSelectionAutoTerminationIndication(
                        ParkingSelectionAutoTerminationIndication.Indication.TEMP_CAR
                    )
                autoTerminationServiceDetails = "Auto stopper: Disabled - Temporary car"
            }

            this.accountServicesManager.isAutoCloseParkEnabled() -> {

                if (this.startParkingViewModel.car == null) {
                    parkingSelectionAutoTerminationIndication =
                        ParkingSelectionAutoTerminationIndication(
                            ParkingSelectionAutoTerminationIndication.Indication.CAR_NOT_SELECTED
                        )
                    autoTerminationServiceDetails =
                        "Auto stopper: Disabled - user didn't select a car yet"
                } else {
                    // checkRequirements returns one status for the selected car. Each branch maps
                    // it to an indication and a log text, and only the two active statuses turn
                    // detection on.
                    val parkingTerminationBy =
                        this.autoStopperRequirementsManager.checkRequirements(this.startParkingViewModel.car!!)

                    when (parkingTerminationBy) {
                        AutoStopperRequirementsManager.Status.ACTIVE_BY_LOCATION -> {
                            // When a GPS termination is already running it is shown as such and
                            // detection stays off.
                            if (this.sessionManager.isParkingTerminationByGPSAlreadyRunning()) {
                                parkingSelectionAutoTerminationIndication =
                                    ParkingSelectionAutoTerminationIndication(
                                        ParkingSelectionAutoTerminationIndication
                                            .Indication
                                            .PARKING_TERMINATION_BY_GPS_ALREADY_RUNNING
                                    )
                                autoTerminationServiceDetails =
                                    "Auto stopper: Another parking termination by gps already running"


                            } else {
                                this.startParkingViewModel.autoCloseParkingDetection = true
                                parkingSelectionAutoTerminationIndication =
                                    ParkingSelectionAutoTerminationIndication(
                                        ParkingSelectionAutoTerminationIndication
                                            .Indication.LOCATION
                                    )
                                autoTerminationServiceDetails = "Auto stopper: Enabled - gps"

                            }
                        }

                        AutoStopperRequirementsManager.Status.ACTIVE_BY_BLUETOOTH -> {
                            val btDevice: BTDevice? = this.startParkingViewModel.car?.btDevice

                            autoTerminationServiceDetails =
                                "Auto stopper: Enabled - bt $btDevice - ${this.startParkingViewModel.car?.btDevice?.address}"
                            this.startParkingViewModel.autoCloseParkingDetection = true
                            parkingSelectionAutoTerminationIndication =
                                ParkingSelectionAutoTerminationIndication(
                                    ParkingSelectionAutoTerminationIndication
                                        .Indication.BLUETOOTH,
                                    this.startParkingViewModel.car?.btDevice
                                )
                        }

                        // The permission branches append the output of
                        // logAutoParkingTerminationMissingPermissions, which reflects the
                        // permissions at the time of the call.
                        AutoStopperRequirementsManager.Status.BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION -> {
                            autoTerminationServiceDetails =
                                "Auto stopper: Disabled - " + this.logAutoParkingTerminationMissingPermissions()
                            parkingSelectionAutoTerminationIndication =
                                ParkingSelectionAutoTerminationIndication(
                                    ParkingSelectionAutoTerminationIndication
                                        .Indication.BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION
                                )
                        }

                        AutoStopperRequirementsManager.Status.NO_ACTIVITY_RECOGNITION_PERMISSION -> {
                            autoTerminationServiceDetails =
                                "Auto stopper: Disabled - " + this.logAutoParkingTerminationMissingPermissions()
                            parkingSelectionAutoTerminationIndication =
                                ParkingSelectionAutoTerminationIndication(
                                    ParkingSelectionAutoTerminationIndication
                                        .Indication.NO_ACTIVITY_RECOGNITION_PERMISSION
                                )

                        }
                        AutoStopperRequirementsManager.Status.NO_BACKGROUND_LOCATION -> {
                            autoTerminationServiceDetails =
                                "Auto stopper: Disabled - " + this.logAutoParkingTerminationMissingPermissions()

                            parkingSelectionAutoTerminationIndication =
                                ParkingSelectionAutoTerminationIndication(
                                    ParkingSelectionAutoTerminationIndication
                                        .Indication.NO_BACKGROUND_LOCATION
                                )
                        }
                        AutoStopperRequirementsManager.Status.NO_BATTERY_OPTIMIZATION -> {
                            autoTerminationServiceDetails =
                                "Auto stopper: Disabled - no battery optimization"
                            parkingSelectionAutoTerminationIndication =
                                ParkingSelectionAutoTerminationIndication(
                                    ParkingSelectionAutoTerminationIndication
                                        .Indication.NO_BATTERY_OPTIMIZATION
                                )
                        }
                        AutoStopperRequirementsManager.Status.NO_NOTIFICATIONS_PERMISSION -> {
                            autoTerminationServiceDetails =
                                "Auto stopper: Disabled - No notifications permission"
                            parkingSelectionAutoTerminationIndication =
                                ParkingSelectionAutoTerminationIndication(
                                    ParkingSelectionAutoTerminationIndication
                                        .Indication.NO_NOTIFICATIONS_PERMISSION)
                        }
                        AutoStopperRequirementsManager.Status.LOCATION_SERVICES_OFF -> {
                            autoTerminationServiceDetails =
                                "Auto stopper: Disabled - Location services is OFF"
                            parkingSelectionAutoTerminationIndication =
                                ParkingSelectionAutoTerminationIndication(
                                    ParkingSelectionAutoTerminationIndication
                                        .Indication
                                        .LOCATION_SERVICES_NOT_AVAILABLE
                                )
                        }
                    }
                }
            }

            // Service enabled remotely but not locally; the log text calls this disabled locally
            // by the user.
            this.accountServicesManager.isAutoCloseParkEnabledRemotely() -> {
                parkingSelectionAutoTerminationIndication =
                    ParkingSelectionAutoTerminationIndication(
                        ParkingSelectionAutoTerminationIndication.Indication.SERVICE_DISABLED
                    )
                autoTerminationServiceDetails = "Auto stopper: \"Disabled - locally by user\""
            }

            else -> {
                parkingSelectionAutoTerminationIndication =
                    ParkingSelectionAutoTerminationIndication(
                        ParkingSelectionAutoTerminationIndication.Indication.HAS_NO_SERVICE
                    )
                autoTerminationServiceDetails = "Auto stopper: Service not exists"
            }
        }

        CPLogger.log(
            "Services - $remindersServiceDetails, $autoTerminationServiceDetails",
            "Main_OnStreetParking"
        )

        this.listener?.parkingSelectionRefreshServiceIndications(
            remindersIndication,
            parkingSelectionAutoTerminationIndication
        )
    }

    /**
     * One pass of the start wizard. Each check either asks the listener one question and returns,
     * or falls through. The answer methods record the answer and call this again, so the pass
     * repeats from the top until nothing is left to ask. Order: car, destination, auto-stopper
     * setup, GPS termination questions, comment, approval, then the request.
     */
    private fun continuePreStartParkingFlow() {
        if (this.listener == null) {
            return
        }

        CLog.i(TAG, "internalStartParking", "enter")

        val city = this.startParkingViewModel.city
        val zone = this.startParkingViewModel.zone
        val car = this.startParkingViewModel.car

        // Without a car nothing else is checked.
        if (car == null) {
            //Show select car view
            this.listener?.startParkingWithoutCarsInAccount()
            return
        }

        // A missing zone blocks the start even when a city is set. The flag lets
        // handleNewDestinationSelection resume the flow once a destination arrives.
        if (zone == null) {
            //Ask for zone
            if (city != null) {
                this.listener?.startParkingZoneNotProvided(city)
            } else {
                this.listener?.startParkingCityNotProvided()
            }
            this.enableStartParkingAfterDestinationSelectedFlag()
            return
        }

        // The auto-stopper checks apply only to non-temporary cars on accounts with the service
        // enabled locally.
        if (!this.isCurrentCarModelTemp() && this.accountServicesManager.isAutoCloseParkEnabled()) {
            this.startParkingViewModel.car?.also {

                // If the auto stopper is not set up for this car and the helper allows the prompt,
                // the wizard is offered. Its answer re-enters here, so the helper decides whether
                // the prompt is shown again.
                if (!this.autoStopperRequirementsManager.isAutoStopperProperlyDefined(it) &&
                    AutoStopperWizardHelper.shouldShowWizardPrompt(it.id)
                ) {
                    this.listener?.shouldShowAutoStopperNotProperlyDefined(it)
                    return
                }

                // Termination by gps is only asked for cars without a bt device
                if (it.btDevice == null) {
                    val parkingGPSTerminationAlreadyRunning =
                        this.sessionManager.isParkingTerminationByGPSAlreadyRunning()

                    val isBusinessAccount =
                        (appManager.getAccountType() == Account.AccountType.Business)

                    val shouldAskForParkingTerminationByGps =
                        this.sessionManager.shouldAskForAutoParkingTerminationByGps()

                    val hasRequiredPermissionsForAutoParkingTermination =
                        this.hasRequiredPermissionsForAutoParkingTerminationByGps()

                    val locationEnabled = this.listener?.isLocationEnabled() == true

                    // GPS questions are asked only when no GPS termination is running, they were
                    // not answered in this attempt, and all permissions and the battery setting
                    // are in place; otherwise the flow moves on silently. Disabled location is
                    // asked about first. Approval is asked next when the saved preference requires
                    // it, and always for business accounts.
                    if (!parkingGPSTerminationAlreadyRunning &&
                        this.shouldAskForParkingTerminationByGpsConfirmation &&
                        hasRequiredPermissionsForAutoParkingTermination
                    ) {
                        //Check if already asked the user and saved preference
                        when {
                            !locationEnabled -> {
                                this.listener?.startParkingAutoParkingTerminationOnButGpsDisabled()
                                return
                            }
                            shouldAskForParkingTerminationByGps || isBusinessAccount -> {
                                this.listener?.startParkingWithAutoParkingGpsTerminationApproveRequired()
                                return
                            }
                            else -> {
                                // Do Nothing
                            }
                        }
                    }
                }
            }
        }

        when {
            // The comment step runs while the comment is null and the feature is on;
            // startParkingCommentProvided sets it and re-enters.
            this.sessionManager.isParkingCommentEnabled() &&
                    this.startParkingViewModel.parkingComment == null -> {
                val savedComments = sessionManager.getParkingCommentHistory().parkingComments
                this.listener?.startParkingCarCommentRequired(savedComments)
            }
            // Approval is shown only while both the pending flag and the app setting are true.
            this.shouldAskForParkingConfirmation &&
                    this.appManager.isStartParkingConfirmationEnabled() -> {
                //Show approval view
                this.listener?.startParkingApprovalConfirmationRequired(
                    this.startParkingViewModel
                )
            }

            else -> {
                // All answers are in. singleExtension is true for a temporary car or when
                // auto-extension is off, which picks sessionManager.startParking over
                // extendParking.
                CLog.i(TAG, "internalStartParking", "Start parking in progress")
                val isTempCar = this.isCurrentCarModelTemp()
                startParkingAfterAllAnswersProvidedByTheClient(
                    false,
                    isTempCar || !this.accountServicesManager.isAutoExtensionEnabled(),
                    this.startParkingViewModel.toParkingDetails()
                )
                // Temporary-car use is written to history right after the request is sent, without
                // waiting for its answer.
                if (isTempCar) {
                    WriteHistoryHelper.userActivatedParkingWithTempCar(car.id)
                }
            }
        }
    }

    /**
     * Last step shared by a new start and by the restart after an extension stop. Flags are reset
     * first, so a later attempt asks every question again. For a new start the current location is
     * attached only when the chosen city is among the auto-located cities or no lookup result is
     * cached. Example: cached cities 5 and 7 with chosen city 9 sends no location. For extensions
     * the location copied from the stopped session is kept.
     */
    private fun startParkingAfterAllAnswersProvidedByTheClient(
        fromExtend: Boolean,
        singleExtension: Boolean = false,
        details: StartParkingDetails
    ) {
        //Reset the flags
        this.startParkingResetFlags()

        if (!fromExtend &&
            (this.isStartParkingLocationInAutoLocatedLocations(details) ||
                    this.autoLocatedLocations == null)
        ) {
            details.location = this.currentLocation
        }

        this.listener?.startParkingInProgress()

        // true goes through sessionManager.startParking and false through
        // sessionManager.extendParking. Both answers go to handleSuccessfulStartParking.
        if (singleExtension) {
            this.startParkingNoExtension(details, fromExtend)
        } else {
            this.startParkingExtended(details, fromExtend)
        }
    }

    /**
     * When detection is off, the marketing trigger is computed. A temporary car then forces both
     * values to false, overriding anything set before.
     */
    private fun startParkingNoExtension(
        details: StartParkingDetails,
        afterExtend: Boolean = false
    ) {
        if (!details.autoCloseParkingDetection) {
            details.autoCloseParkingMarketingTrigger = this.shouldStartAutoParkingTermination203Promotion()
        }

        if (this.isCurrentCarModelTemp()) {
            CLog.i(
                TAG,
                "startParkingNoExtension",
                "settings auto close detection false due to temp car"
            )
            details.autoCloseParkingDetection = false
            details.autoCloseParkingMarketingTrigger = false
        }

        this.sessionManager.startParking(details, object : AsyncOperationListener<StartParkingAnswer> {
            override fun onSuccess(answer: StartParkingAnswer) {
                this@MainOnStreetManagerImpl.handleSuccessfulStartParking(answer, afterExtend)
            }

            // A connection error first triggers a status resync. Approval is then re-armed and
            // flags reset so the next attempt starts the flow over, and progress ends before the
            // error is shown.
            override fun opErrorOccurred(error: OpError) {

                this@MainOnStreetManagerImpl.handleErrorForCriticalAction(error)

                this@MainOnStreetManagerImpl.enableStartParkingConfirmation()

                this@MainOnStreetManagerImpl.startParkingResetFlags()

                this@MainOnStreetManagerImpl.listener?.startParkingProgressEnded()
                this@MainOnStreetManagerImpl.listener?.generalErrorOccurred(error)
            }
        })
    }

    /**
     * Same error handling as startParkingNoExtension, but the details go out as given: no
     * temporary-car override and no marketing trigger.
     */
    private fun startParkingExtended(details: StartParkingDetails, afterExtend: Boolean = false) {

        this.sessionManager.extendParking(details, object : AsyncOperationListener<StartParkingAnswer> {
            override fun onSuccess(answer: StartParkingAnswer) {
                this@MainOnStreetManagerImpl.handleSuccessfulStartParking(answer, afterExtend)
            }

            override fun opErrorOccurred(error: OpError) {
                this@MainOnStreetManagerImpl.handleErrorForCriticalAction(error)

                this@MainOnStreetManagerImpl.enableStartParkingConfirmation()

                this@MainOnStreetManagerImpl.startParkingResetFlags()

                this@MainOnStreetManagerImpl.listener?.startParkingProgressEnded()
                this@MainOnStreetManagerImpl.listener?.generalErrorOccurred(error)
            }
        })
    }

    /**
     * Maps the server answer after ending the progress indicator. Success enters active mode.
     * Free-now and failure re-arm approval. Need-confirmation waits for
     * startParkingReservationConfirmed. In-progress shows the returned session, if any.
     */
    private fun handleSuccessfulStartParking(answer: StartParkingAnswer, afterExtend: Boolean) {
        this.listener?.startParkingProgressEnded()

        when (answer.status) {

            StartParkingAnswer.Status.StartParkingSucceeded -> {
                val session = answer.session
                if (session == null) {
                    this.listener?.generalErrorOccurred(OpError.generalError())
                    return
                }

                // Stored so the next automatic car choice prefers this car. After an extension the
                // screen gets no started callback, and isNewParking is false.
                this.carManager.setLastParkingCar(session.car.id)
                if (!afterExtend) {
                    this.listener?.parkingStartedSuccessfully()
                }
                this.setActiveParkingMode(session, !afterExtend)
            }

            StartParkingAnswer.Status.ParkingIsFreeNow -> {
                val message = answer.message
                if (message == null) {
                    this.listener?.generalErrorOccurred(OpError.generalError())

                    this.startParkingResetFlags()
                    return
                }
                this.listener?.startParkingFreeNow(message)

                this.enableStartParkingConfirmation()
                this.startParkingResetFlags()
            }

            // The code goes to the screen and comes back through startParkingReservationConfirmed.
            // startParkingResetFlags re-arms approval here too.
            StartParkingAnswer.Status.ParkingNeedConfirmation -> {
                val message = answer.message
                val confirmationCode = answer.confirmationCode
                if (message == null || confirmationCode == null) {
                    this.listener?.generalErrorOccurred(OpError.generalError())
                } else {
                    this.listener?.startParkingFreeNowAndNeedConfirmation(
                        message,
                        confirmationCode
                    )
                }
                this.startParkingResetFlags()
            }

            // A missing message is passed on as an empty string.
            StartParkingAnswer.Status.StartParkingFailed -> {
                this.listener?.startParkingFailed(answer.message ?: "")

                this.enableStartParkingConfirmation()
                this.startParkingResetFlags()
            }

            StartParkingAnswer.Status.ParkingInProgress -> {
                CPLogger.log("Start parking - parking in progress", "Main_OnStreetParking")
                this.listener?.startParkingAlreadyInProgress(answer.message ?: "")

                val session = answer.session
                if (session != null) {
                    CPLogger.log(
                        "Start parking - parking in progress - moving to active parking mode",
                        "Main_OnStreetParking"
                    )
                    this.setActiveParkingMode(session, false)
                }
            }
            else -> {}
        }
    }

    /**
     * True when the details' city id equals the city id of any cached auto-located entry. False
     * with no cache or when the details have no city.
     */
    private fun isStartParkingLocationInAutoLocatedLocations(details: StartParkingDetails): Boolean {
        val locationsValue = this.autoLocatedLocations
        if (locationsValue != null) {
            for (it in locationsValue) {
                val city = it.city.id
                val startParkingCity = details.city
                if (startParkingCity != null && city == startParkingCity) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Reads the app setting each time, so the approval step is re-armed only while confirmation is
     * enabled.
     */
    private fun enableStartParkingConfirmation() {
        CLog.i(TAG, "enableStartParkingConfirmation", "enter")
        this.shouldAskForParkingConfirmation = appManager.isStartParkingConfirmationEnabled()
    }

    private fun disableStartParkingConfirmation() {
        CLog.i(TAG, "disableStartParkingConfirmation", "enter")
        this.shouldAskForParkingConfirmation = false
    }

    /**
     * Cancelling resets only the per-attempt answers; car and destination stay selected.
     */
    override fun startParkingCancelledByUser() {
        CPLogger.log("Start parking cancelled by user", "Main_OnStreetParking")
        this.startParkingResetFlags()
    }

    /**
     * Returns every per-attempt answer to its unanswered state: the comment is cleared,
     * destination resume is off, GPS questions are allowed again, and approval is re-armed from
     * the setting. Called before each request, on pause and cancel, and on most failures.
     */
    private fun startParkingResetFlags() {
        this.startParkingViewModel.parkingComment = null

        this.disableStartParkingAfterDestinationSelectedFlag()

        //Reset also the parking gps request
        this.shouldAskForParkingTerminationByGpsConfirmation = true

        this.enableStartParkingConfirmation()
    }

    private fun enableStartParkingAfterDestinationSelectedFlag() {
        this.shouldStartParkingAfterDestinationSelected = true
        CPLogger.log(
            "Turning 'StartParkingAfterDestinationSelected' on",
            "Main_OnStreetParking"
        )
    }

    private fun disableStartParkingAfterDestinationSelectedFlag() {
        this.shouldStartParkingAfterDestinationSelected = false
        CPLogger.log(
            "Turning 'StartParkingAfterDestinationSelected' off",
            "Main_OnStreetParking"
        )
    }

    /**
     * Enters active mode for the given session. The start model is cleared, and a replay of cached
     * lookup results is requested for the next return to selection mode. The session is stored
     * before any listener call, so getCurrentActiveParkingSession already returns it during those
     * calls.
     */
    private fun setActiveParkingMode(parkingSession: OnStreetSession, isNewParking: Boolean) {
        CLog.i(TAG, "setActiveParkingMode", "Session  $parkingSession")

        this.startParkingViewModel.clear()

        this.listener?.parkingSelectionModeShouldProvideDestination()
        this.shouldRefreshAutoGeoLocation = true

        this.activeParkingViewModel.parkingSession = parkingSession

        this.listener?.shouldMoveToActiveParkingMode(parkingSession, isNewParking)

        // The session counts as temporary when its car id equals the temporary car's id.
        val isTempCar =
            parkingSession.car.id == this.carManager.getTemporaryCar()?.id
        this.listener?.activeParkingDetailsUpdated(
            MainOnStreetSessionActiveParkingViewModel(
                parkingSession,
                isTempCar
            )
        )
        // The timer calls timeTicked, which reads the held session on every tick, so no restart is
        // needed when the session changes.
        this.startParkingTimer()

        // Update the timer right away instead of waiting for the first tick
        this.timeTicked()

        this.loadExtendParkingInformation()

        this.activeParkingModeRefreshIndications(parkingSession.id)
    }

    /**
     * Loads the extension type for the held session. City, zone, car and server end date must all
     * be present. The type is cleared before the request so an earlier session's value is not
     * returned. An unparsable end date returns after that clear with no loading callback. On error
     * the type stays null, but loading is still reported as finished.
     */
    private fun loadExtendParkingInformation() {
        val city = this.activeParkingViewModel.parkingSession?.city
        val zone = this.activeParkingViewModel.parkingSession?.zone
        val car = this.activeParkingViewModel.parkingSession?.car
        val serverDateOut = this.activeParkingViewModel.parkingSession?.serverDateOut

        if (city == null || zone == null || car == null || serverDateOut == null) {
            CLog.e(TAG, "loadExtendParkingInformation", "Missing information in active parking session")
            return
        }

        this.activeParkingViewModel.extensionType = null

        val dateOut = DateTimeUtils.toRawDateTime(serverDateOut)
        if (dateOut == null) return

        this.listener?.activeParkingLoadingExtendParkingInformation()

        this.sessionManager.getParkingInformation(city.id, zone.id, car.id, dateOut, object : AsyncOperationListener<ExtendParkingSessionType> {
            override fun onSuccess(extendParkingSessionType: ExtendParkingSessionType) {
                this@MainOnStreetManagerImpl.activeParkingViewModel.extensionType =
                    extendParkingSessionType

                this@MainOnStreetManagerImpl.listener?.activeParkingLoadingExtendParkingInformationCompleted()
            }

            override fun opErrorOccurred(error: OpError) {
                CLog.e(
                    TAG,
                    "loadExtendParkingInformation::opErrorOccurred",
                    "Error - $error"
                )
                this@MainOnStreetManagerImpl.listener?.activeParkingLoadingExtendParkingInformationCompleted()
            }
        })
    }

    private fun stopParkingTimer() {
        CPLogger.log("Stopping timer", "Main_OnStreetParking")
        this.parkingTimer.stopTimer()
    }

    private fun startParkingTimer() {
        this.parkingTimer.startTimer(object : TimerWrapper.TimerWrapperListener {
            override fun timerTicked() {
                this@MainOnStreetManagerImpl.timeTicked()
            }
        })
    }

    /**
     * At 0 or fewer seconds left the elapsed callback fires instead of an update. Example: 0 gives
     * parkingTimeElapsed; 90 gives activeParkingTimeUpdated(90, totalSeconds).
     */
    private fun timeTicked() {
        val session = this.activeParkingViewModel.parkingSession

        if (session == null) {
            CPLogger.log("Session not exists", "Main_OnStreetParking")
            return
        }

        if (session.secondsLeft() <= 0) {
            CPLogger.log("Timer time elapsed", "Main_OnStreetParking")
            this.listener?.parkingTimeElapsed()
        } else {
            this.listener?.activeParkingTimeUpdated(
                session.secondsLeft(),
                session.totalSeconds
            )
        }
    }

    override fun getCurrentActiveParkingSession(): OnStreetSession? {
        return this.activeParkingViewModel.parkingSession
    }

    /**
     * Auto termination is shown only if sessionManager holds a trigger for the session and the
     * service is still enabled locally. The trigger's btDevice then selects Bluetooth; otherwise
     * it is location.
     */
    private fun activeParkingModeRefreshIndications(sessionId: Long) {
        val indication: ActiveParkingSessionAutoTerminationIndication
        val parkingTermination = this.sessionManager.getParkingTerminationTrigger(sessionId)
        if (parkingTermination == null || !this.accountServicesManager.isAutoCloseParkEnabled()) {
            indication = ActiveParkingSessionAutoTerminationIndication(
                ActiveParkingSessionAutoTerminationIndication
                    .Indication
                    .STARTED_WITHOUT_SERVICE
            )
        } else {
            //Check the trigger
            indication = if (parkingTermination.btDevice != null) {
                //Was started by BT
                ActiveParkingSessionAutoTerminationIndication(
                    ActiveParkingSessionAutoTerminationIndication
                        .Indication
                        .BLUETOOTH,
                    parkingTermination.btDevice
                )
            } else {
                //Was started by location
                ActiveParkingSessionAutoTerminationIndication(
                    ActiveParkingSessionAutoTerminationIndication
                        .Indication
                        .LOCATION
                )
            }
        }


        this.listener?.activeParkingRefreshParkingTerminationIndication(indication)
    }

    /**
     * Extension is a stop with the PARKING_EXTENSION method, followed on success by a new start
     * built from the stopped session. singleExtension picks which start call is used.
     */
    override fun extendParking(singleExtension: Boolean) {
        CLog.i(TAG, "extendParking", "Enter - $singleExtension")
        this.internalStopParking(
            true,
            singleExtension,
            StopParkingDetails.StopParkingMethod.PARKING_EXTENSION
        )
    }

    override fun getParkingSelectionCar(): Car? {
        CLog.i(
            "MainMapFragment",
            "updateUserLocationMarkerToParkingSelectionMode",
            "cara - ${startParkingViewModel.car} - ${hashCode()}"
        )
        return this.startParkingViewModel.car
    }

    /**
     * Stops the held session. With no session it only logs. A session that is already closed gets
     * the already-paid callback and no request. The car id, temporary-car status and
     * auto-termination carry-over are read before the request, because the callbacks run later,
     * when the held session may differ.
     */
    private fun internalStopParking(
        extendAfter: Boolean = false,
        singleExtension: Boolean = false,
        method: StopParkingDetails.StopParkingMethod = StopParkingDetails.StopParkingMethod.MANUAL
    ) {

        CLog.i(TAG, "internalStopParking", "enter")
        val session = this.activeParkingViewModel.parkingSession
        if (session == null) {
            CLog.e(TAG, "internalStopParking", "No parking session!!!")
            return
        }

        if (session.isClosed) {
            this.listener?.parkingNotEndedButAlreadyPaid(session)
            return
        }

        this.listener?.stopParkingInProgress()

        val stopParkingCarId = this.activeParkingViewModel.parkingSession?.car?.id
        val details = StopParkingDetails(session.id, method, this.currentLocation)

        // Keep auto termination on the extended session if the stopped one had a trigger
        val autoTerminateAfter =
            (extendAfter && this.sessionManager.getParkingTerminationTrigger(session.id) != null)

        // if stopping temp car, move to selection mode
        val isStopParkingForTempCar =
            stopParkingCarId == this.carManager.getTemporaryCar()?.id

        this.sessionManager.stopParking(details, object : AsyncOperationListener<StopParkingAnswer> {

            // Progress ends before the status is handled on every path.
            override fun onSuccess(data: StopParkingAnswer) {
                this@MainOnStreetManagerImpl.listener?.stopParkingProgressEnded()

                when (data.status) {

                    StopParkingAnswer.Status.StopParkingSucceeded -> {
                        val onStreetSessionAfterStopping = data.session
                        if (onStreetSessionAfterStopping == null) {
                            this@MainOnStreetManagerImpl.listener?.generalErrorOccurred(
                                OpError.generalError()
                            )
                            return
                        }

                        // For an extension the restart begins at once with fromExtend true, so the
                        // current location is not attached, and the payment status message is
                        // shown if present. Otherwise the end is reported and the next car is
                        // chosen.
                        if (extendAfter) {
                            // Continue with Extension flow
                            this@MainOnStreetManagerImpl.startParkingAfterAllAnswersProvidedByTheClient(
                                true,
                                singleExtension,
                                this@MainOnStreetManagerImpl.buildStartParkingDetailsFromParkingSession(
                                    session,
                                    autoTerminateAfter
                                )
                            )

                            data.message?.apply {
                                this@MainOnStreetManagerImpl.listener?.extendParkingCurrentPaymentStatus(
                                    this
                                )
                            }
                        } else {
                            this@MainOnStreetManagerImpl.listener?.parkingSuccessfullyEnded(
                                onStreetSessionAfterStopping
                            )
                            this@MainOnStreetManagerImpl.moveToNextCarAfterStopParking(
                                stopParkingCarId,
                                isStopParkingForTempCar
                            )
                        }
                    }
                    // The session is closed but still running. Selection mode is entered first;
                    // then, if the server returned the session, active mode shows it again.
                    StopParkingAnswer.Status.ParkingClosedAndStillActive -> {
                        this@MainOnStreetManagerImpl.setParkingSelectionModeWithoutCar()

                        this@MainOnStreetManagerImpl.listener?.stopParkingAfterCancellationGraceTime(
                            data.message ?: ""
                        )

                        val onStreetSessionAfterStopping = data.session ?: return

                        this@MainOnStreetManagerImpl.setActiveParkingMode(
                            onStreetSessionAfterStopping, false
                        )
                    }

                    // The session is already gone on the server; the next car is chosen as after a
                    // normal stop.
                    StopParkingAnswer.Status.ParkingNotFound -> {
                        this@MainOnStreetManagerImpl.listener?.stopParkingSessionNotFound()
                        this@MainOnStreetManagerImpl.moveToNextCarAfterStopParking(
                            stopParkingCarId,
                            isStopParkingForTempCar
                        )
                    }
                    // A stop failure is reported through the start-failure callback, with the
                    // message or an empty string.
                    StopParkingAnswer.Status.StopParkingFailed -> {
                        this@MainOnStreetManagerImpl.listener?.startParkingFailed(data.message ?: "")
                    }
                    else -> {}
                }
            }

            // Only connection errors trigger a status resync; then progress ends and the error is
            // shown.
            override fun opErrorOccurred(opError: OpError) {
                this@MainOnStreetManagerImpl.handleErrorForCriticalAction(opError)

                this@MainOnStreetManagerImpl.listener?.stopParkingProgressEnded()
                this@MainOnStreetManagerImpl.listener?.generalErrorOccurred(opError)
            }
        })
    }

    /**
     * Temporary car: any free car is chosen. Known car id: that car is kept. No id: selection mode
     * without changing the model's car.
     */
    private fun moveToNextCarAfterStopParking(stopParkingCarId: String?, isTempCar: Boolean) {
        CLog.i(TAG, "moveToNextCarAfterStopParking", "enter")
        if (isTempCar) {
            this.moveToNextCarAfterTempCarRemoved()
        } else if (stopParkingCarId != null) {
            this.setParkingSelectionModeWithPotentialCar(stopParkingCarId)
        } else {
            this.setParkingSelectionMode()
        }
    }

    /**
     * The first car in list order without an open on-street session is selected. If all are
     * parked, the first open session from sessionManager is shown, and with none the automatic car
     * choice runs. The return inside forEach exits onSuccess because forEach is inline.
     */
    private fun moveToNextCarAfterTempCarRemoved() {
        this.carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                //Cars that does not have open parking session
                data.forEach { carIt ->
                    if (!sessionManager.isOnStreetSessionOpenedForGivenCar(carIt.id)) {
                        setParkingSelectionModeWithCar(carIt)
                        return
                    }
                }

                val onStreetSessions = sessionManager.getOpenOnStreetSessions().filterNotNull()

                if (onStreetSessions.isNotEmpty()) {
                    setActiveParkingMode(onStreetSessions.first(), false)
                } else {
                    setParkingSelectionModeWithoutCar()
                }
            }

            override fun opErrorOccurred(error: OpError) {
                this@MainOnStreetManagerImpl.handleErrorForCriticalAction(error)
            }
        })
    }

    /**
     * Registration uses the same property objects that internalStopWatchingParkingSessions
     * removes.
     */
    private fun internalWatchParkingSessions() {
        CLog.i(TAG, "internalWatchParkingSessions", "enter")
        this.sessionManager.addParkingSessionListener(parkingSessionListener)
        this.sessionManager.addParkingSessionManagerAutoTerminationListener(autoTerminationListener)
    }

    private fun internalStopWatchingParkingSessions() {
        CLog.i(TAG, "internalStopWatchingParkingSessions", "enter")
        this.sessionManager.removeParkingSessionListener(parkingSessionListener)
        this.sessionManager.removeParkingSessionManagerAutoTerminationListener(
            autoTerminationListener
        )
    }

    /**
     * Only on-street sessions reach the screen; filterIsInstance also drops the nulls the list may
     * hold.
     */
    private val parkingSessionListener =
        object : ParkingSessionManager.ParkingSessionManagerListenerAdapter() {
            override fun parkingSessionsUpdated(sessions: List<ParkingSession?>) {
                CLog.i(TAG, "parkingSessionsUpdated", "enter")
                this@MainOnStreetManagerImpl.listener?.onStreetParkingSessionsUpdated(sessions.filterIsInstance<OnStreetSession>().toTypedArray())
            }
        }

    /**
     * Forwards the message only; the session id is not passed on.
     */
    private val autoTerminationListener =
        object : ParkingSessionManager.ParkingSessionManagerAutoTerminationListener {
            override fun parkingSessionTerminatedAutomatically(message: String, sessionId: Long) {
                this@MainOnStreetManagerImpl.listener?.parkingSessionTerminatedAutomatically(message)
            }
        }

    /**
     * Builds the restart request for an extension from the stopped session's city, zone, car and
     * location. The zone id is null when the session had no zone.
     */
    private fun buildStartParkingDetailsFromParkingSession(
        session: OnStreetSession,
        autoTermination: Boolean
    ): StartParkingDetails {

        val details = StartParkingDetails()

        details.city = session.city.id
        details.zone = session.zone?.id
        details.car = session.car.id
        details.location = session.location
        details.autoCloseParkingDetection = autoTermination

        return details
    }

    /**
     * The result is delivered through ZoneTariffsRequestListener, which receives both ids and this
     * manager.
     */
    override fun showZoneTariffsRequested(cityId: Long, zoneId: Long) {
        CLog.i(TAG, "showZoneTariffsRequested", "City id  $cityId. Zone id  $zoneId")

        this.listener?.getTariffProgressStarted()

        this.locationManager.getSingleZoneTariff(
            cityId,
            zoneId,
            ZoneTariffsRequestListener(cityId, zoneId, this@MainOnStreetManagerImpl)
        )
    }

    /**
     * Starts an automatic lookup only when the gate is on and the fix has an accuracy no greater
     * than FETCH_LOCATIONS_BY_GEO_LOCATION_REQUIRED_ACCURACY. The first usable fix always fetches;
     * later ones fetch only when their distanceTo from the last lookup point is at least
     * DISTANCE_TO_TRAVEL_FOR_NEW_AUTO_LOCATION. Example: accuracy 45 is dropped; accuracy 12 at
     * distance 0.1 is skipped, and at 0.4 it fetches.
     */
    private fun handleLocationUpdate() {

        if (!this.shouldRefreshAutoGeoLocationAfterLocationChanged) {
            CLog.i(TAG, "handleLocationUpdate", "Avoiding auto geo location")
            return
        }

        val currentLocation = this.currentLocation ?: return
        // A fix without an accuracy value is ignored.
        val accuracy = currentLocation.accuracy?.toFloat() ?: return

        if (accuracy > FETCH_LOCATIONS_BY_GEO_LOCATION_REQUIRED_ACCURACY) {
            CPLogger.log(
                "Bad accuracy! - $accuracy",
                "Main_OnStreetParking"
            )
            return
        }

        if (this.recentLocationUsedForAutoLocation == null) {

            this.fetchLocationsByGeoLocation()
        } else if (this@MainOnStreetManagerImpl.recentLocationUsedForAutoLocation!!.distanceTo(
                currentLocation
            )
            >= DISTANCE_TO_TRAVEL_FOR_NEW_AUTO_LOCATION
        ) {
            this.fetchLocationsByGeoLocation()
        }
    }

    /**
     * The cache is cleared before the request, so until it answers any new start gets the current
     * location. The point is recorded as the lookup origin, and the error path clears it again so
     * a later fix retries.
     */
    private fun fetchLocationsByGeoLocation() {
        CLog.i(TAG, "fetchLocationsByGeoLocation", "enter")
        CPLogger.log("Loading locations by geo location", "Main_OnStreetParking")

        this.shouldRefreshAutoGeoLocation = false
        this.autoLocatedLocations = null

        val currentLocationLocal = this.currentLocation ?: return
        this.recentLocationUsedForAutoLocation = currentLocationLocal

        this.listener?.parkingSelectionLoadingLocationsByGeoLocation()
        this.geoLocationsLastReuqestId = this.locationManager.getLocationsByGeoLocation(
            currentLocationLocal,
            object : AsyncOperationListener<List<CityWithZones>> {
                override fun onSuccess(data: List<CityWithZones>) {
                    CLog.i(
                        TAG,
                        "fetchLocationsByGeoLocation::onSuccess",
                        "found ${data.size} locations"
                    )
                    this@MainOnStreetManagerImpl.handleSuccessfulFetchLocationsByGeoLocation(data)
                }

                override fun opErrorOccurred(error: OpError) {
                    CLog.i(
                        TAG,
                        "fetchLocationsByGeoLocation::opErrorOccurred",
                        "Error - $error"
                    )
                    this@MainOnStreetManagerImpl.recentLocationUsedForAutoLocation = null
                    this@MainOnStreetManagerImpl.listener
                        ?.parkingSelectionLoadingLocationsByGeoLocationCompleted(false)
                }
            })
    }

    /**
     * Handles both fresh results and replays from setParkingSelectionMode. An empty list counts as
     * failure: the origin is reset and loading ends with false. A non-empty list is cached. One
     * city with exactly one zone sets both; one city with several zones, no zones or a null list
     * sets only the city and clears the zone. Several cities go to the screen to choose, and the
     * model is left unchanged.
     */
    private fun handleSuccessfulFetchLocationsByGeoLocation(locationsWithZones: List<CityWithZones>) {
        val locationSuccessfullyReceived = locationsWithZones.isNotEmpty()
        if (locationSuccessfullyReceived) {

            // Secure reference for later usage
            this.autoLocatedLocations = locationsWithZones.toTypedArray()

            this.listener?.parkingSelectionLoadingLocationsByGeoLocationCompleted(true)

            if (locationsWithZones.size == 1) {

                val zones = locationsWithZones.first().zones
                when {
                    zones == null -> {
                        CLog.i(
                            TAG,
                            "handleSuccessfulFetchLocationsByGeoLocation",
                            "Received locations by geo location: City - " +
                                locationsWithZones.first().city.title + ". without zone"
                        )

                        CPLogger.log(
                            "Received locations by geo location: City - " +
                                locationsWithZones.first().city.title + ". without zone"
                        )
                        this.updateStartParkingDestinationViewAndModel(
                            locationsWithZones.first().city,
                            null
                        )
                        this.listener?.handleOneCityFoundWithoutZones(locationsWithZones.first())
                    }
                    zones.isNotEmpty() -> {
                        if (zones.size == 1) {
                            CPLogger.log(
                                "Received locations by geo location: City - " +
                                    locationsWithZones.first().city.title + ". Zone - " +
                                    zones.first().title
                            )
                            CLog.i(
                                TAG,
                                "handleSuccessfulFetchLocationsByGeoLocation",
                                "one zone"
                            )
                            this.updateStartParkingDestinationViewAndModel(
                                locationsWithZones.first().city,
                                zones.first()
                            )
                            this.listener?.handleOneCityFoundWithOneZone(
                                CityWithZones(
                                    locationsWithZones.first().city,
                                    zones
                                )
                            )
                        } else {
                            CPLogger.log(
                                "Received locations by geo location: City - " +
                                    locationsWithZones.first().city.title + ". multiple zones"
                            )
                            CLog.i(
                                TAG,
                                "handleSuccessfulFetchLocationsByGeoLocation",
                                "Received locations by geo location: City - " +
                                    locationsWithZones.first().city.title + ". multiple zones"
                            )
                            this.updateStartParkingDestinationViewAndModel(
                                locationsWithZones.first().city, null
                            )
                            this.listener?.handleOneCityFoundWithMultipleZones(
                                CityWithZones(
                                    locationsWithZones.first().city,
                                    zones
                                )
                            )
                        }
                    }
                    else -> {
                        this.updateStartParkingDestinationViewAndModel(
                            locationsWithZones.first().city,
                            null
                        )
                        this.listener?.handleOneCityFoundWithoutZones(locationsWithZones.first())
                    }
                }
            } else {
                this.listener?.handleMultipleCitiesFound(locationsWithZones.toTypedArray())
            }
        } else {
            this.recentLocationUsedForAutoLocation = null
            this.listener?.parkingSelectionLoadingLocationsByGeoLocationCompleted(false)
        }
    }

    /**
     * All three must hold: activity recognition, ignoring battery optimization, and background
     * location.
     */
    private fun hasRequiredPermissionsForAutoParkingTerminationByGps(): Boolean {
        return this.permissionHandler.hasActivityRecognitionPermission()
            && batteryManager.isIgnoringBatteryOptimization()
            && this.permissionHandler.hasBackgroundLocationPermission()
    }

    /**
     * Builds a log text of missing items. Example: only background location missing gives
     * "Missing: Background location. "; activity recognition and battery both missing gives
     * "Missing: Activity recognition. Battery optimization. ".
     */
    private fun logAutoParkingTerminationMissingPermissions(): String {
        var logMessage = ""
        logMessage += if (!this.permissionHandler.hasActivityRecognitionPermission()) {
            "Missing: Activity recognition. "
        } else {
            "Missing: "
        }

        if (!this.permissionHandler.hasBackgroundLocationPermission()) {
            logMessage += "Background location. "
        }

        if (!batteryManager.isIgnoringBatteryOptimization()) {
            logMessage += "Battery optimization. "
        }

        return logMessage
    }

    /**
     * Decides the marketing trigger sent with a start that has auto-close detection off. It is
     * false unless the billing program is BASIC and the account is not business. It is then true
     * when the selected car has a Bluetooth device or all GPS requirements are met.
     */
    private fun shouldStartAutoParkingTermination203Promotion(): Boolean {
        if (appManager.getBillingProgram() != AccountBillingProgram.BASIC.value) {
            CLog.i(
                TAG,
                "shouldStartAutoParkingTermination203Promotion",
                "false - account type is not basic"
            )
            return false
        }

        // Special business account cases
        if (appManager.getAccountType() === Account.AccountType.Business) {
            CLog.i(
                TAG,
                "shouldStartAutoParkingTermination203Promotion",
                "false - account type business"
            )
            return false
        }

        if (this.startParkingViewModel.car?.btDevice != null) {
            CLog.i(
                TAG,
                "shouldStartAutoParkingTermination203Promotion",
                "true - car has bt devices"
            )
            return true
        }

        if (this.hasRequiredPermissionsForAutoParkingTerminationByGps()) {
            CLog.i(
                TAG,
                "shouldStartAutoParkingTermination203Promotion",
                "true - has required permission for auto stop parking"
            )
            return true
        }

        return false
    }

    /* Helpers */
    private fun isCurrentCarModelTemp(): Boolean {
        // No selected car means not temporary. Otherwise the ids are compared, and when no
        // temporary car exists the comparison is with null.
        val car = this.startParkingViewModel.car ?: return false
        return (car.id == this.carManager.getTemporaryCar()?.id)
    }

    /**
     * Only for connection errors, a status check runs; if it succeeds, handleRefreshedStatus
     * rebuilds the mode from the refreshed data. Other errors return at once, and a failed check
     * is only logged.
     */
    private fun handleErrorForCriticalAction(error: OpError) {
        CLog.i(TAG, "handleErrorForCriticalAction", "enter")

        if (!error.isConnectionError) {
            CLog.i(TAG, "handleErrorForCriticalAction", "Error is not connection error, aborting...")
            return
        }

        CLog.i(TAG, "handleErrorForCriticalAction", "Error is connection error, performing checkStatus...")

        this.appManager.checkStatus(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                this@MainOnStreetManagerImpl.handleRefreshedStatus()
            }

            override fun opErrorOccurred(error: OpError) {
                CLog.e(
                    TAG,
                    "handleErrorForCriticalAction::checkStatus",
                    "Error - $error"
                )
            }

        })
    }

    companion object {
        private const val TAG = "MainOnStreetManagerImpl"

        /**
         * Largest accuracy value accepted for an automatic lookup; a fix with a greater value is
         * dropped.
         */
        private const val FETCH_LOCATIONS_BY_GEO_LOCATION_REQUIRED_ACCURACY = 30f
        /**
         * Smallest distanceTo value from the last lookup point that starts another lookup.
         */
        private const val DISTANCE_TO_TRAVEL_FOR_NEW_AUTO_LOCATION = 0.3
    }
}
