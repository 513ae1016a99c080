package com.melveno.shared.startupmessage

import air.com.cellogroup.common.server.dto.PromotionMessageDTO

import java.io.Serializable

/**
 * What the promotion screen shows of a promotion: its image and the text of its button.
 */
class PromotionMessagePreview(
        val imageUrl: String?,
        val buttonText: String?) : Serializable {

    companion object {
        fun fromDTO(dto: PromotionMessageDTO.PreviewDTO): PromotionMessagePreview =
                PromotionMessagePreview(dto.imageUrl, dto.buttonText)
    }
}
