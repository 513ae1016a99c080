/*
 * Registers how TermsConfirmationFragment is injected. The @Binds method adds the nested
 * subcomponent's Factory to a map under TermsConfirmationFragment.class. The class-keyed lookup
 * then builds a subcomponent that uses TermsModule.TermsConfirmationModule to inject the fragment.
 */
package com.quanerex.app.screen.terms;

import com.quanerex.app.screen.terms.confirmation.TermsConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent.class)
public abstract class TermsModule_ProvideTermsConfirmationFragment$app__prodRelease {
  /**
   * The private constructor prevents instances of this abstract holder of bindings.
   */
  private TermsModule_ProvideTermsConfirmationFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TermsConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TermsModule.TermsConfirmationModule.class)
  public interface TermsConfirmationFragmentSubcomponent extends AndroidInjector<TermsConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsConfirmationFragment> {}
  }
}
