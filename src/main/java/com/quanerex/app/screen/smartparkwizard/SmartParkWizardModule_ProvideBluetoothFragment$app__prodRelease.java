/*
 * Adds SmartParkWizardBluetoothFragment to the class-keyed map of Android injector factories. When
 * that fragment asks for injection, the dispatching injector uses this entry to create a
 * subcomponent with BluetoothModule installed. The fragment then receives the presenter that the
 * Bluetooth module provides.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent.class)
public abstract class SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease {
  private SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease() {}

  /**
   * The map key is the fragment's exact class. A fragment of another class, even a subclass, would
   * need its own entry to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(SmartParkWizardBluetoothFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartParkWizardBluetoothFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SmartParkWizardModule.BluetoothModule.class
  })
  public interface SmartParkWizardBluetoothFragmentSubcomponent extends AndroidInjector<SmartParkWizardBluetoothFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmartParkWizardBluetoothFragment> {
    }
  }
}
