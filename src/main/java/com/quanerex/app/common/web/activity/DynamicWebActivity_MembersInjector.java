package com.quanerex.app.common.web.activity;

import com.melveno.shared.web.manager.UrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicWebActivity_MembersInjector implements
        MembersInjector<DynamicWebActivity> {
  private final Provider<UrlManager> urlManagerProvider;

  public DynamicWebActivity_MembersInjector(Provider<UrlManager> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static MembersInjector<DynamicWebActivity> create(
      Provider<UrlManager> urlManagerProvider) {
    return new DynamicWebActivity_MembersInjector(urlManagerProvider);
  }

  @Override
  public void injectMembers(DynamicWebActivity instance) {
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectUrlManager(DynamicWebActivity instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }
}
