/*
 * Provides MainUserLocationManager from two inputs, the current MainActivity and a
 * UserLocationManager, by passing them to MainActivityModule.provideMainLocationManager and
 * rejecting a null result. Both the instance get() path and the static methods end in that same
 * module call.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainLocationManagerFactory implements Factory<MainUserLocationManager> {
  private final MainActivityModule module;

  /**
   * Supplies the MainActivity that is handed to the module as the first argument.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  public MainActivityModule_ProvideMainLocationManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public MainUserLocationManager get() {
    return provideMainLocationManager(module, activityProvider.get(), userLocationManagerProvider.get());
  }

  public static MainActivityModule_ProvideMainLocationManagerFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new MainActivityModule_ProvideMainLocationManagerFactory(module, activityProvider, userLocationManagerProvider);
  }

  /**
   * Forwards the arguments unchanged in the order activity, then location manager, matching the
   * module method.
   */
  public static MainUserLocationManager provideMainLocationManager(MainActivityModule instance,
      MainActivity activity, UserLocationManager userLocationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainLocationManager(activity, userLocationManager));
  }
}
