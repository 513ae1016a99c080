/*
 * Checks whether a push notification applies to the signed-in account and builds the intent for
 * the screen it targets. setAccountManager must be called first; until then only notifications
 * with customerId 0 pass the check.
 */
package com.quanerex.app.helper

import android.content.Context
import android.content.Intent
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity
import com.quanerex.app.screen.starter.pushflow.StarterPushActivity
import com.quanerex.app.screen.usernotification.UserNotificationActivity
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.parkinglot.model.ParkingLot

object PushNotificationHelper {
    private var accountManager: AccountManager? = null

    fun setAccountManager(accountManager: AccountManager) {
        this.accountManager = accountManager
    }

     fun isNotificationValidForCurrentAccount(notification: UserNotification): Boolean {
        // customerId 0 accepts the notification for any account, even when no account manager or
        // current account exists.
        if (notification.customerId == 0L) {
            return true
        }
        // Any other id must equal the current account's customerId; a missing account or a
        // different id returns false.
        accountManager?.currentAccount?.let {
            if (it.customerId == notification.customerId) {
                return true
            }
        }
        return false
    }

    fun getStartIntent(context: Context, notification: UserNotification): Intent {
        // The starter and parking-lot payment confirmation screens have their own activities.
        // Every other screen value, including unknown ones, opens the generic notification
        // activity.
        return when (notification.screen) {
            UserNotification.AppPushScreen.STARTER -> StarterPushActivity.getStartIntent(context, notification)
            UserNotification.AppPushScreen.PARKING_LOT_PAYMENT_CONFIRMATION -> {
                ParkingLotPaymentConfirmationActivity.getStartIntent(
                    context,
                    notification.reference ?: "",
                    ParkingLot.ApprovePaymentType.PUSH
                )
            }
            else -> UserNotificationActivity.getStartIntent(context, notification)
        }
    }
}
