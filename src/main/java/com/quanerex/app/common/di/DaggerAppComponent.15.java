/*
 * Wires Dagger's Android injection for the profile screen and for two product fragments that hang
 * under the registration screen. Each screen or fragment type gets a factory that creates a
 * subcomponent for one instance. The subcomponent's inject method then sets that instance's
 * fields: a presenter built from a module plus managers taken from the shared AppComponentImpl.
 * For the profile screen it also sets a dispatching injector that maps component classes to
 * factories. That injector holds the application-wide entries plus the two profile fragments that
 * only this subcomponent can create. Child subcomponents keep references to the application
 * component and to their parent subcomponent, so they can reach bindings from both scopes.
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
import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvidePurchaseFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_RegistrationProductPurchaseModule_ProvidePresenterFactory;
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
import com.quanerex.app.screen.product.ProductItemContract;
import com.quanerex.app.screen.product.ProductItemFragment;
import com.quanerex.app.screen.product.ProductItemFragment_MembersInjector;
import com.quanerex.app.screen.product.ProductModule;
import com.quanerex.app.screen.product.ProductModule_ProductItemModule_ProvidePresenterFactory;
import com.quanerex.app.screen.product.ProductModule_ProvideItemFragment$app__prodRelease;
import com.quanerex.app.screen.product.productpurchase.ProductPurchaseContract;
import com.quanerex.app.screen.product.productpurchase.ProductPurchaseFragment;
import com.quanerex.app.screen.product.productpurchase.ProductPurchaseFragment_MembersInjector;
import com.quanerex.app.screen.profile.ProfileActivity;
import com.quanerex.app.screen.profile.ProfileActivityModule;
import com.quanerex.app.screen.profile.ProfileActivityModule_ProvidePresenterFactory;
import com.quanerex.app.screen.profile.ProfileActivity_MembersInjector;
import com.quanerex.app.screen.profile.ProfileContract;
import com.quanerex.app.screen.profile.ProfileModule_ProvideBusinessFragment$app__prodRelease;
import com.quanerex.app.screen.profile.ProfileModule_ProvidePrivateFragment$app__prodRelease;
import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment;
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment;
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
 * Holds the subcomponent and factory classes as private static nested types, so nothing outside
 * can create them directly. They are reached only through the factory providers held on
 * AppComponentImpl and on parent subcomponents.
 */
public final class DaggerAppComponent {

  /**
   * Scope for one ProfileActivity instance, created by ProfileActivitySubcomponentFactory. It adds
   * two fragment bindings, EditPrivateProfileFragment and EditBusinessProfileFragment, on top of
   * the application-wide ones. Because of this, the injector it hands to the activity can build
   * those fragments while the application-level lookups alone cannot.
   */
  private static final class ProfileActivitySubcomponentImpl implements ActivityBuilder_BindMyProfileActivity$app__prodRelease.ProfileActivitySubcomponent {

    /**
     * Assigned in initialize rather than in a field initializer. The anonymous provider refers to
     * this instance, so it has to be created after the self reference and appComponentImpl are set
     * in the constructor.
     */
    private Provider<ProfileModule_ProvideBusinessFragment$app__prodRelease.EditBusinessProfileFragmentSubcomponent.Factory> editBusinessProfileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ProvidePrivateFragment$app__prodRelease.EditPrivateProfileFragmentSubcomponent.Factory> editPrivateProfileFragmentSubcomponentFactoryProvider;

    /**
     * Always refers to this same object. It is passed to the fragment subcomponent factories so
     * each child can reach bindings owned by this profile scope.
     */
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    /**
     * Single module instance for this subcomponent's lifetime. A new one comes from the factory
     * for each ProfileActivity, so presenters from different activities never share module state.
     */
    private final ProfileActivityModule profileActivityModule;

    private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivityModule profileActivityModule, ProfileActivity profileActivity) {
      // The self reference and appComponentImpl are set before initialize runs. The provider
      // objects created there capture these fields and pass them to the fragment factories later.
      this.profileActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.profileActivityModule = profileActivityModule;
      initialize(profileActivityModule, profileActivity);
    }

    /**
     * Builds a new class-keyed map on every call, sized for exactly 57 entries. These are 55
     * application-level factory providers (45 activities, 5 services, 3 fragments, 2 broadcast
     * receivers) plus this scope's two profile fragment providers. When you add or remove a put,
     * adjust the builder size to match. The two local providers need a raw Provider cast: their
     * declared factory types differ from AndroidInjector.Factory<?>, and Java generics do not
     * convert between them implicitly.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(EditPrivateProfileFragment.class, (Provider) editPrivateProfileFragmentSubcomponentFactoryProvider).put(EditBusinessProfileFragment.class, (Provider) editBusinessProfileFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The string-keyed map is always empty here, so injection targets are resolved only by their
     * Class through the map above. Each call builds a new dispatching injector around a newly
     * built map, so repeated injections never share an injector instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates the presenter through the module's provide method on each call. The account manager
     * is read from the application component's provider at that moment, so what it returns depends
     * on how that provider is scoped.
     */
    private ProfileContract.Presenter presenter() {
      return ProfileActivityModule_ProvidePresenterFactory.providePresenter(profileActivityModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get());
    }

