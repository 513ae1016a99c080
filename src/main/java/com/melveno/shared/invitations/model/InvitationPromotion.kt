/*
 * Builds a serializable promotion from its DTO and requires a title, a message and button text.
 * fromDTO logs and returns null at the first null among the DTO and these fields, so it never
 * produces a partial promotion.
 */
package com.melveno.shared.invitations.model

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.invitations.InvitationPromotionDTO
import java.io.Serializable

data class InvitationPromotion(
    val title: String,
    val message: String,
    val buttonText: String
): Serializable {

    companion object {
        private const val TAG = "InvitationPromotion"

        fun fromDTO(dto: InvitationPromotionDTO?): InvitationPromotion? {
            if (dto == null) {
                CLog.i(TAG, "fromDTO", "dto is null")
                return null
            }

            val title = dto.title
            if (title == null) {
                CLog.i(TAG, "fromDTO", "title is null")
                return null
            }

            val message = dto.message
            if (message == null) {
                CLog.i(TAG, "fromDTO", "message is null")
                return null
            }

            // The DTO names this field button, while the model calls it buttonText.
            val buttonText = dto.button
            if (buttonText == null) {
                CLog.i(TAG, "fromDTO", "button is null")
                return null
            }

            return InvitationPromotion(title, message, buttonText)
        }
    }
}
