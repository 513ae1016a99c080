/*
 * One list item: the notification, its send date as text, and whether it was read.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class NotificationDataDTO(
    @SerializedName("Notification") val notification: NotificationDTO?,
    @SerializedName("SendDate") val sendDate: String?,
    @SerializedName("IsRead") val isNotificationRead: Boolean?
)
