/*
 * Supplies a WhatsNewManager by resolving a UrlManager and a Storage from their providers and
 * passing both to AppModule's provide method. get() resolves the two dependencies in that order,
 * then calls the static helper, which runs the module method and rejects a null result.
 */
package com.quanerex.app.common.di;

import com.melveno.shared.storage.Storage;
import com.melveno.shared.web.manager.UrlManager;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWhatsNewManager$app__prodReleaseFactory implements Factory<WhatsNewManager> {
  private final AppModule module;

  private final Provider<UrlManager> urlManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideWhatsNewManager$app__prodReleaseFactory(AppModule module,
      Provider<UrlManager> urlManagerProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.urlManagerProvider = urlManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public WhatsNewManager get() {
    // Both providers are queried on every call, so each get() builds through the module again
    // unless the graph scopes the binding.
    return provideWhatsNewManager$app__prodRelease(module, urlManagerProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideWhatsNewManager$app__prodReleaseFactory create(AppModule module,
      Provider<UrlManager> urlManagerProvider, Provider<Storage> storageProvider) {
    return new AppModule_ProvideWhatsNewManager$app__prodReleaseFactory(module, urlManagerProvider, storageProvider);
  }

  public static WhatsNewManager provideWhatsNewManager$app__prodRelease(AppModule instance,
      UrlManager urlManager, Storage storage) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsNewManager$app__prodRelease(urlManager, storage));
  }
}
