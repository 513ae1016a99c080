/*
 * Builds the notifications-list presenter by passing a MessagingManager to
 * MyNotificationsListModule and returning what it gives back. A caller makes the factory through
 * the constructor or create, then calls get once for each presenter it needs. Each get asks the
 * provider for a manager and hands it to the static provide method, which throws rather than
 * return null.
 */
package com.quanerex.app.screen.notificationenter;

import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListContract;
import com.melveno.shared.messaging.manager.MessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsCenterModule_MyNotificationsListModule_ProvideMyNotificationsListPresenterFactory implements Factory<MyNotificationsListContract.Presenter> {
  private final NotificationsCenterModule.MyNotificationsListModule module;

  private final Provider<MessagingManager> messagingManagerProvider;

  public NotificationsCenterModule_MyNotificationsListModule_ProvideMyNotificationsListPresenterFactory(
      NotificationsCenterModule.MyNotificationsListModule module,
      Provider<MessagingManager> messagingManagerProvider) {
    this.module = module;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public MyNotificationsListContract.Presenter get() {
    // Because the provider is asked on every call, whether two presenters share one manager
    // depends on how that manager is bound.
    return provideMyNotificationsListPresenter(module, messagingManagerProvider.get());
  }

  public static NotificationsCenterModule_MyNotificationsListModule_ProvideMyNotificationsListPresenterFactory create(
      NotificationsCenterModule.MyNotificationsListModule module,
      Provider<MessagingManager> messagingManagerProvider) {
    return new NotificationsCenterModule_MyNotificationsListModule_ProvideMyNotificationsListPresenterFactory(module, messagingManagerProvider);
  }

  /**
   * Static, so code that already holds a module and a manager can build a presenter without a
   * factory instance.
   */
  public static MyNotificationsListContract.Presenter provideMyNotificationsListPresenter(
      NotificationsCenterModule.MyNotificationsListModule instance, MessagingManager manager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get returns a presenter or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideMyNotificationsListPresenter(manager));
  }
}
