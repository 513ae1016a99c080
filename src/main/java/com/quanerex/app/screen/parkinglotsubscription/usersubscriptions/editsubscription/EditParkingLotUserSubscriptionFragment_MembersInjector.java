/*
 * Sets the presenter of the subscription edit fragment from a Provider, implementing Dagger's
 * MembersInjector for that fragment.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditParkingLotUserSubscriptionFragment_MembersInjector implements
        MembersInjector<EditParkingLotUserSubscriptionFragment> {
  private final Provider<EditParkingLotUserSubscriptionContract.Presenter> presenterProvider;

  public EditParkingLotUserSubscriptionFragment_MembersInjector(
      Provider<EditParkingLotUserSubscriptionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditParkingLotUserSubscriptionFragment> create(
      Provider<EditParkingLotUserSubscriptionContract.Presenter> presenterProvider) {
    return new EditParkingLotUserSubscriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditParkingLotUserSubscriptionFragment instance) {
    // Each call takes a fresh get() from the provider and stores the result on the given fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditParkingLotUserSubscriptionFragment instance,
      EditParkingLotUserSubscriptionContract.Presenter presenter) {
    // Java can write the Kotlin lateinit presenter directly, because lateinit exposes the backing
    // field with the property's own visibility.
    instance.presenter = presenter;
  }
}
