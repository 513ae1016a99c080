/*
 * Makes MarketingJobService injectable by binding its subcomponent factory into the class-keyed
 * map of AndroidInjector factories. When the service is injected, the factory found under its
 * class creates a subcomponent that fills its fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.bl.parkingtermination.MarketingJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindMarketingService$app__prodRelease {
  private ServiceBuilder_BindMarketingService$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MarketingJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingJobServiceSubcomponent.Factory builder);

  /**
   * No modules are installed, so only parent-graph bindings reach the service.
   */
  @Subcomponent
  public interface MarketingJobServiceSubcomponent extends AndroidInjector<MarketingJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketingJobService> {}
  }
}
