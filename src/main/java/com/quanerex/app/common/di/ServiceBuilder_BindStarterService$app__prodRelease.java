/*
 * Makes StarterService injectable by putting its subcomponent factory into the map of
 * AndroidInjector factories, keyed by the service's class. The injector for each instance is
 * created from that factory.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.bl.starter.StarterService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ServiceBuilder_BindStarterService$app__prodRelease.StarterServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindStarterService$app__prodRelease {
  private ServiceBuilder_BindStarterService$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StarterService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StarterServiceSubcomponent.Factory builder);

  /**
   * Declares no modules, so the service sees only bindings inherited from the parent graph.
   */
  @Subcomponent
  public interface StarterServiceSubcomponent extends AndroidInjector<StarterService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StarterService> {}
  }
}
