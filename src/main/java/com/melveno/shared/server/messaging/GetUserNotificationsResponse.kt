/*
 * Server reply listing notifications under the key Notifications; both the list and each entry in
 * it may be null, so readers check both.
 */
package com.melveno.shared.server.messaging

import air.com.cellogroup.common.server.dto.NotificationDataDTO
import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetUserNotificationsResponse(
    @SerializedName("Notifications")
    val notifications: List<NotificationDataDTO?>?
) : BaseResponse()
