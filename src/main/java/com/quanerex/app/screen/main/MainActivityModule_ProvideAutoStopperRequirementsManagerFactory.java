/*
 * Provides an AutoStopperRequirementsManager by asking MainActivityModule to build it from the
 * MainActivity in the graph. Fails with NullPointerException if the module returns null.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideAutoStopperRequirementsManagerFactory implements Factory<AutoStopperRequirementsManager> {
  private final MainActivityModule module;

  /**
   * Yields the MainActivity instance that the module receives as its only input.
   */
  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideAutoStopperRequirementsManagerFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public AutoStopperRequirementsManager get() {
    return provideAutoStopperRequirementsManager(module, mainActivityProvider.get());
  }

  public static MainActivityModule_ProvideAutoStopperRequirementsManagerFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideAutoStopperRequirementsManagerFactory(module, mainActivityProvider);
  }

  public static AutoStopperRequirementsManager provideAutoStopperRequirementsManager(
      MainActivityModule instance, MainActivity mainActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoStopperRequirementsManager(mainActivity));
  }
}
