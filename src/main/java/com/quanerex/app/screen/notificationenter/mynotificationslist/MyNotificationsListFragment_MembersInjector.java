/*
 * Lets Dagger supply a MyNotificationsListFragment with its presenter. The Provider given to the
 * constructor or to create is kept, and every injectMembers call reads one presenter from it and
 * routes it through the static injectPresenter.
 */
package com.quanerex.app.screen.notificationenter.mynotificationslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNotificationsListFragment_MembersInjector implements
        MembersInjector<MyNotificationsListFragment> {
  private final Provider<MyNotificationsListContract.Presenter> presenterProvider;

  public MyNotificationsListFragment_MembersInjector(
      Provider<MyNotificationsListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyNotificationsListFragment> create(
      Provider<MyNotificationsListContract.Presenter> presenterProvider) {
    return new MyNotificationsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyNotificationsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyNotificationsListFragment instance,
      MyNotificationsListContract.Presenter presenter) {
    // This is a plain field write, so the field must be visible from this package; the value is
    // stored as given.
    instance.presenter = presenter;
  }
}
