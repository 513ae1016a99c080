/*
 * Builds the invitations screen presenter for Dagger by taking an InvitationsManager and an
 * AccountManager from their providers and passing them to InvitationsActivityModule's
 * provideInvitationsPresenter. The instance get() and the static provideInvitationsPresenter run
 * the same path, so code that already holds both dependencies can skip the providers.
 */
package com.quanerex.app.screen.invitations;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.invitations.InvitationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationsActivityModule_ProvideInvitationsPresenterFactory implements Factory<InvitationsContract.Presenter> {
  private final InvitationsActivityModule module;

  private final Provider<InvitationsManager> invitationsManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public InvitationsActivityModule_ProvideInvitationsPresenterFactory(InvitationsActivityModule module,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.invitationsManagerProvider = invitationsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public InvitationsContract.Presenter get() {
    // Each call reads both providers afresh and calls the module method again, so whether the
    // presenter is reused depends on scoping outside this class.
    return provideInvitationsPresenter(module, invitationsManagerProvider.get(), accountManagerProvider.get());
  }

  public static InvitationsActivityModule_ProvideInvitationsPresenterFactory create(InvitationsActivityModule module,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new InvitationsActivityModule_ProvideInvitationsPresenterFactory(module, invitationsManagerProvider, accountManagerProvider);
  }

  public static InvitationsContract.Presenter provideInvitationsPresenter(
      InvitationsActivityModule instance, InvitationsManager invitationsManager, AccountManager accountManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationsPresenter(invitationsManager, accountManager));
  }
}
