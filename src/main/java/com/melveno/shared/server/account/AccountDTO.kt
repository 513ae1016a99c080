package com.melveno.shared.server.account

import com.google.gson.annotations.SerializedName

/**
 * One account the signed-in phone may use: its session token, customer and account ids, type
 * (1 private, 2 business) and the user's role in it.
 */
data class AccountDTO(
    @SerializedName("Token")
    val token: String?,
    @SerializedName("CustomerID")
    val customerId: Long?,
    @SerializedName("AccountID")
    val accountId: Long?,
    @SerializedName("AccountType")
    val accountType: Int?,
    @SerializedName("AccountRole")
    val accountRole: Int?
)
