/*
 * Produces the CarFinderManager from Storage alone. get() resolves Storage on each call and passes
 * it to AppModule through the static helper, which turns a null result into a
 * NullPointerException.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.bl.carfinder.manager.CarFinderManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarFinderManager$app__prodReleaseFactory implements Factory<CarFinderManager> {
    private final AppModule module;

    private final Provider<Storage> storageProvider;

    public AppModule_ProvideCarFinderManager$app__prodReleaseFactory(AppModule module,
            Provider<Storage> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public CarFinderManager get() {
        // The Storage instance is fetched fresh from its provider each time, and this class holds
        // no result of its own.
        return provideCarFinderManager$app__prodRelease(module, storageProvider.get());
    }

    public static AppModule_ProvideCarFinderManager$app__prodReleaseFactory create(AppModule module,
            Provider<Storage> storageProvider) {
        return new AppModule_ProvideCarFinderManager$app__prodReleaseFactory(module, storageProvider);
    }

    public static CarFinderManager provideCarFinderManager$app__prodRelease(AppModule instance,
            Storage storage) {
        // Shared by get() and by any caller that already holds a Storage, so both paths get the
        // same null check.
        return Preconditions.checkNotNullFromProvides(instance.provideCarFinderManager$app__prodRelease(storage));
    }
}
