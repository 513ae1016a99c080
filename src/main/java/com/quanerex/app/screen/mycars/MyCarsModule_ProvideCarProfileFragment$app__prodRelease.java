/*
 * Registers the injector for CarProfileFragment with dagger.android. A subcomponent that installs
 * CarProfileModule, the module that supplies the car profile presenter, has its factory bound into
 * the class-keyed AndroidInjector factory map.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.carprofile.CarProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MyCarsModule_ProvideCarProfileFragment$app__prodRelease.CarProfileFragmentSubcomponent.class
)
public abstract class MyCarsModule_ProvideCarProfileFragment$app__prodRelease {
  /**
   * The private constructor prevents instantiation; only abstract declarations live here.
   */
  private MyCarsModule_ProvideCarProfileFragment$app__prodRelease() {}

  /**
   * Keyed by CarProfileFragment.class, so injecting that fragment picks this subcomponent's
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CarProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MyCarsModule.CarProfileModule.class
  )
  public interface CarProfileFragmentSubcomponent extends AndroidInjector<CarProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarProfileFragment> {
    }
  }
}
