/*
 * Dagger wiring that contributes an Android injector for MyNotificationsListFragment. The
 * injector's subcomponent installs MyNotificationsListModule, which builds the fragment's
 * presenter from an injected MessagingManager.
 */
package com.quanerex.app.screen.notificationenter

import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListContract
import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListFragment
import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListPresenter
import com.melveno.shared.messaging.manager.MessagingManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class NotificationsCenterModule {

    @ContributesAndroidInjector(modules = arrayOf(MyNotificationsListModule::class))
    internal abstract fun provideMyNotificationsListFragment(): MyNotificationsListFragment

    @Module
    internal class MyNotificationsListModule {
        @Provides
        fun provideMyNotificationsListPresenter(messagingManager: MessagingManager) : MyNotificationsListContract.Presenter {
            return MyNotificationsListPresenter(messagingManager)
        }
    }
}
