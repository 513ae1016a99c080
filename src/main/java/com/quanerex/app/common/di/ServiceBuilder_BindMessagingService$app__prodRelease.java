/*
 * Makes QuanerexMessagingService injectable through the class-keyed map of AndroidInjector
 * factories, with QuanerexMessagingModule added to its subcomponent. Injecting the service looks
 * up the factory by class. That factory creates a subcomponent combining the module's bindings
 * with the parent graph's and uses it to set the service's fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.cloudmessaging.QuanerexMessagingModule;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindMessagingService$app__prodRelease {
  private ServiceBuilder_BindMessagingService$app__prodRelease() {}

  /**
   * Keys the injector factory by QuanerexMessagingService's class.
   */
  @Binds
  @IntoMap
  @ClassKey(QuanerexMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuanerexMessagingServiceSubcomponent.Factory builder);

  /**
   * QuanerexMessagingModule is installed only here, so its bindings are visible to this service's
   * subcomponent and not elsewhere.
   */
  @Subcomponent(
    modules = QuanerexMessagingModule.class
  )
  public interface QuanerexMessagingServiceSubcomponent extends AndroidInjector<QuanerexMessagingService> {
    /**
     * The factory's create receives the service instance being injected, so each injection builds
     * its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuanerexMessagingService> {}
  }
}
