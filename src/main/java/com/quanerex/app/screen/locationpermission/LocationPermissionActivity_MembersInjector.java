/*
 * Injects LocationPermissionActivity's presenter. On injectMembers the held provider is asked for
 * a presenter, and injectPresenter writes it into the activity's field.
 */
package com.quanerex.app.screen.locationpermission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionActivity_MembersInjector implements
        MembersInjector<LocationPermissionActivity> {
  /**
   * Held for the injector's lifetime and queried at injection time, not at construction.
   */
  private final Provider<LocationPermissionContract.Presenter> presenterProvider;

  public LocationPermissionActivity_MembersInjector(
      Provider<LocationPermissionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationPermissionActivity> create(
      Provider<LocationPermissionContract.Presenter> presenterProvider) {
    return new LocationPermissionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationPermissionActivity instance) {
    // presenterProvider.get() runs once per injected activity.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocationPermissionActivity instance,
      LocationPermissionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
