/*
 * Fills the presenter of an EditBusinessProfileFragment from a Provider of
 * EditBusinessProfileContract.Presenter; create and the constructor only store the Provider, and
 * no presenter is fetched until injectMembers runs.
 */
package com.quanerex.app.screen.profile.businessprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBusinessProfileFragment_MembersInjector implements
        MembersInjector<EditBusinessProfileFragment> {
  private final Provider<EditBusinessProfileContract.Presenter> presenterProvider;

  public EditBusinessProfileFragment_MembersInjector(
      Provider<EditBusinessProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditBusinessProfileFragment> create(
      Provider<EditBusinessProfileContract.Presenter> presenterProvider) {
    return new EditBusinessProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditBusinessProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditBusinessProfileFragment instance,
      EditBusinessProfileContract.Presenter presenter) {
    // Assigns the field directly, so the fragment's presenter must be visible to this package; any
    // earlier value is overwritten.
    instance.presenter = presenter;
  }
}
