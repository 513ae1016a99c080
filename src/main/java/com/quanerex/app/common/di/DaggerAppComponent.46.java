/*
 * Wires the app's Android entry points and shared managers to their dependencies. AppComponentImpl
 * keeps one provider per Activity, Service, Fragment and BroadcastReceiver type, and each provider
 * yields the factory that builds the injector for that type. dispatchingAndroidInjectorOfObject
 * gathers these providers into one map keyed by class, so when a framework object asks to be
 * injected, the dispatcher picks the factory registered for its class. The private manager methods
 * build TermsManager, CompanyManager, PaymentManager and the rest by calling static AppModule_*
 * methods with the single appModule and values pulled from other providers at the moment of the
 * call. None of these methods keeps its result, so every call goes back through the module and the
 * providers.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager;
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
import com.quanerex.app.screen.contactus.ContactUsActivity;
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
import com.melveno.shared.balance.manager.BalanceManager;
import com.melveno.shared.battery.manager.BatteryManager;
import com.melveno.shared.company.CompanyManager;
import com.melveno.shared.payment.manager.PaymentManager;
import com.melveno.shared.product.ProductManager;
import com.melveno.shared.storage.Storage;
import com.melveno.shared.support.manager.SupportManager;
import com.melveno.shared.terms.manager.TermsManager;
import com.melveno.shared.web.manager.UrlManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation. Because AppComponentImpl is private, code outside
 * this class can only reach the graph through the AppComponent interface it implements.
 */
public final class DaggerAppComponent {

  /**
   * Being static, it holds no reference to a DaggerAppComponent instance. Every provider and
   * manager method below reads only its own fields, so the whole graph state lives in one
   * AppComponentImpl object.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each of these fields holds a Provider of one subcomponent Factory for a single Android type.
     * The map method below reads these fields when it runs and stores their current values, not
     * the fields themselves. So every field it puts must already be assigned before
     * dispatchingAndroidInjectorOfObject is first called, or that map entry holds null.
     */
    private Provider<ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent.Factory> accountMembersActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindBlockedUserActivity$app__prodRelease.BlockedUserActivitySubcomponent.Factory> blockedUserActivitySubcomponentFactoryProvider;
    private Provider<BroadcastReceiverBuilder_ProvideBluetoothBroadcastReceiver$app__prodRelease.BluetoothBroadcastReceiverSubcomponent.Factory> bluetoothBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCarFinderActivity$app__prodRelease.CarFinderActivitySubcomponent.Factory> carFinderActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent.Factory> carWashActivitySubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent.Factory> quanerexMessagingServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent.Factory> commonWebActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent.Factory> companyMembersActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent.Factory> couponCodeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent.Factory> creditCardUpdateActivitySubcomponentFactoryProvider;
    private Provider<FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent.Factory> creditCardWebFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent.Factory> dynamicWebActivitySubcomponentFactoryProvider;
    private Provider<FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent.Factory> dynamicWebFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent.Factory> evChargeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent.Factory> flatTireActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent.Factory> invitationsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent.Factory> invoiceViewerActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent.Factory> invoicesActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent.Factory> legalInformationActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.Factory> loyaltyActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent.Factory> marketingJobServiceSubcomponentFactoryProvider;
    /**
     * Supplies the Storage that termsManager passes to the module. get() is called again on every
     * termsManager call, so whether two TermsManager instances see the same Storage depends on how
     * this provider was built, not on this class.
     */
    private Provider<Storage> provideStorage$app__prodReleaseProvider;
    /**
     * Final and shared. It is passed as the first argument to every AppModule_* static method
     * below, so all managers come from this one module instance and any state it holds.
     */
    private final AppModule appModule;

