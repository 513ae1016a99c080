/*
 * Decides which promotion message, if any, the current customer should see, and caches it in
 * Storage by customer id. getCurrentPromotionMessage compares the id reported by AppManager with
 * the stored copy. When they differ it fetches and stores the message from the server, then
 * applies view, expiry and interval checks; a null result means nothing to show.
 * setPromotionMessageViewed updates the copy those checks read, and getBannerData reads it
 * unfiltered.
 */
package com.melveno.shared.startupmessage.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.GetPromotionMessageResponse

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.startupmessage.BannerData
import com.melveno.shared.startupmessage.PromotionMessage
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

class PromotionManagerImpl(private val api: QuanerexApi, private val storage: Storage, private val appManager: AppManager, private val accountManager: AccountManager) : PromotionManager {

    companion object {
        private val TAG = "PromotionManagerImpl"
    }

    override fun getCurrentPromotionMessage(callback: AsyncOperationListener<PromotionMessage>) {
        CLog.i(TAG, "getCurrentPromotionMessage", "enter")
        val customerId = accountManager.currentAccount.customerId
        // A missing id counts as 0, meaning no active promotion. The stored copy is cleared, so
        // later banner or viewed calls find nothing.
        val messageId = appManager.getPromotionMessageId() ?: 0
        if (messageId == 0) {
            storage.clearPromotionMessage(customerId)
            callback.onSuccess(null)
            return
        }

        val message = storage.getPromotionMessage(customerId)
        // The stored copy is reused only when its id matches, which keeps its locally counted
        // views and timestamp. A new id triggers a server fetch that replaces it.
        if (message == null || message.messageId != messageId) {
            //call server
            val token = accountManager.currentAccount.token
            api.getPromotionMassage(token, messageId, object : ApiCallbackAdapter<GetPromotionMessageResponse>(callback) {
                override fun onSuccess(result: GetPromotionMessageResponse) {
                    CLog.i(TAG, "getCurrentPromotionMessage", "enter")
                    handleSuccessfulGetPromotionMessage(result, callback)
                }
            })
        } else {
            handlePromotionMessage(message, callback)
        }
    }

    override fun setPromotionMessageViewed() {
        val customerId = accountManager.currentAccount.customerId

        val message = storage.getPromotionMessage(customerId)

        // Uses up one view and restarts the interval timer; does nothing if no message is stored.
        // Repeated calls can push the count below zero, which handlePromotionMessage treats like
        // zero.
        message?.let {
            it.viewCount = it.viewCount - 1
            message.recentViewingTimestamp = System.currentTimeMillis()
            storage.setPromotionMessage(message, customerId)
        }
    }

    override fun getBannerData():BannerData? {
        CLog.i(TAG,"getBannerData","enter")
        val customerId = accountManager.currentAccount.customerId
        // Skips the view, expiry and interval checks, so a banner can come back while
        // getCurrentPromotionMessage returns null. It returns null if there is no URL or the
        // screen string is not a known AppScreen.
        storage.getPromotionMessage(customerId)?.let {
            CLog.i(TAG,"getBannerData","message from storage ${it.bannerUrl}")
            val bannerUrl = it.bannerUrl ?: return null
            val appScreen = AppScreen.fromRawValue(it.appScreen) ?: return null
            CLog.i(TAG,"getBannerData","returning message from storage")
            return BannerData(bannerUrl, appScreen, it.analyticsEventName)
        }
        return null

    }

    /**
     * A missing or incomplete DTO gives null and leaves storage unchanged, so the next call asks
     * the server again. A valid message is stored before filtering, so even an expired one is
     * cached and later calls with the same id skip the server.
     */
    fun handleSuccessfulGetPromotionMessage(response: GetPromotionMessageResponse, callback: AsyncOperationListener<PromotionMessage>) {
        val msgDTO = response.promotionMessage
        if (msgDTO == null) {
            callback.onSuccess(null)
            return
        }

        val message = PromotionMessage.fromDTO(msgDTO)
        if (message == null) {
            callback.onSuccess(null)
            return
        }

        val customerId = accountManager.currentAccount.customerId
        storage.setPromotionMessage(message, customerId)

        handlePromotionMessage(message, callback)
    }

    private fun handlePromotionMessage(message: PromotionMessage, callback: AsyncOperationListener<PromotionMessage>) {
        val viewCount = message.viewCount
        if (viewCount <= 0) {
            callback.onSuccess(null)
            return
        }

        val expiration = message.expiration
        if (expiration < System.currentTimeMillis()) {
            callback.onSuccess(null)
            return
        }

        message.recentViewingTimestamp?.let {
            // Integer division yields whole minutes: a view 119 seconds ago counts as 1. With a
            // minIntervalBetweenViews of 2, that message is held back. A message never viewed
            // skips this check.
            val viewingDiffInMinutes = (System.currentTimeMillis() - it) / 1000 / 60
            if (viewingDiffInMinutes < message.minIntervalBetweenViews) {
                callback.onSuccess(null)
                return
            }
        }

        callback.onSuccess(message)
    }
}
