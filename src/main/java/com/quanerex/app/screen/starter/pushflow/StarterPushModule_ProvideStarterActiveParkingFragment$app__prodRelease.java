/*
 * Registers how StarterActiveParkingFragment is injected. The @Binds method puts the nested
 * subcomponent's Factory into a map keyed by the fragment class. A lookup by that class therefore
 * returns a factory that builds a subcomponent using StarterPushModule.StarterActiveParkingModule,
 * which then injects the fragment.
 */
package com.quanerex.app.screen.starter.pushflow;

import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent.class)
public abstract class StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease {
  /**
   * The private constructor keeps this abstract holder of bindings from being created or
   * subclassed outside the class.
   */
  private StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StarterActiveParkingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StarterActiveParkingFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built here serves one fragment instance and takes its bindings from the
   * active-parking module.
   */
  @Subcomponent(modules = StarterPushModule.StarterActiveParkingModule.class)
  public interface StarterActiveParkingFragmentSubcomponent extends AndroidInjector<StarterActiveParkingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StarterActiveParkingFragment> {}
  }
}
