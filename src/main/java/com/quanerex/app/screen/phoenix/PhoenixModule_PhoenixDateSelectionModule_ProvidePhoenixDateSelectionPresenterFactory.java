/*
 * Supplies the date-selection screen's presenter on demand. get pulls a PhoenixManager from its
 * provider and hands it, with the stored module, to the static
 * providePhoenixDateSelectionPresenter. That method calls the module's own provider method and
 * rejects a null result. create and the constructor only store their arguments, so nothing is
 * built until get runs.
 */
package com.quanerex.app.screen.phoenix;

import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionContract;
import com.melveno.shared.phoenix.manager.PhoenixManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoenixModule_PhoenixDateSelectionModule_ProvidePhoenixDateSelectionPresenterFactory implements Factory<PhoenixDateSelectionContract.Presenter> {
  private final PhoenixModule.PhoenixDateSelectionModule module;

  private final Provider<PhoenixManager> phoenixManagerProvider;

  public PhoenixModule_PhoenixDateSelectionModule_ProvidePhoenixDateSelectionPresenterFactory(
      PhoenixModule.PhoenixDateSelectionModule module,
      Provider<PhoenixManager> phoenixManagerProvider) {
    this.module = module;
    this.phoenixManagerProvider = phoenixManagerProvider;
  }

  /**
   * Each call asks the provider again and reruns the module method. This factory caches nothing,
   * so whether instances are shared depends on how the provider is scoped.
   */
  @Override
  public PhoenixDateSelectionContract.Presenter get() {
    return providePhoenixDateSelectionPresenter(module, phoenixManagerProvider.get());
  }

  public static PhoenixModule_PhoenixDateSelectionModule_ProvidePhoenixDateSelectionPresenterFactory create(
      PhoenixModule.PhoenixDateSelectionModule module,
      Provider<PhoenixManager> phoenixManagerProvider) {
    return new PhoenixModule_PhoenixDateSelectionModule_ProvidePhoenixDateSelectionPresenterFactory(module, phoenixManagerProvider);
  }

  public static PhoenixDateSelectionContract.Presenter providePhoenixDateSelectionPresenter(
      PhoenixModule.PhoenixDateSelectionModule instance, PhoenixManager phoenixManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixDateSelectionPresenter(phoenixManager));
  }
}
