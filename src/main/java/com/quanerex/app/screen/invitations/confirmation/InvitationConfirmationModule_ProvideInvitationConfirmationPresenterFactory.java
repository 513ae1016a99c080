/*
 * Supplies the invitation confirmation presenter. get() reads an InvitationsManager, a CarManager
 * and an AccountProvider from their providers and hands them, with the module, to the static
 * provideInvitationConfirmationPresenter. That method calls the module's own method and rejects a
 * null result, and create wires a module and three providers into a new factory.
 */
package com.quanerex.app.screen.invitations.confirmation;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.invitations.InvitationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationConfirmationModule_ProvideInvitationConfirmationPresenterFactory implements Factory<InvitationConfirmationContract.Presenter> {
  private final InvitationConfirmationModule module;

  private final Provider<InvitationsManager> invitationsManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  /**
   * Despite the name, this field holds a Provider of AccountProvider, and get() unwraps it once
   * per call.
   */
  private final Provider<AccountProvider> accountProvider;

  public InvitationConfirmationModule_ProvideInvitationConfirmationPresenterFactory(
      InvitationConfirmationModule module,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<CarManager> carManagerProvider,
      Provider<AccountProvider> accountProvider) {
    this.module = module;
    this.invitationsManagerProvider = invitationsManagerProvider;
    this.carManagerProvider = carManagerProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public InvitationConfirmationContract.Presenter get() {
    // The dependencies are read in the order the module method declares its parameters, and every
    // get() fetches them anew and calls the module again.
    return provideInvitationConfirmationPresenter(module,
        invitationsManagerProvider.get(), carManagerProvider.get(), accountProvider.get());
  }

  public static InvitationConfirmationModule_ProvideInvitationConfirmationPresenterFactory create(
      InvitationConfirmationModule module,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<CarManager> carManagerProvider,
      Provider<AccountProvider> accountProvider) {
    return new InvitationConfirmationModule_ProvideInvitationConfirmationPresenterFactory(module, invitationsManagerProvider, carManagerProvider, accountProvider);
  }

  public static InvitationConfirmationContract.Presenter provideInvitationConfirmationPresenter(
      InvitationConfirmationModule instance,
      InvitationsManager invitationsManager,
      CarManager carManager,
      AccountProvider accountProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null reach the confirmation screen.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInvitationConfirmationPresenter(invitationsManager, carManager, accountProvider));
  }
}
