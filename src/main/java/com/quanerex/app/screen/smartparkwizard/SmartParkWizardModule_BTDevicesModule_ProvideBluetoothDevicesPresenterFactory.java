/*
 * Builds the Bluetooth devices presenter for the wizard. get() takes a BluetoothDevicesFragment
 * from its provider and passes it with the stored module to the static
 * provideBluetoothDevicesPresenter. That method calls the module and rejects a null result.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartParkWizardModule_BTDevicesModule_ProvideBluetoothDevicesPresenterFactory implements Factory<BluetoothDevicesContract.Presenter> {
  /**
   * The module is held as an instance rather than a provider because its provide method is an
   * instance method.
   */
  private final SmartParkWizardModule.BTDevicesModule module;

  private final Provider<BluetoothDevicesFragment> fragmentProvider;

  public SmartParkWizardModule_BTDevicesModule_ProvideBluetoothDevicesPresenterFactory(
      SmartParkWizardModule.BTDevicesModule module,
      Provider<BluetoothDevicesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BluetoothDevicesContract.Presenter get() {
    return provideBluetoothDevicesPresenter(module, fragmentProvider.get());
  }

  public static SmartParkWizardModule_BTDevicesModule_ProvideBluetoothDevicesPresenterFactory create(
      SmartParkWizardModule.BTDevicesModule module,
      Provider<BluetoothDevicesFragment> fragmentProvider) {
    return new SmartParkWizardModule_BTDevicesModule_ProvideBluetoothDevicesPresenterFactory(module, fragmentProvider);
  }

  public static BluetoothDevicesContract.Presenter provideBluetoothDevicesPresenter(
      SmartParkWizardModule.BTDevicesModule module, BluetoothDevicesFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // error surfaces here rather than later where the presenter is used.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothDevicesPresenter(fragment));
  }
}
