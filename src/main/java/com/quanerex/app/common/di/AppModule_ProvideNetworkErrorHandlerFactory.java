/*
 * Builds the NetworkErrorHandler for the dependency graph from five collaborators: storage, the
 * CelloparkCommon instance, the changeable base-URL interceptor, the account manager and a
 * Context. The factory holds providers rather than values, so nothing is resolved until get()
 * runs. Then each dependency is fetched and passed to AppModule.provideNetworkErrorHandler, whose
 * result must be non-null.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor;

import android.content.Context;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.networkerrorhandler.NetworkErrorHandler;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  private final AppModule module;

  private final Provider<Storage> storageProvider;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<ChangeableBaseUrlInterceptor> urlInterceptorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkErrorHandlerFactory(AppModule module,
      Provider<Storage> storageProvider, Provider<CelloparkCommon> commonProvider,
      Provider<ChangeableBaseUrlInterceptor> urlInterceptorProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.commonProvider = commonProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkErrorHandler get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order
    // before the module runs. An exception from any of them stops the call before the module
    // method is reached.
    return provideNetworkErrorHandler(module, storageProvider.get(), commonProvider.get(), urlInterceptorProvider.get(), accountManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that only wires the providers; building the handler waits until get() is
   * called on the returned factory.
   */
  public static AppModule_ProvideNetworkErrorHandlerFactory create(AppModule module,
      Provider<Storage> storageProvider, Provider<CelloparkCommon> commonProvider,
      Provider<ChangeableBaseUrlInterceptor> urlInterceptorProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkErrorHandlerFactory(module, storageProvider, commonProvider, urlInterceptorProvider, accountManagerProvider, contextProvider);
  }

  public static NetworkErrorHandler provideNetworkErrorHandler(AppModule instance, Storage storage,
      CelloparkCommon common, ChangeableBaseUrlInterceptor urlInterceptor,
      AccountManager accountManager, Context context) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorHandler(storage, common, urlInterceptor, accountManager, context));
  }
}
