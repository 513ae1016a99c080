/*
 * Supplies the edit-subscription presenter to the Dagger graph. The constructor and the static
 * create method only store the module and the two providers. Nothing is resolved until get() runs.
 * Each get() call fetches a ParkingLotSubscriptionManager and a CarManager, passes them to the
 * static provide method, and that method asks the module for a new presenter. Whether presenters
 * are shared therefore depends on the providers and the module, not on this class.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions;

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionContract;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotUserSubscriptionsModule_EditParkingLotUserSubscriptionModule_ProvideEditParkingLotUserSubscriptionFragmentPresenterFactory implements Factory<EditParkingLotUserSubscriptionContract.Presenter> {
  /**
   * Module instance whose provide method actually builds the presenter; get() passes it to the
   * static method on every call.
   */
  private final ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule module;

  /**
   * Providers are only resolved inside get(), so their dependencies are not touched when this
   * factory is wired.
   */
  private final Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  public ParkingLotUserSubscriptionsModule_EditParkingLotUserSubscriptionModule_ProvideEditParkingLotUserSubscriptionFragmentPresenterFactory(
      ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule module,
      Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider,
      Provider<CarManager> carManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.carManagerProvider = carManagerProvider;
  }

  @Override
  public EditParkingLotUserSubscriptionContract.Presenter get() {
    // Resolves the subscription manager first and the car manager second, the order the static
    // provide method takes its arguments.
    return provideEditParkingLotUserSubscriptionFragmentPresenter(module, subscriptionManagerProvider.get(), carManagerProvider.get());
  }

  public static ParkingLotUserSubscriptionsModule_EditParkingLotUserSubscriptionModule_ProvideEditParkingLotUserSubscriptionFragmentPresenterFactory create(ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule module, Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider, Provider<CarManager> carManagerProvider) {
    return new ParkingLotUserSubscriptionsModule_EditParkingLotUserSubscriptionModule_ProvideEditParkingLotUserSubscriptionFragmentPresenterFactory(module, subscriptionManagerProvider, carManagerProvider);
  }

  public static EditParkingLotUserSubscriptionContract.Presenter provideEditParkingLotUserSubscriptionFragmentPresenter(ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule instance, ParkingLotSubscriptionManager subscriptionManager, CarManager carManager) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideEditParkingLotUserSubscriptionFragmentPresenter(subscriptionManager, carManager));
  }
}
