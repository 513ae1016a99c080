/*
 * Supplies CelloparkCommon, built by AppModule from a ChangeableBaseUrlInterceptor. Many factories
 * in this package take CelloparkCommon as an input, so any of them can trigger this module call
 * when it resolves its dependencies.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQuanerexCommon$app__prodReleaseFactory implements Factory<CelloparkCommon> {
    private final AppModule module;

    private final Provider<ChangeableBaseUrlInterceptor> urlInterceptorProvider;

    public AppModule_ProvideQuanerexCommon$app__prodReleaseFactory(AppModule module,
            Provider<ChangeableBaseUrlInterceptor> urlInterceptorProvider) {
        this.module = module;
        this.urlInterceptorProvider = urlInterceptorProvider;
    }

    @Override
    public CelloparkCommon get() {
        // Resolves the interceptor afresh on each call and keeps no CelloparkCommon between calls.
        return provideQuanerexCommon$app__prodRelease(module, urlInterceptorProvider.get());
    }

    public static AppModule_ProvideQuanerexCommon$app__prodReleaseFactory create(AppModule module,
            Provider<ChangeableBaseUrlInterceptor> urlInterceptorProvider) {
        return new AppModule_ProvideQuanerexCommon$app__prodReleaseFactory(module, urlInterceptorProvider);
    }

    public static CelloparkCommon provideQuanerexCommon$app__prodRelease(AppModule instance,
            ChangeableBaseUrlInterceptor urlInterceptor) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideQuanerexCommon$app__prodRelease(urlInterceptor));
    }
}
