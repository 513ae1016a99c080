/*
 * Groups a payment token, user id, card suffix and update-required flag as immutable values.
 */
package com.quanerex.app.bl.transportation

data class RavPassCredentials (
    val paymentToken: String,
    val userId: String,
    val creditCardSuffix: String,
    val updatePaymentDetailsRequired: Boolean,
)
