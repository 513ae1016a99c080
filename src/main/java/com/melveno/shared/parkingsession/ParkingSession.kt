/*
 * An open, serializable base for parking sessions that holds the id, car, entry time, closed flag
 * and customer.
 */
package com.melveno.shared.parkingsession

import com.melveno.shared.car.Car

import java.io.Serializable

open class ParkingSession(
        val id: Long,
        val car: Car,
        val dateIn: Long,
        val isClosed: Boolean,
        val customerId: Long
) : Serializable
