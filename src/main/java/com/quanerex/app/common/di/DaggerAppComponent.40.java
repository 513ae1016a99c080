/*
 * Wires Android components to their dependencies through dagger-android subcomponents. A root
 * AppComponentImpl holds one provider of injector factories per activity, service, receiver and
 * fragment class; activity-scoped subcomponents reuse those providers and add their own fragment
 * factories. Control runs from an activity factory's create(activity), which builds the
 * subcomponent and fills its child providers, to inject(activity), which hands the activity a
 * DispatchingAndroidInjector. That injector later picks a factory by the exact runtime class of a
 * child, creates a child subcomponent, and the child injects fields such as a presenter. Each
 * subcomponent keeps a reference to the root, and child subcomponents also receive their parent
 * subcomponent, so both scopes stay reachable.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.MarketingJobService;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService;
import com.quanerex.app.bl.starter.StarterService;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.cars.PrepareNewCarFragment;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.common.web.fragment.DynamicWebFragment;
import com.quanerex.app.screen.accountmembers.AccountMembersActivity;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.carfinder.CarFinderActivity;
import com.quanerex.app.screen.carwash.CarWashActivity;
import com.quanerex.app.screen.companymembers.CompanyMembersActivity;
import com.quanerex.app.screen.companymembers.CompanyMembersModule;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ProvideEditFragment$app__prodRelease;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease;
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersContract;
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment;
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment_MembersInjector;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.evcharge.EvChargeActivity;
import com.quanerex.app.screen.flattire.FlatTireActivity;
import com.quanerex.app.screen.invitations.InvitationsActivity;
import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity;
import com.quanerex.app.screen.legalinformation.LegalInformationActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.loyalty.LoyaltyActivity;
import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.mycars.MyCarsActivity;
import com.quanerex.app.screen.notificationenter.NotificationCenterActivity;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationActivity;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity;
import com.quanerex.app.screen.passiton.PassItOnActivity;
import com.quanerex.app.screen.phoenix.PhoenixActivity;
import com.quanerex.app.screen.profile.ProfileActivity;
import com.quanerex.app.screen.ravkav.RavKavActivity;
import com.quanerex.app.screen.ravpass.RavPassActivity;
import com.quanerex.app.screen.roadservices.RoadServicesActivity;
import com.quanerex.app.screen.settings.SettingsActivity;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.starter.pushflow.StarterPushActivity;
import com.quanerex.app.screen.terms.TermsActivity;
import com.quanerex.app.screen.tollroads.TollRoadsActivity;
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity;
import com.quanerex.app.screen.upsell.UpsellActivity;
import com.quanerex.app.screen.usernotification.UserNotificationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every nested class is private, so subcomponents can only be created through the factories
 * declared alongside them, which always pass the root component along.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent made once for each ContactUsActivity that is injected; it supplies the two
   * contact-us fragment factories on top of the app-wide ones.
   */
  private static final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent {
    /**
     * Self reference used inside the anonymous providers in initialize, where a bare this would
     * mean the Provider rather than this subcomponent.
     */
    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;

    /**
     * Root component whose provider fields fill the app-level entries of the injector map.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned in initialize rather than at declaration, so it stays null until the constructor
     * has run initialize; the map reads it.
     */
    private Provider<ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent.Factory> customerSupportFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease.CustomerSupportAppFeedbackFragmentSubcomponent.Factory> customerSupportAppFeedbackFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is only handed on to initialize; no field keeps it.
     */
    private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // Must run before inject is called, because the injector map copies these two provider
      // fields and would otherwise store null for both fragment entries.
      initialize(activity);
    }

    /**
     * Builds a new class-to-factory-provider map on every call, presized to 57: 55 entries copied
     * from the root plus CustomerSupportFragment and CustomerSupportAppFeedbackFragment from this
     * subcomponent. Providers are stored, not factories, so a factory is only built when an
     * instance of that exact class is injected. Adding an injectable class means adding a put here
     * and raising the size.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(CustomerSupportFragment.class, customerSupportFragmentSubcomponentFactoryProvider).put(CustomerSupportAppFeedbackFragment.class, customerSupportAppFeedbackFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the map in a DispatchingAndroidInjector; the second map is empty, so only the
     * class-keyed entries can supply an injector, and an instance whose class is not a key cannot
     * be injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Fills the two fragment providers; each get() builds a new factory object every time, with no
     * caching between lookups.
     */
    private void initialize(final ContactUsActivity activity) {
      this.customerSupportFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent.Factory get() {
          // Passes both the root and this activity subcomponent so the fragment subcomponent can
          // reach app-wide and activity-level bindings.
          return new CustomerSupportFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      this.customerSupportAppFeedbackFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease.CustomerSupportAppFeedbackFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease.CustomerSupportAppFeedbackFragmentSubcomponent.Factory get() {
          // Same pattern as the customer support provider, producing the factory for the app
          // feedback fragment.
          return new CustomerSupportAppFeedbackFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called with the activity being injected; its only work is the field injection
     * below.
     */
    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    /**
     * Stores a freshly built dispatching injector on the activity, so each injection builds a new
     * map and injector rather than sharing one. The returned instance is ignored by inject.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory held by the root; each create call produces a separate subcomponent for one activity
   * instance.
   */
  private static final class ContactUsActivitySubcomponentFactory implements ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      // Throws before any subcomponent is built if the activity is null.
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for one CompanyMembersListFragment; it owns the module instance that produces the
   * list presenter.
   */
  private static final class CompanyMembersListFragmentSubcomponentImpl implements CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease.CompanyMembersListFragmentSubcomponent {
    /**
     * Module instance passed in by the factory; presenter() calls its provide method each time.
     */
    private final CompanyMembersModule.ECompanyMembersListModule eCompanyMembersListModule;

    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final CompanyMembersListFragmentSubcomponentImpl companyMembersListFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not kept in any field.
     */
    private CompanyMembersListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl,
        CompanyMembersModule.ECompanyMembersListModule eCompanyMembersListModuleParam,
        CompanyMembersListFragment companyMembersListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.companyMembersActivitySubcomponentImpl = companyMembersActivitySubcomponentImpl;
      this.eCompanyMembersListModule = eCompanyMembersListModuleParam;
    }

    /**
     * Builds a presenter by passing this subcomponent's module, the value from the root's account
     * manager provider and the root's companyManager() to the module's provide method. Nothing is
     * cached here, so every call and every injection produces a new presenter.
     */
    private CompanyMembersContract.Presenter presenter() {
      return CompanyMembersModule_ECompanyMembersListModule_ProvideEmployeesListPresenterFactory.provideEmployeesListPresenter(eCompanyMembersListModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.companyManager());
    }

    /**
     * Entry point for injecting the fragment; it delegates to the members injection below.
     */
    @Override
    public void inject(CompanyMembersListFragment fragment) {
      injectCompanyMembersListFragment(fragment);
    }

    /**
     * Sets the fragment's presenter field through CompanyMembersListFragment_MembersInjector and
     * returns the same fragment.
     */
    private CompanyMembersListFragment injectCompanyMembersListFragment(
        CompanyMembersListFragment instance) {
      CompanyMembersListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory built by the company members activity subcomponent; it captures the root and that
   * activity subcomponent so each fragment subcomponent gets both.
   */
  private static final class CompanyMembersListFragmentSubcomponentFactory implements CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease.CompanyMembersListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl;

    private CompanyMembersListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.companyMembersActivitySubcomponentImpl = companyMembersActivitySubcomponentImpl;
    }

    @Override
    public CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease.CompanyMembersListFragmentSubcomponent create(
        CompanyMembersListFragment fragment) {
      // Fails fast on a null fragment before the module or subcomponent is created.
      Preconditions.checkNotNull(fragment);
      // A new ECompanyMembersListModule is created on every call, so two fragment instances never
      // share a module object.
      return new CompanyMembersListFragmentSubcomponentImpl(appComponentImpl, companyMembersActivitySubcomponentImpl, new CompanyMembersModule.ECompanyMembersListModule(), fragment);
    }
  }

  /**
   * Subcomponent for one CompanyMembersActivity; it holds providers for the list fragment and the
   * edit fragment factories, which its initialize step fills.
   */
  private static final class CompanyMembersActivitySubcomponentImpl implements ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent {
    /**
     * Self reference for the provider objects created in initialize, where this would otherwise
     * refer to the anonymous class.
     */
    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl = this;

    /**
     * Provider of the factory that builds CompanyMembersListFragment subcomponents; null until
     * initialize assigns it.
     */
    private Provider<CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease.CompanyMembersListFragmentSubcomponent.Factory> companyMembersListFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the factory for the edit-member fragment subcomponent; also left null until
     * initialize runs.
     */
    private Provider<CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent.Factory> editCompanyMemberFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private CompanyMembersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        final CompanyMembersActivity activity) {
      // The root must be stored before initialize runs, since the providers created there hand
      // appComponentImpl to the fragment factories.
      this.appComponentImpl = appComponentImpl;

      // Runs inside the constructor so both fragment providers are set before any caller can use
      // this subcomponent.
      initialize(activity);
    }
  }

}
