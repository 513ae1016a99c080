/*
 * Wires dependency injection for the road services and registration screens using Dagger's Android
 * injection classes. A factory takes a screen instance, rejects null, and builds a subcomponent
 * for that screen that holds the application component. The subcomponent then fills the screen's
 * injector and presenter fields. The registration subcomponent adds its own eight fragment
 * factories to the application's table of injector factories. Fragments shown by that screen can
 * then be injected through the same dispatching injector. Every subcomponent reads its providers
 * and managers from AppComponentImpl.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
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
import com.quanerex.app.common.web.fragment.DynamicWebFragment;
import com.quanerex.app.screen.accountmembers.AccountMembersActivity;
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;
import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivityModule;
import com.quanerex.app.screen.authentication.registration.RegistrationActivityModule_ProvidePresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationContract;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideIncompleteRegistration$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvidePurchaseFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationFragment;
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationFragment;
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsFragment;
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsFragment;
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
import com.quanerex.app.screen.product.ProductItemFragment;
import com.quanerex.app.screen.product.ProductModule_ProvideItemFragment$app__prodRelease;
import com.quanerex.app.screen.product.productpurchase.ProductPurchaseFragment;
import com.quanerex.app.screen.profile.ProfileActivity;
import com.quanerex.app.screen.ravkav.RavKavActivity;
import com.quanerex.app.screen.ravpass.RavPassActivity;
import com.quanerex.app.screen.roadservices.RoadServicesActivity;
import com.quanerex.app.screen.roadservices.RoadServicesActivity_MembersInjector;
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
 * Holds the nested component classes and keeps no state of its own.
 */
