/*
 * Supplies a TollRoadsCarsContract.Presenter by passing a TollRoadsManager to the held
 * TollRoadsCarsModule's provideTollRoadsCarsPresenter. Nothing is cached here: each get() resolves
 * the manager and calls the module again. The static helper runs the same build step without a
 * factory instance.
 */
package com.quanerex.app.screen.tollroads;

import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsContract;
import com.melveno.shared.tollroads.manager.TollRoadsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TollRoadsModule_TollRoadsCarsModule_ProvideTollRoadsCarsPresenterFactory implements Factory<TollRoadsCarsContract.Presenter> {
  private final TollRoadsModule.TollRoadsCarsModule module;

  private final Provider<TollRoadsManager> tollRoadsManagerProvider;

  public TollRoadsModule_TollRoadsCarsModule_ProvideTollRoadsCarsPresenterFactory(
      TollRoadsModule.TollRoadsCarsModule module, Provider<TollRoadsManager> tollRoadsManagerProvider) {
    this.module = module;
    this.tollRoadsManagerProvider = tollRoadsManagerProvider;
  }

  @Override
  public TollRoadsCarsContract.Presenter get() {
    // The manager is fetched on every call, not at construction, so its provider's scope decides
    // whether instances are shared.
    return provideTollRoadsCarsPresenter(module, tollRoadsManagerProvider.get());
  }

  public static TollRoadsModule_TollRoadsCarsModule_ProvideTollRoadsCarsPresenterFactory create(
      TollRoadsModule.TollRoadsCarsModule module, Provider<TollRoadsManager> tollRoadsManagerProvider) {
    return new TollRoadsModule_TollRoadsCarsModule_ProvideTollRoadsCarsPresenterFactory(module, tollRoadsManagerProvider);
  }

  public static TollRoadsCarsContract.Presenter provideTollRoadsCarsPresenter(
      TollRoadsModule.TollRoadsCarsModule instance, TollRoadsManager tollRoadsManager) {
    // A null return from the module method throws a NullPointerException here, so callers never
    // see a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTollRoadsCarsPresenter(tollRoadsManager));
  }
}
