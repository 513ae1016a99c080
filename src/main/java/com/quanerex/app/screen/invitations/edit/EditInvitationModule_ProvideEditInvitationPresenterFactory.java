/*
 * Creates the edit-invitation presenter for Dagger. Three providers, for InvitationsManager,
 * CarManager and AccountProvider, are held with the module, and each get() resolves them and
 * delegates to the static provideEditInvitationPresenter. That method forwards the values to
 * EditInvitationModule and checks that the result is not null.
 */
package com.quanerex.app.screen.invitations.edit;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.invitations.InvitationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInvitationModule_ProvideEditInvitationPresenterFactory implements Factory<EditInvitationContract.Presenter> {
  private final EditInvitationModule module;

  private final Provider<InvitationsManager> invitationsManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  /**
   * This field is a Provider wrapping the AccountProvider, not the account source itself.
   */
  private final Provider<AccountProvider> accountProvider;

  public EditInvitationModule_ProvideEditInvitationPresenterFactory(EditInvitationModule module,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<AccountProvider> accountProvider) {
    this.module = module;
    this.invitationsManagerProvider = invitationsManagerProvider;
    this.carManagerProvider = carManagerProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public EditInvitationContract.Presenter get() {
    // The providers are resolved in this order on every call, so a provider that creates new
    // instances gives a new set each time.
    return provideEditInvitationPresenter(module,
        invitationsManagerProvider.get(), carManagerProvider.get(), accountProvider.get());
  }

  public static EditInvitationModule_ProvideEditInvitationPresenterFactory create(
      EditInvitationModule module,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<CarManager> carManagerProvider,
      Provider<AccountProvider> accountProvider) {
    return new EditInvitationModule_ProvideEditInvitationPresenterFactory(module, invitationsManagerProvider, carManagerProvider, accountProvider);
  }

  public static EditInvitationContract.Presenter provideEditInvitationPresenter(
      EditInvitationModule instance,
      InvitationsManager invitationsManager,
      CarManager carManager,
      AccountProvider accountProvider) {
    // A null from the module method raises a NullPointerException here, which makes a broken
    // provides method fail at injection time.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEditInvitationPresenter(invitationsManager, carManager, accountProvider));
  }
}
