/*
 * Wires the car finder activity and its two fragments, create and watch, to their dependencies.
 * The activity's subcomponent builds a class-keyed map of injector factory providers and wraps it
 * in a DispatchingAndroidInjector that it sets on the activity. That map holds every entry taken
 * from AppComponentImpl plus two of its own for the fragments. When a fragment class is looked up
 * in that map, its provider yields a factory. The factory then builds a per-fragment subcomponent
 * that assembles the presenter and sets it on the fragment. The only state the nested classes
 * share is the AppComponentImpl reference, through which the car finder manager, the context and
 * the user location manager are reached.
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
import com.quanerex.app.screen.carfinder.CarFinderActivity_MembersInjector;
import com.quanerex.app.screen.carfinder.CarFinderModule;
import com.quanerex.app.screen.carfinder.CarFinderModule_CarFinderCreateModule_ProvideCarFinderCreatePresenterFactory;
import com.quanerex.app.screen.carfinder.CarFinderModule_CarFinderWatchModule_ProvideCarFinderCreatePresenterFactory;
import com.quanerex.app.screen.carfinder.CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease;
import com.quanerex.app.screen.carfinder.CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease;
import com.quanerex.app.screen.carfinder.create.CarFinderCreateContract;
import com.quanerex.app.screen.carfinder.create.CarFinderCreateFragment;
import com.quanerex.app.screen.carfinder.create.CarFinderCreateFragment_MembersInjector;
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchContract;
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchFragment;
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchFragment_MembersInjector;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the nested subcomponent and factory classes. They are static, so each one carries the
 * parent component and, where needed, the activity subcomponent as explicit constructor arguments
 * rather than through an enclosing instance.
 */
public final class DaggerAppComponent {
  /**
   * Builds one watch-fragment subcomponent per create call. It keeps only the references it must
   * pass on, so the factory itself holds no per-fragment state and one instance could serve any
   * number of fragments.
   */
  private static final class CarFinderWatchFragmentSubcomponentFactory implements CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease.CarFinderWatchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl;

