/*
 * Supplies the CarWashManager from CelloparkCommon, an AccountManager, a CarManager and Storage.
 * get() resolves them in that order and passes them to the static helper, which calls AppModule
 * and throws on a null result. Because CarManager needs an AppManager and CelloparkCommon needs a
 * ChangeableBaseUrlInterceptor, one get() here can cause work across several other factories in
 * this package.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.carwash.manager.CarWashManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarWashManager$app__prodReleaseFactory implements Factory<CarWashManager> {
    private final AppModule module;

    private final Provider<CelloparkCommon> commonProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<CarManager> carManagerProvider;

    private final Provider<Storage> storageProvider;

    public AppModule_ProvideCarWashManager$app__prodReleaseFactory(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
            Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider) {
        this.module = module;
        this.commonProvider = commonProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.carManagerProvider = carManagerProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public CarWashManager get() {
        // Nothing is cached here: every call resolves all four providers again and produces a new
        // module call.
        return provideCarWashManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get(), carManagerProvider.get(), storageProvider.get());
    }

    public static AppModule_ProvideCarWashManager$app__prodReleaseFactory create(AppModule module,
            Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
            Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider) {
        return new AppModule_ProvideCarWashManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider, carManagerProvider, storageProvider);
    }

    public static CarWashManager provideCarWashManager$app__prodRelease(AppModule instance,
            CelloparkCommon common, AccountManager accountManager, CarManager carManager,
            Storage storage) {
        // Lets callers with ready-made instances bypass the providers and keep the
        // NullPointerException check on the module's return value.
        return Preconditions.checkNotNullFromProvides(instance.provideCarWashManager$app__prodRelease(common, accountManager, carManager, storage));
    }
}