    /**
     * Builds the injector that Android types registered below use to receive their dependencies.
     * The first argument carries the class-keyed factories. The second is an empty map, so nothing
     * is registered by class-name string and lookups depend only on the class map. No result is
     * cached here: each call builds a new map and a new DispatchingAndroidInjector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // DispatchingAndroidInjector looks up the concrete runtime class of the object being
      // injected. A type with no entry, including a subclass of a registered Activity, is rejected
      // with IllegalArgumentException rather than injected through its parent's factory.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The declared value type is Provider<AndroidInjector.Factory<?>>, but each field is a
     * Provider of a specific subcomponent Factory. Java generics are invariant, so those fields
     * cannot be assigned to that type directly, which is why every put uses a raw (Provider) cast.
     * The cast is unchecked, so the compiler will not catch a provider placed under the wrong
     * class key. Each key must be paired by hand with the field built for that same type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 55 given to newMapBuilder sizes the backing map. It matches the 55 puts: 45
      // activities, 5 services, 3 fragments and 2 broadcast receivers. It is only a sizing hint,
      // not a limit, so adding a type without raising it still works but loses the exact
      // presizing. The entries keep insertion order. A class put twice keeps only the provider
      // from its later put.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider)
          .put(BlockedUserActivity.class, (Provider) blockedUserActivitySubcomponentFactoryProvider)
          .put(LocationPermissionActivity.class,
              (Provider) locationPermissionActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(MyCarsActivity.class, (Provider) myCarsActivitySubcomponentFactoryProvider)
          .put(TransactionHistoryActivity.class,
              (Provider) transactionHistoryActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(CouponCodeActivity.class, (Provider) couponCodeActivitySubcomponentFactoryProvider)
          .put(CreditCardUpdateActivity.class,
              (Provider) creditCardUpdateActivitySubcomponentFactoryProvider)
          .put(InvoicesActivity.class, (Provider) invoicesActivitySubcomponentFactoryProvider)
          .put(ParkingTariffsActivity.class,
              (Provider) parkingTariffsActivitySubcomponentFactoryProvider)
          .put(UpsellActivity.class, (Provider) upsellActivitySubcomponentFactoryProvider)
          .put(ParkingLotPaymentConfirmationActivity.class,
              (Provider) parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider)
          .put(UserNotificationActivity.class,
              (Provider) userNotificationActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(ParkingSettingsActivity.class,
              (Provider) parkingSettingsActivitySubcomponentFactoryProvider)
          .put(RavKavActivity.class, (Provider) ravKavActivitySubcomponentFactoryProvider)
          .put(CommonWebActivity.class, (Provider) commonWebActivitySubcomponentFactoryProvider)
          .put(DynamicWebActivity.class, (Provider) dynamicWebActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider)
          .put(ParkingLotPaymentActivity.class,
              (Provider) parkingLotPaymentActivitySubcomponentFactoryProvider)
          .put(CompanyMembersActivity.class,
              (Provider) companyMembersActivitySubcomponentFactoryProvider)
          .put(CarFinderActivity.class, (Provider) carFinderActivitySubcomponentFactoryProvider)
          .put(InvoiceViewerActivity.class, (Provider) invoiceViewerActivitySubcomponentFactoryProvider)
          .put(PassItOnActivity.class, (Provider) passItOnActivitySubcomponentFactoryProvider)
          .put(PhoenixActivity.class, (Provider) phoenixActivitySubcomponentFactoryProvider)
          .put(CarWashActivity.class, (Provider) carWashActivitySubcomponentFactoryProvider)
          .put(LegalInformationActivity.class,
              (Provider) legalInformationActivitySubcomponentFactoryProvider)
          .put(NotificationCenterActivity.class,
              (Provider) notificationCenterActivitySubcomponentFactoryProvider)
          .put(LoyaltyActivity.class, (Provider) loyaltyActivitySubcomponentFactoryProvider)
          .put(StarterPushActivity.class, (Provider) starterPushActivitySubcomponentFactoryProvider)
          .put(RavPassActivity.class, (Provider) ravPassActivitySubcomponentFactoryProvider)
          .put(TermsActivity.class, (Provider) termsActivitySubcomponentFactoryProvider)
          .put(TollRoadsActivity.class, (Provider) tollRoadsActivitySubcomponentFactoryProvider)
          .put(ParkingLotMessagingServiceConfirmationActivity.class,
              (Provider) parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider)
          .put(ParkingLotUserSubscriptionsActivity.class,
              (Provider) parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider)
          .put(ParkingLotSubscriptionPurchaseActivity.class,
              (Provider) parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider)
          .put(FlatTireActivity.class, (Provider) flatTireActivitySubcomponentFactoryProvider)
          .put(AccountMembersActivity.class, (Provider) accountMembersActivitySubcomponentFactoryProvider)
          .put(SmartParkWizardActivity.class, (Provider) smartParkWizardActivitySubcomponentFactoryProvider)
          .put(RoadServicesActivity.class, (Provider) roadServicesActivitySubcomponentFactoryProvider)
          .put(EvChargeActivity.class, (Provider) evChargeActivitySubcomponentFactoryProvider)
          .put(InvitationsActivity.class, (Provider) invitationsActivitySubcomponentFactoryProvider)
          .put(QuanerexMessagingService.class,
              (Provider) quanerexMessagingServiceSubcomponentFactoryProvider)
          .put(ParkingTerminationLocationTrackerService.class,
              (Provider) parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider)
          .put(StarterService.class, (Provider) starterServiceSubcomponentFactoryProvider)
          .put(MarketingJobService.class, (Provider) marketingJobServiceSubcomponentFactoryProvider)
          .put(ParkingTerminationService.class,
              (Provider) parkingTerminationServiceSubcomponentFactoryProvider)
          .put(CreditCardWebFragment.class, (Provider) creditCardWebFragmentSubcomponentFactoryProvider)
          .put(DynamicWebFragment.class, (Provider) dynamicWebFragmentSubcomponentFactoryProvider)
          .put(PrepareNewCarFragment.class, (Provider) prepareNewCarFragmentSubcomponentFactoryProvider)
          .put(BluetoothBroadcastReceiver.class,
              (Provider) bluetoothBroadcastReceiverSubcomponentFactoryProvider)
          .put(MotionActivityBroadcastReceiver.class,
              (Provider) motionActivityBroadcastReceiverSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Takes one Storage from its provider per call and hands it, with appModule, to the module's
     * terms method. Two calls mean two get() calls on the storage provider and two calls into
     * provideTermsManager.
     */
    private TermsManager termsManager() {
      return AppModule_ProvideTermsManagerFactory.provideTermsManager(appModule, provideStorage$app__prodReleaseProvider.get());
    }

