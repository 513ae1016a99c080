/*
 * Hands Android activities and services their dependencies. Each factory checks its target
 * instance for null and builds a per-instance subcomponent, and that subcomponent's inject method
 * fills the instance's fields from providers read off the shared AppComponentImpl. The Phoenix
 * activity's subcomponent also assembles its own class-to-factory map, so that its three fragments
 * can be injected through a dispatching injector, while the pass-it-on activity builds its
 * presenter through a fresh PassItOnModule. Callers must call create and then inject, and the
 * AppComponentImpl provider fields must be set by the time inject runs, since they are read then
 * and not at construction.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.MarketingJobService;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService;
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService_MembersInjector;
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
import com.quanerex.app.screen.passiton.PassItOnActivity_MembersInjector;
import com.quanerex.app.screen.passiton.PassItOnContract;
import com.quanerex.app.screen.passiton.PassItOnModule;
import com.quanerex.app.screen.passiton.PassItOnModule_ProvidePassItOnPresenterFactory;
import com.quanerex.app.screen.phoenix.PhoenixActivity;
import com.quanerex.app.screen.phoenix.PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.phoenix.PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.phoenix.PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease;
import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionFragment;
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsFragment;
import com.quanerex.app.screen.phoenix.profile.PhoenixProfileFragment;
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
 * Holds the factories and subcomponents as static nested types, each carrying an explicit
 * AppComponentImpl reference instead of an outer instance, so every one of them reaches
 * application-level providers only through that field.
 */
