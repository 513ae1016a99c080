/*
 * Declares the contract between the on-street parking screen and its manager. The screen calls
 * commands such as choosing a car and destination, starting, stopping or extending parking, and
 * answering prompts. The manager reports progress, prompts and results back through one nullable
 * Listener. Several listener prompts raised while starting parking have answer commands declared
 * beside them.
 */
package com.quanerex.app.screen.main.manager.onstreet

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation

import com.quanerex.app.screen.main.onstreet.StartParkingWithAutoCloseGpsAnswer
import com.quanerex.app.screen.main.services.ActiveParkingSessionAutoTerminationIndication
import com.quanerex.app.screen.main.services.ParkingSelectionAutoTerminationIndication
import com.quanerex.app.screen.main.services.RemindersIndication
import com.melveno.shared.car.Car
import com.melveno.shared.onstreet.ExtendParkingSessionType
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.parkingsession.ParkingSession

import java.util.ArrayList

interface MainOnStreetManager {
    interface Listener {
        fun getTariffProgressStarted()
        fun getTariffProgressEnded()


        fun businessAccountCannotEditCars()
        fun cannotAddAnotherParkingSession()

        /**
         * Carries OnStreetSession objects as an Array, unlike activeParkingSessionsUpdated, which
         * takes a List of the ParkingSession type.
         */
        fun onStreetParkingSessionsUpdated(sessions: kotlin.Array<OnStreetSession>)

        /**
         * The four city callbacks split a city lookup by its result: one city with one zone, one
         * city with several zones, one city with none, or several cities.
         */
        fun handleOneCityFoundWithOneZone(city: CityWithZones)
        fun handleOneCityFoundWithMultipleZones(city: CityWithZones)
        fun handleOneCityFoundWithoutZones(city: CityWithZones)
        fun handleMultipleCitiesFound(cities: kotlin.Array<CityWithZones>)

        fun parkingSelectionCarUpdated(car: Car, isTemporary: Boolean)
        fun singleParkingTariffReady(tariff: TariffDetails)
        /**
         * Zone is nullable, so a destination may be a city alone; compare
         * startParkingZoneNotProvided, which likewise carries only a city.
         */
        fun parkingSelectionDestinationUpdated(city: City, zone: Zone?)
        fun parkingSelectionLoadingLocationsByGeoLocation()
        /**
         * didFindZone tells whether the geolocation lookup announced by
         * parkingSelectionLoadingLocationsByGeoLocation produced a zone.
         */
        fun parkingSelectionLoadingLocationsByGeoLocationCompleted(didFindZone: Boolean)
        fun parkingSelectionModeShouldProvideDestination()
        fun shouldMoveToActiveParkingMode(session: OnStreetSession, isNewParking: Boolean)
        fun activeParkingSessionsUpdated(sessions: List<ParkingSession>)
        fun parkingSelectionRefreshServiceIndications(reminders: RemindersIndication, termination: ParkingSelectionAutoTerminationIndication)
        fun activeParkingRefreshParkingTerminationIndication(indication: ActiveParkingSessionAutoTerminationIndication)

        fun parkingSelectionNoCars()
        fun shouldAddNewCar()
        fun shouldShowCarSelection()

        fun startParkingAlreadyInProgress(message: String)

