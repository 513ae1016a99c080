/*
 * Gives an UpsellStageFragment its presenter: injectMembers pulls one from the Provider given to
 * the constructor or to create, and injectPresenter assigns it to the fragment's field.
 */
package com.quanerex.app.screen.upsell.stage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellStageFragment_MembersInjector implements
        MembersInjector<UpsellStageFragment> {
  private final Provider<UpsellStageContract.Presenter> presenterProvider;

  public UpsellStageFragment_MembersInjector(
      Provider<UpsellStageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpsellStageFragment> create(
      Provider<UpsellStageContract.Presenter> presenterProvider) {
    return new UpsellStageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpsellStageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpsellStageFragment instance,
      UpsellStageContract.Presenter presenter) {
    // The field is assigned directly from this class, so the fragment's presenter field cannot be
    // private.
    instance.presenter = presenter;
  }
}
