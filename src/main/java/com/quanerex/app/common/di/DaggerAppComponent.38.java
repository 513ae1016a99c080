/*
 * Wires dependency injection for several Android screens using Dagger's Android injector scheme.
 * Each factory class receives the object to be filled, rejects null, and builds a subcomponent,
 * whose inject method then hands that object its dependencies through the matching
 * MembersInjector. App-wide objects such as the support and URL managers always come from the
 * shared AppComponentImpl passed into every factory and subcomponent, so all screens read the same
 * sources. The credit-card update activity subcomponent merges the app-wide table of injector
 * factories with its own two fragment factories and wraps the result in a
 * DispatchingAndroidInjector, which routes later inject calls by the target's class. A
 * subcomponent must be created through its factory before inject is called on it.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.bl.parkingtermination.MarketingJobService;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService;
import com.quanerex.app.bl.starter.StarterService;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.cars.PrepareNewCarFragment;
import com.quanerex.app.common.creditcard.CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease;
import com.quanerex.app.common.creditcard.CreditCardModule_ProvidePrepaidFragment$app__prodRelease;
import com.quanerex.app.common.creditcard.CreditCardUpdateFragment;
import com.quanerex.app.common.creditcard.prepaid.PrepaidFragment;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.web.activity.CommonWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment;
import com.quanerex.app.common.web.fragment.CreditCardWebFragment_MembersInjector;
import com.quanerex.app.common.web.fragment.DynamicWebFragment;
import com.quanerex.app.screen.accountmembers.AccountMembersActivity;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.carfinder.CarFinderActivity;
import com.quanerex.app.screen.carwash.CarWashActivity;
import com.quanerex.app.screen.companymembers.CompanyMembersActivity;
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.contactus.ContactUsModule;
import com.quanerex.app.screen.contactus.ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportContract;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment;
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment_MembersInjector;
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
 * Holds the per-target subcomponents and factories as private static nested classes with private
 * constructors, so instances are only created inside this type and each one reaches shared state
 * only through the component references it is handed.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one CustomerSupportFragment; it keeps the app component, the enclosing
   * contact-us activity subcomponent and a screen module, and uses them only when inject runs.
   */
  private static final class CustomerSupportFragmentSubcomponentImpl implements ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent {
    private final CustomerSupportFragmentSubcomponentImpl customerSupportFragmentSubcomponentImpl = this;

    /**
     * Screen module passed as the first argument of the presenter factory; the factory below makes
     * a new one per subcomponent, so two fragments never share a module instance.
     */
    private final ContactUsModule.ContactUsScreenModule contactUsScreenModule;

    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored; the subcomponent's state is fixed at
     * construction, and the fragment is supplied again to inject.
     */
    private CustomerSupportFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsModule.ContactUsScreenModule contactUsScreenModule,
        CustomerSupportFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
      this.contactUsScreenModule = contactUsScreenModule;
    }

    /**
     * Builds a presenter by passing the screen module, the app component's support manager and the
     * current value of the info manager provider to the module's factory method; nothing is cached
     * here, so each call asks the module again and reads the provider again.
     */
    private CustomerSupportContract.Presenter presenter() {
      return ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory.provideCustomerSupportPresenter(contactUsScreenModule, appComponentImpl.supportManager(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get());
    }

    /**
     * Entry point used by the Android injector; it delegates so that the injecting helper can
     * return the instance it filled.
     */
    @Override
    public void inject(CustomerSupportFragment fragment) {
      injectCustomerSupportFragment(fragment);
    }

    /**
     * Sets the fragment's presenter; because presenter() is called once per inject, injecting the
     * same fragment twice replaces its presenter with one from a second factory call.
     */
    private CustomerSupportFragment injectCustomerSupportFragment(CustomerSupportFragment instance) {
      CustomerSupportFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory registered for CustomerSupportFragment; it is bound to one contact-us activity
   * subcomponent, so every fragment it creates shares that activity's parent while getting its own
   * screen module.
   */
  private static final class CustomerSupportFragmentSubcomponentFactory implements ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private CustomerSupportFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
    }

    @Override
    public ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent create(CustomerSupportFragment customerSupportFragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent or
      // module is built.
      Preconditions.checkNotNull(customerSupportFragment);
      // A fresh ContactUsScreenModule is created on every create call, so each fragment gets its
      // own module.
      return new CustomerSupportFragmentSubcomponentImpl(appComponentImpl, contactUsActivitySubcomponentImpl, new ContactUsModule.ContactUsScreenModule(), customerSupportFragment);
    }
  }

  /**
   * Subcomponent for the app-feedback fragment of the contact-us screen; its fields and presenter
   * construction match the customer-support fragment subcomponent above, so both screens get
   * presenters from the same three inputs.
   */
  private static final class CustomerSupportAppFeedbackFragmentSubcomponentImpl implements ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease.CustomerSupportAppFeedbackFragmentSubcomponent {
    private final CustomerSupportAppFeedbackFragmentSubcomponentImpl customerSupportAppFeedbackFragmentSubcomponentImpl = this;

    private final ContactUsModule.ContactUsScreenModule contactUsScreenModule;

    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private CustomerSupportAppFeedbackFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsModule.ContactUsScreenModule contactUsScreenModule,
        CustomerSupportAppFeedbackFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
      this.contactUsScreenModule = contactUsScreenModule;
    }

    /**
     * Same recipe as the customer-support presenter: the module, the support manager from the app
     * component, and a fresh read of the info manager provider.
     */
    private CustomerSupportContract.Presenter presenter() {
      return ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory.provideCustomerSupportPresenter(contactUsScreenModule, appComponentImpl.supportManager(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(CustomerSupportAppFeedbackFragment fragment) {
      injectCustomerSupportAppFeedbackFragment(fragment);
    }

    private CustomerSupportAppFeedbackFragment injectCustomerSupportAppFeedbackFragment(
        CustomerSupportAppFeedbackFragment instance) {
      // Reuses the CustomerSupportFragment members injector, so the feedback fragment receives its
      // presenter through the same injection method as the customer-support fragment.
      CustomerSupportFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for the feedback fragment; like the customer-support factory, it is tied to one
   * contact-us activity subcomponent.
   */
  private static final class CustomerSupportAppFeedbackFragmentSubcomponentFactory implements ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease.CustomerSupportAppFeedbackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private CustomerSupportAppFeedbackFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
    }

    @Override
    public ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease.CustomerSupportAppFeedbackFragmentSubcomponent create(
        CustomerSupportAppFeedbackFragment customerSupportAppFeedbackFragment) {
      // Rejects a null fragment first, then pairs it with a new screen module, so modules are
      // never shared across feedback fragments.
      Preconditions.checkNotNull(customerSupportAppFeedbackFragment);
      return new CustomerSupportAppFeedbackFragmentSubcomponentImpl(appComponentImpl, contactUsActivitySubcomponentImpl, new ContactUsModule.ContactUsScreenModule(), customerSupportAppFeedbackFragment);
    }
  }

  /**
   * Subcomponent for CreditCardWebFragment; it needs only the app component, because its one
   * injected member comes from there.
   */
  private static final class CreditCardWebFragmentSubcomponentImpl implements FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent {
    private final CreditCardWebFragmentSubcomponentImpl creditCardWebFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not kept; inject receives it again.
     */
    private CreditCardWebFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CreditCardWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreditCardWebFragment creditCardWebFragment) {
      injectCreditCardWebFragment(creditCardWebFragment);
    }

    private CreditCardWebFragment injectCreditCardWebFragment(CreditCardWebFragment instance) {
      // Supplies the URL manager taken from the app component each time this fragment is injected.
      CreditCardWebFragment_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
      return instance;
    }
  }

  /**
   * Factory listed in the app-wide table for CreditCardWebFragment; it carries only the app
   * component.
   */
  private static final class CreditCardWebFragmentSubcomponentFactory implements FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent create(
        CreditCardWebFragment creditCardWebFragment) {
      // A null fragment throws here, before any subcomponent exists.
      Preconditions.checkNotNull(creditCardWebFragment);
      return new CreditCardWebFragmentSubcomponentImpl(appComponentImpl, creditCardWebFragment);
    }
  }

  /**
   * Subcomponent for CreditCardUpdateActivity; besides the app component it owns factory providers
   * for the two fragments that only this activity hosts, so those fragments can be injected
   * through it.
   */
  private static final class CreditCardUpdateActivitySubcomponentImpl implements ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent {
    private final CreditCardUpdateActivitySubcomponentImpl creditCardUpdateActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Provider of the factory for CreditCardUpdateFragment; it is read when the injector map is
     * built, so it must already hold its value by then or that map entry has nothing usable.
     */
    private Provider<CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease.CreditCardUpdateFragmentSubcomponent.Factory> creditCardUpdateFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the factory for PrepaidFragment; the same timing rule as for the provider above
     * applies.
     */
    private Provider<CreditCardModule_ProvidePrepaidFragment$app__prodRelease.PrepaidFragmentSubcomponent.Factory> prepaidFragmentSubcomponentFactoryProvider;

    private CreditCardUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CreditCardUpdateActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // initialize runs after appComponentImpl is assigned, so any setup in it can already read
      // the app component.
      initialize(activity);
    }

    /**
     * Builds the class-to-factory table that a DispatchingAndroidInjector uses to find how to
     * inject an object of a given class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint is 57: the 55 activities, services, fragments and receivers listed from the
      // app component, plus this activity's own CreditCardUpdateFragment and PrepaidFragment
      // entries; the hint must grow if entries are added. The values are providers, not factories,
      // so a factory is only obtained when an object of that class is actually injected.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(CreditCardUpdateFragment.class, creditCardUpdateFragmentSubcomponentFactoryProvider).put(PrepaidFragment.class, prepaidFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates the injector through which this activity's fragments would be dispatched; each call
     * builds a new map and a new injector, and nothing is reused.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so lookup uses only the class keys above; an object
      // whose exact class is missing from the table cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

  }
}
