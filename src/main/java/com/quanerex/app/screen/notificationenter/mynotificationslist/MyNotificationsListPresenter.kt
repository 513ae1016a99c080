/*
 * Drives a notifications list screen. Each time the view appears, it hides the list and empty
 * state, shows a loading indicator and asks the messaging manager for the user's notifications
 * asynchronously. On success it shows either the empty state or the list; on error it clears the
 * loading indicators and shows the error. A flag shared between requests records whether any load
 * has succeeded.
 */
package com.quanerex.app.screen.notificationenter.mynotificationslist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.messaging.UserNotificationData
import com.melveno.shared.messaging.manager.MessagingManager

class MyNotificationsListPresenter(private val messagingManager: MessagingManager) : MyNotificationsListContract.Presenter() {

    companion object {
        private const val TAG = "MyNotificationsListPresenter"
    }

    /**
     * Stays false until the first successful load; its negation is passed on each request, so the
     * first call sends true and later calls send false.
     */
    private var notificationsLoaded: Boolean = false

    override fun viewCreated(view: MyNotificationsListContract.View) {
        CLog.i(TAG, "viewCreated", "enter")

        super.viewCreated(view)
    }

    override fun viewDidAppear() {
        // Runs on every appearance, so returning to the screen fetches the notifications again.
        getNotifications()
    }

    /*  MyNotificationsListContract.Presenter Implementation    */

    override fun userRequestedToViewNotification(notification: UserNotification) {
        CLog.i(TAG, "userRequestedToViewNotification", "enter")

        getView()?.showNotificationUI(notification)
    }


    /*  Helper Methods  */

    private fun getNotifications() {
        CLog.i(TAG, "getNotifications", "enter")

        // Hiding the list and empty state first leaves only the loading indicator visible while
        // the request is pending.
        getView()?.hideNotificationsList()
        getView()?.hideEmptyState()
        getView()?.showContentLoading()

        // Every view call uses getView()?, so if no view is attached when the callback fires, the
        // UI updates are skipped.
        messagingManager.getUserNotifications(!notificationsLoaded, object : AsyncOperationListener<List<UserNotificationData>> {
            override fun onSuccess(data: List<UserNotificationData>) {
                CLog.i(TAG, "getNotifications::onSuccess", "enter")

                // Only the success path sets this, so after a failed first load the next request
                // still sends true.
                notificationsLoaded = true

                getView()?.hideContentLoading()
                if(data.isEmpty()) {
                    getView()?.showEmptyState()
                }
                else {
                    getView()?.showNotifications(data)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.hideContentLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }
}