public final class DaggerAppComponent {
  /**
   * Entry point used to build the Phoenix activity's subcomponent; it keeps nothing but the
   * application component and builds a new subcomponent per activity instance.
   */
  private static final class PhoenixActivitySubcomponentFactory
      implements ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoenixActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fails fast with a NullPointerException from checkNotNull on a null activity, before any
     * subcomponent state exists; each call returns a new subcomponent, so two Phoenix activities
     * never share fragment factory providers.
     */
    @Override
    public ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent create(
        PhoenixActivity phoenixActivity) {
      Preconditions.checkNotNull(phoenixActivity);
      return new PhoenixActivitySubcomponentImpl(appComponentImpl, phoenixActivity);
    }
  }

  /**
   * Per-activity scope for PhoenixActivity: besides filling the activity's injector, it owns the
   * factories for the profile, leave-details and date-selection fragments, which appear in no
   * application-level map shown here and so can be injected only through the injector this
   * subcomponent hands the activity.
   */
  private static final class PhoenixActivitySubcomponentImpl
      implements ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference passed to each fragment factory so that fragment subcomponents can reach this
     * activity scope; field initializers run before the constructor body, so it is already set
     * when initialize captures it.
     */
    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl = this;

    /**
     * Assigned only in initialize, so this and the two fields below stay null until the
     * constructor returns; the map method must not run before then or it would store null
     * providers.
     */
    private Provider<PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent.Factory> phoenixProfileFragmentSubcomponentFactoryProvider;

    private Provider<PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent.Factory> phoenixLeaveDetailsFragmentSubcomponentFactoryProvider;

    private Provider<PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent.Factory> phoenixDateSelectionFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is handed to initialize; the fragment factory providers must exist
     * before inject builds the map that refers to them.
     */
    private PhoenixActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhoenixActivity phoenixActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(phoenixActivity);
    }

    /**
     * Builds the class-keyed table the dispatching injector searches by the runtime class of the
     * object it is asked to inject; a class absent from this table has no factory to use through
     * this injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds 58 entries, matching the builder's size hint: 55 activities, services, fragments and
      // receivers taken from the application component plus the 3 Phoenix fragment factories from
      // this subcomponent. The raw Provider casts widen each specific factory-provider type to the
      // map's wildcard value type. Adding an injectable class means adding a put here and raising
      // the count; the map is rebuilt on every call, so nothing is cached between injections.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(PhoenixProfileFragment.class, (Provider) phoenixProfileFragmentSubcomponentFactoryProvider).put(PhoenixLeaveDetailsFragment.class, (Provider) phoenixLeaveDetailsFragmentSubcomponentFactoryProvider).put(PhoenixDateSelectionFragment.class, (Provider) phoenixDateSelectionFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The string-keyed map is empty, so lookups happen by class only; a new injector and a new map
     * are built on each call, and the result serves exactly the one activity it is injected into.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each anonymous provider returns a brand-new factory on every get call rather than caching
     * one, so every fragment injection starts from a fresh factory bound to the same application
     * component and this activity subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhoenixActivity phoenixActivity) {
      this.phoenixProfileFragmentSubcomponentFactoryProvider = new Provider<PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent.Factory>() {
        @Override
        public PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent.Factory get() {
          // The factory receives both scopes, letting profile-fragment injection draw on
          // application-wide bindings and on this activity's subcomponent.
          return new PhoenixProfileFragmentSubcomponentFactory(appComponentImpl, phoenixActivitySubcomponentImpl);
        }
      };
      this.phoenixLeaveDetailsFragmentSubcomponentFactoryProvider = new Provider<PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent.Factory>() {
        @Override
        public PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent.Factory get() {
          return new PhoenixLeaveDetailsFragmentSubcomponentFactory(appComponentImpl, phoenixActivitySubcomponentImpl);
        }
      };
      this.phoenixDateSelectionFragmentSubcomponentFactoryProvider = new Provider<PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent.Factory>() {
        @Override
        public PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent.Factory get() {
          return new PhoenixDateSelectionFragmentSubcomponentFactory(appComponentImpl, phoenixActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Delegates to the private helper; the activity passed here need not be the one given to
     * create, since only the injected instance is written to.
     */
    @Override
    public void inject(PhoenixActivity activity) {
      injectPhoenixActivity(activity);
    }

    /**
     * Sets only the activity's AndroidInjector; because the value comes from this subcomponent's
     * own dispatching injector, the three Phoenix fragments become injectable, whereas other
     * activities such as pass-it-on use the application component's injector.
     */
    private PhoenixActivity injectPhoenixActivity(PhoenixActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the pass-it-on activity scope; unlike the Phoenix factory it also supplies a
   * module, creating a new PassItOnModule on every call, so no module state carries across
   * activity instances.
   */
  private static final class PassItOnActivitySubcomponentFactory
      implements ActivityBuilder_BindPassItOnActivity$app__prodRelease.PassItOnActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PassItOnActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPassItOnActivity$app__prodRelease.PassItOnActivitySubcomponent create(
        PassItOnActivity passItOnActivity) {
      Preconditions.checkNotNull(passItOnActivity);
      // Null is rejected before the module or subcomponent is allocated, so a failed create leaves
      // nothing behind.
      return new PassItOnActivitySubcomponentImpl(appComponentImpl, new PassItOnModule(), passItOnActivity);
    }
  }

  /**
   * Per-activity scope for PassItOnActivity; it keeps no providers of its own and builds the
   * presenter on demand from the module plus four application-level managers.
   */
  private static final class PassItOnActivitySubcomponentImpl
      implements ActivityBuilder_BindPassItOnActivity$app__prodRelease.PassItOnActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PassItOnActivitySubcomponentImpl passItOnActivitySubcomponentImpl = this;

    /**
     * The module instance this subcomponent's presenter is built through, fixed at construction by
     * the factory.
     */
    private final PassItOnModule passItOnModule;

    private PassItOnActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PassItOnModule passItOnModuleParam, PassItOnActivity passItOnActivity) {
      this.appComponentImpl = appComponentImpl;

      this.passItOnModule = passItOnModuleParam;
    }

    /**
     * Reads the pass-it-on, app, profile and account managers from the application providers at
     * call time and hands them to the module's provide method, so each call yields a presenter
     * built through the same module; whether the managers are shared between calls depends on how
     * those application providers are scoped.
     */
    private PassItOnContract.Presenter presenter() {
      return PassItOnModule_ProvidePassItOnPresenterFactory.providePassItOnPresenter(passItOnModule, appComponentImpl.providePassItOnManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideProfileManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(PassItOnActivity activity) {
      injectPassItOnActivity(activity);
    }

    /**
     * Sets the AndroidInjector first and the presenter second, taking the injector from the
     * application component rather than a local one, so fragments in this activity resolve only
     * against application-level bindings; both fields are set before the instance is returned.
     */
    private PassItOnActivity injectPassItOnActivity(PassItOnActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PassItOnActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for the parking-termination service scope; it carries only the application component
   * and builds a new subcomponent per service instance after the null check.
   */
  private static final class ParkingTerminationServiceSubcomponentFactory
      implements ServiceBuilder_BindParkingTerminationService$app__prodRelease.ParkingTerminationServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingTerminationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindParkingTerminationService$app__prodRelease.ParkingTerminationServiceSubcomponent create(
        ParkingTerminationService parkingTerminationService) {
      // A null service fails here with a NullPointerException, so the subcomponent constructor
      // never sees null.
      Preconditions.checkNotNull(parkingTerminationService);
      return new ParkingTerminationServiceSubcomponentImpl(appComponentImpl, parkingTerminationService);
    }
  }

  /**
   * Per-service scope for ParkingTerminationService; its sole job is to copy the parking session
   * manager from the application component into the service.
   */
  private static final class ParkingTerminationServiceSubcomponentImpl
      implements ServiceBuilder_BindParkingTerminationService$app__prodRelease.ParkingTerminationServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingTerminationServiceSubcomponentImpl parkingTerminationServiceSubcomponentImpl = this;

    /**
     * Only the application component is stored; the service argument is not kept, so inject works
     * on whatever instance it is given.
     */
    private ParkingTerminationServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingTerminationService parkingTerminationServiceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ParkingTerminationService parkingTerminationService) {
      injectParkingTerminationService(parkingTerminationService);
    }

    /**
     * Sets only the parking session manager, fetched from the application provider on each
     * injection; any other dependencies the service has are not supplied by this method.
     */
    private ParkingTerminationService injectParkingTerminationService(
        ParkingTerminationService instance) {
      ParkingTerminationService_MembersInjector.injectParkingSessionManager(instance, appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Scope object for the location tracker service holding the application component reference and
   * a self-reference, mirroring the layout of the other subcomponents.
   */
  private static final class ParkingTerminationLocationTrackerServiceSubcomponentImpl
      implements ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease.ParkingTerminationLocationTrackerServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingTerminationLocationTrackerServiceSubcomponentImpl parkingTerminationLocationTrackerServiceSubcomponentImpl = this;

    /**
     * Stores only the application component; the service argument is accepted but not retained.
     */
    private ParkingTerminationLocationTrackerServiceSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ParkingTerminationLocationTrackerService parkingTerminationLocationTrackerServiceParam) {
      this.appComponentImpl = appComponentImpl;


    }
  }

}
