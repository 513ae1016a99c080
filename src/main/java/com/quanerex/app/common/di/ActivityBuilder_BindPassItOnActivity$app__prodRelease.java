/*
 * Makes PassItOnActivity injectable: the binding below maps the activity class to a subcomponent
 * factory. Each injection creates one subcomponent whose graph is PassItOnModule on top of its
 * parent component's bindings.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.passiton.PassItOnActivity;
import com.quanerex.app.screen.passiton.PassItOnModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPassItOnActivity$app__prodRelease.PassItOnActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPassItOnActivity$app__prodRelease {

  private ActivityBuilder_BindPassItOnActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PassItOnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassItOnActivitySubcomponent.Factory builder);

  /**
   * Bindings from PassItOnModule live only inside this subcomponent and are not visible to sibling
   * activity subcomponents.
   */
  @Subcomponent(modules = PassItOnModule.class)
  public interface PassItOnActivitySubcomponent extends AndroidInjector<PassItOnActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassItOnActivity> {}
  }
}
