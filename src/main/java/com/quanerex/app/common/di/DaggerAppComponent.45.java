/*
 * Holds the app's dependency graph as the nested AppComponentImpl, which implements AppComponent
 * using javax.inject Provider fields. These fields cover two kinds of binding: factories for
 * activity, fragment, service and broadcast-receiver subcomponents, and providers for the shared
 * managers. The constructor stores the AppModule and then calls initialize. Private helper methods
 * build further managers on demand by pulling their dependencies from the provider fields and
 * passing them, together with appModule, to static AppModule_* factory methods. Those helpers read
 * the provider fields, so none of them may run before the fields have been assigned.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;
import air.com.cellogroup.common.scheduler.ThreadScheduler;
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor;
import air.com.cellogroup.common.userlocation.UserLocationManager;

import android.app.Application;
import android.content.Context;
import com.quanerex.app.bl.carfinder.manager.CarFinderManager;
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager;
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager;
import com.quanerex.app.bl.parkingtermination.motion.MotionParkingTerminationMotionManager;
import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.quanerex.app.bl.starter.manager.StarterManager;
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager;
import com.quanerex.app.bl.transportation.manager.TransportationManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.accountmembers.manager.AccountMembersManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.auth.manager.AuthManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.carwash.manager.CarWashManager;
import com.melveno.shared.cleardata.manager.ClearDataManager;
import com.melveno.shared.evcharge.EvChargeManager;
import com.melveno.shared.flattire.manager.FlatTireManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.invitations.InvitationsManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.logout.manager.LogoutManager;
import com.melveno.shared.marketing.MarketingManager;
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager;
import com.melveno.shared.messaging.manager.MessagingManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.phoenix.manager.PhoenixManager;
import com.melveno.shared.profile.manager.ProfileManager;
import com.melveno.shared.roadservices.manager.RoadServicesManager;
import com.melveno.shared.startupmessage.manager.PromotionManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;
import com.melveno.shared.tollroads.manager.TollRoadsManager;
import com.melveno.shared.web.manager.UrlManager;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;

import javax.inject.Provider;

/*
 * The nested AppComponentImpl holds the provider fields for the app's subcomponent
 * factories and managers, and the private helpers that build some of those managers.
 */
public final class DaggerAppComponent {

  /**
   * Implements AppComponent. Its state is the module instance plus one Provider field per binding.
   * None of these fields has an initializer, so each holds null until it is assigned after
   * construction starts.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Passed as the first argument to every AppModule_* factory call in the helpers below, so all
     * provisions run against this one module instance. It is final and is set only in the
     * constructor.
     */
    private final AppModule appModule;

    /**
     * Refers to this same instance, so code in this class can name the enclosing component through
     * a field rather than through this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Providers of subcomponent factories for the app's activities. Each field's type pairs an
     * ActivityBuilder_Bind* holder with one Subcomponent.Factory, so the field name shows which
     * screen it serves rather than the holder name. For example,
     * ravPassActivitySubcomponentFactoryProvider is typed by
     * ActivityBuilder_BindIsraPassActivity$app__prodRelease.
     */
    private Provider<ActivityBuilder_BindSplashActivity$app__prodRelease.SplashActivitySubcomponent.Factory>
        splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent.Factory>
        registrationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindTermsActivity$app__prodRelease.TermsActivitySubcomponent.Factory>
        termsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent.Factory>
        smartParkWizardActivitySubcomponentFactoryProvider;

    /**
     * The only fragment binding here. It comes from FragmentBuilder, not ActivityBuilder, and its
     * factory is a PrepareNewCarFragmentSubcomponent.Factory even though the holder is named
     * BindPrepareCarFragment.
     */
    private Provider<FragmentBuilder_BindPrepareCarFragment$app__prodRelease.PrepareNewCarFragmentSubcomponent.Factory>
        prepareNewCarFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindTollRoadsActivity$app__prodRelease.TollRoadsActivitySubcomponent.Factory>
        tollRoadsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent.Factory>
        invoicesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent.Factory>
        invoiceViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPassItOnActivity$app__prodRelease.PassItOnActivitySubcomponent.Factory>
        passItOnActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent.Factory>
        starterPushActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent.Factory>
        loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent.Factory>
        mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent.Factory>
        phoenixActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindRavKavActivity$app__prodRelease.RavKavActivitySubcomponent.Factory>
        ravKavActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent.Factory>
        ravPassActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent.Factory>
        myCarsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMyProfileActivity$app__prodRelease.ProfileActivitySubcomponent.Factory>
        profileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindHistoryActivity$app__prodRelease.TransactionHistoryActivitySubcomponent.Factory>
        transactionHistoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindParkingTariffsActivity$app__prodRelease.ParkingTariffsActivitySubcomponent.Factory>
        parkingTariffsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent.Factory>
        locationPermissionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindParkingSettingsActivity$app__prodRelease.ParkingSettingsActivitySubcomponent.Factory>
        parkingSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSettingsActivity$app__prodRelease.SettingsActivitySubcomponent.Factory>
        settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindGenericActivity$app__prodRelease.UpsellActivitySubcomponent.Factory>
        upsellActivitySubcomponentFactoryProvider;

