/*
 * Creates the profile screen's presenter, which needs a CarManager, a PhoenixManager and a
 * ProfileManager. The constructor and create only keep the module and the three providers. get
 * resolves the providers in that order and hands the results to the static
 * providePhoenixProfilePresenter, which calls the module's provider method and fails if it returns
 * null. The static method can also be called directly with ready-made managers, skipping the
 * providers.
 */
package com.quanerex.app.screen.phoenix;

import com.quanerex.app.screen.phoenix.profile.PhoenixProfileContract;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.phoenix.manager.PhoenixManager;
import com.melveno.shared.profile.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoenixModule_PhoenixProfileModule_ProvidePhoenixProfilePresenterFactory implements Factory<PhoenixProfileContract.Presenter> {
  private final PhoenixModule.PhoenixProfileModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<PhoenixManager> phoenixManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public PhoenixModule_PhoenixProfileModule_ProvidePhoenixProfilePresenterFactory(
      PhoenixModule.PhoenixProfileModule module, Provider<CarManager> carManagerProvider,
      Provider<PhoenixManager> phoenixManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.phoenixManagerProvider = phoenixManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  /**
   * Each call resolves all three providers and runs the module method again, so whether managers
   * or presenters are shared rests with the providers' scoping, not with this factory.
   */
  @Override
  public PhoenixProfileContract.Presenter get() {
    return providePhoenixProfilePresenter(module, carManagerProvider.get(), phoenixManagerProvider.get(), profileManagerProvider.get());
  }

  public static PhoenixModule_PhoenixProfileModule_ProvidePhoenixProfilePresenterFactory create(
      PhoenixModule.PhoenixProfileModule module, Provider<CarManager> carManagerProvider,
      Provider<PhoenixManager> phoenixManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new PhoenixModule_PhoenixProfileModule_ProvidePhoenixProfilePresenterFactory(module, carManagerProvider, phoenixManagerProvider, profileManagerProvider);
  }

  /**
   * The argument order here must match the module method's parameters: car manager, then phoenix
   * manager, then profile manager.
   */
  public static PhoenixProfileContract.Presenter providePhoenixProfilePresenter(
      PhoenixModule.PhoenixProfileModule instance, CarManager carManager,
      PhoenixManager phoenixManager, ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixProfilePresenter(carManager, phoenixManager, profileManager));
  }
}
