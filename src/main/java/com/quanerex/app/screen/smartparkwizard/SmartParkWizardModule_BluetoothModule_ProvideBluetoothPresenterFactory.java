/*
 * Builds the smart park wizard's Bluetooth presenter for Dagger by delegating to a BluetoothModule
 * instance. get resolves the car manager, fragment and account services manager from their
 * providers, then passes them to the static provideBluetoothPresenter, which calls the module and
 * rejects a null result.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothContract;
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothFragment;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.car.manager.CarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SmartParkWizardBluetoothContract.Presenter through the module method
 * provideBluetoothPresenter, using the car manager, the fragment and the account services
 * manager.
 */
public final class SmartParkWizardModule_BluetoothModule_ProvideBluetoothPresenterFactory implements Factory<SmartParkWizardBluetoothContract.Presenter> {
  /**
   * Module instance whose provideBluetoothPresenter does the actual construction; this class only
   * gathers its arguments.
   */
  private final SmartParkWizardModule.BluetoothModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<SmartParkWizardBluetoothFragment> fragmentProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public SmartParkWizardModule_BluetoothModule_ProvideBluetoothPresenterFactory(
      SmartParkWizardModule.BluetoothModule module, Provider<CarManager> carManagerProvider,
      Provider<SmartParkWizardBluetoothFragment> fragmentProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public SmartParkWizardBluetoothContract.Presenter get() {
    // Providers are resolved in argument order on every call, and the module method runs each
    // time, so nothing is cached here.
    return provideBluetoothPresenter(module, carManagerProvider.get(), fragmentProvider.get(), accountServicesManagerProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get is called.
   */
  public static SmartParkWizardModule_BluetoothModule_ProvideBluetoothPresenterFactory create(
      SmartParkWizardModule.BluetoothModule module, Provider<CarManager> carManagerProvider,
      Provider<SmartParkWizardBluetoothFragment> fragmentProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new SmartParkWizardModule_BluetoothModule_ProvideBluetoothPresenterFactory(module, carManagerProvider, fragmentProvider, accountServicesManagerProvider);
  }

  public static SmartParkWizardBluetoothContract.Presenter provideBluetoothPresenter(
      SmartParkWizardModule.BluetoothModule module, CarManager carManager,
      SmartParkWizardBluetoothFragment fragment,
      AccountServicesManager accountServicesManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothPresenter(carManager, fragment, accountServicesManager));
  }
}
