/*
 * Sets the parkingSessionManager field of ParkingTerminationService. The constructor and create
 * both only keep the provider. injectMembers takes one manager from it per call and passes it to
 * injectParkingSessionManager, which writes the field.
 */
package com.quanerex.app.bl.parkingtermination.service;

import com.melveno.shared.parkingsession.manager.ParkingSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingTerminationService_MembersInjector implements
        MembersInjector<ParkingTerminationService> {
  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  public ParkingTerminationService_MembersInjector(
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  public static MembersInjector<ParkingTerminationService> create(
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    return new ParkingTerminationService_MembersInjector(parkingSessionManagerProvider);
  }

  @Override
  public void injectMembers(ParkingTerminationService instance) {
    // Must run before the service reads the field; this class does not check what the provider
    // returns.
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
  }

  public static void injectParkingSessionManager(ParkingTerminationService instance,
      ParkingSessionManager parkingSessionManager) {
    instance.parkingSessionManager = parkingSessionManager;
  }
}
