/*
 * Registers BluetoothBroadcastReceiver for member injection. The @Binds method puts its
 * subcomponent factory into a map keyed by the receiver's class. When a receiver is injected, the
 * factory looked up by that key creates the subcomponent that fills the receiver's fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app__prodRelease.BluetoothBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app__prodRelease {
  private BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BluetoothBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BluetoothBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the receiver sees only the parent graph's bindings.
   */
  @Subcomponent
  public interface BluetoothBroadcastReceiverSubcomponent extends AndroidInjector<BluetoothBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothBroadcastReceiver> {}
  }
}
