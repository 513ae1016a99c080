/*
 * Models an on-street parking session, adding tariff, city, optional zone and location, cost and
 * end times to ParkingSession. secondsLeft measures remaining time from dateOut against the device
 * clock, not from serverDateOut or serverTime.
 */
package com.melveno.shared.onstreet

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.userlocation.GeoLocation
import com.melveno.shared.car.Car
import com.melveno.shared.parkingsession.ParkingSession
import java.util.Calendar
import java.util.concurrent.TimeUnit

/* The value object which represents an on street session */

class OnStreetSession(

        id: Long,

        car: Car,

        dateIn: Long,

        isClosed: Boolean,

        customerId: Long,

        val tariffId: Long,

        val city: City,

        val zone: Zone?,

        val location: GeoLocation?,

        val amount: Float,

        val totalSeconds: Int,

        val dateOut: Long,

        val serverDateOut: Long,

        val serverTime: Long,

        val balance: Float? = null
) : ParkingSession(id, car, dateIn, isClosed, customerId) {

    fun secondsLeft(): Int {
        // Goes negative once dateOut has passed; a dateOut 90,500 ms ahead of now gives 90
        // seconds, since toSeconds truncates.
        val millisLeft = dateOut - Calendar.getInstance().getTimeInMillis()
        return TimeUnit.MILLISECONDS.toSeconds(millisLeft).toInt()
    }
}
