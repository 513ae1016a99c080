/*
 * Builds an AccountMessageInfoPage from its DTO only when the DTO and all three of url, text and
 * link are present. Any missing field drops the whole page to null without logging.
 */
package com.melveno.shared.message

import air.com.cellogroup.common.server.dto.AccountMessageInfoPageDTO
import java.io.Serializable

data class AccountMessageInfoPage(
        val url: String,
        val text: String,
        val link: String
) : Serializable {

    companion object {
        fun fromDTO(dto: AccountMessageInfoPageDTO?): AccountMessageInfoPage? {
            if (dto == null) return null
            val url = dto.url ?: return null
            val text = dto.text ?: return null
            val link = dto.link ?: return null

            return AccountMessageInfoPage(url, text, link)
        }
    }
}
