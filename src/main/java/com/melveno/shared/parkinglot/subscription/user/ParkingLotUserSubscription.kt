/*
 * Holds one user's purchased subscription for a parking lot as a Serializable value. autoRenewal
 * is the only var property, so it alone can be reassigned after construction. The cars list is a
 * mutable ArrayList.
 */
package com.melveno.shared.parkinglot.subscription.user

import com.melveno.shared.car.Car
import java.io.Serializable

data class ParkingLotUserSubscription(
    val id: Long,
    val parkingLotId: Long,
    val subscriptionDefinitionID: Long,
    val parkingLotName: String,
    val parkingLotAddress: String,
    var autoRenewal: Boolean,
    val title: String,
    val description: String,
    val statusModel: ParkingLotUserSubscriptionStatusModel,
    val cancelable: Boolean,
    val created: String,
    val expired: String,
    val maxCars: Int,
    val invoice: String,
    val cars: ArrayList<Car>,
    val enableAutoRenewal: Boolean,
    val originEntries: Int?,
    val remainingEntries: Int?
) : Serializable
