/*
 * Produces a TransportationManager by handing a CelloparkCommon and an AccountManager, each
 * fetched from its provider, to AppModule.provideTransportationManager$app__prodRelease. Every
 * get() repeats both fetches and the module call, since no instance is stored. The static helper
 * runs the module call behind Dagger's non-null check and needs no providers.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.quanerex.app.bl.transportation.manager.TransportationManager;
import com.melveno.shared.account.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTransportationManager$app__prodReleaseFactory implements Factory<TransportationManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideTransportationManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public TransportationManager get() {
    // CelloparkCommon is resolved before AccountManager. If the first provider throws, the second
    // is never asked and the module is not called.
    return provideTransportationManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideTransportationManager$app__prodReleaseFactory create(
      AppModule module, Provider<CelloparkCommon> commonProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideTransportationManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider);
  }

  public static TransportationManager provideTransportationManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountManager accountManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportationManager$app__prodRelease(common, accountManager));
  }
}
