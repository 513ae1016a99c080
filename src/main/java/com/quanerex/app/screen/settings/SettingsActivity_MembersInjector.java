/*
 * Populates a SettingsActivity after construction. injectMembers takes the Android injector and a
 * WhatsNewManager from their providers and stores them, the first through the base activity's
 * helper and the second by plain field assignment. Each call asks both providers again, so their
 * scoping decides whether instances are shared.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, whatsNewManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The inherited injector field is set through the base class helper rather than assigned here.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWhatsNewManager(instance, whatsNewManagerProvider.get());
  }

  public static void injectWhatsNewManager(SettingsActivity instance,
      WhatsNewManager whatsNewManager) {
    // whatsNewManager must be non-private for this assignment to compile.
    instance.whatsNewManager = whatsNewManager;
  }
}
