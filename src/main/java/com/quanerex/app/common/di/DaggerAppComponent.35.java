/*
 * Wires Dagger's Android injection for the flat-tire and EV-charge screens and for the
 * station-info fragment inside EV charging. A per-activity factory checks the activity it is given
 * and builds a subcomponent that keeps a reference to the app-level component. The flat-tire
 * subcomponent sets up its fragment factory providers in its constructor, then builds a
 * class-keyed injector map and wraps it in a DispatchingAndroidInjector. It injects that
 * dispatcher and a manager into the activity, so the activity's fragments are injected through the
 * map. The station-info fragment subcomponent gets its presenter from a module instance it owns,
 * fed with the app-level user location manager.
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
import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.evcharge.EvChargeActivity;
import com.quanerex.app.screen.evcharge.EvChargeModule;
import com.quanerex.app.screen.evcharge.EvChargeModule_EvChargeStationInfoModule_ProvideEvChargeStationInfoPresenterFactory;
import com.quanerex.app.screen.evcharge.EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease;
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoContract;
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoFragment;
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoFragment_MembersInjector;
import com.quanerex.app.screen.flattire.FlatTireActivity;
import com.quanerex.app.screen.flattire.FlatTireActivity_MembersInjector;
import com.quanerex.app.screen.flattire.FlatTireModule_ProvideCarsFragment$app__prodRelease;
import com.quanerex.app.screen.flattire.FlatTireModule_ProvideEditCarFragment$app__prodRelease;
import com.quanerex.app.screen.flattire.FlatTireModule_ProvideStationsFragment$app__prodRelease;
import com.quanerex.app.screen.flattire.cars.FlatTireCarsFragment;
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarFragment;
import com.quanerex.app.screen.flattire.stations.FlatTireStationsFragment;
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
 * The raw Provider casts used to fill the injector map need both the rawtypes and unchecked
 * suppressions; without them every put would warn.
 */
