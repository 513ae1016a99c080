/*
 * Holds the outcome of a subscription purchase: its details, a message, whether payment failed,
 * and an optional disclaimer shown on success.
 */
package com.melveno.shared.parkinglot.subscription.parkinglot

import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import java.io.Serializable

data class PurchaseParkingLotSubscriptionResult(
    val details: ParkingLotSubscriptionPurchaseDetails,
    val message: String,
    val isPaymentError: Boolean,
    val successDisclaimer: String?
) : Serializable
