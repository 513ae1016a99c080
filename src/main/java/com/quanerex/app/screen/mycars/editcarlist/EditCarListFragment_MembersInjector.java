/*
 * Fills the presenter field of an EditCarListFragment through Dagger's MembersInjector contract.
 * Both create and the constructor keep the Provider; injectMembers asks it for a presenter on each
 * call and passes the result to injectPresenter, which assigns the field.
 */
package com.quanerex.app.screen.mycars.editcarlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCarListFragment_MembersInjector implements
        MembersInjector<EditCarListFragment> {
  private final Provider<EditCarListContract.Presenter> presenterProvider;

  public EditCarListFragment_MembersInjector(
      Provider<EditCarListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCarListFragment> create(
      Provider<EditCarListContract.Presenter> presenterProvider) {
    return new EditCarListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCarListFragment instance) {
    // Injecting the same fragment twice replaces its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditCarListFragment instance,
      EditCarListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
