/*
 * Makes AccountMembersAddMemberFragment injectable through dagger.android. It declares a
 * subcomponent for that fragment, built with AccountMembersAddMemberModule, and adds that
 * subcomponent's factory to the injector map under the fragment's class.
 */
package com.quanerex.app.screen.accountmembers;

import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberFragment;
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent.class
)
public abstract class AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease {
  /**
   * The class only holds abstract binding declarations and is never instantiated.
   */
  private AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease() {
  }

  /**
   * A DispatchingAndroidInjector looks this entry up by the fragment's exact runtime class, so a
   * subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountMembersAddMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountMembersAddMemberFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AccountMembersAddMemberModule.class)
  public interface AccountMembersAddMemberFragmentSubcomponent extends AndroidInjector<AccountMembersAddMemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountMembersAddMemberFragment> {}
  }

}
