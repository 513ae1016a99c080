/*
 * Sets the userLocationManager field of a ParkingTerminationLocationTrackerService through
 * Dagger's MembersInjector contract. The single Provider is kept from the constructor or create,
 * and get is called only when injectMembers runs, once per call. The static setter writes the
 * value straight into the field, so that field must stay non-private and in this package.
 */
package com.quanerex.app.bl.parkingtermination.motion;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingTerminationLocationTrackerService_MembersInjector implements MembersInjector<ParkingTerminationLocationTrackerService> {
  private final Provider<UserLocationManager> userLocationManagerProvider;

  public ParkingTerminationLocationTrackerService_MembersInjector(
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  public static MembersInjector<ParkingTerminationLocationTrackerService> create(
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new ParkingTerminationLocationTrackerService_MembersInjector(userLocationManagerProvider);
  }

  /**
   * Each call asks the provider again and overwrites the field; a null result is assigned
   * unchanged.
   */
  @Override
  public void injectMembers(ParkingTerminationLocationTrackerService instance) {
    injectUserLocationManager(instance, userLocationManagerProvider.get());
  }

  public static void injectUserLocationManager(
      ParkingTerminationLocationTrackerService instance, UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }
}
