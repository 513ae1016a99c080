/*
 * Dagger factory for the location permission presenter. Each get() pulls the activity from its
 * provider and calls the module's provides method through the static helper, which rejects a null
 * result.
 */
package com.quanerex.app.screen.locationpermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPermissionModule_ProvideLocationPermissionPresenterFactory implements Factory<LocationPermissionContract.Presenter> {
  private final LocationPermissionModule module;

  private final Provider<LocationPermissionActivity> activityProvider;

  public LocationPermissionModule_ProvideLocationPermissionPresenterFactory(
      LocationPermissionModule module, Provider<LocationPermissionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationPermissionContract.Presenter get() {
    // Nothing is cached here, so every get() builds a new presenter and permission handler.
    return provideLocationPermissionPresenter(module, activityProvider.get());
  }

  public static LocationPermissionModule_ProvideLocationPermissionPresenterFactory create(
      LocationPermissionModule module, Provider<LocationPermissionActivity> activityProvider) {
    return new LocationPermissionModule_ProvideLocationPermissionPresenterFactory(module, activityProvider);
  }

  public static LocationPermissionContract.Presenter provideLocationPermissionPresenter(
      LocationPermissionModule instance, LocationPermissionActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since the
    // binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionPresenter(activity));
  }
}
