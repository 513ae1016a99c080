package com.quanerex.app.common.receiver;

import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.quanerex.app.bl.carfinder.manager.CarFinderManager;
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager;
import com.quanerex.app.bl.starter.manager.StarterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothBroadcastReceiver_MembersInjector implements
        MembersInjector<BluetoothBroadcastReceiver> {
  private final Provider<CarFinderManager> carFinderManagerProvider;

  private final Provider<StarterManager> starterManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<ParkingTerminationManager> parkingTerminationManagerProvider;

  public BluetoothBroadcastReceiver_MembersInjector(
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<StarterManager> starterManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<ParkingTerminationManager> parkingTerminationManagerProvider) {
    this.carFinderManagerProvider = carFinderManagerProvider;
    this.starterManagerProvider = starterManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.parkingTerminationManagerProvider = parkingTerminationManagerProvider;
  }

  public static MembersInjector<BluetoothBroadcastReceiver> create(
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<StarterManager> starterManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<ParkingTerminationManager> parkingTerminationManagerProvider) {
    return new BluetoothBroadcastReceiver_MembersInjector(carFinderManagerProvider,
        starterManagerProvider, accountServicesManagerProvider, parkingTerminationManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothBroadcastReceiver instance) {
    injectCarFinderManager(instance, carFinderManagerProvider.get());
    injectStarterManager(instance, starterManagerProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
    injectParkingTerminationManager(instance, parkingTerminationManagerProvider.get());
  }

  public static void injectCarFinderManager(BluetoothBroadcastReceiver instance,
      CarFinderManager carFinderManager) {
    instance.carFinderManager = carFinderManager;
  }

  public static void injectStarterManager(BluetoothBroadcastReceiver instance,
      StarterManager starterManager) {
    instance.starterManager = starterManager;
  }

  public static void injectAccountServicesManager(BluetoothBroadcastReceiver instance,
      AccountServicesManager accountServicesManager) {
    instance.accountServicesManager = accountServicesManager;
  }

  public static void injectParkingTerminationManager(BluetoothBroadcastReceiver instance,
      ParkingTerminationManager parkingTerminationManager) {
    instance.parkingTerminationManager = parkingTerminationManager;
  }
}