        fun startParkingAutoParkingTerminationOnButGpsDisabled()
        fun startParkingWithAutoParkingGpsTerminationApproveRequired()
        /**
         * The answer comes back through startParkingCommentProvided; previousComments is a
         * java.util.ArrayList of earlier entries.
         */
        fun startParkingCarCommentRequired(previousComments: ArrayList<String>)
        fun startParkingInProgress()
        fun startParkingFreeNow(message: String)
        fun startParkingProgressEnded()
        fun startParkingZoneNotProvided(city: City)
        fun startParkingAccountSuspended()
        fun startParkingCityNotProvided()
        fun startParkingFailed(message: String)
        /**
         * model holds the pending city, zone, car, location, code, comment and auto-close flag;
         * startParkingApprovalProvided is the matching answer.
         */
        fun startParkingApprovalConfirmationRequired(model: StartParkingViewModel)
        /**
         * confirmationCode is the same kind of String that startParkingReservationConfirmed takes
         * back.
         */
        fun startParkingFreeNowAndNeedConfirmation(message: String,
                                                   confirmationCode: String)
        fun parkingSuccessfullyEnded(session: OnStreetSession)
        fun parkingStartedSuccessfully()
        /**
         * The one callback that returns a value, letting the manager ask the screen whether
         * location is enabled.
         */
        fun isLocationEnabled(): Boolean
        fun extendParkingCurrentPaymentStatus(message: String)
        fun activeParkingTimeUpdated(secondsLeft: Int, totalTime: Int)
        fun stopParkingInProgress()
        fun stopParkingProgressEnded()
        fun stopParkingSessionNotFound()
        fun stopParkingFailed(message: String)
        fun parkingTimeElapsed()

        fun parkingSessionTerminatedAutomatically(message: String)
        fun parkingNotEndedButAlreadyPaid(session: OnStreetSession)
        fun generalErrorOccurred(error: OpError)
        fun shouldShowAutoStopperNotProperlyDefined(car: Car)
        fun zoneParkingTariffsReady(tariffs: ZoneTariffs)
        fun activeParkingLoadingExtendParkingInformation()
        fun activeParkingLoadingExtendParkingInformationCompleted()
        fun stopParkingAfterCancellationGraceTime(message: String)
        fun setParkingSelectionMode()
        fun activeParkingDetailsUpdated(model: MainOnStreetSessionActiveParkingViewModel)

        fun startParkingWithoutCarsInAccount()
    }

    fun setLocation(location: GeoLocation)

    fun inParkingMode(): Boolean

    fun tempCarDeleted()
    fun changeCarSelected()
    fun newCarSelected(car: Car)
    /**
     * Nullable, because no car may be selected yet.
     */
    fun getParkingSelectionCar(): Car?
    fun newParkingDestinationSelected(city: City, zone: Zone?)
    fun moveToParkingSession(session: OnStreetSession)
    /**
     * The result is nullable, so callers must handle having no active session.
     */
    fun getCurrentActiveParkingSession(): OnStreetSession?
    fun prepareForNewParkingSession()
    fun pauseParkingState()
    fun resumeParkingState()

    fun startParking()
    fun stopParking()
    fun startParkingApprovalProvided()
    fun startParkingAutoCloseParkingByBluetoothCancelled()
    fun startParkingCancelledByUser()

    fun watchParkingSessions()
    fun stopWatchingParkingSessions()
    fun dispose()
    /**
     * Accepts null, and the shown callers reach the listener through ?. calls, which then do
     * nothing.
     */
    fun setListener(listener: Listener?)

    fun setPreDefinedParkingData(data: OnStreetPreDefinedParkingData)

    // Start parking with reservation
    fun startParkingReservationConfirmed(confirmationCode: String)

    // Start parking with comment
    fun startParkingCommentProvided(comment: String)

    // Start parking with GPS auto termination
    fun startParkingWithGpsAutoTerminationAnswerProvided(answer: StartParkingWithAutoCloseGpsAnswer)

    // Start parking with auto stopper
    fun startParkingAutoParkingTerminationUserIgnoredEnablingGps()
    /**
     * Together with startParkingAutoParkingTerminationUserIgnoredEnablingGps, this answers the
     * startParkingAutoParkingTerminationOnButGpsDisabled prompt.
     */
    fun startParkingAutoParkingTerminationUserEnabledGps()
    fun startParkingAutoStopperWizardPromptAnswerProvided()

    // Extend parking
    fun extendParking(singleExtension: Boolean)

    fun dataSynced()

    /**
     * Nullable; same type as ActiveParkingViewModel.extensionType.
     */
    fun getActiveParkingExtensionType(): ExtendParkingSessionType?

    fun showZoneTariffsRequested(cityId: Long, zoneId: Long)
}