@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class DaggerAppComponent {

  // Hands out one FlatTireActivity subcomponent per activity instance, and each one shares the
  // single app-level component held here.
  private static final class FlatTireActivitySubcomponentFactory implements ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent.Factory {
    /**
     * The app-level component that every subcomponent built here reads its app-wide providers
     * from.
     */
    private final AppComponentImpl appComponentImpl;

    private FlatTireActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent create(
        FlatTireActivity instance) {
      // Dagger's checkNotNull throws a NullPointerException on a null activity, so a null never
      // reaches the subcomponent constructor.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every call and none is cached, so each activity gets its
      // own fragment factory providers and its own injector map.
      return new FlatTireActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Injects a FlatTireActivity and owns the factories for its three fragments, which the app-level
  // component does not offer.
  private static final class FlatTireActivitySubcomponentImpl implements ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Inside the anonymous Provider classes in initialize, this refers to the provider itself, so
     * the fragment factories reach this subcomponent through this field instead.
     */
    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl = this;

    /**
     * Stays null until initialize runs in the constructor; the injector map reads this field and
     * the next two, so they must be set before any inject call.
     */
    private Provider<FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent.Factory> flatTireCarsFragmentSubcomponentFactoryProvider;

    private Provider<FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent.Factory> flatTireEditCarFragmentSubcomponentFactoryProvider;

    private Provider<FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent.Factory> flatTireStationsFragmentSubcomponentFactoryProvider;

    /**
     * Keeps only the app component, not the activity instance; the activity passed to inject is
     * the one that receives the injection.
     */
    private FlatTireActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FlatTireActivity instance) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor, because the injector map built later reads the three provider
      // fields; if it ran later, the map would hold null providers for the flat-tire fragments.
      initialize(instance);

    }

    /**
     * Builds the map that DispatchingAndroidInjector uses to find an injector factory from an
     * object's exact class, combining the app-wide bindings with this activity's fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size 58 is the expected size: 55 app-level entries (activities, services, shared
      // fragments and broadcast receivers) plus the 3 flat-tire fragments. A new map is built on
      // each call, so every dispatcher gets its own map. The raw cast fits each typed provider
      // into the map's value type. Adding an injectable type here means adding a put and raising
      // the size hint to match.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(FlatTireCarsFragment.class, (Provider) flatTireCarsFragmentSubcomponentFactoryProvider).put(FlatTireEditCarFragment.class, (Provider) flatTireEditCarFragmentSubcomponentFactoryProvider).put(FlatTireStationsFragment.class, (Provider) flatTireStationsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the map keyed by class-name strings; passing an empty one means
      // lookups go only by Class key. Each call returns a new dispatcher over a new map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider builds a new fragment factory on every get() instead of caching one. The
     * factory objects hold nothing but the two component references.
     */
    private void initialize(final FlatTireActivity instance) {
      this.flatTireCarsFragmentSubcomponentFactoryProvider = new Provider<FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent.Factory>() {
        @Override
        public FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent.Factory get(
            ) {
          // The factory gets both the app component and this activity subcomponent, so a fragment
          // subcomponent can use app-wide bindings and ones scoped to this activity.
          return new FlatTireCarsFragmentSubcomponentFactory(appComponentImpl, flatTireActivitySubcomponentImpl);
        }
      };
      this.flatTireEditCarFragmentSubcomponentFactoryProvider = new Provider<FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent.Factory>() {
        @Override
        public FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent.Factory get(
            ) {
          // Gives the edit-car fragment factory the same two parents as the cars fragment factory.
          return new FlatTireEditCarFragmentSubcomponentFactory(appComponentImpl, flatTireActivitySubcomponentImpl);
        }
      };
      this.flatTireStationsFragmentSubcomponentFactoryProvider = new Provider<FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent.Factory>() {
        @Override
        public FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent.Factory get(
            ) {
          // The stations fragment factory is built the same way, so all three flat-tire fragments
          // share this activity subcomponent as their parent.
          return new FlatTireStationsFragmentSubcomponentFactory(appComponentImpl, flatTireActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The interface entry point called with the activity to be injected; it delegates to the
     * method that sets the activity's fields.
     */
    @Override
    public void inject(FlatTireActivity instance) {
      injectFlatTireActivity(instance);
    }

    private FlatTireActivity injectFlatTireActivity(FlatTireActivity instance) {
      // Sets the injector the activity inherits from BaseFragmentInjectionActivity. Fragments that
      // ask this activity to inject them, including the three flat-tire fragments missing from the
      // app-level map, are resolved through this dispatcher.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The manager is read from the app component's provider when the activity is injected, not
      // when the subcomponent is built.
      FlatTireActivity_MembersInjector.injectManager(instance, appComponentImpl.provideFlatTireManagerProvider.get());
      // Returning the instance allows chaining; inject ignores the return value.
      return instance;
    }
  }

  // Subcomponent for EvChargeActivity; like the flat-tire one, it keeps the app component and
  // holds the provider for its fragment's factory.
  private static final class EvChargeActivitySubcomponentImpl implements ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference so that code inside anonymous provider classes can pass this subcomponent on
     * as the parent of fragment factories.
     */
    private final EvChargeActivitySubcomponentImpl evChargeActivitySubcomponentImpl = this;

    /**
     * Provider of the factory that creates station-info fragment subcomponents with this activity
     * subcomponent as their parent.
     */
    private Provider<EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent.Factory> evChargeStationInfoFragmentSubcomponentFactoryProvider;

    private EvChargeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EvChargeActivity instance) {
      this.appComponentImpl = appComponentImpl;

      // Runs during construction, so the fragment factory provider is set up before the
      // subcomponent is used.
      initialize(instance);

    }

  }

  // Creates a station-info fragment subcomponent for each fragment instance, linked to both the
  // app component and the EV-charge activity subcomponent.
  private static final class EvChargeStationInfoFragmentSubcomponentFactory implements EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final EvChargeActivitySubcomponentImpl evChargeActivitySubcomponentImpl;

    private EvChargeStationInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        EvChargeActivitySubcomponentImpl evChargeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.evChargeActivitySubcomponentImpl = evChargeActivitySubcomponentImpl;
    }

    @Override
    public EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent create(EvChargeStationInfoFragment instance) {
      // A null fragment causes a NullPointerException here, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      // A new EvChargeStationInfoModule is made on each create, so each fragment's presenter comes
      // from its own module instance and no module state is shared between fragments.
      return new EvChargeStationInfoFragmentSubcomponentImpl(appComponentImpl, evChargeActivitySubcomponentImpl, new EvChargeModule.EvChargeStationInfoModule(), instance);
    }
  }

  // Injects one EvChargeStationInfoFragment; its only injected member is the presenter.
  private static final class EvChargeStationInfoFragmentSubcomponentImpl implements EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EvChargeActivitySubcomponentImpl evChargeActivitySubcomponentImpl;

    private final EvChargeStationInfoFragmentSubcomponentImpl evChargeStationInfoFragmentSubcomponentImpl = this;

    /**
     * The module instance created by the factory, kept so that presenter() can call its provide
     * method each time a presenter is needed.
     */
    private final EvChargeModule.EvChargeStationInfoModule evChargeStationInfoModule;

    private EvChargeStationInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EvChargeActivitySubcomponentImpl evChargeActivitySubcomponentImpl,
        EvChargeModule.EvChargeStationInfoModule evChargeStationInfoModuleParam,
        EvChargeStationInfoFragment instance) {
      // The fragment instance passed in here is not stored; the fragment passed to inject is the
      // one that receives the presenter.
      this.appComponentImpl = appComponentImpl;
      this.evChargeActivitySubcomponentImpl = evChargeActivitySubcomponentImpl;
      this.evChargeStationInfoModule = evChargeStationInfoModuleParam;
    }

    @Override
    public void inject(EvChargeStationInfoFragment instance) {
      injectEvChargeStationInfoFragment(instance);
    }

    private EvChargeStationInfoFragment injectEvChargeStationInfoFragment(
        EvChargeStationInfoFragment instance) {
      // The presenter is built when the fragment is injected, so injecting the same fragment twice
      // gives it a second presenter.
      EvChargeStationInfoFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private EvChargeStationInfoContract.Presenter presenter() {
      // The presenter comes from the module's provide method, called with the user location
      // manager taken from the app component's provider at that moment. Nothing here caches the
      // presenter, so each call to presenter() produces a new one.
      return EvChargeModule_EvChargeStationInfoModule_ProvideEvChargeStationInfoPresenterFactory.provideEvChargeStationInfoPresenter(evChargeStationInfoModule, appComponentImpl.provideUserLocationManager$app__prodReleaseProvider.get());
    }
  }
}
