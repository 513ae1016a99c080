/*
 * Supplies the CarManager from CelloparkCommon, an AccountProvider, Storage and an AppManager. The
 * constructor only stores providers, and get() resolves all four and passes them to the module
 * through the static helper, which rejects null. The CarWashManager factory in turn takes a
 * CarManager as input, so that graph passes through this one.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarManager$app__prodReleaseFactory implements Factory<CarManager> {
    private final AppModule module;

    private final Provider<CelloparkCommon> commonProvider;

    /**
     * A Provider whose get() yields the AccountProvider; it is not itself an AccountProvider,
     * despite the field name.
     */
    private final Provider<AccountProvider> accountProvider;

    private final Provider<Storage> storageProvider;

    private final Provider<AppManager> appManagerProvider;

    public AppModule_ProvideCarManager$app__prodReleaseFactory(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<AccountProvider> accountProvider,
            Provider<Storage> storageProvider, Provider<AppManager> appManagerProvider) {
        this.module = module;
        this.commonProvider = commonProvider;
        this.accountProvider = accountProvider;
        this.storageProvider = storageProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CarManager get() {
        // Resolves in order common, account provider, storage, app manager. Resolving AppManager
        // can in turn construct CelloparkCommon, Storage, AccountManager and InfoManager before
        // the module method runs.
        return provideCarManager$app__prodRelease(module, commonProvider.get(), accountProvider.get(), storageProvider.get(), appManagerProvider.get());
    }

    public static AppModule_ProvideCarManager$app__prodReleaseFactory create(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<AccountProvider> accountProvider,
            Provider<Storage> storageProvider, Provider<AppManager> appManagerProvider) {
        return new AppModule_ProvideCarManager$app__prodReleaseFactory(module, commonProvider, accountProvider, storageProvider, appManagerProvider);
    }

    public static CarManager provideCarManager$app__prodRelease(AppModule instance, CelloparkCommon common,
            AccountProvider accountProvider, Storage storage, AppManager appManager) {
        // The module result must be non-null; a null throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideCarManager$app__prodRelease(common, accountProvider, storage, appManager));
    }
}
