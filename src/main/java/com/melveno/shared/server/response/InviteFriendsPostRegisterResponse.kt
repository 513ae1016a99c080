package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse by reading MaxCount into maxFriends and Price into price, each null when
 * its key is absent.
 */
data class InviteFriendsPostRegisterResponse(
    @SerializedName("MaxCount")
    val maxFriends:Int?,
    @SerializedName("Price")
    val price:Float?
) : BaseResponse()
