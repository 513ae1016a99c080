package com.melveno.shared.server.messaging

import air.com.cellogroup.common.server.dto.AccountMessageDTO
import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The account's messages, newest first, and its count of unread notifications.
 */
data class GetAccountMessagesResponse(
    @SerializedName("Messages")
    val messages: List<AccountMessageDTO?>?,
    @SerializedName("UnreadNotificationCount")
    val unreadNotificationCount: Int?
) : BaseResponse()
