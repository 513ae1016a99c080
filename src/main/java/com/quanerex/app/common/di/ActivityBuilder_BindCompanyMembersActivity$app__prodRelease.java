/*
 * Sets up a Dagger subcomponent that injects CompanyMembersActivity using CompanyMembersModule,
 * and puts its factory into a map keyed by the activity class, where dagger.android looks up the
 * injector for that activity.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.companymembers.CompanyMembersActivity;
import com.quanerex.app.screen.companymembers.CompanyMembersModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binds CompanyMembersActivity with CompanyMembersModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindCompanyMembersActivity$app__prodRelease.CompanyMembersActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCompanyMembersActivity$app__prodRelease {
  private ActivityBuilder_BindCompanyMembersActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          CompanyMembersModule.class
      }
  )
  public interface CompanyMembersActivitySubcomponent extends AndroidInjector<CompanyMembersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyMembersActivity> {}
  }

  /**
   * Files the factory under the activity class; a second entry with the same key fails Dagger
   * graph validation.
   */
  @ClassKey(CompanyMembersActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyMembersActivitySubcomponent.Factory builder) ;
}
