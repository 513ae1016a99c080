/*
 * Registers a subcomponent factory for BluetoothDevicesFragment in the map of injector factories
 * keyed by class. A dispatching injector can then find the fragment's class and create a
 * subcomponent that installs BTDevicesModule. That subcomponent injects the fragment and builds
 * its presenter.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.class)
public abstract class SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease {
  private SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease() {}

  /**
   * The factory is stored under the key BluetoothDevicesFragment.class. A second binding with that
   * key in the same component would be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(BluetoothDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BluetoothDevicesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SmartParkWizardModule.BTDevicesModule.class
  })
  public interface BluetoothDevicesFragmentSubcomponent extends AndroidInjector<BluetoothDevicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothDevicesFragment> {
    }
  }
}
