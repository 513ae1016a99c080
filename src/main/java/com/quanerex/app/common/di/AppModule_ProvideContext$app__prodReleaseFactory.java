/*
 * Derives the Android Context from the Application by asking AppModule. The BatteryManager factory
 * consumes a Context, and the result must not be null.
 */
package com.quanerex.app.common.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app__prodReleaseFactory implements Factory<Context> {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    public AppModule_ProvideContext$app__prodReleaseFactory(AppModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // Resolves the Application on every call and passes it to the module; no Context is stored
        // here.
        return provideContext$app__prodRelease(module, applicationProvider.get());
    }

    public static AppModule_ProvideContext$app__prodReleaseFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideContext$app__prodReleaseFactory(module, applicationProvider);
    }

    public static Context provideContext$app__prodRelease(AppModule instance, Application application) {
        // A null Context from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideContext$app__prodRelease(application));
    }
}
