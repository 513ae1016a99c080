/*
 * Supplies the welcome-screen presenter. It holds the module plus providers for StarterManager,
 * ProfileManager, LocationManager and AppManager, and reads none of them until get() runs. Each
 * get() resolves all four providers and passes the results, in that order, to the static
 * provideStarterPushWelcomePresenter. That method forwards them to the module and rejects a null
 * presenter.
 */
package com.quanerex.app.screen.starter.pushflow;

import com.quanerex.app.bl.starter.manager.StarterManager;
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeContract;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.profile.manager.ProfileManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarterPushModule_StarterPushWelcomeModule_ProvideStarterPushWelcomePresenterFactory implements Factory<StarterPushWelcomeContract.Presenter> {
  private final StarterPushModule.StarterPushWelcomeModule module;

  /**
   * The four providers are resolved only inside get(), so building this factory does not create
   * any manager.
   */
  private final Provider<StarterManager> starterManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The argument order is starter, profile, location, app. It must match the module method's
   * parameter order, because each value is forwarded by position.
   */
  public StarterPushModule_StarterPushWelcomeModule_ProvideStarterPushWelcomePresenterFactory(
      StarterPushModule.StarterPushWelcomeModule module, Provider<StarterManager> starterManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.starterManagerProvider = starterManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The providers are called left to right on every invocation. If one of them throws, no
   * presenter is built and the later providers are never reached.
   */
  @Override
  public StarterPushWelcomeContract.Presenter get() {
    return provideStarterPushWelcomePresenter(module, starterManagerProvider.get(), profileManagerProvider.get(), locationManagerProvider.get(), appManagerProvider.get());
  }

  public static StarterPushModule_StarterPushWelcomeModule_ProvideStarterPushWelcomePresenterFactory create(
      StarterPushModule.StarterPushWelcomeModule module, Provider<StarterManager> starterManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<AppManager> appManagerProvider) {
    return new StarterPushModule_StarterPushWelcomeModule_ProvideStarterPushWelcomePresenterFactory(module, starterManagerProvider, profileManagerProvider, locationManagerProvider, appManagerProvider);
  }

  /**
   * The static entry lets a caller that already has all four managers skip the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static StarterPushWelcomeContract.Presenter provideStarterPushWelcomePresenter(
      StarterPushModule.StarterPushWelcomeModule module, StarterManager starterManager,
      ProfileManager profileManager, LocationManager locationManager, AppManager appManager) {
    return Preconditions.checkNotNullFromProvides(module.provideStarterPushWelcomePresenter(starterManager, profileManager, locationManager, appManager));
  }
}
