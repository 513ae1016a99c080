/*
 * Wires screens, services, fragments and receivers to their dependencies with Dagger
 * subcomponents, each built per instance by a small factory from shared app-level providers held
 * in AppComponentImpl. A car profile fragment gets a presenter assembled from nine app-level
 * values plus the fragment itself, and an account services manager. A car wash activity gets a
 * dispatching injector whose class-keyed map covers every app-level target plus four car wash
 * fragments, so those fragments can later be injected through the activity. Every subcomponent
 * keeps a reference to AppComponentImpl and reads its providers only when injection runs, never at
 * construction.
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
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashCarsFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashStationsFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.cars.CarWashCarsFragment;
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleFragment;
import com.quanerex.app.screen.carwash.stations.CarWashStationsFragment;
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryFragment;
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
import com.quanerex.app.screen.mycars.MyCarsModule;
import com.quanerex.app.screen.mycars.MyCarsModule_CarProfileModule_ProvideCarProfilePresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideCarProfileFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.carprofile.CarProfileContract;
import com.quanerex.app.screen.mycars.carprofile.CarProfileFragment;
import com.quanerex.app.screen.mycars.carprofile.CarProfileFragment_MembersInjector;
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
 * Holds the per-target subcomponent factories and implementations as private nested classes, so
 * they can only be reached through AppComponentImpl and the factories it exposes.
 */
public final class DaggerAppComponent {

  /**
   * Injects one CarProfileFragment; a new instance exists per fragment, built by
   * CarProfileFragmentSubcomponentFactory.create, and it keeps that fragment as arg0 for its whole
   * life.
   */
  private static final class CarProfileFragmentSubcomponentImpl implements MyCarsModule_ProvideCarProfileFragment$app__prodRelease.CarProfileFragmentSubcomponent {
    /**
     * Self-reference kept alongside the parent references; nothing in the shown methods reads it.
     */
    private final CarProfileFragmentSubcomponentImpl carProfileFragmentSubcomponentImpl = this;

    /**
     * Source of every app-level provider that presenter() and injectCarProfileFragment pull from.
     */
    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    /**
     * A fresh CarProfileModule per fragment, supplied by the factory, passed as the receiver of
     * the presenter provider method.
     */
    private final MyCarsModule.CarProfileModule carProfileModule;

    /**
     * The fragment being injected; it is also handed to the presenter provider method, so the
     * presenter is tied to this exact fragment.
     */
    private final CarProfileFragment arg0;

    /**
     * Only stores its arguments; no provider is called here, so building the subcomponent does not
     * yet create any manager or presenter.
     */
    private CarProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl,
        MyCarsModule.CarProfileModule carProfileModule, CarProfileFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
      this.carProfileModule = carProfileModule;
      this.arg0 = arg0;
    }