    /**
     * Both references come from the provider set up in
     * CarFinderActivitySubcomponentImpl.initialize. That provider passes the same app component
     * and activity subcomponent on every get call.
     */
    private CarFinderWatchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.carFinderActivitySubcomponentImpl = carFinderActivitySubcomponentImpl;
    }

    @Override
    public CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease.CarFinderWatchFragmentSubcomponent create(CarFinderWatchFragment fragment) {
      // A null fragment fails here with an exception, before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(fragment);
      // A new CarFinderWatchModule is made on each call, so no module state carries over from one
      // watch fragment's injection to the next.
      return new CarFinderWatchFragmentSubcomponentImpl(appComponentImpl, carFinderActivitySubcomponentImpl, new CarFinderModule.CarFinderWatchModule(), fragment);
    }
  }

  /**
   * Injects a single CarFinderWatchFragment. Its presenter is built only from the watch module and
   * the app-level car finder manager; the fragment instance itself is not kept.
   */
  private static final class CarFinderWatchFragmentSubcomponentImpl implements CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease.CarFinderWatchFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl;

    private final CarFinderWatchFragmentSubcomponentImpl carFinderWatchFragmentSubcomponentImpl = this;

    /**
     * The only module this subcomponent consults; the presenter factory method is called on it for
     * every injection.
     */
    private final CarFinderModule.CarFinderWatchModule carFinderWatchModule;

    /**
     * The fragment argument is accepted to match the factory's call but not stored, since
     * presenter() has no use for it.
     */
    private CarFinderWatchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl, CarFinderModule.CarFinderWatchModule carFinderWatchModuleParam, CarFinderWatchFragment carFinderWatchFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.carFinderActivitySubcomponentImpl = carFinderActivitySubcomponentImpl;
      this.carFinderWatchModule = carFinderWatchModuleParam;
    }

    @Override
    public void inject(CarFinderWatchFragment fragment) {
      // Delegates to the private helper, which returns the instance so the same routine could be
      // chained; here the return value is dropped.
      injectCarFinderWatchFragment(fragment);
    }

    private CarFinderWatchFragment injectCarFinderWatchFragment(CarFinderWatchFragment instance) {
      // The presenter is built fresh inside this call and set on the fragment, so injecting the
      // same fragment twice replaces its presenter with a newly requested one.
      CarFinderWatchFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private CarFinderWatchContract.Presenter presenter() {
      // Nothing is cached here: every call goes back to the module's provide method and to
      // appComponentImpl.carFinderManager(). Whether two fragments see the same manager depends on
      // how that method is scoped.
      return CarFinderModule_CarFinderWatchModule_ProvideCarFinderCreatePresenterFactory.provideCarFinderCreatePresenter(carFinderWatchModule, appComponentImpl.carFinderManager());
    }
  }

  /**
   * Counterpart of the watch factory for the create fragment. It is reached through the provider
   * built in CarFinderActivitySubcomponentImpl.initialize and holds the same two parent
   * references.
   */
  private static final class CarFinderCreateFragmentSubcomponentFactory implements CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease.CarFinderCreateFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl;

    private CarFinderCreateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.carFinderActivitySubcomponentImpl = carFinderActivitySubcomponentImpl;
    }

    @Override
    public CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease.CarFinderCreateFragmentSubcomponent create(CarFinderCreateFragment fragment) {
      // Rejects a null fragment before the subcomponent is built. This matters more here, because
      // this subcomponent stores the fragment and passes it to the presenter.
      Preconditions.checkNotNull(fragment);
      // A fresh CarFinderCreateModule per fragment keeps module state private to that one
      // subcomponent.
      return new CarFinderCreateFragmentSubcomponentImpl(appComponentImpl, carFinderActivitySubcomponentImpl, new CarFinderModule.CarFinderCreateModule(), fragment);
    }
  }

  /**
   * Injects a single CarFinderCreateFragment. Unlike the watch subcomponent, it keeps the
   * fragment, because the create presenter receives the fragment itself among its arguments.
   */
  private static final class CarFinderCreateFragmentSubcomponentImpl implements CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease.CarFinderCreateFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl;

    private final CarFinderCreateFragmentSubcomponentImpl carFinderCreateFragmentSubcomponentImpl = this;

    /**
     * Set once in the constructor and read in presenter(). This is the same object that inject
     * later receives, as long as the dispatcher passes the instance it created the subcomponent
     * for.
     */
    private final CarFinderCreateFragment carFinderCreateFragment;

    private final CarFinderModule.CarFinderCreateModule carFinderCreateModule;

    private CarFinderCreateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl, CarFinderModule.CarFinderCreateModule carFinderCreateModuleParam, CarFinderCreateFragment carFinderCreateFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.carFinderActivitySubcomponentImpl = carFinderActivitySubcomponentImpl;
      this.carFinderCreateModule = carFinderCreateModuleParam;
      // Storing the fragment here is what lets presenter() hand it to the module without needing
      // the inject argument.
      this.carFinderCreateFragment = carFinderCreateFragmentParam;
    }

    @Override
    public void inject(CarFinderCreateFragment fragment) {
      injectCarFinderCreateFragment(fragment);
    }

    private CarFinderCreateFragment injectCarFinderCreateFragment(CarFinderCreateFragment instance) {
      // Builds the presenter and sets it on the fragment in one step; a second injection would
      // replace it with a newly built presenter.
      CarFinderCreateFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private CarFinderCreateContract.Presenter presenter() {
      // The context and the user location manager are pulled through provider get calls on the app
      // component, while the car finder manager comes through a method. The fragment given to the
      // factory is passed in the third position. All five arguments are fetched anew on each call.
      return CarFinderModule_CarFinderCreateModule_ProvideCarFinderCreatePresenterFactory.provideCarFinderCreatePresenter(carFinderCreateModule, appComponentImpl.provideContext$app__prodReleaseProvider.get(), carFinderCreateFragment, appComponentImpl.carFinderManager(), appComponentImpl.provideUserLocationManager$app__prodReleaseProvider.get());
    }
  }

  /**
   * Subcomponent for one CarFinderActivity. It injects the activity's fragment dispatcher and car
   * finder manager and owns the providers for the create and watch fragment factories.
   */
  private static final class CarFinderActivitySubcomponentImpl implements ActivityBuilder_BindCarFinderActivity$app__prodRelease.CarFinderActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference captured by the anonymous providers in initialize, so the factories they
     * build point back to this activity subcomponent.
     */
    private final CarFinderActivitySubcomponentImpl carFinderActivitySubcomponentImpl = this;

    /**
     * Assigned only in initialize, which the constructor calls. It is null before that, and a map
     * built earlier would carry a null value for CarFinderCreateFragment.
     */
    private Provider<CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease.CarFinderCreateFragmentSubcomponent.Factory> carFinderCreateFragmentSubcomponentFactoryProvider;

    /**
     * Same lifecycle as the create provider: set in initialize and read when the dispatch map is
     * built.
     */
    private Provider<CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease.CarFinderWatchFragmentSubcomponent.Factory> carFinderWatchFragmentSubcomponentFactoryProvider;

    private CarFinderActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CarFinderActivity carFinderActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Must run inside the constructor so both fragment providers exist before inject can build
      // the dispatch map.
      initialize(carFinderActivityParam);
    }

    /**
     * Builds a new map on each call, with room for exactly its 57 entries: 55 taken from the app
     * component plus the two fragment providers held here. The raw Provider casts let each
     * specific factory provider sit under the shared wildcard value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Apart from the last two puts, every entry reads a provider field of appComponentImpl.
      // Those fields must already be set, or the map would carry nulls for those classes.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(CarFinderCreateFragment.class, (Provider) carFinderCreateFragmentSubcomponentFactoryProvider).put(CarFinderWatchFragment.class, (Provider) carFinderWatchFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name, is always empty here, so the dispatcher can resolve
      // injectors only by class through the map above. A fresh dispatcher is made on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider's get creates a new factory object; nothing is memoized, so repeated lookups
     * yield distinct but equivalent factories carrying the same two references.
     */
    private void initialize(final CarFinderActivity carFinderActivityParam) {
      // Anonymous Provider whose get reads the appComponentImpl and
      // carFinderActivitySubcomponentImpl fields when it is called, not when it is created; both
      // are already final and set by this point.
      this.carFinderCreateFragmentSubcomponentFactoryProvider = new Provider<CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease.CarFinderCreateFragmentSubcomponent.Factory>() {
        @Override
        public CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease.CarFinderCreateFragmentSubcomponent.Factory get() {
          return new CarFinderCreateFragmentSubcomponentFactory(appComponentImpl, carFinderActivitySubcomponentImpl);
        }
      };
      // Mirrors the create provider for the watch fragment; it also reads the two fields on each
      // get call.
      this.carFinderWatchFragmentSubcomponentFactoryProvider = new Provider<CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease.CarFinderWatchFragmentSubcomponent.Factory>() {
        @Override
        public CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease.CarFinderWatchFragmentSubcomponent.Factory get() {
          return new CarFinderWatchFragmentSubcomponentFactory(appComponentImpl, carFinderActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CarFinderActivity activity) {
      // Entry point used for the activity; it runs both member injections in a fixed order.
      injectCarFinderActivity(activity);
    }

    private CarFinderActivity injectCarFinderActivity(CarFinderActivity instance) {
      // Builds the dispatch map and dispatcher now, so the activity receives a dispatcher that
      // already includes the two car finder fragment factories.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Fetches the manager from the app component, the same source that both fragment presenters
      // use, so the activity and its fragments agree whenever that source returns a shared
      // instance.
      CarFinderActivity_MembersInjector.injectCarFinderManager(instance, appComponentImpl.carFinderManager());
      return instance;
    }
  }
}
