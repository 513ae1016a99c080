/*
 * Lets PhoenixProfileFragment be injected by class lookup. The bound entry maps the fragment class
 * to a factory for a subcomponent that includes PhoenixProfileModule, so the profile presenter and
 * its three managers can be resolved for that fragment.
 */
package com.quanerex.app.screen.phoenix;

import com.quanerex.app.screen.phoenix.profile.PhoenixProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent.class
)
public abstract class PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease {
  private PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease() {
  }

  @Subcomponent(
    modules = PhoenixModule.PhoenixProfileModule.class
  )

  public interface PhoenixProfileFragmentSubcomponent extends AndroidInjector<PhoenixProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoenixProfileFragment> {
    }
  }

  /**
   * The ClassKey must name the same fragment type that the subcomponent injects.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoenixProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoenixProfileFragmentSubcomponent.Factory builder);
}
