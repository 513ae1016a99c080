/*
 * Puts a presenter into a BluetoothDevicesFragment through Dagger's MembersInjector contract. The
 * Provider is kept at construction, and each injectMembers call takes one presenter from it and
 * passes it to injectPresenter, which writes the fragment's field.
 */
package com.quanerex.app.screen.mycars.bluetoothdevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothDevicesFragment_MembersInjector implements
        MembersInjector<BluetoothDevicesFragment> {
  private final Provider<BluetoothDevicesContract.Presenter> presenterProvider;

  public BluetoothDevicesFragment_MembersInjector(
      Provider<BluetoothDevicesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BluetoothDevicesFragment> create(
      Provider<BluetoothDevicesContract.Presenter> presenterProvider) {
    return new BluetoothDevicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BluetoothDevicesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BluetoothDevicesFragment instance,
      BluetoothDevicesContract.Presenter presenter) {
    // Any earlier presenter is overwritten, and no null check is made.
    instance.presenter = presenter;
  }
}
