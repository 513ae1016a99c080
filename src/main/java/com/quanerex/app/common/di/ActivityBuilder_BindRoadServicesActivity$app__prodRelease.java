/*
 * Lets RoadServicesActivity be injected through dagger.android. The class-keyed map entry below
 * points to a factory that takes the activity and creates a RoadServicesActivitySubcomponent built
 * from RoadServicesModule and the parent component's bindings.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.roadservices.RoadServicesActivity;
import com.quanerex.app.screen.roadservices.RoadServicesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRoadServicesActivity$app__prodRelease {

  private ActivityBuilder_BindRoadServicesActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RoadServicesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoadServicesActivitySubcomponent.Factory builder);

  /**
   * The subcomponent inherits every binding of the component that installs this module and adds
   * only what RoadServicesModule declares.
   */
  @Subcomponent(modules = RoadServicesModule.class)
  public interface RoadServicesActivitySubcomponent extends AndroidInjector<RoadServicesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoadServicesActivity> {}
  }
}
