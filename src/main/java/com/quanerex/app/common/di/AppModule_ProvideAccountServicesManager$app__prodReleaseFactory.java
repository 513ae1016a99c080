/*
 * Builds an AccountServicesManager from an AppManager, an AccountProvider, Storage and
 * CelloparkCommon. The constructor only stores the module and the four providers, and nothing is
 * resolved until get() runs. get() pulls each dependency and passes all four to the static helper.
 * The helper calls AppModule and turns a null result into a NullPointerException.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountServicesManager$app__prodReleaseFactory implements Factory<AccountServicesManager> {
    private final AppModule module;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Despite its name, this is the Provider of the AccountProvider dependency, which the module
     * receives as its second argument.
     */
    private final Provider<AccountProvider> providerProvider;

    private final Provider<Storage> storageProvider;

    private final Provider<CelloparkCommon> commonProvider;

    public AppModule_ProvideAccountServicesManager$app__prodReleaseFactory(AppModule module,
            Provider<AppManager> appManagerProvider, Provider<AccountProvider> providerProvider,
            Provider<Storage> storageProvider, Provider<CelloparkCommon> commonProvider) {
        this.module = module;
        this.appManagerProvider = appManagerProvider;
        this.providerProvider = providerProvider;
        this.storageProvider = storageProvider;
        this.commonProvider = commonProvider;
    }

    @Override
    public AccountServicesManager get() {
        // Resolves AppManager first, then AccountProvider, Storage and CelloparkCommon. Each one
        // is obtained during this call, so building any of them can construct its own inputs
        // before the module method runs.
        return provideAccountServicesManager$app__prodRelease(module, appManagerProvider.get(), providerProvider.get(), storageProvider.get(), commonProvider.get());
    }

    public static AppModule_ProvideAccountServicesManager$app__prodReleaseFactory create(AppModule module,
            Provider<AppManager> appManagerProvider, Provider<AccountProvider> providerProvider,
            Provider<Storage> storageProvider, Provider<CelloparkCommon> commonProvider) {
        return new AppModule_ProvideAccountServicesManager$app__prodReleaseFactory(module, appManagerProvider, providerProvider, storageProvider, commonProvider);
    }

    public static AccountServicesManager provideAccountServicesManager$app__prodRelease(AppModule instance,
            AppManager appManager, AccountProvider provider, Storage storage, CelloparkCommon common) {
        // Lets a caller that already holds all four instances skip the providers and still get the
        // same non-null check.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountServicesManager$app__prodRelease(appManager, provider, storage, common));
    }
}