    /**
     * Each get() on these providers creates a new fragment subcomponent factory bound to both the
     * application component and this profile scope. Factories are created lazily, only when the
     * dispatching injector looks up one of the two profile fragment classes.
     */
    private void initialize(final ProfileActivityModule profileActivityModule,
        final ProfileActivity profileActivityParam) {
      this.editPrivateProfileFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ProvidePrivateFragment$app__prodRelease.EditPrivateProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_ProvidePrivateFragment$app__prodRelease.EditPrivateProfileFragmentSubcomponent.Factory get() {
          return new EditPrivateProfileFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
      this.editBusinessProfileFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ProvideBusinessFragment$app__prodRelease.EditBusinessProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_ProvideBusinessFragment$app__prodRelease.EditBusinessProfileFragmentSubcomponent.Factory get() {
          return new EditBusinessProfileFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called with the activity to inject. It delegates to injectProfileActivity, and
     * the returned instance is ignored because the same object is changed in place.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Two members are set on the same instance. The first is the dispatching injector, carrying
     * both profile fragment factories alongside the application-wide entries. The second is a
     * newly built presenter. The instance is returned only so the injection call can be chained;
     * callers receive the argument they passed in.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProfileActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory registered with the application component for ProfileActivity. Every create call
   * builds an independent subcomponent, so two activity instances never share presenters or
   * injectors.
   */
  private static final class ProfileActivitySubcomponentFactory implements ActivityBuilder_BindMyProfileActivity$app__prodRelease.ProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMyProfileActivity$app__prodRelease.ProfileActivitySubcomponent create(ProfileActivity activity) {
      // Dagger's null check throws NullPointerException immediately. This stops a null activity
      // before a subcomponent is built for it.
      Preconditions.checkNotNull(activity);
      // A fresh ProfileActivityModule is created per subcomponent. The module therefore lives
      // exactly as long as the subcomponent that owns it.
      return new ProfileActivitySubcomponentImpl(appComponentImpl, new ProfileActivityModule(), activity);
    }
  }

  /**
   * Scope for one ProductPurchaseFragment, created as a child of the registration activity's
   * subcomponent. It holds the application component and that parent, and builds the fragment's
   * presenter from a per-fragment RegistrationProductPurchaseModule.
   */
  private static final class ProductPurchaseFragmentSubcomponentImpl implements RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent {

    /**
     * Self reference kept to match the other subcomponents. It always equals this object.
     */
    private final ProductPurchaseFragmentSubcomponentImpl productPurchaseFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    /**
     * Comes from ProductPurchaseFragmentSubcomponentFactory.create, which passes a newly built
     * module for every fragment.
     */
    private final RegistrationModule.RegistrationProductPurchaseModule registrationProductPurchaseModule;

    private ProductPurchaseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationModule.RegistrationProductPurchaseModule registrationProductPurchaseModule,
        ProductPurchaseFragment productPurchaseFragment) {
      this.productPurchaseFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.registrationProductPurchaseModule = registrationProductPurchaseModule;
    }

    /**
     * Builds a new presenter on each call from the module and the product manager returned by the
     * application component at that moment. Injecting the same fragment twice therefore replaces
     * its presenter with a different one.
     */
    private ProductPurchaseContract.Presenter presenter() {
      return RegistrationModule_RegistrationProductPurchaseModule_ProvidePresenterFactory.providePresenter(registrationProductPurchaseModule, appComponentImpl.productManager());
    }

    @Override
    public void inject(ProductPurchaseFragment fragment) {
      injectProductPurchaseFragment(fragment);
    }

    /**
     * Only the presenter member is set, and the same instance is returned to allow chaining.
     */
    private ProductPurchaseFragment injectProductPurchaseFragment(ProductPurchaseFragment instance) {
      ProductPurchaseFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for ProductPurchaseFragment subcomponents under a registration activity scope. It
   * holds both the application component and that parent subcomponent, so each create call can
   * hand them to the child.
   */
  private static final class ProductPurchaseFragmentSubcomponentFactory implements RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private ProductPurchaseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent create(ProductPurchaseFragment fragment) {
      // Throws NullPointerException at once if the fragment is null, before any module or
      // subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Each fragment gets its own RegistrationProductPurchaseModule, so purchase presenters from
      // two fragments do not share module state.
      return new ProductPurchaseFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new RegistrationModule.RegistrationProductPurchaseModule(), fragment);
    }
  }

  /**
   * Scope for one ProductItemFragment, nested under the registration activity's subcomponent. It
   * works the same way as the purchase fragment scope but uses ProductModule.ProductItemModule to
   * build a ProductItemContract presenter.
   */
  private static final class ProductItemFragmentSubcomponentImpl implements ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent {

    private final ProductItemFragmentSubcomponentImpl productItemFragmentSubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    /**
     * Module instance supplied at construction and used for every presenter this subcomponent
     * builds.
     */
    private final ProductModule.ProductItemModule productItemModule;

    private ProductItemFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        ProductModule.ProductItemModule productItemModule, ProductItemFragment productItemFragment) {
      this.productItemFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.productItemModule = productItemModule;
    }

    private ProductItemContract.Presenter presenter() {
      // Builds a new item presenter on each call from the module and the application component's
      // current product manager.
      return ProductModule_ProductItemModule_ProvidePresenterFactory.providePresenter(productItemModule, appComponentImpl.productManager());
    }

    @Override
    public void inject(ProductItemFragment fragment) {
      injectProductItemFragment(fragment);
    }

    /**
     * Sets only the presenter member. The fragment is changed in place and returned unchanged
     * otherwise.
     */
    private ProductItemFragment injectProductItemFragment(ProductItemFragment instance) {
      ProductItemFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory type for ProductItemFragment subcomponents. It holds the application component and the
   * parent registration scope to pass on to each child it creates.
   */
  private static final class ProductItemFragmentSubcomponentFactory implements ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;
  }
}
