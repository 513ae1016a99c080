/*
 * Declares how callers get the promotion message to show now, record one showing and read banner
 * details. The shown implementation backs all three with the same per-customer stored copy.
 */
package com.melveno.shared.startupmessage.manager

import air.com.cellogroup.common.AsyncOperationListener

import com.melveno.shared.startupmessage.BannerData
import com.melveno.shared.startupmessage.PromotionMessage

interface PromotionManager {
    fun getCurrentPromotionMessage(callback: AsyncOperationListener<PromotionMessage>)

    /**
     * marks the current message as viewed once
     */
    fun setPromotionMessageViewed()

    fun getBannerData(): BannerData?
}
