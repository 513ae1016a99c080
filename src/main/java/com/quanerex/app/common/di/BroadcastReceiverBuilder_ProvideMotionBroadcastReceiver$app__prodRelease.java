/*
 * Registers MotionActivityBroadcastReceiver in the class-keyed map of injector factories.
 * Injecting an instance looks up this subcomponent's factory and uses it to create an injector for
 * the receiver's fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease.MotionActivityBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease {
  private BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MotionActivityBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MotionActivityBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Adds no modules, so only bindings inherited from the parent graph can be injected into the
   * receiver.
   */
  @Subcomponent
  public interface MotionActivityBroadcastReceiverSubcomponent extends AndroidInjector<MotionActivityBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotionActivityBroadcastReceiver> {}
  }
}
