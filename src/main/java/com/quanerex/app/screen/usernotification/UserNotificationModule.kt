/*
 * Dagger module that builds a UserNotificationPresenter from the injected AppManager and
 * MessagingManager. Because it is unscoped, each injection gets a new presenter.
 */
package com.quanerex.app.screen.usernotification

import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.status.manager.AppManager

import dagger.Module
import dagger.Provides

@Module
class UserNotificationModule {

    @Provides
    fun provideNotificationPresenter(appManager: AppManager, messagingManager: MessagingManager): UserNotificationContract.Presenter {
        return UserNotificationPresenter(appManager, messagingManager)
    }

}
