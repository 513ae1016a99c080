/*
 * Declares the contract for parking sessions: looking up on-street sessions by location or car,
 * and starting, extending and stopping parking. Those three calls, the information lookup, the
 * active-session fetch and close-transaction retrieval return results through
 * AsyncOperationListener callbacks rather than return values. It also manages automatic
 * termination triggers for a Bluetooth device, motion or a location, plus GPS termination flags.
 * Two nested listener interfaces let observers hear about ended or updated sessions and automatic
 * terminations, each registered and removed through its own add/remove pair. A nested abstract
 * adapter supplies empty bodies for the session listener.
 */
package com.melveno.shared.parkingsession.manager

import air.com.cellogroup.common.AsyncOperationListener
import com.melveno.shared.closetransaction.CloseTransaction
import com.melveno.shared.onstreet.ExtendParkingSessionType
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.onstreet.ParkingCommentsHistory
import com.melveno.shared.onstreet.StartParkingAnswer
import com.melveno.shared.onstreet.StartParkingDetails
import com.melveno.shared.onstreet.StopParkingAnswer
import com.melveno.shared.onstreet.StopParkingDetails
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingtermination.ParkingTerminationTrigger
import com.melveno.shared.parkingtermination.motion.ParkingTerminationMotionStarter

interface ParkingSessionManager {
    fun getOnStreetSession(locationId: Long): OnStreetSession?

    fun getOnStreetSessionByCar(carId: String): OnStreetSession?

    fun getParkingCommentHistory(): ParkingCommentsHistory

    fun setParkingCommentEnabled(isEnabled: Boolean)

    fun isParkingCommentEnabled(): Boolean

    fun startParking(parkingDetails: StartParkingDetails, callback: AsyncOperationListener<StartParkingAnswer>)

    fun extendParking(parkingDetails: StartParkingDetails, callback: AsyncOperationListener<StartParkingAnswer>)

    fun getParkingInformation(cityId: Long, locationId: Long, carId: String, serverDateIn: String, callback: AsyncOperationListener<ExtendParkingSessionType>)

    fun stopParking(detailsForFinishParking: StopParkingDetails, callback: AsyncOperationListener<StopParkingAnswer>)

    fun isOnStreetSessionOpenedForGivenCar(carId: String): Boolean

    /**
     * The defaulted isFromFirstCall comes before callback, so a caller keeping the default must
     * pass callback as a named argument.
     */
    fun getActiveParkingSessions(isFromFirstCall: Boolean = false, callback: AsyncOperationListener<List<ParkingSession>>)

    fun addParkingSessionListener(listener: ParkingSessionManagerListener)

    fun removeParkingSessionListener(listener: ParkingSessionManagerListener)

    fun getCloseTransaction(callback: AsyncOperationListener<Array<CloseTransaction>>)

    /**
     * Added with addParkingSessionListener and removed with removeParkingSessionListener.
     */
    interface ParkingSessionManagerListener {
        fun parkingSessionEnded(session: ParkingSession)

        // Entries of the list may be null, so each element must be checked before use.
        fun parkingSessionsUpdated(sessions: List<ParkingSession?>)
    }

    fun addParkingSessionManagerAutoTerminationListener(listener: ParkingSessionManagerAutoTerminationListener)

    fun removeParkingSessionManagerAutoTerminationListener(listener: ParkingSessionManagerAutoTerminationListener)

    fun getOpenOnStreetSessionsCars(): Set<String?>

    fun getOpenOnStreetSessions(): List<OnStreetSession>

    /**
     * Receives a message and the id of the session that was ended automatically.
     */
    interface ParkingSessionManagerAutoTerminationListener {
        fun parkingSessionTerminatedAutomatically(message: String, sessionId: Long)
    }

    /**
     * Unlike getOpenOnStreetSessionsCars, both the set itself and its entries may be null here.
     */
    fun getActiveParkingCars(): Set<String?>?

    fun getParkingTerminationTrigger(locationId: Long): ParkingTerminationTrigger?

    fun getClosestToEndOnStreetSession(): ParkingSession?

    fun isParkingTerminationByGPSAlreadyRunning(): Boolean

    fun setShouldAskForAutoParkingTerminationByGps(shouldAsk: Boolean)

    fun shouldAskForAutoParkingTerminationByGps(): Boolean

    fun getAutoTerminationTriggerForBTDevice(btDeviceAddress: String): ParkingTerminationTrigger?

    fun getAutoTerminationTriggerForMotion(): ParkingTerminationTrigger?

    fun clearAutoTerminationTriggers()

    fun setMotionTerminationStarter(starter: ParkingTerminationMotionStarter)

    fun clearAutoTerminationTrigger(locationId: Long)

    fun startAutoParkingTerminationForAutoStartedSession(session: OnStreetSession)

    /**
     * Subclasses override only the callback they need, and the other one stays a no-op.
     */
    abstract class ParkingSessionManagerListenerAdapter : ParkingSessionManagerListener {
        override fun parkingSessionsUpdated(sessions: List<ParkingSession?>) {}
        override fun parkingSessionEnded(session: ParkingSession) {}
    }
}
