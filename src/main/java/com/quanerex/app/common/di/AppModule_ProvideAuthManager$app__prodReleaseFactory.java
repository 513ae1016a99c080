/*
 * Produces the AuthManager from CelloparkCommon, Storage and an AccountManager. The three
 * providers are stored at construction and resolved only inside get(). The static helper then
 * calls AppModule and rejects a null return.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.auth.manager.AuthManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthManager$app__prodReleaseFactory implements Factory<AuthManager> {
    private final AppModule module;

    private final Provider<CelloparkCommon> commonProvider;

    private final Provider<Storage> storageProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public AppModule_ProvideAuthManager$app__prodReleaseFactory(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.module = module;
        this.commonProvider = commonProvider;
        this.storageProvider = storageProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public AuthManager get() {
        // Dependencies are resolved in the order common, storage, account manager, matching the
        // module method's parameter order. Each call creates a new module call with nothing cached
        // here.
        return provideAuthManager$app__prodRelease(module, commonProvider.get(), storageProvider.get(), accountManagerProvider.get());
    }

    public static AppModule_ProvideAuthManager$app__prodReleaseFactory create(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new AppModule_ProvideAuthManager$app__prodReleaseFactory(module, commonProvider, storageProvider, accountManagerProvider);
    }

    public static AuthManager provideAuthManager$app__prodRelease(AppModule instance, CelloparkCommon common,
            Storage storage, AccountManager accountManager) {
        // Throws NullPointerException instead of returning null, so an AuthManager taken from this
        // factory is always non-null.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthManager$app__prodRelease(common, storage, accountManager));
    }
}
