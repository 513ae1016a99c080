/*
 * Supplies the CompanyManager from an AccountManager and CelloparkCommon. get() resolves both
 * providers and passes them through the static helper to AppModule, which must return a non-null
 * manager.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.company.CompanyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCompanyManagerFactory implements Factory<CompanyManager> {
    private final AppModule module;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<CelloparkCommon> commonProvider;

    public AppModule_ProvideCompanyManagerFactory(AppModule module,
            Provider<AccountManager> accountManagerProvider,
            Provider<CelloparkCommon> commonProvider) {
        this.module = module;
        this.accountManagerProvider = accountManagerProvider;
        this.commonProvider = commonProvider;
    }

    @Override
    public CompanyManager get() {
        // Here the account manager comes before common, the reverse of the Balance and Auth
        // factories. The argument order must keep matching the module method's parameters.
        return provideCompanyManager(module, accountManagerProvider.get(), commonProvider.get());
    }

    public static AppModule_ProvideCompanyManagerFactory create(AppModule module,
            Provider<AccountManager> accountManagerProvider,
            Provider<CelloparkCommon> commonProvider) {
        return new AppModule_ProvideCompanyManagerFactory(module, accountManagerProvider, commonProvider);
    }

    public static CompanyManager provideCompanyManager(AppModule instance,
            AccountManager accountManager, CelloparkCommon common) {
        // Throws NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideCompanyManager(accountManager, common));
    }
}
