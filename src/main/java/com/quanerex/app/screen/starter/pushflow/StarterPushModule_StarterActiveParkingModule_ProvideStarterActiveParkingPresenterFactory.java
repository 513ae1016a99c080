/*
 * Supplies the active-parking presenter on demand. The constructor and create() only store the
 * module and a StarterManager provider, so no manager is fetched at construction. Each get() pulls
 * a manager from the provider and passes it, with the stored module, to the static
 * provideStarterActiveParkingPresenter. That method delegates to the module and rejects a null
 * result.
 */
package com.quanerex.app.screen.starter.pushflow;

import com.quanerex.app.bl.starter.manager.StarterManager;
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarterPushModule_StarterActiveParkingModule_ProvideStarterActiveParkingPresenterFactory implements Factory<StarterActiveParkingContract.Presenter> {
  private final StarterPushModule.StarterActiveParkingModule module;

  private final Provider<StarterManager> starterManagerProvider;

  public StarterPushModule_StarterActiveParkingModule_ProvideStarterActiveParkingPresenterFactory(
      StarterPushModule.StarterActiveParkingModule module, Provider<StarterManager> starterManagerProvider) {
    this.module = module;
    this.starterManagerProvider = starterManagerProvider;
  }

  /**
   * Whatever the module returns is passed straight through, with no caching in this class.
   */
  @Override
  public StarterActiveParkingContract.Presenter get() {
    return provideStarterActiveParkingPresenter(module, starterManagerProvider.get());
  }

  public static StarterPushModule_StarterActiveParkingModule_ProvideStarterActiveParkingPresenterFactory create(
      StarterPushModule.StarterActiveParkingModule module, Provider<StarterManager> starterManagerProvider) {
    return new StarterPushModule_StarterActiveParkingModule_ProvideStarterActiveParkingPresenterFactory(module, starterManagerProvider);
  }

  /**
   * The method is static so a caller that already holds a StarterManager can skip the provider.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static StarterActiveParkingContract.Presenter provideStarterActiveParkingPresenter(
      StarterPushModule.StarterActiveParkingModule module, StarterManager starterManager) {
    return Preconditions.checkNotNullFromProvides(module.provideStarterActiveParkingPresenter(starterManager));
  }
}
