/*
 * Supplies the RoadServicesContract.Presenter by calling
 * RoadServicesModule.Companion.providePresenter with a RoadServicesManager and an AppManager, each
 * fetched from its provider on every get. Unlike the nested-module factories beside it, this class
 * stores no module instance, because the provision is reached through Companion.
 */
package com.quanerex.app.screen.roadservices;

import com.melveno.shared.roadservices.manager.RoadServicesManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoadServicesModule_Companion_ProvidePresenterFactory implements Factory<RoadServicesContract.Presenter> {
  private final Provider<RoadServicesManager> roadServicesManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoadServicesModule_Companion_ProvidePresenterFactory(
      Provider<RoadServicesManager> roadServicesManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.roadServicesManagerProvider = roadServicesManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RoadServicesContract.Presenter get() {
    // The road services manager is fetched before the app manager, matching the argument order of
    // providePresenter.
    return providePresenter(roadServicesManagerProvider.get(), appManagerProvider.get());
  }

  public static RoadServicesModule_Companion_ProvidePresenterFactory create(
      Provider<RoadServicesManager> roadServicesManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoadServicesModule_Companion_ProvidePresenterFactory(roadServicesManagerProvider, appManagerProvider);
  }

  public static RoadServicesContract.Presenter providePresenter(
      RoadServicesManager roadServicesManager, AppManager appManager) {
    // A null presenter from the companion provision throws here instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(RoadServicesModule.Companion.providePresenter(roadServicesManager, appManager));
  }
}
