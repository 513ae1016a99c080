/*
 * Makes PrepareNewCarFragment injectable by putting its subcomponent factory into the injector
 * map, keyed by the fragment's class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.cars.PrepareNewCarFragment;
import com.quanerex.app.common.cars.PrepareNewCarModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      FragmentBuilder_BindPrepareCarFragment$app__prodRelease.PrepareNewCarFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindPrepareCarFragment$app__prodRelease {
  private FragmentBuilder_BindPrepareCarFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PrepareNewCarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrepareNewCarFragmentSubcomponent.Factory builder);

  /**
   * Unlike a bare subcomponent, this one installs PrepareNewCarModule. That module's bindings are
   * visible only inside this subcomponent, in addition to those inherited from the parent graph.
   */
  @Subcomponent(
    modules = PrepareNewCarModule.class
  )
  public interface PrepareNewCarFragmentSubcomponent extends AndroidInjector<PrepareNewCarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepareNewCarFragment> {}
  }
}
