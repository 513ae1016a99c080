/*
 * Supplies the cancel-parking presenter on demand. The constructor and create() just keep the
 * module and a StarterManager provider. Each get() fetches a fresh manager from that provider and
 * hands it to the static provideStarterCancelParkingPresenter, which calls the module and refuses
 * a null result.
 */
package com.quanerex.app.screen.starter.pushflow;

import com.quanerex.app.bl.starter.manager.StarterManager;
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarterPushModule_StarterCancelParkingModule_ProvideStarterCancelParkingPresenterFactory implements Factory<StarterCancelParkingContract.Presenter> {
  private final StarterPushModule.StarterCancelParkingModule module;

  private final Provider<StarterManager> starterManagerProvider;

  public StarterPushModule_StarterCancelParkingModule_ProvideStarterCancelParkingPresenterFactory(
      StarterPushModule.StarterCancelParkingModule module, Provider<StarterManager> starterManagerProvider) {
    this.module = module;
    this.starterManagerProvider = starterManagerProvider;
  }

  /**
   * The result is not cached, so whether two calls share a presenter depends only on the module
   * method.
   */
  @Override
  public StarterCancelParkingContract.Presenter get() {
    return provideStarterCancelParkingPresenter(module, starterManagerProvider.get());
  }

  public static StarterPushModule_StarterCancelParkingModule_ProvideStarterCancelParkingPresenterFactory create(
      StarterPushModule.StarterCancelParkingModule module, Provider<StarterManager> starterManagerProvider) {
    return new StarterPushModule_StarterCancelParkingModule_ProvideStarterCancelParkingPresenterFactory(module, starterManagerProvider);
  }

  /**
   * This path can also be called directly with a ready StarterManager. A null returned from the
   * module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static StarterCancelParkingContract.Presenter provideStarterCancelParkingPresenter(
      StarterPushModule.StarterCancelParkingModule module, StarterManager starterManager) {
    return Preconditions.checkNotNullFromProvides(module.provideStarterCancelParkingPresenter(starterManager));
  }
}
