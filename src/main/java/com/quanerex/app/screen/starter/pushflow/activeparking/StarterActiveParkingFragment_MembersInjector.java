/*
 * Fills StarterActiveParkingFragment's presenter for Dagger from a Provider. The constructor and
 * create only keep the provider, so no presenter exists until injectMembers runs. Each call asks
 * the provider again and passes the result to injectPresenter; whether that is a new instance
 * depends on the provider's binding.
 */
package com.quanerex.app.screen.starter.pushflow.activeparking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarterActiveParkingFragment_MembersInjector implements
        MembersInjector<StarterActiveParkingFragment> {
  private final Provider<StarterActiveParkingContract.Presenter> presenterProvider;

  public StarterActiveParkingFragment_MembersInjector(
      Provider<StarterActiveParkingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarterActiveParkingFragment> create(
      Provider<StarterActiveParkingContract.Presenter> presenterProvider) {
    return new StarterActiveParkingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarterActiveParkingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the fragment field directly, so that field must not be private.
   */
  public static void injectPresenter(StarterActiveParkingFragment instance,
      StarterActiveParkingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
