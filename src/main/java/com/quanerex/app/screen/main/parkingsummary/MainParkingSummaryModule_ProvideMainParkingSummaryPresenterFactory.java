/*
 * Provides the main parking summary presenter from a single promotion manager dependency. The
 * provider is stored at construction and is only queried inside get(), and its result goes
 * straight to the module's provides method. No presenter is cached, so each get() call resolves
 * the promotion manager again and calls the module again.
 */
package com.quanerex.app.screen.main.parkingsummary;

import com.melveno.shared.startupmessage.manager.PromotionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory implements Factory<MainParkingSummaryContract.Presenter> {
  private final MainParkingSummaryModule module;

  private final Provider<PromotionManager> promotionManagerProvider;

  public MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory(
      MainParkingSummaryModule module, Provider<PromotionManager> promotionManagerProvider) {
    this.module = module;
    this.promotionManagerProvider = promotionManagerProvider;
  }

  @Override
  public MainParkingSummaryContract.Presenter get() {
    // The provider is asked at call time, not at construction, so building the factory does not
    // require the promotion manager to be ready.
    return provideMainParkingSummaryPresenter(module, promotionManagerProvider.get());
  }

  public static MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory create(
      MainParkingSummaryModule module, Provider<PromotionManager> promotionManagerProvider) {
    return new MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory(module, promotionManagerProvider);
  }

  /** Proxies {@link MainParkingSummaryModule#provideMainParkingSummaryPresenter(PromotionManager)}. */
  public static MainParkingSummaryContract.Presenter provideMainParkingSummaryPresenter(
      MainParkingSummaryModule instance, PromotionManager promotionManager) {
    // A null return from the module triggers a NullPointerException here instead of passing null
    // on to whoever asked for the presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainParkingSummaryPresenter(promotionManager));
  }
}
