/*
 * Supplies an UpsellContract.Presenter by calling the static
 * UpsellModule.Companion.providePresenter with an AppManager and a MessagingManager. Unlike the
 * factories that hold a module object, it keeps only the two providers, since the companion's
 * method needs no module instance.
 */
package com.quanerex.app.screen.upsell;

import com.melveno.shared.messaging.manager.MessagingManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpsellModule_Companion_ProvidePresenterFactory implements Factory<UpsellContract.Presenter> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public UpsellModule_Companion_ProvidePresenterFactory(Provider<AppManager> appManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public UpsellContract.Presenter get() {
    // The app manager is resolved first, then the messaging manager, on every call; nothing is
    // cached.
    return providePresenter(appManagerProvider.get(), messagingManagerProvider.get());
  }

  public static UpsellModule_Companion_ProvidePresenterFactory create(
      Provider<AppManager> appManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new UpsellModule_Companion_ProvidePresenterFactory(appManagerProvider, messagingManagerProvider);
  }

  public static UpsellContract.Presenter providePresenter(AppManager appManager,
      MessagingManager messagingManager) {
    // A null presenter from the companion method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UpsellModule.Companion.providePresenter(appManager, messagingManager));
  }
}
