/*
 * Builds the application-wide dependency graph with Dagger. A single AppComponentImpl holds one
 * Provider field for each shared manager, and one for each subcomponent factory that serves an
 * activity, service, fragment or broadcast receiver. initialize takes the AppModule and the
 * Application and fills those fields in dependency order. Each manager provider is built from the
 * module plus the providers of the managers it needs. Most manager providers are wrapped in
 * DoubleCheck, so the module method runs on the first get() and that one result is reused for the
 * life of the component. The subcomponent factory providers build a new factory on every call,
 * each tied to this component, so every subcomponent draws on the same shared managers.
 */
package com.quanerex.app.common.di;

import android.app.Application;
import com.melveno.shared.lime.LimeManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Outer holder whose only shown member is the private AppComponentImpl; it is final and adds no
 * state of its own.
 */
public final class DaggerAppComponent {
  /**
   * Concrete AppComponent whose fields are all Providers. A field only becomes usable once
   * initialize has assigned it. Calling get() on a provider before initialize has run would hit a
   * null field.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Subcomponent factory provider fields follow a fixed pattern, each holding the Factory type
     * of one builder. Each is assigned exactly once in initialize to an anonymous Provider that
     * returns a new factory per call, so holding the Provider itself costs nothing until a screen
     * or service asks for its factory.
     */
    private Provider<ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent.Factory> accountMembersActivitySubcomponentFactoryProvider;
    /**
     * Set from the Application argument of initialize. It is the root of everything context-based,
     * because the context provider is built from it and storage, location and termination managers
     * are built from that context.
     */
    private Provider<Application> applicationProvider;
    private Provider<ActivityBuilder_BindBlockedUserActivity$app__prodRelease.BlockedUserActivitySubcomponent.Factory> blockedUserActivitySubcomponentFactoryProvider;
    /**
     * Broadcast receivers get subcomponent factories too, the same way activities do. This one and
     * the motion receiver provider are the only receiver entries built in initialize.
     */
    private Provider<BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app__prodRelease.BluetoothBroadcastReceiverSubcomponent.Factory> bluetoothBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCarFinderActivity$app__prodRelease.CarFinderActivitySubcomponent.Factory> carFinderActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent.Factory> carWashActivitySubcomponentFactoryProvider;
    /**
     * One of five service factory providers (messaging, location tracker, starter, marketing job,
     * termination). They are built together after the activity entries but, like the others, need
     * no earlier field except appComponentImpl.
     */
    private Provider<ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent.Factory> quanerexMessagingServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent.Factory> commonWebActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent.Factory> companyMembersActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent.Factory> couponCodeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent.Factory> creditCardUpdateActivitySubcomponentFactoryProvider;
    /**
     * Fragment-level factory provider. Only three fragment factories are built (credit card web,
     * dynamic web, prepare car), right after the service entries.
     */
    private Provider<FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent.Factory> creditCardWebFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent.Factory> dynamicWebActivitySubcomponentFactoryProvider;
    private Provider<FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent.Factory> dynamicWebFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent.Factory> evChargeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent.Factory> flatTireActivitySubcomponentFactoryProvider;
    /**
     * The only field whose value type comes from the shared LimeManager package. It is assigned
     * near the end of initialize through DoubleCheck, so every consumer receives the same
     * LimeManager instance.
     */
    private Provider<LimeManager> getLimeManagerProvider;
    private Provider<ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent.Factory> invitationsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent.Factory> invoiceViewerActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent.Factory> invoicesActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent.Factory> legalInformationActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.Factory> loyaltyActivitySubcomponentFactoryProvider;
    /**
     * Factory provider for the main screen. Like every activity entry, its get() allocates a fresh
     * MainActivitySubcomponentFactory bound to appComponentImpl rather than reusing one.
     */
    private Provider<ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    /**
     * Last declared field of this block. Its provider is assigned among the service entries in
     * initialize, not in declaration order; declaration order has no effect on wiring.
     */
    private Provider<ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent.Factory> marketingJobServiceSubcomponentFactoryProvider;

