/*
 * Supplies the AppManager, built from CelloparkCommon, Storage, AccountManager and InfoManager.
 * get() resolves those four in that order and hands them to AppModule through the static helper,
 * which throws NullPointerException if the module returns null. AppManager is also an input to the
 * AccountServicesManager and CarManager factories in this package.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppManager$app__prodReleaseFactory implements Factory<AppManager> {
    private final AppModule module;

    private final Provider<CelloparkCommon> commonProvider;

    private final Provider<Storage> storageProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<InfoManager> infoManagerProvider;

    public AppModule_ProvideAppManager$app__prodReleaseFactory(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider,
            Provider<AccountManager> accountManagerProvider, Provider<InfoManager> infoManagerProvider) {
        this.module = module;
        this.commonProvider = commonProvider;
        this.storageProvider = storageProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.infoManagerProvider = infoManagerProvider;
    }

    @Override
    public AppManager get() {
        // Resolves all four providers again and calls the module anew on each call, because this
        // class keeps nothing. Sharing one AppManager instance has to be arranged outside this
        // class.
        return provideAppManager$app__prodRelease(module, commonProvider.get(), storageProvider.get(), accountManagerProvider.get(), infoManagerProvider.get());
    }

    public static AppModule_ProvideAppManager$app__prodReleaseFactory create(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider,
            Provider<AccountManager> accountManagerProvider, Provider<InfoManager> infoManagerProvider) {
        return new AppModule_ProvideAppManager$app__prodReleaseFactory(module, commonProvider, storageProvider, accountManagerProvider, infoManagerProvider);
    }

    public static AppManager provideAppManager$app__prodRelease(AppModule instance, CelloparkCommon common,
            Storage storage, AccountManager accountManager, InfoManager infoManager) {
        // A null from the module fails here as a NullPointerException, before it can spread
        // further down the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideAppManager$app__prodRelease(common, storage, accountManager, infoManager));
    }
}
