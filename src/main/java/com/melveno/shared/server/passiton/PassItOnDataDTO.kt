/*
 * Gson-mapped share payload: a code, friend counts, Float money amounts and an expiry date left as
 * unparsed text.
 */
package com.melveno.shared.server.passiton

import com.google.gson.annotations.SerializedName

/**
 * Gson binds by the SerializedName keys, so a property may be renamed but its key string must stay
 * as is.
 */
data class PassItOnDataDTO(
    @field:SerializedName("SharedCode")
    val shareCode: String?,
    @field:SerializedName("MaxCount")
    val maxFriends: Int?,
    @field:SerializedName("Price")
    val price: Float?,
    @field:SerializedName("TotalBalance")
    val totalGained: Float?,
    @field:SerializedName("CurrentBalance")
    val balance: Float?,
    @field:SerializedName("CountRegistration")
    val friendsToRedeem: Int?,
    @field:SerializedName("CountActivation")
    val friendsRedeemed: Int?,
    @field:SerializedName("CurrentBalanceExpiryDate")
    val balanceExpiryDate: String?
)
