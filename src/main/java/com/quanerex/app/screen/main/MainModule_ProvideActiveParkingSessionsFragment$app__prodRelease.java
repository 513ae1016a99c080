/*
 * Lets Dagger-android inject ActiveOnStreetParkingSessionsFragment. The binding below adds a
 * subcomponent factory to the class-keyed injector map. When the fragment asks for injection, the
 * dispatching injector finds that factory by the fragment's class and creates the subcomponent,
 * with ActiveOnStreetParkingSessionsModule installed, which then injects the fragment.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsFragment;
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent.class)
public abstract class MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease {

  /**
   * The module is read by Dagger only through its annotations, so no instance is ever needed.
   */
  private MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease() {
  }

  /**
   * The map key is the fragment class itself, so only one entry per fragment class may exist
   * across the graph, or Dagger reports a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveOnStreetParkingSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveOnStreetParkingSessionsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ActiveOnStreetParkingSessionsModule.class)
  public interface ActiveOnStreetParkingSessionsFragmentSubcomponent extends
      AndroidInjector<ActiveOnStreetParkingSessionsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveOnStreetParkingSessionsFragment> {

    }
  }
}
