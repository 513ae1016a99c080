/*
 * Pairs a payment transaction id with its parking lot, customer and car.
 */
package com.melveno.shared.parkinglot.model

data class ParkingLotPaymentTransaction(val id: Long, val parkingLot: ParkingLot, val customerId: Long, val carId: String)
