/*
 * Injects the presenter into the parking settings fragment by taking one from a Provider,
 * implementing Dagger's MembersInjector.
 */
package com.quanerex.app.screen.parkingsettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingSettingsFragment_MembersInjector implements
        MembersInjector<ParkingSettingsFragment> {
  private final Provider<ParkingSettingsContract.Presenter> presenterProvider;

  public ParkingSettingsFragment_MembersInjector(
      Provider<ParkingSettingsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingSettingsFragment> create(
      Provider<ParkingSettingsContract.Presenter> presenterProvider) {
    return new ParkingSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingSettingsFragment instance) {
    // Each injection asks the provider again rather than reusing an earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingSettingsFragment instance,
      ParkingSettingsContract.Presenter presenter) {
    // Writes the lateinit presenter field straight from Java, since lateinit exposes its backing
    // field.
    instance.presenter = presenter;
  }
}
