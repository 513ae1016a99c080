/*
 * Mutable holder for pass-it-on tokens, a customer id and a send flag.
 */
package com.melveno.shared.passiton

data class PassItOnStateModel(
    var tokenToHandle: String? = null,
    var tokenRedeemed: String? = null,
    var customerId: Long = 0L,
    var shouldSendPostParkingCode: Boolean = false
)
