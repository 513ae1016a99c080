/*
 * Lets dagger-android inject LegalInformationSelectionFragment by declaring a subcomponent for it
 * and binding that subcomponent's factory into the injector map under the fragment's class.
 */
package com.quanerex.app.screen.legalinformation;

import com.quanerex.app.screen.legalinformation.selection.LegalInformationSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LegalModule_BindLegalSelectionFragment$app__prodRelease.LegalInformationSelectionFragmentSubcomponent.class)
public abstract class LegalModule_BindLegalSelectionFragment$app__prodRelease {
  private LegalModule_BindLegalSelectionFragment$app__prodRelease() {}

  /**
   * The key is the fragment's exact class, so a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LegalInformationSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegalInformationSelectionFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so all of the fragment's dependencies must come from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface LegalInformationSelectionFragmentSubcomponent extends AndroidInjector<LegalInformationSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalInformationSelectionFragment> {}
  }
}
