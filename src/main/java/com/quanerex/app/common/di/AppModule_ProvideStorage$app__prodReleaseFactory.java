/*
 * Produces a Storage by taking a Context and a CelloparkCommon from their providers and calling
 * AppModule.provideStorage$app__prodRelease with them. Every get() repeats both lookups and the
 * module call, since this class stores no result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import android.content.Context;

import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStorage$app__prodReleaseFactory implements Factory<Storage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CelloparkCommon> commonProvider;

  public AppModule_ProvideStorage$app__prodReleaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public Storage get() {
    // Context is resolved before CelloparkCommon, so if the Context provider throws, the common
    // provider is never asked.
    return provideStorage$app__prodRelease(module, contextProvider.get(), commonProvider.get());
  }

  public static AppModule_ProvideStorage$app__prodReleaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvideStorage$app__prodReleaseFactory(module, contextProvider, commonProvider);
  }

  public static Storage provideStorage$app__prodRelease(AppModule instance, Context context,
      CelloparkCommon common) {
    // checkNotNullFromProvides turns a null Storage from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage$app__prodRelease(context, common));
  }
}
