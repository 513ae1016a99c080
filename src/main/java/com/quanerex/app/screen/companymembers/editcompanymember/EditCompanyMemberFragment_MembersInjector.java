/*
 * Sets the presenter field of an EditCompanyMemberFragment. The constructor and create only keep
 * the Provider; each injectMembers call takes one presenter from it with get() and passes it to
 * injectPresenter, which writes the field directly, so that field cannot be private.
 */
package com.quanerex.app.screen.companymembers.editcompanymember;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyMemberFragment_MembersInjector implements
        MembersInjector<EditCompanyMemberFragment> {
  private final Provider<EditCompanyMemberContract.Presenter> presenterProvider;

  public EditCompanyMemberFragment_MembersInjector(
      Provider<EditCompanyMemberContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCompanyMemberFragment> create(
      Provider<EditCompanyMemberContract.Presenter> presenterProvider) {
    return new EditCompanyMemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyMemberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without building an injector first.
   */
  public static void injectPresenter(EditCompanyMemberFragment instance,
      EditCompanyMemberContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
