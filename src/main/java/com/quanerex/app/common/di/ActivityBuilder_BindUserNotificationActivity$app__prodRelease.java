/*
 * Registers a Dagger subcomponent for UserNotificationActivity so that dagger-android can inject
 * the activity by its class. The map entry points to the subcomponent's factory, and that
 * subcomponent draws its bindings from UserNotificationModule.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.usernotification.UserNotificationActivity;
import com.quanerex.app.screen.usernotification.UserNotificationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindUserNotificationActivity$app__prodRelease.UserNotificationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserNotificationActivity$app__prodRelease {

  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivityBuilder_BindUserNotificationActivity$app__prodRelease() {}

  /**
   * This adds an entry to the injector factory map keyed by the activity class, and injection
   * looks up that key at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(UserNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserNotificationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = UserNotificationModule.class)
  public interface UserNotificationActivitySubcomponent extends AndroidInjector<UserNotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserNotificationActivity> {}
  }
}
