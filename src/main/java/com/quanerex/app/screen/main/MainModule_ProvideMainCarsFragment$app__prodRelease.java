/*
 * Registers MainCarsFragment in Dagger-android's class-keyed injector map, so an injection request
 * for that fragment creates a MainCarsFragmentSubcomponent carrying MainCarsModule, which fills
 * the fragment's injected members.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.cars.MainCarsFragment;
import com.quanerex.app.screen.main.cars.MainCarsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent.class)
public abstract class MainModule_ProvideMainCarsFragment$app__prodRelease {

  private MainModule_ProvideMainCarsFragment$app__prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainCarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainCarsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainCarsModule.class)
  public interface MainCarsFragmentSubcomponent extends AndroidInjector<MainCarsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainCarsFragment> {

    }
  }
}
