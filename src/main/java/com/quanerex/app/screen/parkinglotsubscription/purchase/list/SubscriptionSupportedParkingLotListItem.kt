/*
 * Row model that pairs a subscription-capable lot with an optional distance to the user and the
 * subscribed cars' strings.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.list

import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot

data class SubscriptionSupportedParkingLotListItem(
    val subscriptionSupportedParkingLot: SubscriptionSupportedParkingLot,
    val distanceToUser: Double?,
    val subscribedCars: List<String>
)
