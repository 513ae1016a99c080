/*
 * Supplies the car finder watch presenter to the Dagger graph by delegating to the watch module's
 * provider method. Each get() call pulls a CarFinderManager from its provider and hands it to the
 * module, which builds the presenter.
 */
package com.quanerex.app.screen.carfinder;

import com.quanerex.app.bl.carfinder.manager.CarFinderManager;
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarFinderModule_CarFinderWatchModule_ProvideCarFinderWatchPresenterFactory implements Factory<CarFinderWatchContract.Presenter> {
  private final CarFinderModule.CarFinderWatchModule module;

  private final Provider<CarFinderManager> carFinderManagerProvider;

  public CarFinderModule_CarFinderWatchModule_ProvideCarFinderWatchPresenterFactory(
      CarFinderModule.CarFinderWatchModule module,
      Provider<CarFinderManager> carFinderManagerProvider) {
    this.module = module;
    this.carFinderManagerProvider = carFinderManagerProvider;
  }

  @Override
  public CarFinderWatchContract.Presenter get() {
    // The manager is resolved on each call rather than at construction, so no presenter is built
    // until one is requested.
    return provideCarFinderWatchPresenter(module, carFinderManagerProvider.get());
  }

  /**
   * Wires the module and provider together without resolving any dependency yet.
   */
  public static CarFinderModule_CarFinderWatchModule_ProvideCarFinderWatchPresenterFactory create(
      CarFinderModule.CarFinderWatchModule module,
      Provider<CarFinderManager> carFinderManagerProvider) {
    return new CarFinderModule_CarFinderWatchModule_ProvideCarFinderWatchPresenterFactory(module, carFinderManagerProvider);
  }

  public static CarFinderWatchContract.Presenter provideCarFinderWatchPresenter(
      CarFinderModule.CarFinderWatchModule instance, CarFinderManager carFinderManager) {
    // A null returned by the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCarFinderWatchPresenter(carFinderManager));
  }
}
