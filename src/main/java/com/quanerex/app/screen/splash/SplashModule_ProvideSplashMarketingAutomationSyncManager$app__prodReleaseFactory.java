/*
 * Supplies a SplashMarketingAutomationSyncManager that SplashModule builds from a single
 * MarketingAutomationManager. get() fetches that manager from its provider on each call and routes
 * through the static provide method, which makes the module call and refuses a null result.
 */
package com.quanerex.app.screen.splash;

import com.quanerex.app.screen.splash.manager.marketingautomation.SplashMarketingAutomationSyncManager;
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashMarketingAutomationSyncManager$app__prodReleaseFactory implements Factory<SplashMarketingAutomationSyncManager> {
  private final SplashModule module;

  private final Provider<MarketingAutomationManager> marketingAutomationManagerProvider;

  public SplashModule_ProvideSplashMarketingAutomationSyncManager$app__prodReleaseFactory(
      SplashModule module,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider) {
    this.module = module;
    this.marketingAutomationManagerProvider = marketingAutomationManagerProvider;
  }

  @Override
  public SplashMarketingAutomationSyncManager get() {
    // No result is kept between calls. Two get() calls therefore make two module calls, and each
    // one fetches the MarketingAutomationManager again.
    return provideSplashMarketingAutomationSyncManager$app__prodRelease(module, marketingAutomationManagerProvider.get());
  }

  /**
   * Static entry point that only wraps its two arguments without checking either, so a null
   * argument surfaces later as a NullPointerException inside get().
   */
  public static SplashModule_ProvideSplashMarketingAutomationSyncManager$app__prodReleaseFactory create(
      SplashModule module,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider) {
    return new SplashModule_ProvideSplashMarketingAutomationSyncManager$app__prodReleaseFactory(module, marketingAutomationManagerProvider);
  }

  public static SplashMarketingAutomationSyncManager provideSplashMarketingAutomationSyncManager$app__prodRelease(
      SplashModule module, MarketingAutomationManager marketingAutomationManager) {
    // A null return from the module raises a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.provideSplashMarketingAutomationSyncManager$app__prodRelease(marketingAutomationManager));
  }
}
