/*
 * Supplies the BalanceManager from CelloparkCommon and an AccountManager. get() resolves both
 * providers on each call and passes the results through the static helper, which calls AppModule
 * and enforces a non-null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.balance.manager.BalanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBalanceManager$app__prodReleaseFactory implements Factory<BalanceManager> {
    private final AppModule module;

    private final Provider<CelloparkCommon> commonProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public AppModule_ProvideBalanceManager$app__prodReleaseFactory(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
        this.module = module;
        this.commonProvider = commonProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public BalanceManager get() {
        // Obtains common before the account manager, and obtains both anew on every call, because
        // the factory stores providers and not instances.
        return provideBalanceManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get());
    }

    public static AppModule_ProvideBalanceManager$app__prodReleaseFactory create(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
        return new AppModule_ProvideBalanceManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider);
    }

    public static BalanceManager provideBalanceManager$app__prodRelease(AppModule instance, CelloparkCommon common,
            AccountManager accountManager) {
        // A null returned by the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideBalanceManager$app__prodRelease(common, accountManager));
    }
}
