/*
 * Declares a subcomponent for TermsActivity backed by TermsModule. Its factory is registered under
 * the TermsActivity class key in the map that dagger.android searches when the activity is
 * injected.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.terms.TermsActivity;
import com.quanerex.app.screen.terms.TermsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTermsActivity$app__prodRelease.TermsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTermsActivity$app__prodRelease {

  private ActivityBuilder_BindTermsActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TermsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsActivitySubcomponent.Factory builder);

  /**
   * The subcomponent receives the activity instance when it is created, so TermsModule bindings
   * may take the activity as a dependency.
   */
  @Subcomponent(modules = TermsModule.class)
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsActivity> {}
  }
}
