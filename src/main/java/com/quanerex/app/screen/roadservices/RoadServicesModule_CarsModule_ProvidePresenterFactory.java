/*
 * Supplies a RoadServicesCarsContract.Presenter built by a RoadServicesModule.CarsModule instance.
 * get asks the provider for a RoadServicesManager, passes it to the module's providePresenter and
 * rejects a null result. The static create and providePresenter let callers build the factory, or
 * run the provision, without holding an instance.
 */
package com.quanerex.app.screen.roadservices;

import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsContract;
import com.melveno.shared.roadservices.manager.RoadServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoadServicesModule_CarsModule_ProvidePresenterFactory implements Factory<RoadServicesCarsContract.Presenter> {
  private final RoadServicesModule.CarsModule module;

  private final Provider<RoadServicesManager> roadServicesManagerProvider;

  public RoadServicesModule_CarsModule_ProvidePresenterFactory(RoadServicesModule.CarsModule module,
      Provider<RoadServicesManager> roadServicesManagerProvider) {
    this.module = module;
    this.roadServicesManagerProvider = roadServicesManagerProvider;
  }

  @Override
  public RoadServicesCarsContract.Presenter get() {
    // A fresh manager is requested on each get and nothing is cached here, so repeated calls
    // return whatever the module builds each time.
    return providePresenter(module, roadServicesManagerProvider.get());
  }

  public static RoadServicesModule_CarsModule_ProvidePresenterFactory create(
      RoadServicesModule.CarsModule module,
      Provider<RoadServicesManager> roadServicesManagerProvider) {
    return new RoadServicesModule_CarsModule_ProvidePresenterFactory(module, roadServicesManagerProvider);
  }

  public static RoadServicesCarsContract.Presenter providePresenter(
      RoadServicesModule.CarsModule module, RoadServicesManager roadServicesManager) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(roadServicesManager));
  }
}
