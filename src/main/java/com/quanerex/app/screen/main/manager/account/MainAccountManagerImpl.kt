/*
 * Implements MainAccountManager by reading account details from storage, profile and account
 * managers and passing messaging results to one registered listener. Message loading and promotion
 * pulling are asynchronous: results arrive later in messaging callbacks and reach the listener
 * only if one is set then, while errors are only logged. The unread count refresh is synchronous
 * and reads the count the messaging manager already holds. Call setListener before any request,
 * since results that arrive with no listener are dropped.
 */
package com.quanerex.app.screen.main.manager.account

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.messaging.manager.MessagingData
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.storage.Storage

class MainAccountManagerImpl(
    private val storage: Storage,
    private val profileManager: ProfileManager,
    private val messagingManager: MessagingManager,
    private val accountManager: AccountManager,
    private val marketingAutomationManager: MarketingAutomationManager
) : MainAccountManager {

    /**
     * Single listener slot; while null, every callback discards its result.
     */
    private var listener: MainAccountManager.Listener? = null

    override fun setListener(listener: MainAccountManager.Listener?) {
        this.listener = listener
    }

    companion object {
        private const val TAG = "MainAccountManagerImpl"
    }

    /**
     * Narrows the interface's nullable type to non-null, mapping a missing stored number to an
     * empty string.
     */
    override val accountPhoneNumber: String
        get() = storage.userPhoneNumber ?: ""

    /**
     * Same empty-string fallback, here for a missing first name.
     */
    override val accountName: String
        get() = profileManager.getAccountProfileFirstName() ?: ""

    override val accountType: Account.AccountType
      get() = accountManager.currentAccount.type

    override fun loadRefreshAccountMessages() {
        CLog.i(TAG, "loadRefreshAccountMessages", "enter")
        messagingManager.getMessagingData(object : AsyncOperationListener<MessagingData> {
            override fun onSuccess(data: MessagingData) {
                CLog.i(TAG, "loadRefreshAccountMessages::onSuccess", "Received data - $data")
                // Prefers the latest account message from messaging data and otherwise takes the
                // marketing automation message bar one; the listener parameter is nullable, so no
                // message is also accepted.
                listener?.accountMessageLoaded(data.latestAccountMessage ?: marketingAutomationManager.getMassageBarAccountMessage())
                listener?.unreadNotificationCountUpdated(data.unreadNotificationCount)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadRefreshAccountMessages::opErrorOccurred", "error - $opError")
            }
        })
    }

    override fun pullPromotionNotification() {
        CLog.i(TAG, "pullPromotionNotification", "enter")
        // Requests the upsell message for the premium upsell screen; a null result means no
        // promotion is shown.
        messagingManager.getUpsellAccountMessage(AppScreen.UPSELL_QUANEREX_PREMIUM.value, object : AsyncOperationListener<AccountMessage?> {
            override fun onSuccess(data: AccountMessage?) {
                CLog.e(TAG, "pullPromotionNotification::onSuccess", "enter")
                data?.let { accountMessage ->
                    listener?.showPromotionNotification(accountMessage)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "pullPromotionNotification::opErrorOccurred", "Error - $opError")
            }
        })
    }

    override fun refreshUnreadAccountNotifications() {
        // Makes no request, unlike loadRefreshAccountMessages, and reports the current cached
        // count immediately.
        listener?.unreadNotificationCountUpdated(messagingManager.unreadNotificationCount)
    }

    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

    override fun switchAccount(listener: EmptyOperation) {
        // The passed operation goes to the account manager, not to the registered listener.
        accountManager.switchAccount(listener)
    }

    override val customerId: Long
        get() = accountManager.currentAccount.customerId

    override val isCompanyEditor: Boolean
        get() = accountManager.isCompanyEditor

    override val isSmbOwner: Boolean
        get() = accountManager.isSmbOwner
}
