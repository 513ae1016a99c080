package com.quanerex.app.common.web.fragment;

import com.melveno.shared.web.manager.UrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicWebFragment_MembersInjector implements
        MembersInjector<DynamicWebFragment> {
  private final Provider<UrlManager> urlManagerProvider;

  public DynamicWebFragment_MembersInjector(Provider<UrlManager> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static MembersInjector<DynamicWebFragment> create(
      Provider<UrlManager> urlManagerProvider) {
    return new DynamicWebFragment_MembersInjector(urlManagerProvider);
  }

  @Override
  public void injectMembers(DynamicWebFragment instance) {
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectUrlManager(DynamicWebFragment instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }
}
