/*
 * Supplies FlatTireManager instances for Dagger by forwarding seven dependencies to
 * AppModule.provideFlatTireManager. Construction only records the module and the seven providers,
 * so no dependency is resolved until get() runs. get() resolves each provider once, left to right
 * in parameter order, and passes the values to the static helper, which invokes the module and
 * fails on a null result. The InfoManager argument has the same type that the InfoManager factory
 * in this package produces.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.flattire.manager.FlatTireManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;
import com.melveno.shared.web.manager.UrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFlatTireManagerFactory
    implements Factory<FlatTireManager> {
  private final AppModule module;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<UrlManager> urlManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  /**
   * The parameter order here matches the module method's order. Each provider is stored as given,
   * without a null check, so a null provider only fails later with a NullPointerException inside
   * get().
   */
  public AppModule_ProvideFlatTireManagerFactory(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<CarManager> carManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<CelloparkCommon> commonProvider,
      Provider<Storage> storageProvider, Provider<UrlManager> urlManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.carManagerProvider = carManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.commonProvider = commonProvider;
    this.storageProvider = storageProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  /**
   * Each call makes seven Provider.get() calls, AccountProvider first and InfoManager last, and
   * calls the module anew, since this factory holds no instance between calls; a throwing provider
   * stops the call before the module is reached.
   */
  @Override
  public FlatTireManager get() {
    return provideFlatTireManager(module, accountProvider.get(), carManagerProvider.get(), appManagerProvider.get(), commonProvider.get(), storageProvider.get(), urlManagerProvider.get(), infoManagerProvider.get());
  }

  public static AppModule_ProvideFlatTireManagerFactory create(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<CarManager> carManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<CelloparkCommon> commonProvider,
      Provider<Storage> storageProvider, Provider<UrlManager> urlManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new AppModule_ProvideFlatTireManagerFactory(module, accountProvider, carManagerProvider, appManagerProvider, commonProvider, storageProvider, urlManagerProvider, infoManagerProvider);
  }

  /**
   * Callable without a factory when the seven values are already at hand; a null return from the
   * module becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static FlatTireManager provideFlatTireManager(AppModule instance,
      AccountProvider accountProvider, CarManager carManager, AppManager appManager,
      CelloparkCommon common, Storage storage, UrlManager urlManager, InfoManager infoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlatTireManager(accountProvider, carManager, appManager, common, storage, urlManager, infoManager));
  }
}
