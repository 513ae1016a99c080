/*
 * Wires dependencies into Android screens through Dagger. Each screen type has a factory that
 * checks the given instance is not null. It then builds a per-instance subcomponent that keeps the
 * shared AppComponentImpl, whose providers supply app-wide managers. Calling inject on that
 * subcomponent builds the value the screen needs and passes it to the matching MembersInjector,
 * which sets it on the instance. The legal information activity subcomponent also owns a child
 * factory for its selection fragment. It gives the activity a dispatching injector keyed by class,
 * so fragments attached to that activity are injected through the same chain.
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
import com.quanerex.app.screen.authentication.login.LoginActivity_MembersInjector;
import com.quanerex.app.screen.authentication.login.LoginContract;
import com.quanerex.app.screen.authentication.login.LoginModule;
import com.quanerex.app.screen.authentication.login.LoginModule_ProvideLoginModulePresenterFactory;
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
import com.quanerex.app.screen.legalinformation.LegalModule_BindLegalSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.legalinformation.selection.LegalInformationSelectionFragment;
import com.quanerex.app.screen.legalinformation.selection.LegalInformationSelectionFragment_MembersInjector;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity_MembersInjector;
import com.quanerex.app.screen.locationpermission.LocationPermissionContract;
import com.quanerex.app.screen.locationpermission.LocationPermissionModule;
import com.quanerex.app.screen.locationpermission.LocationPermissionModule_ProvideLocationPermissionPresenterFactory;
import com.quanerex.app.screen.loyalty.LoyaltyActivity;
import com.quanerex.app.screen.loyalty.LoyaltyModule;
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
 * Holds only nested static classes here. Every factory receives the AppComponentImpl when it is
 * constructed and passes it to each subcomponent it creates, so all subcomponents read app-level
 * providers from one component instance.
 */
public final class DaggerAppComponent {

