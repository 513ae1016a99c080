/*
 * Makes ParkingTerminationLocationTrackerService injectable by binding its subcomponent factory
 * into the class-keyed map of AndroidInjector factories. Injecting an instance looks up that
 * factory to build a subcomponent for its fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease.ParkingTerminationLocationTrackerServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease {
  private ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ParkingTerminationLocationTrackerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingTerminationLocationTrackerServiceSubcomponent.Factory builder);

  /**
   * Lists no modules, so the service receives only what the parent graph binds.
   */
  @Subcomponent
  public interface ParkingTerminationLocationTrackerServiceSubcomponent extends AndroidInjector<ParkingTerminationLocationTrackerService> {
    /**
     * Its create method takes the service instance, so each injection builds a separate
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingTerminationLocationTrackerService> {}
  }
}
