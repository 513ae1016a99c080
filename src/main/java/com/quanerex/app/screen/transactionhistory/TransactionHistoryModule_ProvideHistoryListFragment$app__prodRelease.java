/*
 * Lets a TransactionHistoryListFragment be injected by class lookup. Its subcomponent, configured
 * with TransactionHistoryListModule, exposes a factory bound into the class-keyed injector factory
 * map. A dispatching injector finds it there when the fragment asks to be injected.
 */
package com.quanerex.app.screen.transactionhistory;

import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListFragment;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent.class)
public abstract class TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease {
  private TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease() {}

  /**
   * The method is abstract and never called; it only declares that the subcomponent factory serves
   * the TransactionHistoryListFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionHistoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransactionHistoryListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TransactionHistoryListModule.class)
  public interface TransactionHistoryListFragmentSubcomponent extends AndroidInjector<TransactionHistoryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionHistoryListFragment> {}
  }
}
