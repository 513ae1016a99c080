/*
 * Makes AccountMembersListFragment injectable through dagger.android. It declares a subcomponent
 * for that fragment, configured by AccountMembersListModule, and binds the subcomponent's factory
 * into the injector map under the fragment's class.
 */
package com.quanerex.app.screen.accountmembers;

import com.quanerex.app.screen.accountmembers.list.AccountMembersListFragment;
import com.quanerex.app.screen.accountmembers.list.AccountMembersListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent.class
)
public abstract class AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease {
  /**
   * The class holds only abstract bindings and is never instantiated.
   */
  private AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease() {
  }

  /**
   * Class-keyed map entry. Injection finds this factory only for the exact
   * AccountMembersListFragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountMembersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountMembersListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AccountMembersListModule.class)
  public interface AccountMembersListFragmentSubcomponent extends AndroidInjector<AccountMembersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountMembersListFragment> {}
  }

}
