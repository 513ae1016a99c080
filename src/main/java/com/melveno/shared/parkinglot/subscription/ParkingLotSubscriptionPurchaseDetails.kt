/*
 * Bundles a parking lot, a subscription, a car and an optional auto-renew flag as one serializable
 * value.
 */
package com.melveno.shared.parkinglot.subscription

import com.melveno.shared.car.Car
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription

import java.io.Serializable

data class ParkingLotSubscriptionPurchaseDetails(
    val parkingLot: ParkingLot,
    val subscription: ParkingLotSubscription,
    val car: Car,
    val autoRenew: Boolean?
) : Serializable
