/*
 * Builds a serializable user notification from a server notification DTO, with enums that map its
 * raw integer and string codes. fromDTO resolves the target screen first, because the screen
 * decides whether a missing button text is fatal. It then checks the content type, page content,
 * title and button action type in that order, logging and returning null at the first gap.
 * Optional values get defaults: an empty subtitle, a customer id of 0, and a null action data or
 * reference.
 */
package com.melveno.shared.messaging

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.NotificationDTO
import java.io.Serializable

data class UserNotification(
        val id: Long?,
        val contentType: PageContentType,
        val content: String,
        val title: String,
        val subTitle: String,
        val buttonText: String?,
        val buttonActionType: ButtonActionType,
        val buttonActionData: String?,
        val customerId: Long,
        val screen: AppPushScreen,
        val reference: String? = null
) : Serializable {

    companion object {

        private const val TAG = "UserNotification"

        fun fromDTO(dto: NotificationDTO): UserNotification? {
            // A missing screen string becomes an empty one, which matches no known key and falls
            // to GENERIC_PUSH, so the screen is never null.
            val screen = AppPushScreen.fromRawValue(dto.appPushScreen ?: "")
            val contentTypeRaw = dto.contentType
            if (contentTypeRaw == null) {
                CLog.i(TAG, "fromDTO", "No content type")
                return null
            }
            // The raw code is an Int. For example, 2 maps to WEB_CONTENT, while 3 or any negative
            // value yields null and rejects the notification.
            val contentType = PageContentType.fromRawValue(contentTypeRaw)
            if (contentType == null) {
                CLog.i(TAG, "fromDTO", "couldn't parse content type - $contentTypeRaw")
                return null
            }

            val content = dto.pageContent
            if (content == null) {
                CLog.i(TAG, "fromDTO", "No page content")
                return null
            }

            val title = dto.notificationMessage?.title
            if (title == null) {
                CLog.i(TAG, "fromDTO", "No notification title")
                return null
            }

            var buttonText = dto.pageActionButton?.text
            if (buttonText == null) {
                // A generic push needs a button text, other screens fall back to an empty one
                if (screen == AppPushScreen.GENERIC_PUSH) {
                    CLog.i(TAG, "fromDTO", "No button text")
                    return null
                }
                buttonText = ""
            }
            // The action type has no fallback, unlike the button text. A missing action button or
            // action type rejects the notification on every screen, including non-generic ones.
            val buttonActionTypeRaw = dto.pageActionButton?.actionType
            if (buttonActionTypeRaw == null) {
                CLog.i(TAG, "fromDTO", "No button text")
                return null
            }
            val buttonActionType = ButtonActionType.fromRawValue(buttonActionTypeRaw)
            if (buttonActionType == null) {
                CLog.i(TAG, "fromDTO", "couldn't parse button action type - $buttonActionTypeRaw")
                return null
            }
            val buttonActionDataText = dto.pageActionButton?.actionData
            // The subtitle defaults to an empty string and a missing customer id to 0, so callers
            // cannot tell an absent id from a real 0. The id and reference stay nullable.
            return UserNotification(dto.notificationId, contentType, content, title,
                    dto.notificationMessage?.message ?: "", buttonText, buttonActionType,
                    buttonActionDataText, dto.customerId ?: 0, screen, dto.reference)
        }

    }

    enum class ButtonActionType {
        CLOSE, EXECUTE_URL, APP_SCREEN_NAVIGATION, OPEN_URL_IN_EXTERNAL_BROWSER;

        companion object {
            /**
             * Maps the server's integer codes 0 to 3 in declaration order. Any other value yields
             * null so that fromDTO can reject it.
             */
            fun fromRawValue(value: Int): ButtonActionType? {
                return when (value) {
                    0 -> {
                        CLOSE
                    }
                    1 -> {
                        EXECUTE_URL
                    }
                    2 -> {
                        APP_SCREEN_NAVIGATION
                    }
                    3 -> {
                        OPEN_URL_IN_EXTERNAL_BROWSER
                    }
                    else -> {
                        null
                    }
                }
            }
        }

    }

    enum class PageContentType {
        TEXT, IMAGE, WEB_CONTENT;

        companion object {
            fun fromRawValue(value: Int): PageContentType? {
                return when (value) {
                    0 -> {
                        TEXT
                    }
                    1 -> {
                        IMAGE
                    }
                    2 -> {
                        WEB_CONTENT
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    enum class AppPushScreen {
        GENERIC_PUSH, PARKING_LOT_PAYMENT_CONFIRMATION, STARTER;

        companion object {
            /**
             * Matching is exact and case-sensitive. "parkinglot" gives the payment confirmation
             * screen, while "Parkinglot" or any unknown key gives GENERIC_PUSH, never null.
             */
            fun fromRawValue(value: String): AppPushScreen {
                return when (value) {
                    "parkinglot" -> {
                        PARKING_LOT_PAYMENT_CONFIRMATION
                    }
                    "starter_openapp" -> {
                        STARTER
                    }
                    else -> {
                        GENERIC_PUSH
                    }
                }
            }
        }
    }

}
