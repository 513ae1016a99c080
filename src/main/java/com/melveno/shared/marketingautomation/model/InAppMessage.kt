/*
 * Builds the in-app message model from its server DTO, mapping the DTO's template field to
 * templateName. The whole message is dropped when any field is missing.
 */
package com.melveno.shared.marketingautomation.model

import com.melveno.shared.server.marketingautomation.InAppMessageDTO
import com.google.gson.JsonObject

data class InAppMessage(
    val inAppMessageId: String,
    val inAppContentId: String,
    val content: JsonObject,
    val templateName: String,
    val rules: List<String>
) {

    companion object {
        private const val TAG = "InAppMessage"

        fun fromDto(dto: InAppMessageDTO): InAppMessage? {
            // Each elvis return exits fromDto with null, so one null field, such as rules, rejects
            // the whole message.
            return InAppMessage(
                inAppMessageId = dto.inAppMessageId ?: return null,
                inAppContentId = dto.inAppContentId ?: return null,
                content = dto.content ?: return null,
                templateName = dto.template ?: return null,
                rules = dto.rules ?: return null
            )
        }
    }
}
