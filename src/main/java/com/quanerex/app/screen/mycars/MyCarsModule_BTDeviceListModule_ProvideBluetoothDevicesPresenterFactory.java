/*
 * Dagger factory for the Bluetooth devices presenter. Each get takes the current fragment from its
 * provider and calls the module's provideBluetoothDevicesPresenter with it. No result is cached
 * here, so every get asks the module again.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory implements Factory<BluetoothDevicesContract.Presenter> {
  /**
   * The module instance is kept because its provides method is an instance method.
   */
  private final MyCarsModule.BTDeviceListModule module;

  private final Provider<BluetoothDevicesFragment> fragmentProvider;

  public MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory(
      MyCarsModule.BTDeviceListModule module, Provider<BluetoothDevicesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BluetoothDevicesContract.Presenter get() {
    return provideBluetoothDevicesPresenter(module, fragmentProvider.get());
  }

  public static MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory create(
      MyCarsModule.BTDeviceListModule module, Provider<BluetoothDevicesFragment> fragmentProvider) {
    return new MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory(module, fragmentProvider);
  }

  public static BluetoothDevicesContract.Presenter provideBluetoothDevicesPresenter(
      MyCarsModule.BTDeviceListModule instance, BluetoothDevicesFragment fragment) {
    // checkNotNullFromProvides throws when the module returns null, so callers of get never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothDevicesPresenter(fragment));
  }
}
