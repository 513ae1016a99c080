/*
 * Creates a TermsManager from a Storage obtained through its provider by calling
 * AppModule.provideTermsManager on each get(); no result is kept between calls.
 */
package com.quanerex.app.common.di;

import com.melveno.shared.storage.Storage;
import com.melveno.shared.terms.manager.TermsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTermsManagerFactory implements Factory<TermsManager> {
  private final AppModule module;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideTermsManagerFactory(AppModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public TermsManager get() {
    // The Storage provider is queried on every call, so whether the same Storage comes back
    // depends on that provider.
    return provideTermsManager(module, storageProvider.get());
  }

  public static AppModule_ProvideTermsManagerFactory create(AppModule module,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvideTermsManagerFactory(module, storageProvider);
  }

  public static TermsManager provideTermsManager(AppModule instance, Storage storage) {
    // A null from the module method raises NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsManager(storage));
  }
}
