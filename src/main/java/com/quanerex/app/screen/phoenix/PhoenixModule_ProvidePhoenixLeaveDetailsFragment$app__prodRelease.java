/*
 * Wires injection for PhoenixLeaveDetailsFragment by declaring a subcomponent that installs
 * PhoenixLeaveDetailsModule and adding that subcomponent's factory to the class-keyed injector
 * map. The class is never instantiated; its private constructor and abstract binding method exist
 * only for Dagger to read.
 */
package com.quanerex.app.screen.phoenix;

import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent.class
)
public abstract class PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease {
  private PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease() {
  }

  /**
   * Installing the module here makes the leave-details presenter binding visible only inside this
   * fragment's subcomponent.
   */
  @Subcomponent(
    modules = PhoenixModule.PhoenixLeaveDetailsModule.class
  )

  public interface PhoenixLeaveDetailsFragmentSubcomponent extends AndroidInjector<PhoenixLeaveDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoenixLeaveDetailsFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(PhoenixLeaveDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoenixLeaveDetailsFragmentSubcomponent.Factory builder);
}
