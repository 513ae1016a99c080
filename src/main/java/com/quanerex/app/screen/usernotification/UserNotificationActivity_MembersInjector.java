/*
 * Gives a UserNotificationActivity its presenter: injectMembers pulls one presenter from the
 * stored Provider and hands it to injectPresenter, which assigns the activity's presenter field.
 */
package com.quanerex.app.screen.usernotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNotificationActivity_MembersInjector implements
        MembersInjector<UserNotificationActivity> {
  private final Provider<UserNotificationContract.Presenter> presenterProvider;

  public UserNotificationActivity_MembersInjector(
      Provider<UserNotificationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserNotificationActivity> create(
      Provider<UserNotificationContract.Presenter> presenterProvider) {
    return new UserNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserNotificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter obtained elsewhere can be assigned without a Provider; the value is
   * stored exactly as passed, null included.
   */
  public static void injectPresenter(UserNotificationActivity instance,
      UserNotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
