/*
 * Sets up dependency injection for the parking-lot messaging-service confirmation screen and for
 * the pay-by-scan fragment. Each is a subcomponent nested under a shared AppComponentImpl. Control
 * flows from the activity factory to an activity subcomponent. That subcomponent's inject hands
 * the activity a DispatchingAndroidInjector keyed by class. When the confirmation fragment is
 * later dispatched, the injector finds its factory, which builds a fragment subcomponent holding a
 * fresh confirmation module. That fragment subcomponent then sets a presenter built from the
 * module and the app-wide parking lots manager. The activity subcomponent must run initialize
 * before any injector map is built, because the map reads the fragment factory provider.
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
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationModule;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationModule$app__prodRelease;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationModule_ParkingLotMessagingConfirmationModule_ProvideParkingLotMessagingConfirmationPresenterFactory;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationContract;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationFragment;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment;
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
 * Groups the nested subcomponents and factories that link screens to the app graph. The unchecked
 * and rawtypes warnings are silenced because the injector map casts each typed factory provider to
 * a raw Provider so it fits one common value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Builds pay-by-scan fragment subcomponents under a payment activity. It keeps both parents so
  // the fragment graph can reach app-wide bindings and the activity's own bindings.
  private static final class ParkingLotPayByScanFragmentSubcomponentFactory implements ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent.Factory {
    /**
     * Shared app graph, passed unchanged to every fragment subcomponent this factory creates.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity graph. All fragments created through this factory hang off the same activity
     * subcomponent.
     */
    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    /**
     * Only stores the two parents. No null check happens here, so the caller must pass live
     * graphs.
     */
    private ParkingLotPayByScanFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent create(
        ParkingLotPayByScanFragment fragment) {
      // Throws NullPointerException for a null fragment, so no subcomponent is ever built without
      // a target.
      Preconditions.checkNotNull(fragment);
      // Each call gets a new ParkingLotPayByQrModule, so two fragment instances never share module
      // state.
      return new ParkingLotPayByScanFragmentSubcomponentImpl(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl, new ParkingLotPaymentModule.ParkingLotPayByQrModule(), fragment);
    }
  }

  // Fragment-level graph for the confirmation fragment. Its only job is to fill the fragment's
  // presenter, using a module owned by this subcomponent and the app-level parking lots manager.
  private static final class ParkingLotMessagingServiceConfirmationFragmentSubcomponentImpl implements ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationModule$app__prodRelease.ParkingLotMessagingServiceConfirmationFragmentSubcomponent {
    private final ParkingLotMessagingServiceConfirmationFragmentSubcomponentImpl parkingLotMessagingServiceConfirmationFragmentSubcomponentImpl = this;

    /**
     * Reached on every presenter() call to get the parking lots manager provider.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity graph, kept so the fragment graph stays tied to the activity that created
     * it.
     */
    private final ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl parkingLotMessagingServiceConfirmationActivitySubcomponentImpl;

    /**
     * Module instance handed in by the factory. It stays fixed for the life of this subcomponent
     * and is reused by every presenter() call.
     */
    private final ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule parkingLotMessagingConfirmationModule;

    /**
     * Only stores references. All injection work happens later, in inject.
     */
    private ParkingLotMessagingServiceConfirmationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl parkingLotMessagingServiceConfirmationActivitySubcomponentImpl,
        ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule parkingLotMessagingConfirmationModuleParam,
        ParkingLotMessagingServiceConfirmationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotMessagingServiceConfirmationActivitySubcomponentImpl = parkingLotMessagingServiceConfirmationActivitySubcomponentImpl;
      this.parkingLotMessagingConfirmationModule = parkingLotMessagingConfirmationModuleParam;
    }

    /**
     * Builds a new presenter on every call by passing the module and the manager from the app
     * provider's get() to the static provide method. Calling inject twice therefore yields two
     * presenter objects.
     */
    private ParkingLotMessagingServiceConfirmationContract.Presenter presenter() {
      return ParkingLotMessagingServiceConfirmationModule_ParkingLotMessagingConfirmationModule_ProvideParkingLotMessagingConfirmationPresenterFactory.provideParkingLotMessagingConfirmationPresenter(parkingLotMessagingConfirmationModule, appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get());
    }

    /**
     * Called by the dispatching injector once it has matched the fragment's class to this
     * subcomponent's factory.
     */
    @Override
    public void inject(ParkingLotMessagingServiceConfirmationFragment fragment) {
      injectParkingLotMessagingServiceConfirmationFragment(fragment);
    }

    /**
     * Writes the presenter into the fragment's injected field. It returns the same instance so
     * callers can chain the call.
     */
    private ParkingLotMessagingServiceConfirmationFragment injectParkingLotMessagingServiceConfirmationFragment(
        ParkingLotMessagingServiceConfirmationFragment instance) {
      ParkingLotMessagingServiceConfirmationFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Creates confirmation-fragment subcomponents for one activity. The activity subcomponent
  // reaches it through a provider stored in its injector map.
  private static final class ParkingLotMessagingServiceConfirmationFragmentSubcomponentFactory implements ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationModule$app__prodRelease.ParkingLotMessagingServiceConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl parkingLotMessagingServiceConfirmationActivitySubcomponentImpl;

    /**
     * Stores the two parent graphs that every created fragment subcomponent will share.
     */
    private ParkingLotMessagingServiceConfirmationFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl parkingLotMessagingServiceConfirmationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotMessagingServiceConfirmationActivitySubcomponentImpl = parkingLotMessagingServiceConfirmationActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationModule$app__prodRelease.ParkingLotMessagingServiceConfirmationFragmentSubcomponent create(
        ParkingLotMessagingServiceConfirmationFragment fragment) {
      // Rejects a null fragment with NullPointerException before any module or subcomponent is
      // made.
      Preconditions.checkNotNull(fragment);
      // A new ParkingLotMessagingConfirmationModule is made per fragment, so each fragment's
      // presenters are built from their own module instance.
      return new ParkingLotMessagingServiceConfirmationFragmentSubcomponentImpl(appComponentImpl, parkingLotMessagingServiceConfirmationActivitySubcomponentImpl, new ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule(), fragment);
    }
  }

  // Activity-level graph for the messaging-service confirmation screen. It gives the activity an
  // injector that covers every app-wide target plus this screen's confirmation fragment.
  private static final class ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent {
    private final ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl parkingLotMessagingServiceConfirmationActivitySubcomponentImpl = this;

    /**
     * App graph whose subcomponent factory providers fill most of the injector map.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Not final because it is assigned in initialize after the constructor sets appComponentImpl.
     * If it is still null when the map is built, the fragment entry holds null and dispatching
     * that fragment fails.
     */
    private Provider<ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationModule$app__prodRelease.ParkingLotMessagingServiceConfirmationFragmentSubcomponent.Factory> parkingLotMessagingServiceConfirmationFragmentSubcomponentFactoryProvider;

    /**
     * Stores the app graph first, then calls initialize. The order matters because the provider
     * built in initialize reads appComponentImpl.
     */
    private ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ParkingLotMessagingServiceConfirmationActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run inside the constructor, so the fragment factory provider exists before inject can
      // build the injector map.
      initialize(activity);

    }

    /**
     * Builds a new class-to-factory map on each call, so every activity injection gets its own
     * map.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint 56 matches the entries: 55 app-wide activities, services, fragments and
      // receivers, plus the confirmation fragment, which is the only entry read from this
      // subcomponent's own provider. A class missing here cannot be dispatched through this
      // activity's injector. For example, ParkingLotPayByScanFragment is absent, so only the
      // listed types resolve.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationFragment.class, (Provider) parkingLotMessagingServiceConfirmationFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class map in a dagger.android dispatcher. Calling inject on an instance looks up
     * the factory by that instance's class. If the class is not in the map, injection throws
     * rather than being silently skipped.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map is for string-keyed factories and is left empty. Lookups therefore rely
      // only on the class keys built above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates the lazy provider for fragment subcomponent factories. The activity parameter is not
     * read here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ParkingLotMessagingServiceConfirmationActivity activity) {
      // An anonymous provider defers creating the factory until the dispatcher actually needs one
      // for a confirmation fragment.
      this.parkingLotMessagingServiceConfirmationFragmentSubcomponentFactoryProvider = new Provider<ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationModule$app__prodRelease.ParkingLotMessagingServiceConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationModule$app__prodRelease.ParkingLotMessagingServiceConfirmationFragmentSubcomponent.Factory get() {
          // Each get() returns a new factory, passing this subcomponent through its self field so
          // every fragment graph points back to this activity graph.
          return new ParkingLotMessagingServiceConfirmationFragmentSubcomponentFactory(appComponentImpl, parkingLotMessagingServiceConfirmationActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called through the app component's dispatcher after the activity factory has created this
     * subcomponent for the activity.
     */
    @Override
    public void inject(ParkingLotMessagingServiceConfirmationActivity activity) {
      injectParkingLotMessagingServiceConfirmationActivity(activity);
    }

    /**
     * Fills the activity's injector field with a freshly built dispatcher. That dispatcher is what
     * later resolves ParkingLotMessagingServiceConfirmationFragment.
     */
    private ParkingLotMessagingServiceConfirmationActivity injectParkingLotMessagingServiceConfirmationActivity(
        ParkingLotMessagingServiceConfirmationActivity instance) {
      // The dispatcher is built at this point, so the map snapshot holds whatever providers exist
      // at injection time.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Top-level entry for this screen. It is stored on the app component and creates one activity
  // subcomponent per create call.
  private static final class ParkingLotMessagingServiceConfirmationActivitySubcomponentFactory implements ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingLotMessagingServiceConfirmationActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      // Keeps the app graph so every activity subcomponent it creates shares the same app-level
      // bindings.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent create(
        ParkingLotMessagingServiceConfirmationActivity activity) {
      // Fails fast with NullPointerException when the activity is null, so the subcomponent's
      // initialize never runs without a target.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance means each activity gets its own fragment factory
      // provider and its own injector map.
      return new ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }
}
