/*
 * Provides the invitations list presenter. It keeps the module and a Provider of
 * InvitationsManager, and get() resolves the manager and passes both to the static
 * provideInvitationsListPresenter, which calls the module and refuses a null result.
 */
package com.quanerex.app.screen.invitations.list;

import com.melveno.shared.invitations.InvitationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationsListModule_ProvideInvitationsListPresenterFactory implements Factory<InvitationsListContract.Presenter> {
  private final InvitationsListModule module;

  private final Provider<InvitationsManager> invitationsManagerProvider;

  public InvitationsListModule_ProvideInvitationsListPresenterFactory(
      InvitationsListModule module,
      Provider<InvitationsManager> invitationsManagerProvider) {
    this.module = module;
    this.invitationsManagerProvider = invitationsManagerProvider;
  }

  @Override
  public InvitationsListContract.Presenter get() {
    // The manager is fetched on each call rather than cached in this factory.
    return provideInvitationsListPresenter(module, invitationsManagerProvider.get());
  }

  public static InvitationsListModule_ProvideInvitationsListPresenterFactory create(
      InvitationsListModule module,
      Provider<InvitationsManager> invitationsManagerProvider) {
    return new InvitationsListModule_ProvideInvitationsListPresenterFactory(module, invitationsManagerProvider);
  }

  public static InvitationsListContract.Presenter provideInvitationsListPresenter(
      InvitationsListModule instance,
      InvitationsManager invitationsManager) {
    // checkNotNullFromProvides turns a null presenter from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInvitationsListPresenter(invitationsManager));
  }
}