public final class DaggerAppComponent {
  /**
   * Creates one RoadServicesActivity subcomponent per activity instance. The factory keeps only
   * the application component, so a single factory can serve any number of activities.
   */
  private static final class RoadServicesActivitySubcomponentFactory implements ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent.Factory {
    /**
     * The application component handed to every subcomponent this factory creates, so each one
     * reaches the shared providers.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent constructs the factory and chooses which
     * application component it is bound to.
     */
    private RoadServicesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent create(
        RoadServicesActivity activity) {
      // Throws a NullPointerException when no activity is supplied, before any subcomponent is
      // built, so a null activity never reaches the injection step.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent on every call with no caching. Two activity instances therefore
      // get separate subcomponents that share the same appComponentImpl.
      return new RoadServicesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for one RoadServicesActivity; its job is to fill that activity's injected fields.
   */
  private static final class RoadServicesActivitySubcomponentImpl implements ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent {
    /**
     * Sets fields on the activity it is given and returns that same object, not a copy. The
     * injector is set first and the presenter second.
     */
    private RoadServicesActivity injectRoadServicesActivity(RoadServicesActivity instance) {
      // Sets the activity's DispatchingAndroidInjector, built from this subcomponent's factory
      // map. The field is set through BaseFragmentInjectionActivity_MembersInjector rather than
      // through an injector of RoadServicesActivity.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The presenter comes from presenter() at injection time, after the injector field is
      // already in place.
      RoadServicesActivity_MembersInjector.injectPresenter(instance, presenter());
      // Returns the reference it received, now with both fields set.
      return instance;
    }
  }

  /**
   * Subcomponent for one RegistrationActivity. Besides injecting the activity, it owns providers
   * for eight fragment subcomponent factories. Those providers are added to its injector map, so
   * the registration flow's fragments can be injected through the same dispatching injector.
   */
  private static final class RegistrationActivitySubcomponentImpl implements ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent {
    /**
     * Module instance given at construction. Every presenter() call passes this same instance to
     * providePresenter, so any state the module holds is shared by all presenters this
     * subcomponent builds.
     */
    private final RegistrationActivityModule registrationActivityModule;

    /**
     * Source of the application-level providers: the 55 activity, service, fragment and receiver
     * factory providers in the injector map, the account manager provider and the incomplete
     * registration manager.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Refers to this same object for its whole life. It is final and set by a field initializer,
     * which runs before the constructor body.
     */
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    /**
     * This and the next seven providers make up the part of the injector map owned by this
     * subcomponent; each maps one fragment class to its subcomponent factory. They are not final
     * and are not assigned where they are declared.
     */
    private Provider<RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent.Factory> privateRegistrationFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent.Factory> smbRegistrationDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent.Factory> smbRegistrationOwnerDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent.Factory> incompleteSMBRegistrationFragmentSubcomponentFactoryProvider;

    /**
     * The factory type is declared under
     * RegistrationModule_ProvidePurchaseFragment$app__prodRelease, although
     * ProductPurchaseFragment lives in the productpurchase package.
     */
    private Provider<RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent.Factory> productPurchaseFragmentSubcomponentFactoryProvider;

    /**
     * This credit card factory and the prepaid one below are typed under CreditCardModule, not
     * RegistrationModule. This subcomponent therefore combines bindings from more than one module.
     */
    private Provider<CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease.CreditCardUpdateFragmentSubcomponent.Factory> creditCardUpdateFragmentSubcomponentFactoryProvider;

    private Provider<CreditCardModule_ProvidePrepaidFragment$app__prodRelease.PrepaidFragmentSubcomponent.Factory> prepaidFragmentSubcomponentFactoryProvider;

    /**
     * The last subcomponent-owned provider; the map keys ProductItemFragment to it.
     */
    private Provider<ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent.Factory> productItemFragmentSubcomponentFactoryProvider;

    /**
     * Both final fields are set before initialize runs, so they already hold their values by then.
     * The activity goes straight to initialize and is not kept in a field here.
     */
    private RegistrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivityModule registrationActivityModuleParam, RegistrationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivityModule = registrationActivityModuleParam;
      // initialize receives the module and the activity directly. The eight fragment provider
      // fields that the injector map reads later must hold values by the time that map is built.
      initialize(registrationActivityModuleParam, activity);

    }

    /**
     * Builds the full lookup from a class to the provider of its injector factory. It reads 55
     * entries from the application component and 8 fragment entries from this subcomponent. Each
     * call builds a new map from the values the provider fields hold at that moment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint 63 matches the entry count: 55 entries from appComponentImpl plus 8 from
      // this subcomponent's own fields, so 55 + 8 = 63. Each provider is cast to the raw Provider
      // type. Java generics are invariant, so a Provider of a specific subcomponent factory is not
      // a Provider<AndroidInjector.Factory<?>>, and the raw cast lets every entry share one value
      // type. Adding an injectable class means adding a key and provider here and raising the
      // size.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(63).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(PrivateRegistrationFragment.class, (Provider) privateRegistrationFragmentSubcomponentFactoryProvider).put(SmbRegistrationDetailsFragment.class, (Provider) smbRegistrationDetailsFragmentSubcomponentFactoryProvider).put(SmbRegistrationOwnerDetailsFragment.class, (Provider) smbRegistrationOwnerDetailsFragmentSubcomponentFactoryProvider).put(IncompleteSMBRegistrationFragment.class, (Provider) incompleteSMBRegistrationFragmentSubcomponentFactoryProvider).put(ProductPurchaseFragment.class, (Provider) productPurchaseFragmentSubcomponentFactoryProvider).put(CreditCardUpdateFragment.class, (Provider) creditCardUpdateFragmentSubcomponentFactoryProvider).put(PrepaidFragment.class, (Provider) prepaidFragmentSubcomponentFactoryProvider).put(ProductItemFragment.class, (Provider) productItemFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the map in a new DispatchingAndroidInjector. It looks up the runtime class of each
     * object it is asked to inject and passes the object to the matching factory. A class missing
     * from the map cannot be injected by it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is keyed by class-name strings. Passing an empty map leaves the Class keys
      // above as the only lookup route.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Asks the module for a registration presenter on each call, using two application-level
     * dependencies. Nothing is cached here, so each call passes freshly fetched arguments to
     * providePresenter.
     */
    private RegistrationContract.Presenter presenter() {
      // The account manager comes from a Provider and is resolved with get() at this moment;
      // incompleteRegistrationManager() is a method on the application component. Both are fetched
      // when the presenter is created, not when the subcomponent is constructed.
      return RegistrationActivityModule_ProvidePresenterFactory.providePresenter(registrationActivityModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.incompleteRegistrationManager());
    }
  }
}
