/*
 * Dagger members injector for the side menu fragment: each injectMembers call takes a presenter
 * from the stored Provider and writes it into the fragment's presenter field.
 */
package com.quanerex.app.screen.main.sidemenu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  private final Provider<SideMenuContract.Presenter> presenterProvider;

  public SideMenuFragment_MembersInjector(Provider<SideMenuContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SideMenuFragment> create(
      Provider<SideMenuContract.Presenter> presenterProvider) {
    return new SideMenuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without a Provider.
   */
  public static void injectPresenter(SideMenuFragment instance,
      SideMenuContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
