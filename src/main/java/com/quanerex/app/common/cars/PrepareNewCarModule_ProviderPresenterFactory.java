/*
 * Supplies PrepareNewCarContract.Presenter instances to the dependency graph by delegating to
 * PrepareNewCarModule.providerPresenter. Each get() pulls a CarManager from its provider and
 * passes it, with the held module, to the static providerPresenter, which rejects a null result.
 */
package com.quanerex.app.common.cars;

import com.melveno.shared.car.manager.CarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrepareNewCarModule_ProviderPresenterFactory implements Factory<PrepareNewCarContract.Presenter> {
  private final PrepareNewCarModule module;

  private final Provider<CarManager> carManagerProvider;

  public PrepareNewCarModule_ProviderPresenterFactory(PrepareNewCarModule module,
      Provider<CarManager> carManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
  }

  @Override
  public PrepareNewCarContract.Presenter get() {
    // The CarManager is resolved here at request time rather than in the constructor, so each
    // presenter request goes back to the provider.
    return providerPresenter(module, carManagerProvider.get());
  }

  public static PrepareNewCarModule_ProviderPresenterFactory create(PrepareNewCarModule module,
      Provider<CarManager> carManagerProvider) {
    return new PrepareNewCarModule_ProviderPresenterFactory(module, carManagerProvider);
  }

  public static PrepareNewCarContract.Presenter providerPresenter(PrepareNewCarModule instance,
      CarManager carManager) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providerPresenter(carManager));
  }
}
