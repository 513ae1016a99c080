/*
 * Sets the MVP contract for the notification screen. The activity gives the presenter a
 * notification and button presses, and the presenter replies through the four View callbacks to
 * show a message, open a URL or finish.
 */
package com.quanerex.app.screen.usernotification

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.messaging.UserNotification

interface UserNotificationContract {

    interface View: BaseView {
        fun showActionSuccessMessage(message: String)
        fun openBrowser(url: String)
        fun invokeCompletion()
        fun invokeCompletionWithOpenScreen(screen: AppScreen)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun notificationProvided(notification: UserNotification)
        abstract fun actionButtonPressed()
    }
}
