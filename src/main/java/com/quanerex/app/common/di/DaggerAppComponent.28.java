/*
 * Builds the injectors that fill the fields of Android objects (a fragment, a job service, a
 * broadcast receiver and an activity) from one shared AppComponentImpl. For each kind of object, a
 * factory checks that the incoming instance is non-null and creates a subcomponent that holds a
 * reference to AppComponentImpl. The subcomponent's inject method then writes dependencies into
 * the object through MembersInjector helpers. The MyCarsActivity subcomponent also builds a
 * class-keyed map of injector-factory providers and hands it to the activity, so objects created
 * under it can be injected later. Its constructor must fill its three fragment providers before
 * that map is read.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.MarketingJobService;
import com.quanerex.app.bl.parkingtermination.MarketingJobService_MembersInjector;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService;
import com.quanerex.app.bl.starter.StarterService;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.cars.PrepareNewCarFragment;
import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver;
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver_MembersInjector;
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
import com.quanerex.app.screen.main.MainModule_ProvideMainSmartParkFragment$app__prodRelease;
import com.quanerex.app.screen.main.smartpark.MainSmartParkContract;
import com.quanerex.app.screen.main.smartpark.MainSmartParkFragment;
import com.quanerex.app.screen.main.smartpark.MainSmartParkModule;
import com.quanerex.app.screen.main.smartpark.MainSmartParkModule_ProvideMainSmartParkPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsActivity;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideCarProfileFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideEditCarListFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;
import com.quanerex.app.screen.mycars.carprofile.CarProfileFragment;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment;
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
 * Holds the subcomponent and factory classes as private static nested types, so callers reach them
 * only through the interfaces they implement.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for a MainSmartParkFragment that sits under a main-activity subcomponent; it
   * keeps its parent so the presenter can use objects owned by that activity-level graph.
   */
  private static final class MainSmartParkFragmentSubcomponentImpl implements MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Always the same object as this; a named self reference of the kind the MyCars subcomponent
     * needs inside anonymous classes, where this means something else.
     */
    private final MainSmartParkFragmentSubcomponentImpl mainSmartParkFragmentSubcomponentImpl = this;

    /**
     * Module supplied at creation time and kept for the subcomponent's lifetime; presenter()
     * passes it to the provider method on every call.
     */
    private final MainSmartParkModule mainSmartParkModule;

    /**
     * The fragment argument is not stored: only the parents and the module outlive the
     * constructor.
     */
    private MainSmartParkFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainSmartParkModule mainSmartParkModule, MainSmartParkFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.mainSmartParkModule = mainSmartParkModule;
    }

    /**
     * No field caches the result, so each call goes back to the module with the parent's
     * autoStopperRequirementsManager(); whether callers share one presenter depends on what the
     * module method returns.
     */
    private MainSmartParkContract.Presenter presenter() {
      return MainSmartParkModule_ProvideMainSmartParkPresenterFactory.provideMainSmartParkPresenter(mainSmartParkModule, mainActivitySubcomponentImpl.autoStopperRequirementsManager());
    }

    @Override
    public void inject(MainSmartParkFragment fragment) {
      // All field writes for the fragment happen in the helper, so inject itself holds no logic.
      injectMainSmartParkFragment(fragment);
    }
  }

  /**
   * One factory serves every MarketingJobService; each create call yields a separate subcomponent
   * tied to the same AppComponentImpl.
   */
  private static final class MarketingJobServiceSubcomponentFactory implements ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private MarketingJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent create(
        MarketingJobService service) {
      // Fails fast with NullPointerException on a null service, before any subcomponent is built.
      Preconditions.checkNotNull(service);
      // A new subcomponent is made on every call and nothing here keeps it, so repeated injection
      // of the same service builds a fresh one each time.
      return new MarketingJobServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  private static final class MarketingJobServiceSubcomponentImpl implements ServiceBuilder_BindMarketingService$app__prodRelease.MarketingJobServiceSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final MarketingJobServiceSubcomponentImpl marketingJobServiceSubcomponentImpl = this;

    /**
     * The service is received to match the factory signature but not kept; injection later works
     * on the instance passed to inject.
     */
    private MarketingJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MarketingJobService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MarketingJobService service) {
      injectMarketingJobService(service);
    }

    /**
     * Sets the service's marketing manager and returns the same instance, so the call can be
     * chained.
     */
    private MarketingJobService injectMarketingJobService(MarketingJobService instance) {
      // The manager comes from the app-level component, so this service depends on the same source
      // as every other consumer of marketingManager().
      MarketingJobService_MembersInjector.injectMarketingManager(instance, appComponentImpl.marketingManager());
      return instance;
    }
  }

  /**
   * Receiver counterpart of the marketing factory: checks that the receiver is non-null, then
   * builds a subcomponent bound to the app component.
   */
  private static final class MotionActivityBroadcastReceiverSubcomponentFactory implements BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease.MotionActivityBroadcastReceiverSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private MotionActivityBroadcastReceiverSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease.MotionActivityBroadcastReceiverSubcomponent create(
        MotionActivityBroadcastReceiver receiver) {
      // A null receiver stops here with NullPointerException rather than failing later inside
      // injection.
      Preconditions.checkNotNull(receiver);
      return new MotionActivityBroadcastReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  private static final class MotionActivityBroadcastReceiverSubcomponentImpl implements BroadcastReceiverBuilder_ProvideMotionBroadcastReceiver$app__prodRelease.MotionActivityBroadcastReceiverSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final MotionActivityBroadcastReceiverSubcomponentImpl motionActivityBroadcastReceiverSubcomponentImpl = this;

    /**
     * As with the other subcomponents, the receiver parameter is ignored after construction.
     */
    private MotionActivityBroadcastReceiverSubcomponentImpl(
        AppComponentImpl appComponentImpl, MotionActivityBroadcastReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MotionActivityBroadcastReceiver receiver) {
      injectMotionActivityBroadcastReceiver(receiver);
    }

    /**
     * Returns the same receiver it was given after setting its one dependency.
     */
    private MotionActivityBroadcastReceiver injectMotionActivityBroadcastReceiver(
        MotionActivityBroadcastReceiver instance) {
      // The provider is read at injection time, not at construction, so the receiver gets whatever
      // the app-level termination-starter provider yields at the moment inject runs.
      MotionActivityBroadcastReceiver_MembersInjector.injectParkingTerminationManager(instance, appComponentImpl.provideTerminationStarter$app__prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Creates a MyCarsActivity subcomponent per activity instance; rejects null before building
   * anything.
   */
  private static final class MyCarsActivitySubcomponentFactory implements ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private MyCarsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent create(
        MyCarsActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each activity gets its own subcomponent, and through it its own fragment-factory
      // providers.
      return new MyCarsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Unlike the other subcomponents, this one also builds a dispatching injector for its activity.
   * Fragments inside MyCarsActivity can therefore be injected from the app-level factories plus
   * three fragment factories that exist only here.
   */
  private static final class MyCarsActivitySubcomponentImpl implements ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent {

    private final AppComponentImpl appComponentImpl;

    /**
     * Lets the anonymous Provider classes in initialize pass this subcomponent; inside them, this
     * refers to the Provider.
     */
    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl = this;

    /**
     * Not final because initialize assigns it after the constructor body starts; it is null until
     * initialize has run.
     */
    private Provider<MyCarsModule_ProvideEditCarListFragment$app__prodRelease.EditCarListFragmentSubcomponent.Factory> editCarListFragmentSubcomponentFactoryProvider;

    private Provider<MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory> bluetoothDevicesFragmentSubcomponentFactoryProvider;

    private Provider<MyCarsModule_ProvideCarProfileFragment$app__prodRelease.CarProfileFragmentSubcomponent.Factory> carProfileFragmentSubcomponentFactoryProvider;

    private MyCarsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyCarsActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run before any inject call. The map builder reads the three provider fields, and
      // without this step those entries would hold null providers.
      initialize(activity);
    }

    /**
     * Expected size 58 matches the entries: 55 providers taken from the app component (45
     * activities, 5 services, 3 fragments, 2 receivers) plus the 3 local fragment providers. The
     * raw (Provider) casts are needed because each field is typed to a specific Factory subtype,
     * and Java generics do not treat Provider<Sub> as a Provider<AndroidInjector.Factory<?>>. The
     * map is rebuilt on every call rather than cached.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(EditCarListFragment.class, (Provider) editCarListFragmentSubcomponentFactoryProvider).put(BluetoothDevicesFragment.class, (Provider) bluetoothDevicesFragmentSubcomponentFactoryProvider).put(CarProfileFragment.class, (Provider) carProfileFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The second argument is an empty map, so lookups go only by class; an object whose class is
     * not a key in the first map finds no factory here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity argument is not read. Each Provider builds a new factory on every get(),
     * passing both the app component and this subcomponent, so fragment subcomponents can reach
     * activity-level objects.
     */
    private void initialize(MyCarsActivity activity) {
      this.editCarListFragmentSubcomponentFactoryProvider = new Provider<MyCarsModule_ProvideEditCarListFragment$app__prodRelease.EditCarListFragmentSubcomponent.Factory>() {
        @Override
        public MyCarsModule_ProvideEditCarListFragment$app__prodRelease.EditCarListFragmentSubcomponent.Factory get() {
          // Uses the stored self reference because this inside the anonymous class is the
          // Provider, not the subcomponent.
          return new EditCarListFragmentSubcomponentFactory(appComponentImpl, myCarsActivitySubcomponentImpl);
        }
      };
      this.bluetoothDevicesFragmentSubcomponentFactoryProvider = new Provider<MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory>() {
        @Override
        public MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory get() {
          // Same pattern for the Bluetooth devices fragment; its factory class keeps its short
          // name MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentFactory.
          return new MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentFactory(appComponentImpl, myCarsActivitySubcomponentImpl);
        }
      };
      this.carProfileFragmentSubcomponentFactoryProvider = new Provider<MyCarsModule_ProvideCarProfileFragment$app__prodRelease.CarProfileFragmentSubcomponent.Factory>() {
        @Override
        public MyCarsModule_ProvideCarProfileFragment$app__prodRelease.CarProfileFragmentSubcomponent.Factory get() {
          // Third fragment factory. Like the other two, it is created lazily when the dispatching
          // injector asks the Provider.
          return new CarProfileFragmentSubcomponentFactory(appComponentImpl, myCarsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MyCarsActivity activity) {
      // Delegates to the helper, which does the real field writes.
      injectMyCarsActivity(activity);
    }

    /**
     * The dispatching injector is built during injection, after initialize has filled the provider
     * fields, and is handed to the activity's base-class field. Returns the same instance.
     */
    private MyCarsActivity injectMyCarsActivity(MyCarsActivity instance) {
      // Each inject call gives the activity a freshly built injector and map, so injecting the
      // same activity twice replaces its injector rather than reusing it.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
