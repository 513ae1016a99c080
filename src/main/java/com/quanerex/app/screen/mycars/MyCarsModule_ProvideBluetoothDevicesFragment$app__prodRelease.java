/*
 * Declares a Dagger module that registers an injector for BluetoothDevicesFragment. It uses a
 * subcomponent configured with BTDeviceListModule, and binds that subcomponent's factory into the
 * class-keyed map of AndroidInjector factories that dagger.android consults.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.class
)
public abstract class MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease {
  /**
   * The private constructor prevents instantiation; the module carries only abstract binding
   * declarations.
   */
  private MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease() {}

  /**
   * The ClassKey makes an injector lookup for a BluetoothDevicesFragment resolve to this
   * subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BluetoothDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BluetoothDevicesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MyCarsModule.BTDeviceListModule.class
  )
  public interface BluetoothDevicesFragmentSubcomponent extends AndroidInjector<BluetoothDevicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothDevicesFragment> {
    }
  }
}
