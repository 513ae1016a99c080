/*
 * Provides LoyaltyContract.Presenter by taking a LoyaltyManager from its provider and passing it
 * to LoyaltyModule.provideLoyaltyPresenter, with the result checked for null.
 */
package com.quanerex.app.screen.loyalty;

import com.quanerex.app.bl.loyalty.manager.LoyaltyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideLoyaltyPresenterFactory implements Factory<LoyaltyContract.Presenter> {
  private final LoyaltyModule module;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  public LoyaltyModule_ProvideLoyaltyPresenterFactory(LoyaltyModule module,
      Provider<LoyaltyManager> loyaltyManagerProvider) {
    this.module = module;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
  }

  @Override
  public LoyaltyContract.Presenter get() {
    return provideLoyaltyPresenter(module, loyaltyManagerProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyPresenterFactory create(LoyaltyModule module,
      Provider<LoyaltyManager> loyaltyManagerProvider) {
    return new LoyaltyModule_ProvideLoyaltyPresenterFactory(module, loyaltyManagerProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException instead of a null binding.
   */
  public static LoyaltyContract.Presenter provideLoyaltyPresenter(LoyaltyModule instance,
      LoyaltyManager loyaltyManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyPresenter(loyaltyManager));
  }
}
