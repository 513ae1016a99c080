/*
 * Builds a RoadServicesManager by resolving an AppManager, AccountProvider, CarManager,
 * InfoManager and CelloparkCommon from injected providers and passing them to
 * AppModule.provideRoadServicesManager. Nothing is cached here: each get() asks all five providers
 * again and calls the module method again. create and the constructor only store the providers, so
 * no dependency is resolved until get() runs.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.roadservices.manager.RoadServicesManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoadServicesManagerFactory implements Factory<RoadServicesManager> {
  private final AppModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  /**
   * Keeps the module and providers without calling any of them, so a null provider fails only
   * later, in get().
   */
  public AppModule_ProvideRoadServicesManagerFactory(AppModule module,
      Provider<AppManager> appManagerProvider, Provider<AccountProvider> accountProvider,
      Provider<CarManager> carManagerProvider, Provider<InfoManager> infoManagerProvider,
      Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.accountProvider = accountProvider;
    this.carManagerProvider = carManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public RoadServicesManager get() {
    // Provider get() calls run in parameter order, so a failure in, for example, the CarManager
    // provider stops before InfoManager and CelloparkCommon are requested.
    return provideRoadServicesManager(module, appManagerProvider.get(), accountProvider.get(), carManagerProvider.get(), infoManagerProvider.get(), commonProvider.get());
  }

  public static AppModule_ProvideRoadServicesManagerFactory create(AppModule module,
      Provider<AppManager> appManagerProvider, Provider<AccountProvider> accountProvider,
      Provider<CarManager> carManagerProvider, Provider<InfoManager> infoManagerProvider,
      Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvideRoadServicesManagerFactory(module, appManagerProvider, accountProvider, carManagerProvider, infoManagerProvider, commonProvider);
  }

  public static RoadServicesManager provideRoadServicesManager(AppModule instance,
      AppManager appManager, AccountProvider account, CarManager carManager, InfoManager infoManager,
      CelloparkCommon common) {
    // A null result from the module method becomes a NullPointerException here and never reaches
    // the code that asked for a RoadServicesManager.
    return Preconditions.checkNotNullFromProvides(instance.provideRoadServicesManager(appManager, account, carManager, infoManager, common));
  }
}
