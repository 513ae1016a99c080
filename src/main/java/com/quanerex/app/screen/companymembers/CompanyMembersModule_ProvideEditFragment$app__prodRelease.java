/*
 * Registers a subcomponent factory for EditCompanyMemberFragment in the class-keyed injector map.
 * Injecting that fragment then builds a subcomponent that carries the edit company member module
 * and its presenter binding. The private constructor keeps this abstract module from being
 * instantiated.
 */
package com.quanerex.app.screen.companymembers;

import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent
          .class
)
public abstract class CompanyMembersModule_ProvideEditFragment$app__prodRelease {
  private CompanyMembersModule_ProvideEditFragment$app__prodRelease() {}

  /**
   * The map key is the fragment class, and a second binding under the same key would make the
   * graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditCompanyMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditCompanyMemberFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CompanyMembersModule.EditCompanyMemberModule.class)
  public interface EditCompanyMemberFragmentSubcomponent
      extends AndroidInjector<EditCompanyMemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCompanyMemberFragment> {}
  }
}
