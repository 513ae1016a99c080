/*
 * A parking session that also records its parking lot id and whether cancelling payment is
 * supported.
 */
package com.melveno.shared.parkinglot.model

import com.melveno.shared.car.Car
import com.melveno.shared.parkingsession.ParkingSession

class ParkingLotSession(
    id: Long,
    car: Car,
    dateIn: Long,
    isClosed: Boolean,
    customerId: Long,
    val parkingLotId: Long,
    val supportCancelPayment: Boolean,
) : ParkingSession(id, car, dateIn, isClosed, customerId)
