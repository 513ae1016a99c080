package com.quanerex.app.common.web.fragment;

import com.melveno.shared.web.manager.UrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardWebFragment_MembersInjector implements
        MembersInjector<CreditCardWebFragment> {
  private final Provider<UrlManager> urlManagerProvider;

  public CreditCardWebFragment_MembersInjector(Provider<UrlManager> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static MembersInjector<CreditCardWebFragment> create(
      Provider<UrlManager> urlManagerProvider) {
    return new CreditCardWebFragment_MembersInjector(urlManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardWebFragment instance) {
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectUrlManager(CreditCardWebFragment instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }
}
