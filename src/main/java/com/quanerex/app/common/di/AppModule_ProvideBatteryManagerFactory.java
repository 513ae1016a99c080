/*
 * Supplies a BatteryManager whose only input is an Android Context, the same type the Context
 * factory derives from the Application. The module receives the Context and must return non-null.
 */
package com.quanerex.app.common.di;

import android.content.Context;

import com.melveno.shared.battery.manager.BatteryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBatteryManagerFactory implements Factory<BatteryManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideBatteryManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatteryManager get() {
        // Asks the Context provider on every call, so nothing is cached between calls.
        return provideBatteryManager(module, contextProvider.get());
    }

    public static AppModule_ProvideBatteryManagerFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideBatteryManagerFactory(module, contextProvider);
    }

    public static BatteryManager provideBatteryManager(AppModule instance, Context context) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideBatteryManager(context));
    }
}