  /**
   * Creates a LoyaltyActivity subcomponent for each activity instance handed to it; it keeps no
   * per-activity state of its own.
   */
  private static final class LoyaltyActivitySubcomponentFactory
      implements ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoyaltyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent create(
        LoyaltyActivity instance) {
      // A null instance fails here with a NullPointerException, before any module or subcomponent
      // is allocated.
      Preconditions.checkNotNull(instance);
      // A new LoyaltyModule is made on every call, so two LoyaltyActivity instances never share
      // module state through this factory.
      return new LoyaltyActivitySubcomponentImpl(appComponentImpl, new LoyaltyModule(), instance);
    }
  }

  /**
   * Per-activity graph for LoginActivity whose only job is to build the login presenter and set it
   * on the activity.
   */
  private static final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Kept so that every presenter() call goes through the same module instance that the factory
     * created for this activity.
     */
    private final LoginModule loginModule;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginModule loginModuleParam, LoginActivity loginActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.loginModule = loginModuleParam;
    }

    /**
     * Builds a new presenter on each call. It passes the module plus values from six app-level
     * providers, in this order: account manager, storage, common, info manager, pass-it-on manager
     * and account members manager. Whether those values are shared between calls depends on how
     * each provider is scoped. If the module method's parameter list changes, this argument list
     * must change to match.
     */
    private LoginContract.Presenter presenter() {
      return LoginModule_ProvideLoginModulePresenterFactory.provideLoginModulePresenter(loginModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideStorage$app__prodReleaseProvider.get(), appComponentImpl.provideQuanerexCommon$app__prodReleaseProvider.get(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get(), appComponentImpl.providePassItOnManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountMembersManagerProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      // Delegates to the private helper, which also returns the instance.
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The presenter is created at injection time, so each injected LoginActivity gets the result
      // of its own presenter() call rather than a cached one.
      LoginActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory registered for LoginActivity. It pairs the app component with a fresh LoginModule for
   * each activity.
   */
  private static final class LoginActivitySubcomponentFactory
      implements ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent create(
        LoginActivity instance) {
      // Rejects a null activity with a NullPointerException, as the other factories do.
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponentImpl, new LoginModule(), instance);
    }
  }

  /**
   * Per-activity graph for LocationPermissionActivity. Unlike the login graph, it keeps the
   * activity instance, because the presenter is built around it.
   */
  private static final class LocationPermissionActivitySubcomponentImpl
      implements ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent {
    private final LocationPermissionActivitySubcomponentImpl locationPermissionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LocationPermissionModule locationPermissionModule;

    private final LocationPermissionActivity locationPermissionActivity;

    private LocationPermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationPermissionModule locationPermissionModule,
        LocationPermissionActivity locationPermissionActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.locationPermissionModule = locationPermissionModule;
      // Stored because presenter() passes this exact activity to the module, which ties the
      // presenter to the instance this subcomponent was created for.
      this.locationPermissionActivity = locationPermissionActivityParam;
    }

    private LocationPermissionContract.Presenter presenter() {
      // Draws nothing from the app component; the presenter depends only on the module and the
      // activity captured at creation.
      return LocationPermissionModule_ProvideLocationPermissionPresenterFactory.provideLocationPermissionPresenter(locationPermissionModule, locationPermissionActivity);
    }

    @Override
    public void inject(LocationPermissionActivity activity) {
      injectLocationPermissionActivity(activity);
    }

    private LocationPermissionActivity injectLocationPermissionActivity(
        LocationPermissionActivity instance) {
      // The presenter set here wraps the activity captured by the constructor, not necessarily the
      // one passed to inject. Callers must therefore create the subcomponent with the same
      // instance they later inject.
      LocationPermissionActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class LocationPermissionActivitySubcomponentFactory
      implements ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationPermissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent create(
        LocationPermissionActivity instance) {
      Preconditions.checkNotNull(instance);
      // A fresh LocationPermissionModule goes with each activity, together with the instance that
      // the presenter will be built around.
      return new LocationPermissionActivitySubcomponentImpl(appComponentImpl, new LocationPermissionModule(), instance);
    }
  }

  /**
   * Graph for one LegalInformationSelectionFragment, created through its parent activity
   * subcomponent's factory.
   */
  private static final class LegalInformationSelectionFragmentSubcomponentImpl
      implements LegalModule_BindLegalSelectionFragment$app__prodRelease.LegalInformationSelectionFragmentSubcomponent {
    private final LegalInformationSelectionFragmentSubcomponentImpl legalInformationSelectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LegalInformationActivitySubcomponentImpl legalInformationActivitySubcomponentImpl;

    private LegalInformationSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LegalInformationActivitySubcomponentImpl legalInformationActivitySubcomponentImpl,
        LegalInformationSelectionFragment legalInformationSelectionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.legalInformationActivitySubcomponentImpl = legalInformationActivitySubcomponentImpl;

    }

    @Override
    public void inject(LegalInformationSelectionFragment fragment) {
      // Delegates to the helper that sets the fragment's members.
      injectLegalInformationSelectionFragment(fragment);
    }

    private LegalInformationSelectionFragment injectLegalInformationSelectionFragment(
        LegalInformationSelectionFragment instance) {
      // Sets the app manager from the app-level provider; this is the only member the fragment
      // receives here.
      LegalInformationSelectionFragment_MembersInjector.injectAppManager(instance, appComponentImpl.provideAppManager$app__prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment factory owned by one LegalInformationActivitySubcomponentImpl. It keeps both the app
   * component and that parent, so every fragment subcomponent it creates is tied to the activity
   * graph that made it.
   */
  private static final class LegalInformationSelectionFragmentSubcomponentFactory
      implements LegalModule_BindLegalSelectionFragment$app__prodRelease.LegalInformationSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LegalInformationActivitySubcomponentImpl legalInformationActivitySubcomponentImpl;

    private LegalInformationSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        LegalInformationActivitySubcomponentImpl legalInformationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.legalInformationActivitySubcomponentImpl = legalInformationActivitySubcomponentImpl;
    }

    @Override
    public LegalModule_BindLegalSelectionFragment$app__prodRelease.LegalInformationSelectionFragmentSubcomponent create(
        LegalInformationSelectionFragment instance) {
      // A null fragment throws NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new LegalInformationSelectionFragmentSubcomponentImpl(appComponentImpl, legalInformationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-activity graph for LegalInformationActivity. It adds a child factory for the selection
   * fragment and injects the activity with a dispatcher that can reach both app-level factories
   * and that child factory.
   */
  private static final class LegalInformationActivitySubcomponentImpl
      implements ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent {
    /**
     * Not final because initialize assigns it during construction. It must be non-null before the
     * dispatching map is built, or the LegalInformationSelectionFragment entry would hold null.
     */
    private Provider<LegalModule_BindLegalSelectionFragment$app__prodRelease.LegalInformationSelectionFragmentSubcomponent.Factory> legalInformationSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference that the anonymous provider in initialize passes on, so child fragment
     * factories point back at this activity subcomponent.
     */
    private final LegalInformationActivitySubcomponentImpl legalInformationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LegalInformationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LegalInformationActivity legalInformationActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // Runs in the constructor so the fragment factory provider exists before inject, the only
      // path shown here that builds the dispatching map.
      initialize(legalInformationActivityParam);

    }

    /**
     * Builds a new map on each call. Keys are the classes that can be injected, and values are the
     * providers of their injector factories. Fifty-five entries reuse the app component's
     * providers for activities, services, fragments and broadcast receivers. The last entry uses
     * this subcomponent's own field for LegalInformationSelectionFragment, which is how that
     * fragment reaches a factory bound to this activity.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 56 passed to newMapBuilder equals the number of put calls: 45 activities, 5 services,
      // 3 fragments, 2 receivers and 1 selection fragment. The raw Provider casts widen each typed
      // provider to the map's value type with no runtime check, so each provider must yield a
      // factory for the class it is keyed under.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(LegalInformationSelectionFragment.class, (Provider) legalInformationSelectionFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new dispatcher around the class-keyed map. It passes an empty map for the
     * string-keyed entries, so lookups depend on the class map alone, and an object whose class
     * has no entry cannot be injected through this dispatcher.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Installs a lazy provider instead of a factory instance, so no fragment factory is created
     * until the dispatcher asks for one.
     */
    private void initialize(final LegalInformationActivity legalInformationActivityParam) {
      this.legalInformationSelectionFragmentSubcomponentFactoryProvider = new Provider<LegalModule_BindLegalSelectionFragment$app__prodRelease.LegalInformationSelectionFragmentSubcomponent.Factory>() {
        @Override
        public LegalModule_BindLegalSelectionFragment$app__prodRelease.LegalInformationSelectionFragmentSubcomponent.Factory get() {
          // Each get() returns a new factory. It passes this activity subcomponent along, so
          // fragment subcomponents made from it stay tied to this activity's graph rather than to
          // another LegalInformationActivity.
          return new LegalInformationSelectionFragmentSubcomponentFactory(appComponentImpl, legalInformationActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(LegalInformationActivity activity) {
      // Delegates to the helper that sets the activity's injector.
      injectLegalInformationActivity(activity);
    }

    private LegalInformationActivity injectLegalInformationActivity(
        LegalInformationActivity instance) {
      // Gives the activity its dispatching injector, which the activity can use for fragments
      // attached to it. A new map and dispatcher are built for every activity injected through
      // this subcomponent.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
