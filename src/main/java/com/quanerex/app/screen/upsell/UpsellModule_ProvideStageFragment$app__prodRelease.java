/*
 * Lets an UpsellStageFragment be injected by class lookup. Its subcomponent, using
 * UpsellModule.StageModule, binds its factory into the class-keyed injector map read by the
 * dispatching injector.
 */
package com.quanerex.app.screen.upsell;

import com.quanerex.app.screen.upsell.stage.UpsellStageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UpsellModule_ProvideStageFragment$app__prodRelease.UpsellStageFragmentSubcomponent.class)
public abstract class UpsellModule_ProvideStageFragment$app__prodRelease {
  /**
   * The private constructor keeps this declaration-only class from being instantiated or
   * subclassed.
   */
  private UpsellModule_ProvideStageFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(UpsellStageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpsellStageFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = UpsellModule.StageModule.class)
  public interface UpsellStageFragmentSubcomponent extends AndroidInjector<UpsellStageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpsellStageFragment> {}
  }
}
