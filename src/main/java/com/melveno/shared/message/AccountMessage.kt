/*
 * Turns a server AccountMessageDTO into a serializable AccountMessage by mapping its integer codes
 * to the MessageType and ActionType enums. The nested actions go to ActionData.fromDTO and the
 * info page goes to AccountMessageInfoPage.fromDTO. Only a missing or unknown message type rejects
 * the whole message. An unknown action type or an unparseable nested part becomes null, and
 * missing title or texts become empty strings.
 */
package com.melveno.shared.message

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.AccountMessageDTO
import java.io.Serializable

data class AccountMessage(
        val messageType: MessageType,
        val actionType: ActionType?,
        val actionData: String?,
        val title: String,
        val text: String,
        val shortText: String,
        val imageUrl: String? = null,
        val positiveAction: ActionData?,
        val negativeAction: ActionData? = null,
        val analyticsEventName: String?,
        val infoPage: AccountMessageInfoPage?,
        val cancelUrl: String? = null,
        val durationSeconds: Int? = null
) : Serializable {
    enum class MessageType {
        INFO, PROMOTION, USER_ACTION, CRITICAL_ACTION
    }

    enum class ActionType {
        NO_ACTION, URL, ACTIVITY, CALL, APP_ACTION, APP_UPDATE, CANCEL;

        companion object {
            /**
             * Maps wire codes 0 to 6 to the constants in declaration order. Any other value,
             * including null, is logged and yields null instead of throwing, so 7 gives null.
             */
            fun fromDTO(dto: Int?): ActionType? {
                return when (dto) {
                    0 -> NO_ACTION
                    1 -> URL
                    2 -> ACTIVITY
                    3 -> CALL
                    4 -> APP_ACTION
                    5 -> APP_UPDATE
                    6 -> CANCEL
                    else -> {
                        CLog.i(TAG, "fromDTO", "Action type unknown - $dto")
                        null
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "AccountMessage"

        /**
         * Returns null only when messageType is absent or outside 0 to 3. For example, a DTO with
         * messageType 2 and actionType 9 still yields a USER_ACTION message, with a null
         * actionType.
         */
        fun fromDTO(dtoMessage: AccountMessageDTO): AccountMessage? {
            val messageTypeValue = dtoMessage.messageType ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse message type")
                return null
            }
            val messageType: MessageType = when (messageTypeValue) {
                0 -> MessageType.INFO
                1 -> MessageType.PROMOTION
                2 -> MessageType.USER_ACTION
                3 -> MessageType.CRITICAL_ACTION
                else -> {
                    CLog.i(TAG, "fromDTO", "Message type unknown - $messageTypeValue")
                    return null
                }
            }

            // durationSeconds is not read from the DTO, so every message parsed here keeps its
            // default of null.
            return AccountMessage(
                    messageType,
                    ActionType.fromDTO(dtoMessage.actionType),
                    dtoMessage.actionData,
                    dtoMessage.title ?: "",
                    dtoMessage.text ?: "",
                    dtoMessage.shortText ?: "",
                    dtoMessage.imageUrl,
                    ActionData.fromDTO(dtoMessage.positiveAction),
                    ActionData.fromDTO(dtoMessage.negativeAction),
                    dtoMessage.analyticsEventName,
                    AccountMessageInfoPage.fromDTO(dtoMessage.infoPage),
                    dtoMessage.cancelUrl
            )
        }

        /**
         * Fixed sample instance with placeholder texts and an ACTIVITY action. It has no positive
         * action, info page or analytics name, and its durationSeconds is -1.
         */
        val mock = AccountMessage(
                MessageType.PROMOTION,
                ActionType.ACTIVITY,
                "flat_tire",
                "סטארטר מה קורה בטקסט ארוך",
                "הפניה לפעולה הדרושה לפתור את הבעיה של חיוב טקטס טיפה יותר אמין",
                "טקסט קצר מומצא ולא קיים",
                null,
                null,
                null,
                null,
                null,
                null,
                -1

        )
    }
}
