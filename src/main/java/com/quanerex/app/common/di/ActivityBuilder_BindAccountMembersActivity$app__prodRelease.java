/*
 * Adds AccountMembersActivity to the class-keyed map of AndroidInjector factories. Injecting that
 * activity builds an AccountMembersActivitySubcomponent, whose bindings come from
 * AccountMembersModule together with those the parent graph exposes.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.accountmembers.AccountMembersActivity;
import com.quanerex.app.screen.accountmembers.AccountMembersModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAccountMembersActivity$app__prodRelease {
  /**
   * Private constructor: the class only holds module declarations.
   */
  private ActivityBuilder_BindAccountMembersActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          AccountMembersModule.class
      }
  )
  public interface AccountMembersActivitySubcomponent extends AndroidInjector<AccountMembersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountMembersActivity> {}
  }

  @ClassKey(AccountMembersActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountMembersActivitySubcomponent.Factory builder) ;
}
