/*
 * Holds one subscription plan's price, commission, texts and auto-renewal flag; it is
 * Serializable, and entries may be null.
 */
package com.melveno.shared.parkinglot.subscription.parkinglot

import java.io.Serializable

data class ParkingLotSubscription(
    val id: Long,
    val title: String,
    val price: Float,
    val description: String,
    val commission: Float,
    val enableAutoRenewal: Boolean,
    val disclaimer: String,
    val entries: Int?
) : Serializable
