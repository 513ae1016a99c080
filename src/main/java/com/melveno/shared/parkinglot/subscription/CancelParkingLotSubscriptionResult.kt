/*
 * Holds the subscription returned by a cancellation together with a message.
 */
package com.melveno.shared.parkinglot.subscription

import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

data class CancelParkingLotSubscriptionResult(
    val subscription: ParkingLotUserSubscription,
    val message: String
)
