/*
 * Serializable redeem outcome: success, price, friend limit, message, card-update and share flags.
 */
package com.melveno.shared.passiton

import java.io.Serializable

data class PassItOnRedeemData(
        val succeeded: Boolean,
        val price: Float,
        val maxFriends: Int,
        val redeemMessage: String,
        val shouldUpdateCreditCard: Boolean,
        val shareAllowed: Boolean
) : Serializable