    /**
     * Start of the manager providers. The helpers below share them: the account, location,
     * parking-session, auth and app-manager providers feed logoutManager, and the location and
     * parking-session providers also feed starterManager. Reading a provider the helpers use
     * before it is assigned would throw a NullPointerException at its get() call.
     */
    private Provider<AccountManager> provideAccountManager$app__prodReleaseProvider;

    private Provider<LocationManager> provideLocationManager$app__prodReleaseProvider;

    private Provider<ParkingSessionManager>
        provideParkingSessionManager$app__prodReleaseProvider;

    private Provider<AuthManager> provideAuthManager$app__prodReleaseProvider;

    private Provider<AppManager> provideAppManager$app__prodReleaseProvider;

    /**
     * Used, together with provideFlatTireManagerProvider, as the last two arguments of
     * logoutManager, after the session-level managers.
     */
    private Provider<ParkingLotSubscriptionManager>
        provideParkingLotSubscriptionManagerProvider;

    private Provider<FlatTireManager> provideFlatTireManagerProvider;

    private Provider<LoyaltyManager> provideLoyaltyManager$app__prodReleaseProvider;

    private Provider<RoadServicesManager> provideRoadServicesManagerProvider;

    /**
     * Subcomponent factory fields appear in this run alongside the manager providers. Their
     * position in the field list has no effect on behavior, because Java fields carry no
     * dependency order. Only the order in which they are assigned matters.
     */
    private Provider<ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent.Factory>
        roadServicesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.Factory>
        loyaltyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent.Factory>
        legalInformationActivitySubcomponentFactoryProvider;

    /**
     * Supplies the Context that starterManager passes first after appModule. No other helper in
     * this class reads it.
     */
    private Provider<Context> provideContext$app__prodReleaseProvider;

    private Provider<CarManager> provideCarManager$app__prodReleaseProvider;

    /**
     * Read by both starterManager and marketingManager. Each helper call invokes get() afresh, so
     * whether the two receive the same AccountProvider depends on how this provider was bound.
     */
    private Provider<AccountProvider> provideAccountProvider$app__prodReleaseProvider;

    private Provider<UserLocationManager> provideUserLocationManager$app__prodReleaseProvider;

    /**
     * Read by starterManager and marketingManager, in each case after the account provider,
     * because Java evaluates arguments left to right.
     */
    private Provider<CelloparkCommon> provideQuanerexCommon$app__prodReleaseProvider;

    private Provider<AccountServicesManager>
        provideAccountServicesManager$app__prodReleaseProvider;

    /**
     * The last argument of starterManager. It is resolved only after all seven earlier providers
     * have returned.
     */
    private Provider<StarterRequirementsManager>
        provideStarterRequirementsManagerProvider;

    private Provider<MessagingManager> provideMessagingManager$app__prodReleaseProvider;

    private Provider<ActivityBuilder_BingPushNotificationActivity$app__prodRelease.UserNotificationActivitySubcomponent.Factory>
        userNotificationActivitySubcomponentFactoryProvider;

    /**
     * Providers of subcomponent factories for services. They sit beside the managers that parking
     * termination uses, namely the termination and motion providers declared just below.
     */
    private Provider<ServiceBuilder_BindStarterService$app__prodRelease.StarterServiceSubcomponent.Factory>
        starterServiceSubcomponentFactoryProvider;

    private Provider<ParkingTerminationManager>
        provideTerminationStarter$app__prodReleaseProvider;

    private Provider<MotionParkingTerminationMotionManager>
        provideMotionParkingTerminationManager$app__prodReleaseProvider;

    private Provider<ServiceBuilder_BindParkingTerminationService$app__prodRelease.ParkingTerminationServiceSubcomponent.Factory>
        parkingTerminationServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease.ParkingTerminationLocationTrackerServiceSubcomponent.Factory>
        parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider;

    /**
     * The only broadcast-receiver binding. Its holder is
     * BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease, and its factory
     * type is MotionActivityBroadcastReceiverSubcomponent.Factory.
     */
    private Provider<BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease.MotionActivityBroadcastReceiverSubcomponent.Factory>
        motionActivityBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<ClearDataManager> provideClearDataManager$app__prodReleaseProvider;

    /**
     * Storage is the only dependency of carFinderManager, and it is also the first non-module
     * argument of marketingManager.
     */
    private Provider<Storage> provideStorage$app__prodReleaseProvider;

    private Provider<ProfileManager> provideProfileManager$app__prodReleaseProvider;

    private Provider<ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent.Factory>
        parkingLotPaymentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease.ParkingLotPaymentConfirmationActivitySubcomponent.Factory>
        parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent.Factory>
        parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent.Factory>
        parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent.Factory>
        parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindNotificationCenterActivity$app__prodRelease.NotificationCenterActivitySubcomponent.Factory>
        notificationCenterActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for the marketing job service subcomponent. MarketingManager itself has no
     * provider field here and is built on each call by the marketingManager helper.
     */
    private Provider<ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent.Factory>
        marketingJobServiceSubcomponentFactoryProvider;

