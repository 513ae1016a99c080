/*
 * Supplies the ChangeableBaseUrlInterceptor, whose module method takes no arguments. This makes it
 * a leaf in the graph, and the CelloparkCommon factory consumes its result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideChangeableBaseUrlInterceptorFactory implements Factory<ChangeableBaseUrlInterceptor> {
    private final AppModule module;

    public AppModule_ProvideChangeableBaseUrlInterceptorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ChangeableBaseUrlInterceptor get() {
        // With no dependencies to resolve, each call goes straight to the module method.
        return provideChangeableBaseUrlInterceptor(module);
    }

    public static AppModule_ProvideChangeableBaseUrlInterceptorFactory create(AppModule module) {
        return new AppModule_ProvideChangeableBaseUrlInterceptorFactory(module);
    }

    public static ChangeableBaseUrlInterceptor provideChangeableBaseUrlInterceptor(AppModule instance) {
        // A null return from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideChangeableBaseUrlInterceptor());
    }
}
