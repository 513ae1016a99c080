/*
 * Sets the two dependency fields of a StarterService, a StarterManager and a UserLocationManager,
 * through Dagger's MembersInjector contract. The providers are kept from the constructor or create
 * and called only inside injectMembers. That method fetches and assigns starterManager first and
 * userLocationManager second, so if the first get throws, neither field changes.
 */
package com.quanerex.app.bl.starter;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import com.quanerex.app.bl.starter.manager.StarterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarterService_MembersInjector implements MembersInjector<StarterService> {
  private final Provider<StarterManager> starterManagerProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  public StarterService_MembersInjector(Provider<StarterManager> starterManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.starterManagerProvider = starterManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  public static MembersInjector<StarterService> create(
      Provider<StarterManager> starterManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new StarterService_MembersInjector(starterManagerProvider, userLocationManagerProvider);
  }

  /**
   * Every call asks both providers again and overwrites both fields; no value is checked for null.
   */
  @Override
  public void injectMembers(StarterService instance) {
    injectStarterManager(instance, starterManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
  }

  /**
   * Both static setters assign directly to non-private fields of StarterService in this package
   * and can be called on their own to set one field without any provider.
   */
  public static void injectStarterManager(StarterService instance, StarterManager starterManager) {
    instance.starterManager = starterManager;
  }

  public static void injectUserLocationManager(StarterService instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }
}
