/*
 * Wires dependency injection for the road services screen through Dagger's Android support. An
 * activity-level subcomponent holds providers for two fragment factories. Each of those factories
 * builds a per-fragment subcomponent that gives its fragment a new presenter. Every level keeps
 * the same AppComponentImpl and reads app-wide providers from it, such as the road services
 * manager and the app manager. The activity subcomponent also builds a class-keyed map of injector
 * factories, so a dispatching injector can pick a factory by the concrete type of the object being
 * injected. Order matters here: initialize must fill the fragment factory providers before that
 * map is built.
 */
package com.quanerex.app.common.di;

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
import com.quanerex.app.screen.roadservices.RoadServicesContract;
import com.quanerex.app.screen.roadservices.RoadServicesModule;
import com.quanerex.app.screen.roadservices.RoadServicesModule_CarsModule_ProvidePresenterFactory;
import com.quanerex.app.screen.roadservices.RoadServicesModule_Companion_ProvidePresenterFactory;
import com.quanerex.app.screen.roadservices.RoadServicesModule_ManageVehicleModule_ProvidePresenterFactory;
import com.quanerex.app.screen.roadservices.RoadServicesModule_ProvideCarsFragment$app__prodRelease;
import com.quanerex.app.screen.roadservices.RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease;
import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsContract;
import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsFragment;
import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsFragment_MembersInjector;
import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleContract;
import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleFragment;
import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleFragment_MembersInjector;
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
 * The nested classes shown here all chain back to one AppComponentImpl passed in at construction.
 * It owns the app-wide providers they read.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent scoped to one RoadServicesActivity. It supplies the activity's presenter and the
   * dispatching injector that its child fragments use to find their own subcomponent factories.
   */
  private static final class RoadServicesActivitySubcomponentImpl implements
      ActivityBuilder_BindRoadServicesActivity$app__prodRelease.RoadServicesActivitySubcomponent {
    /**
     * Refers to this same instance. The anonymous providers in initialize pass it to the fragment
     * factories, so each fragment subcomponent can reach its parent activity subcomponent.
     */
    private final RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl =
        this;

    /**
     * Parent app-level component. All app-wide providers read below, including the whole activity
     * and service map, come from here.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Filled by initialize. Each get() returns a new cars fragment factory. The field is read when
     * the injector map is built, so it must be set before that happens.
     */
    private Provider<RoadServicesModule_ProvideCarsFragment$app__prodRelease.RoadServicesCarsFragmentSubcomponent.Factory> roadServicesCarsFragmentSubcomponentFactoryProvider;

    /**
     * Filled by initialize and read by the injector map, like the cars provider above. Each get()
     * returns a new manage-vehicle fragment factory.
     */
    private Provider<RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease.RoadServicesManageVehicleFragmentSubcomponent.Factory> roadServicesManageVehicleFragmentSubcomponentFactoryProvider;

    /**
     * Runs once for each activity instance. The activity parameter goes to initialize, which only
     * stores providers, so no fragment factory is created until a provider's get() is called.
     */
    private RoadServicesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RoadServicesActivity roadServicesActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // Must run in the constructor so both fragment factory providers are non-null before any
      // caller builds the injector map.
      initialize(roadServicesActivityParam);

    }

    /**
     * Builds a new map on every call. It holds 57 entries: 45 activities, 5 services, 3 fragments
     * and 2 broadcast receivers, all taken from the app component. It then adds this
     * subcomponent's own two road services fragment entries, so those fragments can only be
     * resolved through an activity-level injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts are needed because Java generics are invariant: a Provider of a
      // specific subcomponent Factory does not count as a Provider of AndroidInjector.Factory. The
      // size hint of 57 matches the number of put calls. If you add or remove an entry, keep the
      // two in step.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(RoadServicesCarsFragment.class, (Provider) roadServicesCarsFragmentSubcomponentFactoryProvider).put(RoadServicesManageVehicleFragment.class, (Provider) roadServicesManageVehicleFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new dispatching injector each time, backed by a newly built class map. The
     * injector looks up the factory whose key is the runtime class of the object passed to it. For
     * example, a RoadServicesCarsFragment resolves to
     * roadServicesCarsFragmentSubcomponentFactoryProvider.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is dagger.android's string-keyed factory map. It is empty here, so
      // lookups can only succeed through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds the activity presenter on each call from two app-level dependencies. Whether those
     * dependencies are shared or new each time depends on the app component's providers, not on
     * this method.
     */
    private RoadServicesContract.Presenter presenter() {
      // Both get() calls run at the moment the presenter is requested, not when the subcomponent
      // is constructed.
      return RoadServicesModule_Companion_ProvidePresenterFactory.providePresenter(appComponentImpl.provideRoadServicesManagerProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get());
    }

    /**
     * Uses anonymous Provider classes, so the fragment factories are created lazily, one per get()
     * call. Each one captures the app component and this activity subcomponent.
     */
    private void initialize(final RoadServicesActivity roadServicesActivityParam) {
      // A factory created here is tied to this activity subcomponent. A fragment hosted by another
      // activity instance would get its factory from that activity's own subcomponent.
      this.roadServicesCarsFragmentSubcomponentFactoryProvider = new Provider<RoadServicesModule_ProvideCarsFragment$app__prodRelease.RoadServicesCarsFragmentSubcomponent.Factory>() {
        @Override
        public RoadServicesModule_ProvideCarsFragment$app__prodRelease.RoadServicesCarsFragmentSubcomponent.Factory get() {
          // Passes the self-reference field so the new factory, and every fragment subcomponent it
          // creates, keeps a link to this activity subcomponent.
          return new RoadServicesCarsFragmentSubcomponentFactory(appComponentImpl, roadServicesActivitySubcomponentImpl);
        }
      };
      // Mirrors the cars provider above, but produces factories for the manage-vehicle fragment.
      this.roadServicesManageVehicleFragmentSubcomponentFactoryProvider = new Provider<RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease.RoadServicesManageVehicleFragmentSubcomponent.Factory>() {
        @Override
        public RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease.RoadServicesManageVehicleFragmentSubcomponent.Factory get() {
          return new RoadServicesManageVehicleFragmentSubcomponentFactory(appComponentImpl, roadServicesActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point Dagger calls to fill the activity's injected members. It delegates to a helper
     * that uses this subcomponent's presenter and injector.
     */
    @Override
    public void inject(RoadServicesActivity roadServicesActivity) {
      injectRoadServicesActivity(roadServicesActivity);
    }
  }

  /**
   * Creates cars fragment subcomponents. It holds only the two parent references, so one factory
   * can serve any number of fragment instances.
   */
  private static final class RoadServicesCarsFragmentSubcomponentFactory implements
      RoadServicesModule_ProvideCarsFragment$app__prodRelease.RoadServicesCarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl;

    /**
     * Stores the parent components. Nothing is built until create is called.
     */
    private RoadServicesCarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.roadServicesActivitySubcomponentImpl = roadServicesActivitySubcomponentImpl;
    }

    /**
     * Makes a new subcomponent for each fragment instance. Each gets its own new CarsModule, so no
     * module state is shared between fragments.
     */
    @Override
    public RoadServicesModule_ProvideCarsFragment$app__prodRelease.RoadServicesCarsFragmentSubcomponent create(
        RoadServicesCarsFragment instance) {
      // Rejects a null fragment by throwing NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // The fragment instance is passed along but is not stored by the subcomponent constructor.
      // Only the module and the parent references are kept.
      return new RoadServicesCarsFragmentSubcomponentImpl(appComponentImpl, roadServicesActivitySubcomponentImpl, new RoadServicesModule.CarsModule(), instance);
    }
  }

  /**
   * Subcomponent for one RoadServicesCarsFragment. Its only job is to give that fragment a
   * presenter built from its CarsModule and the app-level road services manager.
   */
  private static final class RoadServicesCarsFragmentSubcomponentImpl implements
      RoadServicesModule_ProvideCarsFragment$app__prodRelease.RoadServicesCarsFragmentSubcomponent {
    private final RoadServicesCarsFragmentSubcomponentImpl roadServicesCarsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl;

    /**
     * One module per fragment subcomponent, created in the factory's create. It is the receiver
     * for the presenter factory call below.
     */
    private final RoadServicesModule.CarsModule carsModule;

    /**
     * Only stores references. The fragment parameter is accepted to match the factory signature
     * but is not kept.
     */
    private RoadServicesCarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl,
        RoadServicesModule.CarsModule carsModuleParam,
        RoadServicesCarsFragment roadServicesCarsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.roadServicesActivitySubcomponentImpl = roadServicesActivitySubcomponentImpl;
      this.carsModule = carsModuleParam;

    }

    /**
     * Returns a new presenter on each call by passing this subcomponent's module and the current
     * road services manager to the module's provider method.
     */
    private RoadServicesCarsContract.Presenter presenter() {
      // The manager provider's get() runs at injection time. Any scoping of that manager is
      // decided by the app component.
      return RoadServicesModule_CarsModule_ProvidePresenterFactory.providePresenter(carsModule, appComponentImpl.provideRoadServicesManagerProvider.get());
    }

    /**
     * Called once per fragment injection. It delegates to the private helper that assigns the
     * presenter field.
     */
    @Override
    public void inject(RoadServicesCarsFragment roadServicesCarsFragment) {
      injectRoadServicesCarsFragment(roadServicesCarsFragment);
    }

    /**
     * Returns the same fragment it received. The return value is ignored by inject but lets the
     * helper be chained.
     */
    private RoadServicesCarsFragment injectRoadServicesCarsFragment(
        RoadServicesCarsFragment instance) {
      // Each injection calls presenter() again. Injecting the same fragment twice would replace
      // its presenter with a new instance.
      RoadServicesCarsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for manage-vehicle fragment subcomponents. Like the cars factory, it keeps only the
   * parent references and builds everything inside create.
   */
  private static final class RoadServicesManageVehicleFragmentSubcomponentFactory implements
      RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease.RoadServicesManageVehicleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl;

    private RoadServicesManageVehicleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.roadServicesActivitySubcomponentImpl = roadServicesActivitySubcomponentImpl;
    }

    /**
     * Builds a new subcomponent for each fragment, with a new ManageVehicleModule, so module state
     * is never shared between fragment instances.
     */
    @Override
    public RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease.RoadServicesManageVehicleFragmentSubcomponent create(
        RoadServicesManageVehicleFragment instance) {
      // A null fragment fails here with NullPointerException, before any module or subcomponent is
      // allocated.
      Preconditions.checkNotNull(instance);
      // The fragment reference goes to the constructor, which does not keep it. Only the module
      // and parents stay reachable.
      return new RoadServicesManageVehicleFragmentSubcomponentImpl(appComponentImpl, roadServicesActivitySubcomponentImpl, new RoadServicesModule.ManageVehicleModule(), instance);
    }
  }

  /**
   * Subcomponent for one RoadServicesManageVehicleFragment. It gives that fragment a presenter
   * built from its ManageVehicleModule and the app-level road services manager.
   */
  private static final class RoadServicesManageVehicleFragmentSubcomponentImpl implements
      RoadServicesModule_ProvideManageVehicleFragment$app__prodRelease.RoadServicesManageVehicleFragmentSubcomponent {
    private final RoadServicesManageVehicleFragmentSubcomponentImpl roadServicesManageVehicleFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl;

    /**
     * Created in the factory's create for this subcomponent alone. It is the receiver for the
     * presenter provider call.
     */
    private final RoadServicesModule.ManageVehicleModule manageVehicleModule;

    /**
     * Assigns the parents and module. Nothing is resolved until inject runs.
     */
    private RoadServicesManageVehicleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RoadServicesActivitySubcomponentImpl roadServicesActivitySubcomponentImpl,
        RoadServicesModule.ManageVehicleModule manageVehicleModuleParam,
        RoadServicesManageVehicleFragment roadServicesManageVehicleFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.roadServicesActivitySubcomponentImpl = roadServicesActivitySubcomponentImpl;
      this.manageVehicleModule = manageVehicleModuleParam;

    }

    /**
     * Builds a new manage-vehicle presenter on each call, from this subcomponent's module and the
     * road services manager current at that moment.
     */
    private RoadServicesManageVehicleContract.Presenter presenter() {
      return RoadServicesModule_ManageVehicleModule_ProvidePresenterFactory.providePresenter(manageVehicleModule, appComponentImpl.provideRoadServicesManagerProvider.get());
    }

    /**
     * Called when the fragment asks to be injected. It forwards to the helper, which sets the
     * presenter.
     */
    @Override
    public void inject(RoadServicesManageVehicleFragment roadServicesManageVehicleFragment) {
      injectRoadServicesManageVehicleFragment(roadServicesManageVehicleFragment);
    }

    /**
     * Returns its argument unchanged after injection. The caller in inject ignores the result.
     */
    private RoadServicesManageVehicleFragment injectRoadServicesManageVehicleFragment(
        RoadServicesManageVehicleFragment instance) {
      // presenter() runs on every injection, so repeated injection of one fragment replaces its
      // presenter rather than reusing the old one.
      RoadServicesManageVehicleFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
