/*
 * Defines the MVP contract for the notification list. The view offers paired show/hide calls for
 * loading, empty state and list, plus a hook to open one notification. The presenter adds the
 * user's request to open one, on top of the base presenter lifecycle.
 */
package com.quanerex.app.screen.notificationenter.mynotificationslist

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.messaging.UserNotificationData

interface MyNotificationsListContract {
    interface View : BaseView{
        fun showContentLoading()
        fun hideContentLoading()

        fun showEmptyState()
        fun hideEmptyState()

        fun showNotifications(notifications: List<UserNotificationData>)
        fun hideNotificationsList()

        fun showNotificationUI(notification: UserNotification)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun userRequestedToViewNotification(notification: UserNotification)
    }
}
