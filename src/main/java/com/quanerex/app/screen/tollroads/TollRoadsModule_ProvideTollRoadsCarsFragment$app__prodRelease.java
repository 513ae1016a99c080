/*
 * Lets a TollRoadsCarsFragment be injected by class lookup. The nested subcomponent uses
 * TollRoadsModule.TollRoadsCarsModule. Its factory goes into a map keyed by fragment class, where
 * a dispatching injector finds it.
 */
package com.quanerex.app.screen.tollroads;

import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent.class)
public abstract class TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease {
  private TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease() {}

  /**
   * Only one entry per class key is allowed in this map, so a second binding for
   * TollRoadsCarsFragment fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TollRoadsCarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TollRoadsCarsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TollRoadsModule.TollRoadsCarsModule.class)
  public interface TollRoadsCarsFragmentSubcomponent extends AndroidInjector<TollRoadsCarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TollRoadsCarsFragment> {}
  }
}
