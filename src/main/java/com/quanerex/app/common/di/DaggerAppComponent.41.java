/*
 * Builds dagger.android subcomponents that inject Android activities, services and fragments, all
 * sharing one AppComponentImpl that holds the app-wide providers. Each nested factory's create
 * checks that the instance is not null, then builds a subcomponent bound to that instance, and the
 * caller then runs inject on it. The CompanyMembersActivity subcomponent gives its activity a
 * DispatchingAndroidInjector. That injector's class-keyed map joins every app-level factory
 * provider with two fragment factories of its own, so fragments hosted there are injected with the
 * activity subcomponent as their parent. The CarWashStationsFragment subcomponent builds a
 * presenter from a fresh module, two app-level managers and the fragment itself.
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
import com.quanerex.app.screen.carwash.CarWashModule;
import com.quanerex.app.screen.carwash.CarWashModule_CarWashStationsModule_ProvideCarWashStationsPresenterFactory;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashStationsFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.stations.CarWashStationsContact;
import com.quanerex.app.screen.carwash.stations.CarWashStationsFragment;
import com.quanerex.app.screen.carwash.stations.CarWashStationsFragment_MembersInjector;
import com.quanerex.app.screen.companymembers.CompanyMembersActivity;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ProvideEditFragment$app__prodRelease;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease;
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment;
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberFragment;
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
 * The unchecked and rawtypes warnings are suppressed because the injector map below casts each
 * typed subcomponent factory provider to a raw Provider, so that providers of different factory
 * types fit one value type.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent {
  // Subcomponent for a single CompanyMembersActivity. Its inject gives the activity a dispatching
  // injector that reaches every app-wide injector factory plus two fragment factories that exist
  // only at this level. Fragments hosted by this activity are therefore injected as children of
  // this subcomponent rather than of the app component alone.
  private static final class CompanyMembersActivitySubcomponentImpl implements ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent {
    /**
     * Self-reference passed to the child fragment factories in initialize, so each fragment
     * subcomponent they create is linked to this activity subcomponent.
     */
    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl = this;

    /**
     * Shared application-level component. Every app-wide provider read by the map below lives on
     * it, so all subcomponents see the same factory providers.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned only in initialize, so it is null until the constructor has finished. The map below
     * must not be built before then, or this entry would hold null.
     */
    private Provider<CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent.Factory> editCompanyMemberFragmentSubcomponentFactoryProvider;

    private Provider<CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease.CompanyMembersListFragmentSubcomponent.Factory> companyMembersListFragmentSubcomponentFactoryProvider;

    private CompanyMembersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CompanyMembersActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // initialize runs inside the constructor, so both fragment factory providers are in place
      // before any caller can reach inject or the injector map.
      initialize(activity);
    }

    /**
     * Builds a new class-keyed map on every call. It has 55 entries taken from appComponentImpl,
     * covering activities, services, fragments and broadcast receivers, then the two local
     * fragment factories, for 57 in all. That total matches the capacity passed to newMapBuilder,
     * so adding or removing an entry means changing that number in step.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each typed provider is cast to a raw Provider to fit the
      // Provider<AndroidInjector.Factory<?>> value type. For example, a lookup by
      // CompanyMembersListFragment.class returns
      // companyMembersListFragmentSubcomponentFactoryProvider, whose get() yields a factory bound
      // to this activity subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(CompanyMembersListFragment.class, (Provider) companyMembersListFragmentSubcomponentFactoryProvider).put(EditCompanyMemberFragment.class, (Provider) editCompanyMemberFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class-keyed map together with an empty string-keyed map, so lookups through this
     * injector go only by class, and a class absent from the map has no factory here. Each call
     * creates both a new map and a new injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final CompanyMembersActivity activity) {
      // Anonymous provider whose get() builds a new factory on every call instead of caching one.
      // Each factory carries both the app component and this activity subcomponent, so a fragment
      // subcomponent can read bindings from either level.
      this.companyMembersListFragmentSubcomponentFactoryProvider = new Provider<CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease.CompanyMembersListFragmentSubcomponent.Factory>() {
        @Override
        public CompanyMembersModule_ProvideEmployeesListFragment$app__prodRelease.CompanyMembersListFragmentSubcomponent.Factory get() {
          return new CompanyMembersListFragmentSubcomponentFactory(appComponentImpl, companyMembersActivitySubcomponentImpl);
        }};
      // Same pattern for the edit fragment: get() returns a new factory parented to this activity
      // subcomponent each time it is called.
      this.editCompanyMemberFragmentSubcomponentFactoryProvider = new Provider<CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent.Factory>() {
        @Override
        public CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent.Factory get() {
          return new EditCompanyMemberFragmentSubcomponentFactory(appComponentImpl, companyMembersActivitySubcomponentImpl);
        }};
    }

    /**
     * Stores the dispatching injector on the activity through the member injector of
     * BaseFragmentInjectionActivity. Because the injector is built here, each inject call creates
     * a fresh map and injector for that activity.
     */
    private CompanyMembersActivity injectCompanyMembersActivity(CompanyMembersActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The same instance is returned, so a caller could chain further calls on it.
      return instance;
    }

    @Override
    public void inject(CompanyMembersActivity activity) {
      // Delegates to injectCompanyMembersActivity and discards the returned instance, which is the
      // same object that was passed in.
      injectCompanyMembersActivity(activity);
    }
  }

  // Factory bound to one AppComponentImpl. Every create call returns a separate subcomponent, so
  // two CompanyMembersActivity instances never share fragment factory providers.
  private static final class CompanyMembersActivitySubcomponentFactory implements ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompanyMembersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindEmployeesListActivity$app__prodRelease.CompanyMembersActivitySubcomponent create(
        CompanyMembersActivity employeesListActivity) {
      // A null activity fails here with NullPointerException before any subcomponent or provider
      // is built.
      Preconditions.checkNotNull(employeesListActivity);
      return new CompanyMembersActivitySubcomponentImpl(appComponentImpl, employeesListActivity);
    }
  }

  // Subcomponent for CommonWebActivity. Its inject body is empty, so injecting through it sets no
  // members on the activity.
  private static final class CommonWebActivitySubcomponentImpl implements ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent {
    private final CommonWebActivitySubcomponentImpl commonWebActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommonWebActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CommonWebActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CommonWebActivity activity) {
    }
  }

  // Factory for CommonWebActivity subcomponents. It holds only the shared app component and passes
  // it to every subcomponent it creates.
  private static final class CommonWebActivitySubcomponentFactory implements ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommonWebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent create(
        CommonWebActivity commonWebActivity) {
      // As in the company members factory, a null activity throws NullPointerException here
      // instead of producing a subcomponent.
      Preconditions.checkNotNull(commonWebActivity);
      return new CommonWebActivitySubcomponentImpl(appComponentImpl, commonWebActivity);
    }
  }

  // Subcomponent for QuanerexMessagingService, the class under which its factory appears in the
  // dispatching map above. Its inject body is empty, so the service gets no members from it.
  private static final class QuanerexMessagingServiceSubcomponentImpl implements ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent {
    private final QuanerexMessagingServiceSubcomponentImpl quanerexMessagingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private QuanerexMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuanerexMessagingService service) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(QuanerexMessagingService service) {
    }
  }

  // Factory for QuanerexMessagingService subcomponents. It builds one new subcomponent per create
  // call, each sharing the same AppComponentImpl.
  private static final class QuanerexMessagingServiceSubcomponentFactory implements ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuanerexMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindMessagingService$app__prodRelease.QuanerexMessagingServiceSubcomponent create(
        QuanerexMessagingService quanerexMessagingService) {
      // A null service throws NullPointerException before a subcomponent is made.
      Preconditions.checkNotNull(quanerexMessagingService);
      return new QuanerexMessagingServiceSubcomponentImpl(appComponentImpl, quanerexMessagingService);
    }
  }

  // Subcomponent for a single CarWashStationsFragment. It keeps the fragment and its own
  // CarWashStationsModule so that a presenter can be built with that fragment as one of its
  // inputs.
  private static final class CarWashStationsFragmentSubcomponentImpl implements CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent {
    /**
     * Module instance supplied by the factory. The presenter factory method is called with it, and
     * create always passes a fresh one.
     */
    private final CarWashModule.CarWashStationsModule carWashStationsModule;

    /**
     * The fragment being injected, kept so that presenter() can hand it to the presenter factory.
     */
    private final CarWashStationsFragment carWashStationsFragment;

    private final CarWashStationsFragmentSubcomponentImpl carWashStationsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent, passed in by the factory that the car wash activity
     * subcomponent creates.
     */
    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    private CarWashStationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl,
        CarWashModule.CarWashStationsModule carWashStationsModuleParam,
        CarWashStationsFragment carWashStationsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
      this.carWashStationsModule = carWashStationsModuleParam;
      this.carWashStationsFragment = carWashStationsFragmentParam;


    }

    /**
     * Builds a new presenter on every call from the module, the current values of
     * appComponentImpl's user location manager and car wash manager providers, and the stored
     * fragment. Whether the two managers are shared between calls depends on how those app-level
     * providers are built.
     */
    private CarWashStationsContact.Presenter presenter() {
      // The provider get() calls happen here, at injection time, rather than when the subcomponent
      // is constructed.
      return CarWashModule_CarWashStationsModule_ProvideCarWashStationsPresenterFactory.provideCarWashStationsPresenter(carWashStationsModule, appComponentImpl.provideUserLocationManager$app__prodReleaseProvider.get(), appComponentImpl.provideCarWashManager$app__prodReleaseProvider.get(), carWashStationsFragment);
    }

    private CarWashStationsFragment injectCarWashStationsFragment(
        CarWashStationsFragment instance) {
      // Passes the presenter to the fragment through its member injector. Because presenter() is
      // called here, each inject call gives the fragment a freshly built presenter.
      CarWashStationsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    @Override
    public void inject(CarWashStationsFragment fragment) {
      // Delegates to injectCarWashStationsFragment and discards the returned instance, which is
      // the fragment that was passed in.
      injectCarWashStationsFragment(fragment);
    }
  }

  // Factory that links fragment subcomponents to both the app component and one car wash activity
  // subcomponent, passing both down on every create call.
  private static final class CarWashStationsFragmentSubcomponentFactory implements CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    private CarWashStationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
    }

    @Override
    public CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent create(
        CarWashStationsFragment carWashStationsFragment) {
      // A null fragment throws NullPointerException before the module or subcomponent is built.
      Preconditions.checkNotNull(carWashStationsFragment);
      // A new CarWashStationsModule is created for each fragment subcomponent, so no module state
      // carries over from one fragment to the next.
      return new CarWashStationsFragmentSubcomponentImpl(appComponentImpl, carWashActivitySubcomponentImpl, new CarWashModule.CarWashStationsModule(), carWashStationsFragment);
    }
  }
}
