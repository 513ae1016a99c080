/*
 * Supplies the smart-park screen's presenter to Dagger. get() pulls an
 * AutoStopperRequirementsManager from its provider and passes it, with the held module instance,
 * to the module's provideMainSmartParkPresenter. The static create and
 * provideMainSmartParkPresenter methods let callers build the factory, or call the module method,
 * without going through get().
 */
package com.quanerex.app.screen.main.smartpark;

import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainSmartParkModule_ProvideMainSmartParkPresenterFactory implements Factory<MainSmartParkContract.Presenter> {
  private final MainSmartParkModule module;

  private final Provider<AutoStopperRequirementsManager> requirementsManagerProvider;

  public MainSmartParkModule_ProvideMainSmartParkPresenterFactory(MainSmartParkModule module,
      Provider<AutoStopperRequirementsManager> requirementsManagerProvider) {
    this.module = module;
    this.requirementsManagerProvider = requirementsManagerProvider;
  }

  @Override
  public MainSmartParkContract.Presenter get() {
    // The manager is resolved again on every call and nothing is cached here, so whether repeated
    // calls share one presenter depends on the module and the provider.
    return provideMainSmartParkPresenter(module , requirementsManagerProvider.get());
  }

  public static MainSmartParkModule_ProvideMainSmartParkPresenterFactory create(
      MainSmartParkModule module,
      Provider<AutoStopperRequirementsManager> requirementsManagerProvider) {
    return new MainSmartParkModule_ProvideMainSmartParkPresenterFactory(module, requirementsManagerProvider);
  }

  public static MainSmartParkContract.Presenter provideMainSmartParkPresenter(
      MainSmartParkModule instance, AutoStopperRequirementsManager requirementsManager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMainSmartParkPresenter( requirementsManager));
  }
}
