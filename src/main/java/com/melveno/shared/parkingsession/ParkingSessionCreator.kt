/*
 * Turns server parking-session DTOs into client session objects, either on-street or parking-lot
 * sessions, chosen by the DTO's transaction type. Each builder checks the fields it needs in
 * order, and on the first one missing it logs the reason and returns null. Optional fields fall
 * back to defaults. The car comes from CarManager, or is a bare Car built from its id if none is
 * found. City and zone come from LocationManager, and the parking lot from ParkingLotsManager. The
 * object holds no state between calls.
 */
package com.melveno.shared.parkingsession

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import air.com.cellogroup.common.server.response.BaseParkingResponse
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils

import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLotSession

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object ParkingSessionCreator {

    private const val TAG = "ParkingSessionCreator"

    fun createParkingSession(dto: ParkingSessionDTO,
                             carManager: CarManager,
                             locationManager: LocationManager,
                             parkingLotsManager: ParkingLotsManager): ParkingSession? {
        // The on-street builder returns null for any type other than 1, so the call falls through
        // to the parking-lot builder, which accepts only 2. Any other type, or a required field
        // missing, yields null.
        return createOnStreetSession(dto, carManager, locationManager)
                ?: return createParkingLotSession(dto, carManager, parkingLotsManager)
    }

    fun createOnStreetSession(response: BaseParkingResponse, carManager: CarManager, locationManager: LocationManager): OnStreetSession? {
        // A response that carries no session gives null before any parsing.
        val parkingSessionDTO = response.parkingSession ?: return null
        return createOnStreetSession(parkingSessionDTO, carManager, locationManager)
    }

    fun createOnStreetSession(dto: ParkingSessionDTO, carManager: CarManager, locationManager: LocationManager): OnStreetSession? {
        val transactionType = dto.transactionType
        transactionType ?: return null.also {
            CLog.i(TAG, "createOnStreetSession", "Could not parse transaction type")
        }
        // 1 = on-street transaction
        if (transactionType != 1) {
            CLog.i(TAG, "createOnStreetSession", "Transaction type is not on street")
            return null
        }
        val sessionId = dto.id ?: return null.also {
            CLog.i(TAG, "createOnStreetSession", "Could not parse session id")
        }
        // The server's current time, converted to client time, is the reference point for working
        // out the remaining time.
        val currentTime = DateTimeUtils.toClientTime(dto.serverTime) ?: return null.also {
            CLog.i(TAG, "createOnStreetSession", "Could not parse server time")
        }
        val cityId = dto.cityId ?:
        return null.also {
            CLog.i(TAG, "createOnStreetSession", "Could not parse city id")
        }
        val city = locationManager.getCityById(cityId) ?:
        return null.also {
            CLog.i(TAG, "createOnStreetSession", "City not exists")
        }
        val dateIn = DateTimeUtils.toClientTime(dto.dateIn) ?:
        return null.also {
            CLog.i(TAG, "fromDTO", "Could not convert dateIn")
        }
        // dateOut is optional. Without it, both time-left values stay 0.
        val dateOut = DateTimeUtils.toClientTime(dto.dateOut)
        val timeLeftClient: Long
        val timeLeftSeconds: Int
        if (dateOut != null) {
            // Moves the server-side remaining time onto the device clock, so the two clocks need
            // not agree. For example, with server time 10:00 and dateOut 10:30, a device reading
            // 10:02 gets 10:32 in device millis.
            timeLeftClient = Calendar.getInstance().timeInMillis + (dateOut - currentTime)
            // Both ends are parsed again in UTC, and the whole session fails if either parse
            // fails. With dateIn 09:00 and dateOut 10:30, timeLeftSeconds is 5400, the full paid
            // span rather than the time still left.
            val dateOutUTC = DateTimeUtils.toClientTime(dto.dateOut, TimeZone.getTimeZone("UTC")) ?: return null
            val dateInUTC = DateTimeUtils.toClientTime(dto.dateIn, TimeZone.getTimeZone("UTC")) ?: return null
            timeLeftSeconds = TimeUnit.MILLISECONDS.toSeconds(dateOutUTC - dateInUTC).toInt()
        } else {
            timeLeftClient = 0
            timeLeftSeconds = 0
        }
        // Defaults for optional fields: an empty car id, -1 for the zone, tariff and customer ids,
        // a price of 0, and not closed.
        val carId = dto.carId ?: ""
        val zoneId = dto.zoneId ?: -1
        val geoLocation = GeoLocation.initFromRawLocation(dto.geoLocation)
        val price = dto.amount ?: 0.toFloat()
        val tariffId = dto.tariffId ?: -1
        val customerId = dto.customerId ?: -1
        val isClosed = dto.isClosed ?: false
        // Holds dateOut in client time, or 0 if there is no end time.
        val timeLeftServer = dateOut ?: 0
        // An unknown car still yields a session, backed by a Car that knows only its id.
        val car = carManager.getCarByIdAndCustomerId(carId, customerId) ?: Car(carId)
        val zone = locationManager.getZoneById(cityId, zoneId)
        // dto.balance is passed through unchanged.
        return OnStreetSession(sessionId, car, dateIn, isClosed,
                customerId, tariffId, city, zone, geoLocation, price, timeLeftSeconds,
                timeLeftClient, timeLeftServer, currentTime, dto.balance)
    }

    /**
     * Requires transaction type 2, a session id and a parseable dateIn. Everything else is
     * defaulted.
     */
    private fun createParkingLotSession(dto: ParkingSessionDTO,
                                        carManager: CarManager,
                                        parkingLotsManager: ParkingLotsManager): ParkingLotSession? {
        val transactionType = dto.transactionType
        transactionType ?: return null.also {
            CLog.i(TAG, "createOnStreetSession", "Could not parse transaction type")
        }
        // 2 = parking lot transaction
        if (transactionType != 2) {
            CLog.i(TAG, "createOnStreetSession", "Transaction type is not on street")
            return null
        }
        val sessionId = dto.id ?:
        return null.also {
            CLog.i(TAG, "createOnStreetSession", "Could not parse session id")
        }
        val dateIn = DateTimeUtils.toClientTime(dto.dateIn) ?:
        return null.also {
            CLog.i(TAG, "fromDTO", "Could not convert dateIn")
        }
        val carId = dto.carId ?: ""
        // For these sessions, the DTO's zoneId field carries the parking lot id.
        val parkingId = dto.zoneId ?: -1
        val customerId = dto.customerId ?: -1
        val isClosed = dto.isClosed ?: false
        val car = carManager.getCarByIdAndCustomerId(carId, customerId) ?: Car(carId)
        val parkingLot = parkingLotsManager.getParkingLotById(parkingId)
        // Cancellation is reported as unsupported when no lot matches the id.
        val supportCancellation = parkingLot?.supportCancelPayment ?: false
        return ParkingLotSession(sessionId, car, dateIn, isClosed,
                customerId, parkingId, supportCancellation)
    }
}