    /**
     * Builds a new presenter on every call by passing the module, the fragment and eight app-level
     * values (context, car, account, flat tire, app, car wash, road services and account services
     * managers) to the module's provider method in its parameter order. Whether those values are
     * shared or new per call depends on how AppComponentImpl scopes each provider.
     */
    private CarProfileContract.Presenter presenter() {
      return MyCarsModule_CarProfileModule_ProvideCarProfilePresenterFactory.provideCarProfilePresenter(carProfileModule, appComponentImpl.provideContext$app__prodReleaseProvider.get(), arg0, appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideFlatTireManagerProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideCarWashManager$app__prodReleaseProvider.get(), appComponentImpl.provideRoadServicesManagerProvider.get(), appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(CarProfileFragment carProfileFragment) {
      // Delegates so the returned instance from injectCarProfileFragment is discarded; the
      // interface method returns nothing.
      injectCarProfileFragment(carProfileFragment);
    }

    /**
     * Sets the presenter first, then the account services manager; both come from
     * provideAccountServicesManager, so the fragment and its presenter receive whatever that
     * provider yields on two separate get() calls.
     */
    private CarProfileFragment injectCarProfileFragment(CarProfileFragment instance) {
      CarProfileFragment_MembersInjector.injectPresenter(instance, presenter());
      CarProfileFragment_MembersInjector.injectAccountServicesManager(instance, appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Creates one CarProfileFragmentSubcomponentImpl per fragment, keeping the app and MyCars
   * activity subcomponents so every fragment subcomponent shares them as parents.
   */
  private static final class CarProfileFragmentSubcomponentFactory
      implements MyCarsModule_ProvideCarProfileFragment$app__prodRelease.CarProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    private CarProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment before building anything, then pairs it with a newly made
     * CarProfileModule, so no module state is shared between two car profile fragments.
     */
    @Override
    public MyCarsModule_ProvideCarProfileFragment$app__prodRelease.CarProfileFragmentSubcomponent create(
        CarProfileFragment carProfileFragment) {
      // Throws NullPointerException on null, so a subcomponent never holds a null arg0 that
      // presenter() would later pass to the provider method.
      Preconditions.checkNotNull(carProfileFragment);
      return new CarProfileFragmentSubcomponentImpl(appComponentImpl, myCarsActivitySubcomponentImpl, new MyCarsModule.CarProfileModule(), carProfileFragment);
    }
  }

  /**
   * Creates one CarWashActivitySubcomponentImpl per CarWashActivity; it holds only the app
   * component, because car wash activities hang directly off it.
   */
  private static final class CarWashActivitySubcomponentFactory
      implements ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CarWashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent create(
        CarWashActivity carWashActivity) {
      // A null activity stops here with NullPointerException rather than reaching initialize.
      Preconditions.checkNotNull(carWashActivity);
      return new CarWashActivitySubcomponentImpl(appComponentImpl, carWashActivity);
    }
  }

  /**
   * Injects a CarWashActivity with a dispatching injector that can also serve the four car wash
   * fragments, whose factories live only in this subcomponent.
   */
  private static final class CarWashActivitySubcomponentImpl implements ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent {
    /**
     * The four fragment factory providers are not final because they are assigned in initialize
     * after the constructor sets appComponentImpl; they stay null until then.
     */
    private Provider<CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent.Factory> carWashCarsFragmentSubcomponentFactoryProvider;

    private Provider<CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent.Factory> carWashEditVehicleFragmentSubcomponentFactoryProvider;

    private Provider<CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent.Factory> carWashStationsFragmentSubcomponentFactoryProvider;

    private Provider<CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent.Factory> carWashHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Captured by the anonymous providers in initialize so each fragment factory receives this
     * activity subcomponent as its parent.
     */
    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize runs, since the providers created there
     * capture it for later get() calls.
     */
    private CarWashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CarWashActivity carWashActivity) {
      this.appComponentImpl = appComponentImpl;

      // Must run inside the constructor: the map built in
      // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads the four fragment provider fields,
      // and an entry built before this call would hold null.
      initialize(carWashActivity);

    }

    /**
     * Builds a 59-entry class-keyed map: 45 activities, 5 services, 3 fragments and 2 broadcast
     * receivers from AppComponentImpl, plus the 4 car wash fragment providers from this
     * subcomponent (45 + 5 + 3 + 2 + 4 = 59). The raw Provider casts widen each typed factory
     * provider to the map's value type. CarProfileFragment has no key here, so it cannot be
     * injected through this activity's injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(CarWashCarsFragment.class, (Provider) carWashCarsFragmentSubcomponentFactoryProvider).put(CarWashEditVehicleFragment.class, (Provider) carWashEditVehicleFragmentSubcomponentFactoryProvider).put(CarWashStationsFragment.class, (Provider) carWashStationsFragmentSubcomponentFactoryProvider).put(CarWashHistoryFragment.class, (Provider) carWashHistoryFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Makes a new injector and a new map on every call; the second, name-keyed map is empty, so
     * the injector looks up targets only by their class keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each provider builds a new fragment factory on every get(), and nothing is created until the
     * dispatching injector asks for a key, so unused fragments cost nothing. Only the captured
     * fields are read here, not the activity parameter.
     */
    private void initialize(final CarWashActivity carWashActivity) {
      this.carWashCarsFragmentSubcomponentFactoryProvider = new Provider<CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent.Factory>() {
        @Override
        public CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent.Factory get() {
          // Every factory receives both the app component and this activity subcomponent, so
          // fragment subcomponents can reach bindings at either level.
          return new CarWashCarsFragmentSubcomponentFactory(appComponentImpl, carWashActivitySubcomponentImpl);
        }
      };
      this.carWashEditVehicleFragmentSubcomponentFactoryProvider = new Provider<CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent.Factory>() {
        @Override
        public CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent.Factory get() {
          return new CarWashEditVehicleFragmentSubcomponentFactory(appComponentImpl, carWashActivitySubcomponentImpl);
        }
      };
      this.carWashStationsFragmentSubcomponentFactoryProvider = new Provider<CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent.Factory>() {
        @Override
        public CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent.Factory get() {
          return new CarWashStationsFragmentSubcomponentFactory(appComponentImpl, carWashActivitySubcomponentImpl);
        }
      };
      this.carWashHistoryFragmentSubcomponentFactoryProvider = new Provider<CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent.Factory>() {
        @Override
        public CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent.Factory get() {
          return new CarWashHistoryFragmentSubcomponentFactory(appComponentImpl, carWashActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CarWashActivity carWashActivity) {
      // Delegates and drops the returned activity, matching the void interface method.
      injectCarWashActivity(carWashActivity);
    }

    /**
     * Sets only the activity's android injector; the activity's fragments are injected later
     * through it, and each call here builds a fresh map and injector via
     * dispatchingAndroidInjectorOfObject.
     */
    private CarWashActivity injectCarWashActivity(CarWashActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
