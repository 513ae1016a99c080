/*
 * Registers a subcomponent that injects ActiveOffStreetParkingSessionsFragment. The subcomponent's
 * factory is bound into a map keyed by the fragment's class, and a DispatchingAndroidInjector
 * looks up that entry when such a fragment is injected.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsFragment;
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent.class)
public abstract class MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease {
  /**
   * The private constructor means the class is never instantiated; it only carries abstract
   * bindings.
   */
  private MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ActiveOffStreetParkingSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveOffStreetParkingSessionsFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a subcomponent that installs ActiveOffStreetParkingSessionsModule, so
   * that module's bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = {
      ActiveOffStreetParkingSessionsModule.class
  })
  public interface ActiveOffStreetParkingSessionsFragmentSubcomponent extends AndroidInjector<ActiveOffStreetParkingSessionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveOffStreetParkingSessionsFragment> {}
  }
}
