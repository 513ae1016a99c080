/*
 * Supplies the parking settings screen's presenter to Dagger. get() pulls an account services
 * manager, an app manager and a messaging manager from their providers, hands them to the screen
 * module's provideParkingSettingsPresenter method, and rejects a null result. The static create
 * method builds the factory from the module and the three providers. The static
 * provideParkingSettingsPresenter runs the same module call and null check on values a caller
 * already holds.
 */
package com.quanerex.app.screen.parkingsettings;

import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.messaging.manager.MessagingManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingSettingsModule_ParkingSettingsScreenModule_ProvideParkingSettingsPresenterFactory implements Factory<ParkingSettingsContract.Presenter> {
  /**
   * Module instance whose provider method builds the presenter; it is fixed at construction and
   * reused on every get().
   */
  private final ParkingSettingsModule.ParkingSettingsScreenModule module;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public ParkingSettingsModule_ParkingSettingsScreenModule_ProvideParkingSettingsPresenterFactory(
      ParkingSettingsModule.ParkingSettingsScreenModule module,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.module = module;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public ParkingSettingsContract.Presenter get() {
    // Each call asks all three providers again, in argument order, and then calls the module
    // method again, so this factory caches nothing between calls.
    return provideParkingSettingsPresenter(module, accountServicesManagerProvider.get(), appManagerProvider.get(), messagingManagerProvider.get());
  }

  public static ParkingSettingsModule_ParkingSettingsScreenModule_ProvideParkingSettingsPresenterFactory create(
      ParkingSettingsModule.ParkingSettingsScreenModule module,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new ParkingSettingsModule_ParkingSettingsScreenModule_ProvideParkingSettingsPresenterFactory(module, accountServicesManagerProvider, appManagerProvider, messagingManagerProvider);
  }

  public static ParkingSettingsContract.Presenter provideParkingSettingsPresenter(
      ParkingSettingsModule.ParkingSettingsScreenModule instance,
      AccountServicesManager accountServicesManager, AppManager appManager,
      MessagingManager messagingManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so only a non-null presenter reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingSettingsPresenter(accountServicesManager, appManager, messagingManager));
  }
}
