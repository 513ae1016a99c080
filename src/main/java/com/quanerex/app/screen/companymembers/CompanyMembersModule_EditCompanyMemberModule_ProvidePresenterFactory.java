/*
 * Supplies the edit company member presenter by reading an AccountManager, a CompanyManager and a
 * CarManager from their providers and handing them to the edit module's provider method. get and
 * the static providePresenter share that path, while create only wraps the constructor. Nothing is
 * cached, so each get call asks the module for a presenter again.
 */
package com.quanerex.app.screen.companymembers;

import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberContract;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.company.CompanyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyMembersModule_EditCompanyMemberModule_ProvidePresenterFactory implements Factory<EditCompanyMemberContract.Presenter> {
  private final CompanyMembersModule.EditCompanyMemberModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  public CompanyMembersModule_EditCompanyMemberModule_ProvidePresenterFactory(
      CompanyMembersModule.EditCompanyMemberModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<CarManager> carManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.carManagerProvider = carManagerProvider;
  }

  /**
   * The three managers are resolved only when a presenter is requested, not when the factory is
   * built, so their bindings may still be created lazily at that point.
   */
  @Override
  public EditCompanyMemberContract.Presenter get() {
    return providePresenter(
        module, accountManagerProvider.get(), companyManagerProvider.get(), carManagerProvider.get());
  }

  public static CompanyMembersModule_EditCompanyMemberModule_ProvidePresenterFactory create(
      CompanyMembersModule.EditCompanyMemberModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<CarManager> carManagerProvider) {
    return new CompanyMembersModule_EditCompanyMemberModule_ProvidePresenterFactory(
        module, accountManagerProvider, companyManagerProvider, carManagerProvider);
  }

  public static EditCompanyMemberContract.Presenter providePresenter(
      CompanyMembersModule.EditCompanyMemberModule instance,
      AccountManager accountManager,
      CompanyManager companyManager,
      CarManager carManager) {
    // A null presenter from the module throws here, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(accountManager, companyManager, carManager));
  }
}
