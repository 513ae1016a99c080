/*
 * Models a promotion message and converts it from its server DTO. fromDTO returns null unless the
 * screen, id, expiration, view count and minimum interval are all present; a null result from the
 * client-time conversion of the expiration also rejects the DTO. The banner URL, analytics name,
 * preview and account type may stay null. viewCount and recentViewingTimestamp are mutable so the
 * manager can count down views and record the last showing before writing the message back to
 * Storage.
 */
package com.melveno.shared.startupmessage

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.server.dto.PromotionMessageDTO
import air.com.cellogroup.common.util.DateTimeUtils

import java.io.Serializable

class PromotionMessage(
        val appScreen: String,
        val messageId: Int,
        val expiration: Long,
        var viewCount: Int,
        val minIntervalBetweenViews: Long,
        val bannerUrl: String?,
        val analyticsEventName: String?) : Serializable {

    var preview: PromotionMessagePreview? = null
    var recentViewingTimestamp: Long? = null
    var accountType: Account.AccountType? = null

    companion object {
        fun fromDTO(dto: PromotionMessageDTO): PromotionMessage? {
            val appScreenStr = dto.appScreen ?: return null
            val id = dto.messageId ?: return null
            val expiration = DateTimeUtils.toClientTime(dto.expiration) ?: return null
            val viewCount = dto.viewCount ?: return null
            val minInterval = dto.minIntervalBetweenViews ?: return null

            val promotionMessage = PromotionMessage(appScreenStr, id, expiration, viewCount, minInterval, dto.bannerUrl, dto.analyticsEventName)
            // A missing preview or account type does not reject the message; the property just
            // stays null.
            if (dto.preview != null) {
                promotionMessage.preview = PromotionMessagePreview.fromDTO(dto.preview!!)
            }

            dto.accountType?.let { it ->
                promotionMessage.accountType = Account.AccountType.fromRawValue(it)
            }

            return promotionMessage
        }
    }
}
