/*
 * Registers how StarterCancelParkingFragment is injected. The @Binds method places the nested
 * subcomponent's Factory into a map keyed by StarterCancelParkingFragment.class. Looking up that
 * class yields a factory whose subcomponent uses StarterPushModule.StarterCancelParkingModule to
 * inject the fragment.
 */
package com.quanerex.app.screen.starter.pushflow;

import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent.class)
public abstract class StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease {
  /**
   * The private constructor means the class exists only as a set of abstract bindings and cannot
   * be instantiated from outside.
   */
  private StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StarterCancelParkingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StarterCancelParkingFragmentSubcomponent.Factory builder);

  /**
   * The module named here supplies the cancel-parking presenter to the injected fragment.
   */
  @Subcomponent(modules = StarterPushModule.StarterCancelParkingModule.class)
  public interface StarterCancelParkingFragmentSubcomponent extends AndroidInjector<StarterCancelParkingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StarterCancelParkingFragment> {}
  }
}
