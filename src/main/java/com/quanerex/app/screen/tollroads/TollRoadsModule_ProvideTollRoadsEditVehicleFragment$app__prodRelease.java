/*
 * Lets a TollRoadsEditVehicleFragment be injected by class lookup. The nested subcomponent uses
 * TollRoadsModule.TollRoadsEditVehicleModule. Its factory is bound into the class-keyed injector
 * factory map, which a dispatching injector reads.
 */
package com.quanerex.app.screen.tollroads;

import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease.TollRoadsEditVehicleFragmentSubcomponent.class)
public abstract class TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease {
  private TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease() {}

  /**
   * The method is abstract and never called; it only declares that the subcomponent factory serves
   * the TollRoadsEditVehicleFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(TollRoadsEditVehicleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TollRoadsEditVehicleFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TollRoadsModule.TollRoadsEditVehicleModule.class)
  public interface TollRoadsEditVehicleFragmentSubcomponent extends AndroidInjector<TollRoadsEditVehicleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TollRoadsEditVehicleFragment> {}
  }
}
