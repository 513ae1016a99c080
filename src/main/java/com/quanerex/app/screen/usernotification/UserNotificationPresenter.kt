/*
 * Drives a screen that shows one user notification. When the notification is handed in, it is
 * stored and a mark-as-read request goes to the messaging manager. When the action button is
 * pressed, the stored notification's button action type decides whether the view closes, opens an
 * app screen, opens a browser or runs a URL operation through the app manager. The view is read
 * through the nullable `view` at each step, so callbacks that arrive after it is gone do nothing.
 * notificationProvided must run before the button is pressed; otherwise pressing it only completes
 * the screen.
 */
package com.quanerex.app.screen.usernotification

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.status.manager.AppManager

class UserNotificationPresenter(
    private val appManager: AppManager,
    private val messagingManager: MessagingManager
) : UserNotificationContract.Presenter() {

    companion object {
        private const val TAG = "UserNotificationPresenter"
    }

    /**
     * Set by notificationProvided and null until then; while it is null, the action button just
     * completes the screen.
     */
    private var notification: UserNotification? = null

    private fun markNotificationAsRead(notification: UserNotification) {
        CLog.i(TAG, "markNotificationAsRead", "enter")
        // A notification without an id is never marked as read. Success and failure are only
        // logged, so a failed mark leaves the screen as it is.
        notification.id?.let { notificationId ->
            messagingManager.markNotificationAsRead(notificationId, object : EmptyOperation {
                override fun onSuccess(data: Unit) {
                    CLog.i(TAG, "markNotificationAsRead::onSuccess", "enter")
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "markNotificationAsRead::opError", "opError - $opError")
                }
            })
        }
    }

    override fun notificationProvided(notification: UserNotification) {
        CLog.i(TAG, "enter", "notification - $notification")

        // Stored before the mark-as-read request starts, so actionButtonPressed can use it while
        // that request is still pending.
        this.notification = notification

        markNotificationAsRead(notification)
    }

    override fun actionButtonPressed() {
        // Copied into a local so that the null check smart-casts it for the whole `when` below.
        val notification = notification
        if (notification == null) {
            view?.invokeCompletion()
            return
        }

        when (notification.buttonActionType) {
            UserNotification.ButtonActionType.CLOSE -> {
                view?.invokeCompletion()
            }
            UserNotification.ButtonActionType.EXECUTE_URL -> {
                // Missing action data is passed as an empty string. The screen is not completed
                // here; the operation's callbacks show the result instead.
                performExecuteUrlAction(notification.buttonActionData ?: "")
            }
            UserNotification.ButtonActionType.APP_SCREEN_NAVIGATION -> {
                val actionData = notification.buttonActionData
                // Falls back to a plain completion when the action data is null or no screen
                // results from it.
                actionData?.let { AppScreen.fromRawValue(it) }?.let {
                    view?.invokeCompletionWithOpenScreen(it)
                } ?: run {
                    view?.invokeCompletion()
                }
            }
            UserNotification.ButtonActionType.OPEN_URL_IN_EXTERNAL_BROWSER -> {
                view?.openBrowser(notification.buttonActionData ?: "")
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun performExecuteUrlAction(action: String) {
        CLog.i(TAG, "performUrlRequest", "enter")
        view?.showLoading()
        // Loading is shown before the request and hidden in both callbacks, so either outcome
        // clears it before the message appears.
        appManager.performPushNotificationUrlOperation(action, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "performUrlRequest::operationSucceeded", "enter")
                view?.hideLoading()
                view?.showActionSuccessMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "performUrlRequest::opErrorOccurred", "enter")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