    private Provider<MarketingAutomationManager>
        provideMarketingAutomationManagerProvider;

    private Provider<InfoManager> provideInfoManager$app__prodReleaseProvider;

    private Provider<PhoenixManager> providePhoenixManager$app__prodReleaseProvider;

    private Provider<EvChargeManager> provideEvChargeManagerProvider;

    private Provider<InvitationsManager> provideInvitationsManagerProvider;

    private Provider<CarWashManager> provideCarWashManager$app__prodReleaseProvider;

    private Provider<PassItOnManager> providePassItOnManager$app__prodReleaseProvider;

    private Provider<TransportationManager>
        provideTransportationManager$app__prodReleaseProvider;

    private Provider<ParkingLotsManager> provideParkingLotsManager$app__prodReleaseProvider;

    private Provider<AccountMembersManager> provideAccountMembersManagerProvider;

    private Provider<UrlManager> provideUrlManager$app__prodReleaseProvider;

    /**
     * Held as a provider like the managers. None of the helpers shown reads it.
     */
    private Provider<ThreadScheduler> provideThreadSchedulerProvider;

    private Provider<PromotionManager> providePromotionManager$app__prodReleaseProvider;

    private Provider<ChangeableBaseUrlInterceptor>
        provideChangeableBaseUrlInterceptorProvider;

    private Provider<WhatsNewManager> provideWhatsNewManager$app__prodReleaseProvider;

    private Provider<TollRoadsManager> provideTollRoadsManager$app__prodReleaseProvider;

    /**
     * Private, so instances are created only from within DaggerAppComponent. The Application
     * argument is handed to initialize and is not kept in a field by this constructor.
     */
    private AppComponentImpl(AppModule appModuleParam, Application application) {
      // Assigned before initialize runs, so any code reached from initialize that reads
      // this.appModule sees the module rather than null.
      this.appModule = appModuleParam;
      // Receives the module as a parameter as well, so what it does with the module does not
      // depend on field order. The helpers below must not be called until this has returned.
      initialize(appModuleParam, application);
    }

    /**
     * Builds a new LogoutManager on every call, because nothing here caches the result. It
     * resolves seven providers in argument order (account, location, parking session, auth, app,
     * parking-lot subscription, flat tire) and passes them with appModule to the static factory
     * method. If any get() throws, the later providers are never resolved and no LogoutManager is
     * produced.
     */
    private LogoutManager logoutManager() {
      return AppModule_ProvideLogoutManager$app__prodReleaseFactory.provideLogoutManager$app__prodRelease(
          appModule,
          provideAccountManager$app__prodReleaseProvider.get(),
          provideLocationManager$app__prodReleaseProvider.get(),
          provideParkingSessionManager$app__prodReleaseProvider.get(),
          provideAuthManager$app__prodReleaseProvider.get(),
          provideAppManager$app__prodReleaseProvider.get(),
          provideParkingLotSubscriptionManagerProvider.get(),
          provideFlatTireManagerProvider.get());
    }

    /**
     * Builds a StarterManager from eight resolved dependencies plus appModule, starting with the
     * Context and ending with the starter-requirements manager. Like the other helpers, it runs
     * the module's provision again on every call, so callers that need one shared instance must
     * keep the returned value themselves.
     */
    private StarterManager starterManager() {
      return AppModule_ProvideStarterManagerFactory.provideStarterManager(
          appModule,
          provideContext$app__prodReleaseProvider.get(),
          provideCarManager$app__prodReleaseProvider.get(),
          provideAccountProvider$app__prodReleaseProvider.get(),
          provideLocationManager$app__prodReleaseProvider.get(),
          provideQuanerexCommon$app__prodReleaseProvider.get(),
          provideParkingSessionManager$app__prodReleaseProvider.get(),
          provideAccountServicesManager$app__prodReleaseProvider.get(),
          provideStarterRequirementsManagerProvider.get());
    }

    /**
     * The smallest helper: one get() on the Storage provider, then the static CarFinderManager
     * factory call with appModule. Each call yields whatever that factory method returns for the
     * current Storage instance.
     */
    private CarFinderManager carFinderManager() {
      return AppModule_ProvideCarFinderManager$app__prodReleaseFactory.provideCarFinderManager$app__prodRelease(
          appModule, provideStorage$app__prodReleaseProvider.get());
    }

    /**
     * Resolves Storage, the AccountProvider and CelloparkCommon, in that order, and passes them
     * with appModule to AppModule_ProvideMarketingManagerFactory.provideMarketingManager. Nothing
     * is stored, so each invocation repeats all three get() calls and the factory call.
     */
    private MarketingManager marketingManager() {
      return AppModule_ProvideMarketingManagerFactory.provideMarketingManager(
          appModule,
          provideStorage$app__prodReleaseProvider.get(),
          provideAccountProvider$app__prodReleaseProvider.get(),
          provideQuanerexCommon$app__prodReleaseProvider.get());
    }

  }
}
