/*
 * Registers how a RoadServicesCarsFragment gets injected. The binding puts its subcomponent
 * factory into the Dagger-Android map under the fragment's class key, and that subcomponent
 * installs RoadServicesModule.CarsModule, the source of the cars presenter.
 */
package com.quanerex.app.screen.roadservices;

import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RoadServicesModule_ProvideCarsFragment$app__prodRelease.RoadServicesCarsFragmentSubcomponent.class
)
public abstract class RoadServicesModule_ProvideCarsFragment$app__prodRelease {
  /**
   * The constructor is private, so this binding holder cannot be created from outside.
   */
  private RoadServicesModule_ProvideCarsFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RoadServicesCarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoadServicesCarsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = RoadServicesModule.CarsModule.class
  )
  public interface RoadServicesCarsFragmentSubcomponent extends AndroidInjector<RoadServicesCarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoadServicesCarsFragment> {}
  }
}