    // Wires the application-scoped manager providers and the subcomponent factory providers.
    private void initialize(AppModule appModuleParam, Application applicationParam) {
      // Must come first because the common provider on the next line takes it as input. Each
      // create call receives a field's current value, so a provider used before its assignment
      // would be passed as null. DoubleCheck means the interceptor is built once, on first use.
      this.provideChangeableBaseUrlInterceptorProvider = DoubleCheck.provider(AppModule_ProvideChangeableBaseUrlInterceptorFactory.create(appModuleParam));
      // Depends only on the interceptor provider, not on an interceptor instance. Nothing is
      // constructed yet, and the interceptor is first created when common is first requested
      // through get().
      this.provideQuanerexCommon$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideQuanerexCommon$app__prodReleaseFactory.create(appModuleParam, provideChangeableBaseUrlInterceptorProvider));
      // InstanceFactory wraps the already-existing Application; every get() returns that same
      // object, so no DoubleCheck wrapper is needed.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideContext$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app__prodReleaseFactory.create(appModuleParam, applicationProvider));
      this.provideStorage$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideStorage$app__prodReleaseFactory.create(appModuleParam, provideContext$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
      this.provideAccountManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideAccountManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider));
      // Info manager needs common, account manager and storage, all assigned above. It must exist
      // before the app manager on the next line, which consumes it.
      this.provideInfoManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideInfoManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider));
      // App manager fans in four earlier providers: common, storage, account manager and info
      // manager. It is a shared input for location, car, parking, flat tire, loyalty and other
      // managers further down.
      this.provideAppManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideAppManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider, provideInfoManager$app__prodReleaseProvider));
      this.provideLocationManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideLocationManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider));
      // Account provider is built solely from the account manager provider. Car, parking lots,
      // subscription, flat tire and several later managers take this provider instead of the
      // account manager itself.
      this.provideAccountProvider$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideAccountProvider$app__prodReleaseFactory.create(appModuleParam, provideAccountManager$app__prodReleaseProvider));
      this.provideCarManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideCarManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountProvider$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider));
      // Parking lots manager uses five inputs, including the info manager. It must exist before
      // the parking session manager, the subscription manager and the clear data manager that
      // consume it.
      this.provideParkingLotsManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideParkingLotsManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountProvider$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideInfoManager$app__prodReleaseProvider));
      // Widest fan-in in the graph, with seven providers. Every one of them (location, app, car,
      // storage, parking lots) is assigned above, which fixes this line's position. The
      // termination starter and pass-it-on manager take it later.
      this.provideParkingSessionManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideParkingSessionManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider, provideLocationManager$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideParkingLotsManager$app__prodReleaseProvider));
      this.provideAuthManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideAuthManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider));
      // Subscription manager combines account provider, parking lots, common, car, app and info
      // providers. All six must already be assigned for this create call to receive non-null
      // providers.
      this.provideParkingLotSubscriptionManagerProvider = DoubleCheck.provider(AppModule_ProvideParkingLotSubscriptionManagerFactory.create(appModuleParam, provideAccountProvider$app__prodReleaseProvider, provideParkingLotsManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideInfoManager$app__prodReleaseProvider));
      // Not wrapped in DoubleCheck, so each get() calls the module method again. Flat tire and
      // what's new below are cached, so each of them keeps the single URL manager it received when
      // first built.
      this.provideUrlManager$app__prodReleaseProvider = AppModule_ProvideUrlManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider);
      this.provideFlatTireManagerProvider = DoubleCheck.provider(AppModule_ProvideFlatTireManagerFactory.create(appModuleParam, provideAccountProvider$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideUrlManager$app__prodReleaseProvider, provideInfoManager$app__prodReleaseProvider));
      // Also left uncached and built from the context alone. Every get() yields a new motion
      // parking termination manager unless a consumer, such as the cached termination starter
      // below, holds on to one.
      this.provideMotionParkingTerminationManager$app__prodReleaseProvider = AppModule_ProvideMotionParkingTerminationManager$app__prodReleaseFactory.create(appModuleParam, provideContext$app__prodReleaseProvider);
      // Termination starter joins context, parking session manager and the motion termination
      // provider. Because it is cached, it calls get() on the motion provider only as part of its
      // own single construction.
      this.provideTerminationStarter$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideTerminationStarter$app__prodReleaseFactory.create(appModuleParam, provideContext$app__prodReleaseProvider, provideParkingSessionManager$app__prodReleaseProvider, provideMotionParkingTerminationManager$app__prodReleaseProvider));
      this.provideTransportationManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideTransportationManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider));
      this.provideAccountServicesManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideAccountServicesManager$app__prodReleaseFactory.create(appModuleParam, provideAppManager$app__prodReleaseProvider, provideAccountProvider$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
      // Starter requirements manager is the only manager here besides storage, location-based and
      // termination entries that takes the context provider directly. It also uses car manager,
      // storage, account provider and common.
      this.provideStarterRequirementsManagerProvider = DoubleCheck.provider(AppModule_ProvideStarterRequirementsManagerFactory.create(appModuleParam, provideContext$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideAccountProvider$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
      this.providePassItOnManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvidePassItOnManager$app__prodReleaseFactory.create(appModuleParam, provideAccountManager$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideParkingSessionManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideInfoManager$app__prodReleaseProvider));
      // What's new manager keeps whichever URL manager the uncached provider hands it on its one
      // construction, along with storage.
      this.provideWhatsNewManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideWhatsNewManager$app__prodReleaseFactory.create(appModuleParam, provideUrlManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider));
      this.provideMarketingAutomationManagerProvider = DoubleCheck.provider(AppModule_ProvideMarketingAutomationManagerFactory.create(appModuleParam, provideAccountProvider$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
      // Subcomponent factory providers take no earlier provider as an argument, so their relative
      // order and their position among the manager lines do not matter. None is wrapped in
      // DoubleCheck, so each get() returns a new factory object.
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity$app__prodRelease.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSplashActivity$app__prodRelease.SplashActivitySubcomponent.Factory get() {
          // appComponentImpl is read when get() runs, not when the Provider is made. The factory
          // then gives the splash subcomponent access to the same cached managers as every other
          // screen.
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern as splash: a lightweight anonymous Provider whose get() allocates a
      // LoginActivitySubcomponentFactory on demand.
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Registration follows the same per-call allocation. Two calls to get() give two distinct
      // factories, both bound to one appComponentImpl and so to one set of shared managers.
      this.registrationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent.Factory get() {
          return new RegistrationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.blockedUserActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBlockedUserActivity$app__prodRelease.BlockedUserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindBlockedUserActivity$app__prodRelease.BlockedUserActivitySubcomponent.Factory get() {
          return new BlockedUserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.locationPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent.Factory get() {
          return new LocationPermissionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Main screen entry. No scoping is added here; any sharing across main-screen instances
      // comes only from the cached providers inside appComponentImpl.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.myCarsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent.Factory get() {
          return new MyCarsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.transactionHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHistoryActivity$app__prodRelease.TransactionHistoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindHistoryActivity$app__prodRelease.TransactionHistoryActivitySubcomponent.Factory get() {
          return new TransactionHistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMyProfileActivity$app__prodRelease.ProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMyProfileActivity$app__prodRelease.ProfileActivitySubcomponent.Factory get() {
          return new ProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.couponCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent.Factory get() {
          return new CouponCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.creditCardUpdateActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent.Factory get() {
          return new CreditCardUpdateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.invoicesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent.Factory get() {
          return new InvoicesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingTariffsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindParkingTariffsActivity$app__prodRelease.ParkingTariffsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindParkingTariffsActivity$app__prodRelease.ParkingTariffsActivitySubcomponent.Factory get() {
          return new ParkingTariffsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The builder type is named BindGenericActivity while the subcomponent is
      // UpsellActivitySubcomponent. The name pairing is kept exactly as declared, and the field
      // name follows the subcomponent.
      this.upsellActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGenericActivity$app__prodRelease.UpsellActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindGenericActivity$app__prodRelease.UpsellActivitySubcomponent.Factory get() {
          return new UpsellActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease.ParkingLotPaymentConfirmationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease.ParkingLotPaymentConfirmationActivitySubcomponent.Factory get() {
          return new ParkingLotPaymentConfirmationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Builder name BingPushNotificationActivity pairs with UserNotificationActivitySubcomponent.
      // As with every entry, the field and returned factory follow the subcomponent name, not the
      // builder name.
      this.userNotificationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BingPushNotificationActivity$app__prodRelease.UserNotificationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BingPushNotificationActivity$app__prodRelease.UserNotificationActivitySubcomponent.Factory get() {
          return new UserNotificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingsActivity$app__prodRelease.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSettingsActivity$app__prodRelease.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindParkingSettingsActivity$app__prodRelease.ParkingSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindParkingSettingsActivity$app__prodRelease.ParkingSettingsActivitySubcomponent.Factory get() {
          return new ParkingSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.ravKavActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRavKavActivity$app__prodRelease.RavKavActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindRavKavActivity$app__prodRelease.RavKavActivitySubcomponent.Factory get() {
          return new RavKavActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commonWebActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent.Factory get() {
          return new CommonWebActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dynamicWebActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent.Factory get() {
          return new DynamicWebActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.contactUsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent.Factory get() {
          return new ContactUsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingLotPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent.Factory get() {
          return new ParkingLotPaymentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // EmployeesList builder maps to the CompanyMembers subcomponent, matching the field declared
      // with that same pairing.
      this.companyMembersActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent.Factory get() {
          return new CompanyMembersActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.carFinderActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCarFinderActivity$app__prodRelease.CarFinderActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCarFinderActivity$app__prodRelease.CarFinderActivitySubcomponent.Factory get() {
          return new CarFinderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.invoiceViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent.Factory get() {
          return new InvoiceViewerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.passItOnActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPassItOnActivity$app__prodRelease.PassItOnActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindPassItOnActivity$app__prodRelease.PassItOnActivitySubcomponent.Factory get() {
          return new PassItOnActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.phoenixActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent.Factory get() {
          return new PhoenixActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.carWashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent.Factory get() {
          return new CarWashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.legalInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent.Factory get() {
          return new LegalInformationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationCenterActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNotificationCenterActivity$app__prodRelease.NotificationCenterActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindNotificationCenterActivity$app__prodRelease.NotificationCenterActivitySubcomponent.Factory get() {
          return new NotificationCenterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loyaltyActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.Factory get() {
          return new LoyaltyActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.starterPushActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent.Factory get() {
          return new StarterPushActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // IsraPass builder maps to the RavPass subcomponent. The field uses the subcomponent's name,
      // and get() returns RavPassActivitySubcomponentFactory.
      this.ravPassActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent.Factory get() {
          return new RavPassActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.termsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTermsActivity$app__prodRelease.TermsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindTermsActivity$app__prodRelease.TermsActivitySubcomponent.Factory get() {
          return new TermsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tollRoadsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTollRoadsActivity$app__prodRelease.TollRoadsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindTollRoadsActivity$app__prodRelease.TollRoadsActivitySubcomponent.Factory get() {
          return new TollRoadsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Messaging service confirmation screen for parking lots. Its builder and subcomponent names
      // differ in word order, so match on the full type when locating this entry.
      this.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent.Factory get() {
          return new ParkingLotMessagingServiceConfirmationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent.Factory get() {
          return new ParkingLotUserSubscriptionsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent.Factory get() {
          return new ParkingLotSubscriptionPurchaseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.flatTireActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent.Factory get() {
          return new FlatTireActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.accountMembersActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent.Factory get() {
          return new AccountMembersActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.smartParkWizardActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent.Factory get() {
          return new SmartParkWizardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.roadServicesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent.Factory get() {
          return new RoadServicesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.evChargeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent.Factory get() {
          return new EvChargeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.invitationsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent.Factory get() {
          return new InvitationsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // First of the service entries. Services get their factories through the same per-call
      // Provider as activities, each bound to appComponentImpl.
      this.quanerexMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent.Factory get() {
          return new QuanerexMessagingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Location tracker service factory provider. Like every entry, it needs no other field to be
      // initialized first.
      this.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease.ParkingTerminationLocationTrackerServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease.ParkingTerminationLocationTrackerServiceSubcomponent.Factory get() {
          return new ParkingTerminationLocationTrackerServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.starterServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindStarterService$app__prodRelease.StarterServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindStarterService$app__prodRelease.StarterServiceSubcomponent.Factory get() {
          return new StarterServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.marketingJobServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent.Factory get() {
          return new MarketingJobServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.parkingTerminationServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindParkingTerminationService$app__prodRelease.ParkingTerminationServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilder_BindParkingTerminationService$app__prodRelease.ParkingTerminationServiceSubcomponent.Factory get() {
          return new ParkingTerminationServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // First fragment entry. Fragment subcomponents are built from this application component,
      // the same as activities, so they also see the cached managers.
      this.creditCardWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent.Factory get() {
          return new CreditCardWebFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dynamicWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent.Factory get() {
          return new DynamicWebFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.prepareNewCarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindPrepareCarFragment$app__prodRelease.PrepareNewCarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindPrepareCarFragment$app__prodRelease.PrepareNewCarFragmentSubcomponent.Factory get() {
          return new PrepareNewCarFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Receiver subcomponent factory for the Bluetooth broadcast receiver, following the same
      // fresh-factory-per-call pattern.
      this.bluetoothBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app__prodRelease.BluetoothBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app__prodRelease.BluetoothBroadcastReceiverSubcomponent.Factory get() {
          return new BluetoothBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      // Last subcomponent entry. After it, initialize returns to manager providers that rely on
      // entries assigned above.
      this.motionActivityBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease.MotionActivityBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease.MotionActivityBroadcastReceiverSubcomponent.Factory get() {
          return new MotionActivityBroadcastReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      // Thread scheduler is uncached, so each get() calls the module method. It is placed here
      // because its only consumer in this method is the loyalty manager on the next line.
      this.provideThreadSchedulerProvider = AppModule_ProvideThreadSchedulerFactory.create(appModuleParam);
      this.provideLoyaltyManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideLoyaltyManager$app__prodReleaseFactory.create(appModuleParam, provideAccountManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider, provideInfoManager$app__prodReleaseProvider, providePassItOnManager$app__prodReleaseProvider, provideThreadSchedulerProvider));
      // Invitations manager needs account manager, common and car manager, all assigned early in
      // this method.
      this.provideInvitationsManagerProvider = DoubleCheck.provider(AppModule_ProvideInvitationsManagerFactory.create(appModuleParam, provideAccountManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider));
      // Promotion manager depends on common, storage, app manager and account manager.
      this.providePromotionManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvidePromotionManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider));
      // Account members manager uses the account provider rather than the account manager,
      // alongside common.
      this.provideAccountMembersManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountMembersManagerFactory.create(appModuleParam, provideAccountProvider$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
      // Profile manager takes common, account manager, app manager and storage, and is cached like
      // the others.
      this.provideProfileManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideProfileManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider));
      this.provideMessagingManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideMessagingManager$app__prodReleaseFactory.create(appModuleParam, provideAccountManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider, provideMarketingAutomationManagerProvider));
      this.provideUserLocationManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideUserLocationManager$app__prodReleaseFactory.create(appModuleParam, provideContext$app__prodReleaseProvider));
      // Car wash manager combines common, account manager, car manager and storage.
      this.provideCarWashManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideCarWashManager$app__prodReleaseFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider, provideStorage$app__prodReleaseProvider));
      // LimeManager provider fills the getLimeManagerProvider field declared above, using common
      // and account manager as inputs.
      this.getLimeManagerProvider = DoubleCheck.provider(AppModule_GetLimeManagerFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountManager$app__prodReleaseProvider));
      // EV charge manager needs common, account provider and app manager.
      this.provideEvChargeManagerProvider = DoubleCheck.provider(AppModule_ProvideEvChargeManagerFactory.create(appModuleParam, provideQuanerexCommon$app__prodReleaseProvider, provideAccountProvider$app__prodReleaseProvider, provideAppManager$app__prodReleaseProvider));
      // Road services manager fans in app manager, account provider, car manager, info manager and
      // common.
      this.provideRoadServicesManagerProvider = DoubleCheck.provider(AppModule_ProvideRoadServicesManagerFactory.create(appModuleParam, provideAppManager$app__prodReleaseProvider, provideAccountProvider$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider, provideInfoManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
      // Clear data manager depends on three earlier cached managers: location, parking lots and
      // flat tire. All three must be assigned above this line, and it receives the same instances
      // as every other consumer.
      this.provideClearDataManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideClearDataManager$app__prodReleaseFactory.create(appModuleParam, provideLocationManager$app__prodReleaseProvider, provideParkingLotsManager$app__prodReleaseProvider, provideFlatTireManagerProvider));
      // Phoenix manager uses account manager and common only.
      this.providePhoenixManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvidePhoenixManager$app__prodReleaseFactory.create(appModuleParam, provideAccountManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
      // Toll roads manager is the last assignment. It takes account provider, car manager and
      // common, all of which were assigned long before.
      this.provideTollRoadsManager$app__prodReleaseProvider = DoubleCheck.provider(AppModule_ProvideTollRoadsManager$app__prodReleaseFactory.create(appModuleParam, provideAccountProvider$app__prodReleaseProvider, provideCarManager$app__prodReleaseProvider, provideQuanerexCommon$app__prodReleaseProvider));
    }
  }
}
