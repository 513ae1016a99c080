/*
 * Pairs a parsed user notification with its read flag and a send time converted to client time.
 * The pair is built from a server DTO in a fixed order: the notification, then the parsed
 * notification, then the send date, then its converted time. Any failure along the way is logged
 * and yields null.
 */
package com.melveno.shared.messaging

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.NotificationDataDTO
import air.com.cellogroup.common.util.DateTimeUtils

/**
 * Data Model which stores an `UserNotification` and its associated read state
 *
 */
data class UserNotificationData(
        val notification: UserNotification,
        var isRead: Boolean,
        val sendDate: Long) {

    companion object {

        private const val TAG = "UserNotificationData"

        fun fromDTO(dto: NotificationDataDTO): UserNotificationData? {
            val notificationDTO = dto.notification
            if (notificationDTO == null) {
                CLog.i(TAG, "fromDTO", "No notification")
                return null
            }
            val notification = UserNotification.fromDTO(notificationDTO)
            if (notification == null) {
                CLog.i(TAG, "fromDTO", "Couldn't parse notification")
                return null
            }
            val sendDate = dto.sendDate
            if (sendDate == null) {
                CLog.i(TAG, "fromDTO", "Notification send date is null")
                return null
            }
            val clientSendDate = DateTimeUtils.toClientTime(sendDate)
            if (clientSendDate == null) {
                CLog.i(TAG, "fromDTO", "Couldn't parse notification time")
                return null
            }
            // A missing read flag counts as read, so a notification without the flag never shows
            // as unread. isRead is a var, so the flag can be changed in place later.
            return UserNotificationData(notification, dto.isNotificationRead ?: true, clientSendDate)
        }
    }
}
