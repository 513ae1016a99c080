/*
 * Registers the injector for EditCarListFragment with dagger.android. The subcomponent installs
 * EditCarListModule, which provides the edit-car-list presenter, and its factory is bound into the
 * class-keyed AndroidInjector factory map.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MyCarsModule_ProvideEditCarListFragment$app__prodRelease.EditCarListFragmentSubcomponent.class
)
public abstract class MyCarsModule_ProvideEditCarListFragment$app__prodRelease {
  /**
   * The private constructor prevents instantiation; the class holds only abstract binding
   * declarations.
   */
  private MyCarsModule_ProvideEditCarListFragment$app__prodRelease() {}

  /**
   * Keyed by EditCarListFragment.class, so injecting that fragment resolves to this subcomponent's
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EditCarListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditCarListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MyCarsModule.EditCarListModule.class
  )
  public interface EditCarListFragmentSubcomponent extends AndroidInjector<EditCarListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCarListFragment> {
    }
  }
}
