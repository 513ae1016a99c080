/*
 * Provides the tariff selection fragment with its presenter through Dagger's MembersInjector,
 * drawing it from a Provider.
 */
package com.quanerex.app.screen.parkingtariffs.tariffselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TariffSelectionFragment_MembersInjector implements
        MembersInjector<TariffSelectionFragment> {
  private final Provider<TariffSelectionContract.Presenter> presenterProvider;

  public TariffSelectionFragment_MembersInjector(
      Provider<TariffSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TariffSelectionFragment> create(
      Provider<TariffSelectionContract.Presenter> presenterProvider) {
    // A factory equal to the constructor, taking the same provider.
    return new TariffSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TariffSelectionFragment instance) {
    // Asks the provider once per injected fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TariffSelectionFragment instance,
      TariffSelectionContract.Presenter presenter) {
    // Sets the lateinit field directly; Java can see it because lateinit exposes the backing
    // field.
    instance.presenter = presenter;
  }
}
