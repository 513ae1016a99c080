/*
 * Builds the leave-details screen's presenter from a PhoenixManager and a ProfileManager. get
 * resolves both providers, in that order, and passes them with the stored module to the static
 * providePhoenixLeaveDetailsPresenter. That method delegates to the module's method and fails on
 * null. create is a static shorthand for the constructor, which only stores the module and
 * providers.
 */
package com.quanerex.app.screen.phoenix;

import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsContract;
import com.melveno.shared.phoenix.manager.PhoenixManager;
import com.melveno.shared.profile.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoenixModule_PhoenixLeaveDetailsModule_ProvidePhoenixLeaveDetailsPresenterFactory implements Factory<PhoenixLeaveDetailsContract.Presenter> {
  private final PhoenixModule.PhoenixLeaveDetailsModule module;

  private final Provider<PhoenixManager> phoenixManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public PhoenixModule_PhoenixLeaveDetailsModule_ProvidePhoenixLeaveDetailsPresenterFactory(
      PhoenixModule.PhoenixLeaveDetailsModule module,
      Provider<PhoenixManager> phoenixManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.phoenixManagerProvider = phoenixManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  /**
   * Nothing is cached here: every get fetches both managers anew and calls the module method
   * again.
   */
  @Override
  public PhoenixLeaveDetailsContract.Presenter get() {
    return providePhoenixLeaveDetailsPresenter(module, phoenixManagerProvider.get(), profileManagerProvider.get());
  }

  public static PhoenixModule_PhoenixLeaveDetailsModule_ProvidePhoenixLeaveDetailsPresenterFactory create(
      PhoenixModule.PhoenixLeaveDetailsModule module,
      Provider<PhoenixManager> phoenixManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new PhoenixModule_PhoenixLeaveDetailsModule_ProvidePhoenixLeaveDetailsPresenterFactory(module, phoenixManagerProvider, profileManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null presenter.
   */
  public static PhoenixLeaveDetailsContract.Presenter providePhoenixLeaveDetailsPresenter(
      PhoenixModule.PhoenixLeaveDetailsModule instance, PhoenixManager phoenixManager,
      ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixLeaveDetailsPresenter(phoenixManager, profileManager));
  }
}
