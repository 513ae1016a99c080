/*
 * Declares what the main screen needs from account data: read-only account details, requests whose
 * results come back through one Listener, and account switching with its own completion callback.
 */
package com.quanerex.app.screen.main.manager.account

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import com.melveno.shared.message.AccountMessage

interface MainAccountManager {
    val accountPhoneNumber: String?
    val accountName: String?
    val accountType: Account.AccountType?

    fun setListener(listener: Listener?)
    fun loadRefreshAccountMessages()
    fun refreshUnreadAccountNotifications()
    fun dispose()
    fun pullPromotionNotification()
    fun switchAccount(listener: EmptyOperation)

    val customerId: Long

    val isCompanyEditor: Boolean

    val isSmbOwner: Boolean

    /**
     * Receives results of the message load, unread count refresh and promotion pull, so it should
     * be registered with setListener before those calls.
     */
    interface Listener {
        fun accountMessageLoaded(message: AccountMessage?)
        fun unreadNotificationCountUpdated(count: Int)
        fun showPromotionNotification(message: AccountMessage)
    }
}
