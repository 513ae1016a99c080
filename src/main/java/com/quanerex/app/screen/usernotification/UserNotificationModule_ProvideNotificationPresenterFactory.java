/*
 * Produces the notification screen's presenter on request. get() draws an AppManager and a
 * MessagingManager from their providers and passes them, with the held module, to the static
 * provideNotificationPresenter. That method calls the module's own factory method and refuses a
 * null result. Nothing is cached here, so each get() repeats the whole chain.
 */
package com.quanerex.app.screen.usernotification;

import com.melveno.shared.messaging.manager.MessagingManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserNotificationModule_ProvideNotificationPresenterFactory implements Factory<UserNotificationContract.Presenter> {
  /**
   * Supplied by whoever builds this factory; its provideNotificationPresenter method does the
   * actual construction.
   */
  private final UserNotificationModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public UserNotificationModule_ProvideNotificationPresenterFactory(UserNotificationModule module,
      Provider<AppManager> appManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public UserNotificationContract.Presenter get() {
    return provideNotificationPresenter(module, appManagerProvider.get(), messagingManagerProvider.get());
  }

  public static UserNotificationModule_ProvideNotificationPresenterFactory create(
      UserNotificationModule module, Provider<AppManager> appManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new UserNotificationModule_ProvideNotificationPresenterFactory(module, appManagerProvider, messagingManagerProvider);
  }

  public static UserNotificationContract.Presenter provideNotificationPresenter(
      UserNotificationModule instance, AppManager appManager, MessagingManager messagingManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPresenter(appManager, messagingManager));
  }
}
