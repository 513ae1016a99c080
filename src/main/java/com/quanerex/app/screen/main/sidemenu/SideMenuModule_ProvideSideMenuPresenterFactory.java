/*
 * Supplies the side menu presenter, which at seven dependencies is the widest of these factories:
 * profile, account, app, account services, what's-new, loyalty and invitations managers. Each is
 * held as a provider and resolved only when get() runs, then passed to the module's provides
 * method in that same order. Nothing is cached, so every get() call resolves all seven providers
 * and calls the module again. The static provide method is the single place that reaches the
 * module and checks its result.
 */
package com.quanerex.app.screen.main.sidemenu;

import com.quanerex.app.bl.loyalty.manager.LoyaltyManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.invitations.InvitationsManager;
import com.melveno.shared.profile.manager.ProfileManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets this class stand in wherever a Provider of the side menu presenter is
 * needed.
 */
public final class SideMenuModule_ProvideSideMenuPresenterFactory implements Factory<SideMenuContract.Presenter> {
  private final SideMenuModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<InvitationsManager> invitationsManagerProvider;

  /**
   * The constructor only stores references and resolves no provider, so building the factory never
   * touches the managers themselves.
   */
  public SideMenuModule_ProvideSideMenuPresenterFactory(SideMenuModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<InvitationsManager> invitationsManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.invitationsManagerProvider = invitationsManagerProvider;
  }

  @Override
  public SideMenuContract.Presenter get() {
    // The seven providers are asked left to right. If any one of them throws while resolving, the
    // providers after it are never asked and the module is not called.
    return provideSideMenuPresenter(module, profileManagerProvider.get(),
        accountManagerProvider.get(), appManagerProvider.get(), accountServicesManagerProvider.get(), whatsNewManagerProvider.get(), loyaltyManagerProvider.get(), invitationsManagerProvider.get());
  }

  public static SideMenuModule_ProvideSideMenuPresenterFactory create(SideMenuModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<InvitationsManager> invitationsManagerProvider) {
    // Takes exactly the constructor's arguments in the same order and adds nothing, giving a
    // static way to build the factory.
    return new SideMenuModule_ProvideSideMenuPresenterFactory(module, profileManagerProvider, accountManagerProvider, appManagerProvider, accountServicesManagerProvider, whatsNewManagerProvider, loyaltyManagerProvider, invitationsManagerProvider);
  }

  public static SideMenuContract.Presenter provideSideMenuPresenter(SideMenuModule instance,
      ProfileManager profileManager, AccountManager accountManager, AppManager appManager,
      AccountServicesManager accountServicesManager, WhatsNewManager whatsNewManager, LoyaltyManager loyaltyManager, InvitationsManager invitationsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null;
    // otherwise the value is returned unchanged. As a result, the side menu never receives a null
    // presenter from this path.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSideMenuPresenter(profileManager, accountManager, appManager, accountServicesManager, whatsNewManager, loyaltyManager, invitationsManager));
  }
}
