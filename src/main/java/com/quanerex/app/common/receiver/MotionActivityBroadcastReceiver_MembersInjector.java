package com.quanerex.app.common.receiver;

import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionActivityBroadcastReceiver_MembersInjector implements
        MembersInjector<MotionActivityBroadcastReceiver> {
  private final Provider<ParkingTerminationManager> parkingTerminationManagerProvider;

  public MotionActivityBroadcastReceiver_MembersInjector(
      Provider<ParkingTerminationManager> parkingTerminationManagerProvider) {
    this.parkingTerminationManagerProvider = parkingTerminationManagerProvider;
  }

  public static MembersInjector<MotionActivityBroadcastReceiver> create(
      Provider<ParkingTerminationManager> parkingTerminationManagerProvider) {
    return new MotionActivityBroadcastReceiver_MembersInjector(parkingTerminationManagerProvider);
  }

  @Override
  public void injectMembers(MotionActivityBroadcastReceiver instance) {
    injectParkingTerminationManager(instance, parkingTerminationManagerProvider.get());
  }

  public static void injectParkingTerminationManager(MotionActivityBroadcastReceiver instance,
      ParkingTerminationManager parkingTerminationManager) {
    instance.parkingTerminationManager = parkingTerminationManager;
  }
}
