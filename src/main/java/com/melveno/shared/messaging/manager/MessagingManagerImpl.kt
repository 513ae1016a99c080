/*
 * Fetches the account's latest message, upsell messages and user notifications with the current
 * account's token, and marks notifications as read. Two pieces of state carry across calls. The
 * first is an unread count: getMessagingData sets it from the server's count, getUserNotifications
 * recomputes it from the fetched list, and markNotificationAsRead lowers it. The second is a
 * notification cache tagged with the customer id it was fetched for, so switching accounts forces
 * a refetch. Every request turns a non-200 status into an error for the listener.
 */
package com.melveno.shared.messaging.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.messaging.UserNotificationData
import com.melveno.shared.server.getAccountMessages
import com.melveno.shared.server.getUpsellMessage
import com.melveno.shared.server.getUserNotifications
import com.melveno.shared.server.markNotificationAsRead
import com.melveno.shared.server.messaging.GetAccountMessagesResponse
import com.melveno.shared.server.messaging.GetUpsellMessageResponse
import com.melveno.shared.server.messaging.GetUserNotificationsResponse

class MessagingManagerImpl(
    private val accountManager: AccountManager,
    private val api: QuanerexApi,
    private val marketingAutomationManager: MarketingAutomationManager
) : MessagingManager {

    companion object {
        private const val TAG = "MessagingManagerImpl"
    }

    /**
     * Zero until a messaging data or notification fetch succeeds; getUnreadNotificationCount
     * returns it without calling the server.
     */
    private var unreadCount = 0

    /**
     * The notifications fetched last, for the account they were fetched for.
     */
    private var notifications: ArrayList<UserNotificationData>? = null
    /**
     * Compared with the current account's customer id before the cache may be used.
     */
    private var notificationsCustomerId: Long? = null

    override fun getUnreadNotificationCount(): Int = unreadCount

    /**
     * Also asks the marketing automation for its messages, which stand in when the account has
     * no message of its own.
     */
    override fun getMessagingData(listener: AsyncOperationListener<MessagingData>) {
        CLog.i(TAG, "getMessagingData", "enter")
        // This call takes no listener, and its outcome does not affect the result given below.
        marketingAutomationManager.syncMessages()
        api.getAccountMessages(accountManager.getCurrentAccount().token,
            object : ApiCallbackAdapter<GetAccountMessagesResponse>(listener) {
                override fun onSuccess(response: GetAccountMessagesResponse) {
                    CLog.i(TAG, "getMessagingData::onSuccess", "Status = ${response.status}")
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // Messages that fail to parse are skipped; the first one left is the latest.
                    val latest = response.messages?.filterNotNull()?.firstNotNullOfOrNull { AccountMessage.fromDTO(it) }
                    // A missing count becomes 0. It replaces any count derived earlier from the
                    // notification list.
                    unreadCount = response.unreadNotificationCount ?: 0
                    listener.onSuccess(MessagingData(latest, unreadCount))
                }
            })
    }

    override fun getUpsellAccountMessage(key: String, listener: AsyncOperationListener<AccountMessage?>) {
        CLog.i(TAG, "getUpsellAccountMessage", "key - $key")
        api.getUpsellMessage(accountManager.getCurrentAccount().token, key,
            object : ApiCallbackAdapter<GetUpsellMessageResponse>(listener) {
                override fun onSuccess(response: GetUpsellMessageResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // A response without accountMessage succeeds with null rather than an error.
                    listener.onSuccess(response.accountMessage?.let { AccountMessage.fromDTO(it) })
                }
            })
    }

    override fun getUserNotifications(forceRefresh: Boolean, listener: AsyncOperationListener<List<UserNotificationData>>) {
        CLog.i(TAG, "getUserNotifications", "forceRefresh - $forceRefresh")
        val account = accountManager.getCurrentAccount()
        val cached = notifications
        // The cache is used only when not forced, when it exists, and when it belongs to the
        // current account. For example, after a switch from customer 12 to 34 the ids differ and
        // the list is fetched again.
        if (!forceRefresh && cached != null && notificationsCustomerId == account.customerId) {
            // A copy of the list is given, so the caller cannot change the cached list, though the
            // items themselves are shared.
            listener.onSuccess(ArrayList(cached))
            return
        }
        // account is captured before the request, so the cache is tagged with the account the
        // request was made for, even if the current account changes meanwhile.
        api.getUserNotifications(account.token, object : ApiCallbackAdapter<GetUserNotificationsResponse>(listener) {
            override fun onSuccess(response: GetUserNotificationsResponse) {
                if (response.status != 200) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                // Newest first; notifications that fail to parse are dropped.
                val list = response.notifications?.filterNotNull()?.mapNotNull { UserNotificationData.fromDTO(it) }
                    ?.sortedByDescending { it.sendDate } ?: listOf()
                notifications = ArrayList(list)
                notificationsCustomerId = account.customerId
                // Recomputed from the list, overriding the count from getMessagingData. For
                // example, 5 notifications with 2 unread set it to 2.
                unreadCount = list.count { !it.isRead }
                listener.onSuccess(list)
            }
        })
    }

    override fun markNotificationAsRead(notificationId: Long, listener: EmptyOperation) {
        CLog.i(TAG, "markNotificationAsRead", "id - $notificationId")
        api.markNotificationAsRead(accountManager.getCurrentAccount().token, notificationId,
            object : ApiCallbackAdapter<BaseResponse>(listener) {
                override fun onSuccess(response: BaseResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // The cached copy is marked too, so the count stays right without a refetch.
                    notifications?.find { it.notification.id == notificationId && !it.isRead }?.let {
                        // Only a cached notification that is still unread lowers the count, so
                        // marking the same id twice counts once. Without a cache the count stays
                        // as it is.
                        it.isRead = true
                        // The guard stops the count from going below zero when it was last set
                        // from the server's count rather than from this list.
                        if (unreadCount > 0) unreadCount--
                    }
                    listener.onSuccess(Unit)
                }
            })
    }
}
