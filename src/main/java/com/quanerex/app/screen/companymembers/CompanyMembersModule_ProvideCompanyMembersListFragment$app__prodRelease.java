/*
 * Registers a subcomponent factory under the CompanyMembersListFragment class key, which Dagger's
 * Android injection uses to inject that fragment; the subcomponent is built from the list module.
 */
package com.quanerex.app.screen.companymembers;

import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompanyMembersModule_ProvideCompanyMembersListFragment$app__prodRelease
          .CompanyMembersListFragmentSubcomponent.class
)
public abstract class CompanyMembersModule_ProvideCompanyMembersListFragment$app__prodRelease {
  /**
   * The private constructor means this abstract holder is never instantiated or subclassed, and
   * Dagger reads only its annotations.
   */
  private CompanyMembersModule_ProvideCompanyMembersListFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyMembersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyMembersListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CompanyMembersModule.CompanyMembersListModule.class)
  public interface CompanyMembersListFragmentSubcomponent
      extends AndroidInjector<CompanyMembersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyMembersListFragment> {}
  }
}
