/*
 * Supplies the splash screen's SplashContract.Presenter by collecting thirteen dependencies from
 * their providers and passing them to SplashModule's provideSplashPresenter. Among the inputs are
 * the SplashSyncDataManager, SplashPermissionManager and SplashDeepLinkDataManager types that the
 * neighbouring factories in this package produce. The SplashActivity is also an input, and the
 * permission manager's factory receives it too. get() resolves every provider on every call and
 * goes through the static provideSplashPresenter, which calls the module and turns a null
 * presenter into an exception. Nothing is cached here.
 */
package com.quanerex.app.screen.splash;

import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager;
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager;
import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.quanerex.app.screen.splash.manager.deeplinkdata.SplashDeepLinkDataManager;
import com.quanerex.app.screen.splash.manager.permission.SplashPermissionManager;
import com.quanerex.app.screen.splash.manager.syncdata.SplashSyncDataManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.accountmembers.manager.AccountMembersManager;
import com.melveno.shared.auth.manager.AuthManager;
import com.melveno.shared.startupmessage.manager.PromotionManager;
import com.melveno.shared.terms.manager.TermsManager;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers receive the value typed as SplashContract.Presenter, whatever concrete type the module
 * method returns.
 */
public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashContract.Presenter> {
  private final SplashModule module;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SplashSyncDataManager> syncDataManagerProvider;

  private final Provider<PassItOnManager> passItOnManagerProvider;

  private final Provider<SplashPermissionManager> splashPermissionManagerProvider;

  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  private final Provider<SplashDeepLinkDataManager> deepLinkDataManagerProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<TermsManager> termsManagerProvider;

  private final Provider<AccountMembersManager> accountMembersManagerProvider;

  private final Provider<IncompleteRegistrationManager> incompleteRegistrationManagerProvider;

  /**
   * The activity provider is resolved last in get(), after the twelve manager providers. If any of
   * those fails, the activity is never requested.
   */
  private final Provider<SplashActivity> activityProvider;

  /**
   * Every provider parameter has a distinct type, so the compiler rejects a swapped argument. The
   * order is still the one get() follows when it resolves them.
   */
  public SplashModule_ProvideSplashPresenterFactory(SplashModule module,
      Provider<AuthManager> authManagerProvider, Provider<AccountManager> accountManagerProvider,
      Provider<SplashSyncDataManager> syncDataManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<SplashPermissionManager> splashPermissionManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<SplashDeepLinkDataManager> deepLinkDataManagerProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<TermsManager> termsManagerProvider,
      Provider<AccountMembersManager> accountMembersManagerProvider,
      Provider<IncompleteRegistrationManager> incompleteRegistrationManagerProvider,
      Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.syncDataManagerProvider = syncDataManagerProvider;
    this.passItOnManagerProvider = passItOnManagerProvider;
    this.splashPermissionManagerProvider = splashPermissionManagerProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.deepLinkDataManagerProvider = deepLinkDataManagerProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.termsManagerProvider = termsManagerProvider;
    this.accountMembersManagerProvider = accountMembersManagerProvider;
    this.incompleteRegistrationManagerProvider = incompleteRegistrationManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    // The thirteen providers are asked in declaration order on each call. For example, if
    // syncDataManagerProvider throws, the auth and account providers have already been asked, but
    // the remaining ten have not and the module is never called.
    return provideSplashPresenter(module, authManagerProvider.get(), accountManagerProvider.get(), syncDataManagerProvider.get(), passItOnManagerProvider.get(), splashPermissionManagerProvider.get(), whatsNewManagerProvider.get(), deepLinkDataManagerProvider.get(), promotionManagerProvider.get(), loyaltyManagerProvider.get(), termsManagerProvider.get(), accountMembersManagerProvider.get(), incompleteRegistrationManagerProvider.get(), activityProvider.get());
  }

  /**
   * A static construction path with the same effect as the constructor. It stores the fourteen
   * arguments as given without validating them.
   */
  public static SplashModule_ProvideSplashPresenterFactory create(SplashModule module,
      Provider<AuthManager> authManagerProvider, Provider<AccountManager> accountManagerProvider,
      Provider<SplashSyncDataManager> syncDataManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<SplashPermissionManager> splashPermissionManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<SplashDeepLinkDataManager> deepLinkDataManagerProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<TermsManager> termsManagerProvider,
      Provider<AccountMembersManager> accountMembersManagerProvider,
      Provider<IncompleteRegistrationManager> incompleteRegistrationManagerProvider,
      Provider<SplashActivity> activityProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, authManagerProvider, accountManagerProvider, syncDataManagerProvider, passItOnManagerProvider, splashPermissionManagerProvider, whatsNewManagerProvider, deepLinkDataManagerProvider, promotionManagerProvider, loyaltyManagerProvider, termsManagerProvider, accountMembersManagerProvider, incompleteRegistrationManagerProvider, activityProvider);
  }

  /**
   * The module parameter is named instance here rather than module. When called from get(), it
   * receives the same SplashModule the factory stores.
   */
  public static SplashContract.Presenter provideSplashPresenter(SplashModule instance, AuthManager authManager,
      AccountManager accountManager, SplashSyncDataManager syncDataManager,
      PassItOnManager passItOnManager, SplashPermissionManager splashPermissionManager,
      WhatsNewManager whatsNewManager, SplashDeepLinkDataManager deepLinkDataManager,
      PromotionManager promotionManager, LoyaltyManager loyaltyManager,
      TermsManager termsManager, AccountMembersManager accountMembersManager,
      IncompleteRegistrationManager incompleteRegistrationManager, SplashActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if provideSplashPresenter returns
    // null, so a presenter obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(authManager, accountManager, syncDataManager, passItOnManager, splashPermissionManager, whatsNewManager, deepLinkDataManager, promotionManager, loyaltyManager, termsManager, accountMembersManager, incompleteRegistrationManager, activity));
  }
}
