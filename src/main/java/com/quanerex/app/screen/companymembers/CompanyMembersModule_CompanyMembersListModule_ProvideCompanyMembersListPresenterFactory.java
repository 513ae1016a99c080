/*
 * Supplies CompanyMembersContract.Presenter instances to the Dagger graph by taking an
 * AccountManager and a CompanyManager from their providers and passing both to the list module's
 * provide method. The static helper also lets callers build the presenter straight from
 * dependencies they already hold, and a null result is rejected.
 */
package com.quanerex.app.screen.companymembers;

import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersContract;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.company.CompanyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyMembersModule_CompanyMembersListModule_ProvideCompanyMembersListPresenterFactory implements Factory<CompanyMembersContract.Presenter> {
  private final CompanyMembersModule.CompanyMembersListModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public CompanyMembersModule_CompanyMembersListModule_ProvideCompanyMembersListPresenterFactory(
      CompanyMembersModule.CompanyMembersListModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public CompanyMembersContract.Presenter get() {
    // Each call asks both providers again, so whether the managers are shared or new depends on
    // how those providers are scoped, and the presenter itself is not cached here.
    return provideCompanyMembersListPresenter(
        module, accountManagerProvider.get(), companyManagerProvider.get());
  }

  public static CompanyMembersModule_CompanyMembersListModule_ProvideCompanyMembersListPresenterFactory
      create(
          CompanyMembersModule.CompanyMembersListModule module,
          Provider<AccountManager> accountManagerProvider,
          Provider<CompanyManager> companyManagerProvider) {
    return new CompanyMembersModule_CompanyMembersListModule_ProvideCompanyMembersListPresenterFactory(
        module, accountManagerProvider, companyManagerProvider);
  }

  public static CompanyMembersContract.Presenter provideCompanyMembersListPresenter(
      CompanyMembersModule.CompanyMembersListModule instance,
      AccountManager accountManager,
      CompanyManager companyManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCompanyMembersListPresenter(accountManager, companyManager));
  }
}
