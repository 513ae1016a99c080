/*
 * Makes ParkingTerminationService injectable by binding its subcomponent factory into the
 * class-keyed map of AndroidInjector factories. The factory registered under the service's class
 * creates the subcomponent that injects its fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ServiceBuilder_BindParkingTerminationService$app__prodRelease.ParkingTerminationServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindParkingTerminationService$app__prodRelease {
  private ServiceBuilder_BindParkingTerminationService$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ParkingTerminationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingTerminationServiceSubcomponent.Factory builder);

  /**
   * Has no modules, so every binding the service uses must come from the parent graph.
   */
  @Subcomponent
  public interface ParkingTerminationServiceSubcomponent extends AndroidInjector<ParkingTerminationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingTerminationService> {}
  }
}
