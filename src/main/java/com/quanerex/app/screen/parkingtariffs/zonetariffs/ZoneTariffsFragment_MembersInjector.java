/*
 * Sets the zone tariffs fragment's presenter from a Provider, as Dagger's MembersInjector for that
 * fragment.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneTariffsFragment_MembersInjector implements
        MembersInjector<ZoneTariffsFragment> {
  private final Provider<ZoneTariffsContract.Presenter> presenterProvider;

  public ZoneTariffsFragment_MembersInjector(
      Provider<ZoneTariffsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZoneTariffsFragment> create(
      Provider<ZoneTariffsContract.Presenter> presenterProvider) {
    return new ZoneTariffsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZoneTariffsFragment instance) {
    // The presenter comes from a new provider get() at each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ZoneTariffsFragment instance,
      ZoneTariffsContract.Presenter presenter) {
    // A plain field assignment, possible from Java because the Kotlin lateinit property exposes
    // its backing field.
    instance.presenter = presenter;
  }
}
