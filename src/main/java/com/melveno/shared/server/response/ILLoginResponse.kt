package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.account.AccountDTO
import com.google.gson.annotations.SerializedName

/**
 * The accounts of a phone that signed in or registered. A phone with no account may get a guest
 * token instead, which lets it see the parking invitations sent to it.
 */
data class ILLoginResponse(
    @SerializedName("Accounts")
    val accounts: List<AccountDTO?>?,
    @SerializedName("GuestToken")
    val guestToken: String?
) : BaseResponse()
