/*
 * Fills a PhoenixLeaveDetailsFragment's presenter field. injectMembers takes one presenter from
 * the stored provider and passes it to injectPresenter, which does the assignment. Callers that
 * already hold a presenter can call injectPresenter directly.
 */
package com.quanerex.app.screen.phoenix.leavedetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoenixLeaveDetailsFragment_MembersInjector implements
        MembersInjector<PhoenixLeaveDetailsFragment> {
  private final Provider<PhoenixLeaveDetailsContract.Presenter> presenterProvider;

  public PhoenixLeaveDetailsFragment_MembersInjector(
      Provider<PhoenixLeaveDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoenixLeaveDetailsFragment> create(
      Provider<PhoenixLeaveDetailsContract.Presenter> presenterProvider) {
    return new PhoenixLeaveDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoenixLeaveDetailsFragment instance) {
    // get() runs on every call, so injecting the same fragment again overwrites the field with
    // whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhoenixLeaveDetailsFragment instance,
      PhoenixLeaveDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
