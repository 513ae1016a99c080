/*
 * Registers MainSmartParkFragment with Dagger-android. The class-keyed binding supplies the
 * factory of a subcomponent that installs MainSmartParkModule and injects the fragment when it
 * requests injection.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.smartpark.MainSmartParkFragment;
import com.quanerex.app.screen.main.smartpark.MainSmartParkModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes Dagger generate it and makes its Factory available to the
 * binding below. Without this, that factory parameter could not be satisfied.
 */
@dagger.Module(subcomponents = MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent.class)
public abstract class MainModule_ProvideMainSmartParkFragment$app__prodRelease {

  private MainModule_ProvideMainSmartParkFragment$app__prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainSmartParkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainSmartParkFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainSmartParkModule.class)
  public interface MainSmartParkFragmentSubcomponent extends AndroidInjector<MainSmartParkFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainSmartParkFragment> {

    }
  }
}
