/*
 * Enables injection of NotificationCenterActivity through the class-keyed map, where the entry for
 * that class yields a factory for a child subcomponent built on NotificationsCenterModule.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.notificationenter.NotificationCenterActivity;
import com.quanerex.app.screen.notificationenter.NotificationsCenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here attaches it to whatever component installs this module and gives
 * it access to that component's bindings.
 */
@Module(subcomponents = ActivityBuilder_BindNotificationCenterActivity$app__prodRelease.NotificationCenterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNotificationCenterActivity$app__prodRelease {
    private ActivityBuilder_BindNotificationCenterActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(NotificationCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationCenterActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            NotificationsCenterModule.class
    })
    public interface NotificationCenterActivitySubcomponent extends AndroidInjector<NotificationCenterActivity> {
        // The factory's create builds the subcomponent for a given activity.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationCenterActivity> {}
    }
}
