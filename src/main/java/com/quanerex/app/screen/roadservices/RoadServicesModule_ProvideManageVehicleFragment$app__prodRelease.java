/*
 * Wires injection for RoadServicesManageVehicleFragment. A map entry keyed by the fragment class
 * points to its subcomponent factory, where a dispatching Android injector can find it. That
 * subcomponent includes RoadServicesModule.ManageVehicleModule, which supplies the fragment's
 * presenter.
 */
package com.quanerex.app.screen.roadservices;

import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease.RoadServicesManageVehicleFragmentSubcomponent.class
)
public abstract class RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease {
  private RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RoadServicesManageVehicleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoadServicesManageVehicleFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = RoadServicesModule.ManageVehicleModule.class
  )
  public interface RoadServicesManageVehicleFragmentSubcomponent extends AndroidInjector<RoadServicesManageVehicleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoadServicesManageVehicleFragment> {}
  }
}