    /**
     * Passes the account manager first and the app manager second, the order the module method's
     * parameters take. Both values are fetched from their providers fresh on every call, as in the
     * other manager methods.
     */
    private IncompleteRegistrationManager incompleteRegistrationManager() {
      return AppModule_IncompleteRegistrationPresenterFactory.incompleteRegistrationPresenter(appModule, provideAccountManager$app__prodReleaseProvider.get(), provideAppManager$app__prodReleaseProvider.get());
    }

    /**
     * Like productManager, this passes the account manager before the common dependency. The
     * argument order differs from paymentManager and the methods after it, so copy the order from
     * the matching module method, not from a neighbour.
     */
    private CompanyManager companyManager() {
      return AppModule_ProvideCompanyManagerFactory.provideCompanyManager(appModule, provideAccountManager$app__prodReleaseProvider.get(), provideQuanerexCommon$app__prodReleaseProvider.get());
    }

    /**
     * Same dependencies and order as companyManager: the account manager, then the common
     * provider's value, each fetched at call time.
     */
    private ProductManager productManager() {
      return AppModule_ProvideProductManagerFactory.provideProductManager(appModule, provideAccountManager$app__prodReleaseProvider.get(), provideQuanerexCommon$app__prodReleaseProvider.get());
    }

    /**
     * From here down to supportManager the common dependency comes first and the account manager
     * second, the reverse of companyManager and productManager. Each line follows the parameter
     * list of its own AppModule_* method.
     */
    private PaymentManager paymentManager() {
      return AppModule_ProvidePaymentManager$app__prodReleaseFactory.providePaymentManager$app__prodRelease(appModule, provideQuanerexCommon$app__prodReleaseProvider.get(), provideAccountManager$app__prodReleaseProvider.get());
    }

    /**
     * Built the same way as paymentManager, with both dependencies pulled at call time, so no
     * BalanceManager instance is kept by this class between calls.
     */
    private BalanceManager balanceManager() {
      return AppModule_ProvideBalanceManager$app__prodReleaseFactory.provideBalanceManager$app__prodRelease(appModule, provideQuanerexCommon$app__prodReleaseProvider.get(), provideAccountManager$app__prodReleaseProvider.get());
    }

    /**
     * UrlManager gets the same pair of dependencies as the payment and balance managers, in
     * common-then-account order. Any URL state it depends on comes through those two objects or
     * appModule.
     */
    private UrlManager urlManager() {
      return AppModule_ProvideUrlManager$app__prodReleaseFactory.provideUrlManager$app__prodRelease(appModule, provideQuanerexCommon$app__prodReleaseProvider.get(), provideAccountManager$app__prodReleaseProvider.get());
    }

    /**
     * Follows the same common-then-account order. Each call yields whatever the module method
     * returns for the values the two providers give at that moment.
     */
    private SupportManager supportManager() {
      return AppModule_ProvideSupportManager$app__prodReleaseFactory.provideSupportManager$app__prodRelease(appModule, provideQuanerexCommon$app__prodReleaseProvider.get(), provideAccountManager$app__prodReleaseProvider.get());
    }

    /**
     * The only manager here built from the context provider alone, with no account or common
     * dependency. So it can be built without the account-related providers, yet it still reads
     * provideContext$app__prodReleaseProvider at call time.
     */
    private BatteryManager batteryManager() {
      return AppModule_ProvideBatteryManagerFactory.provideBatteryManager(appModule, provideContext$app__prodReleaseProvider.get());
    }
  }
}
