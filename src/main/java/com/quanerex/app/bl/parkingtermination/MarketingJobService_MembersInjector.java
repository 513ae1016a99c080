/*
 * Fills the marketingManager field of MarketingJobService. The provider kept at construction, or
 * through create, is queried on each injectMembers call, and its value is written by the static
 * setter, which can also be called directly with any MarketingManager.
 */
package com.quanerex.app.bl.parkingtermination;

import com.melveno.shared.marketing.MarketingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingJobService_MembersInjector implements
        MembersInjector<MarketingJobService> {
  private final Provider<MarketingManager> marketingManagerProvider;

  public MarketingJobService_MembersInjector(Provider<MarketingManager> marketingManagerProvider) {
    this.marketingManagerProvider = marketingManagerProvider;
  }

  public static MembersInjector<MarketingJobService> create(
      Provider<MarketingManager> marketingManagerProvider) {
    return new MarketingJobService_MembersInjector(marketingManagerProvider);
  }

  @Override
  public void injectMembers(MarketingJobService instance) {
    injectMarketingManager(instance, marketingManagerProvider.get());
  }

  public static void injectMarketingManager(MarketingJobService instance,
      MarketingManager marketingManager) {
    // The field is written directly, so it must be visible outside MarketingJobService.
    instance.marketingManager = marketingManager;
  }
}
