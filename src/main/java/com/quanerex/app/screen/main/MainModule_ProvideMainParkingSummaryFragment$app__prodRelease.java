/*
 * Registers MainParkingSummaryFragment with Dagger-android. The map entry keyed by the fragment
 * class yields a subcomponent factory, and the subcomponent it builds, carrying
 * MainParkingSummaryModule, injects the fragment.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent.class)
public abstract class MainModule_ProvideMainParkingSummaryFragment$app__prodRelease {

  /**
   * The constructor is private because the module is only read by Dagger and is never
   * instantiated.
   */
  private MainModule_ProvideMainParkingSummaryFragment$app__prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainParkingSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainParkingSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainParkingSummaryModule.class)
  public interface MainParkingSummaryFragmentSubcomponent extends AndroidInjector<MainParkingSummaryFragment> {

    /**
     * Factory.create receives the fragment instance and binds it into the subcomponent, so
     * bindings in MainParkingSummaryModule can depend on that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainParkingSummaryFragment> {

    }
  }
}
