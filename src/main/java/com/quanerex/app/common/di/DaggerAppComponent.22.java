/*
 * Builds the dependency-injection wiring for the parking-lot subscription purchase screen, and
 * declares the subcomponent type for a parking-lot payment selection fragment. A factory takes the
 * activity and creates an activity-level subcomponent that shares the app-wide AppComponentImpl.
 * While it is being built, that subcomponent creates providers for four fragment factories. When
 * inject is called, it builds a class-keyed map of every app-wide injector factory plus those
 * four, wraps the map in a DispatchingAndroidInjector and hands it to the activity, so the
 * activity's fragments can later be injected by their class. The constructor must finish
 * initialize before inject runs, because the map reads the provider fields that initialize
 * assigns.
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
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsFragment;
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListFragment;
import com.quanerex.app.screen.parkinglotsubscription.purchase.success.ParkingLotSubscriptionPurchaseResultFragment;
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryFragment;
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
 * The unchecked and raw-type warnings come from the map below. Each fragment provider field is
 * typed to one specific Factory subtype, and a Provider of that subtype is not a Provider of
 * AndroidInjector.Factory<?>. A raw (Provider) cast lets those fields go into the shared map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Entry point for the purchase activity's injection. Each create call returns a new subcomponent
  // bound to the single AppComponentImpl this factory was given, so app-wide factory providers are
  // shared while fragment providers are per activity.
  private static final class ParkingLotSubscriptionPurchaseActivitySubcomponentFactory implements ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent.Factory {
    /**
     * App-wide component passed into every subcomponent this factory creates; its factory-provider
     * fields fill most of the dispatch map.
     */
    private final AppComponentImpl appComponentImpl;

    private ParkingLotSubscriptionPurchaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns a fresh subcomponent on every call, even for the same activity instance. Nothing
     * here caches or reuses one.
     */
    @Override
    public ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent create(
        ParkingLotSubscriptionPurchaseActivity activity) {
      // Rejects a null activity up front by throwing NullPointerException, before any subcomponent
      // is built.
      Preconditions.checkNotNull(activity);
      // The activity itself is only passed through to initialize, and no field keeps it. Injection
      // later acts on the instance handed to inject.
      return new ParkingLotSubscriptionPurchaseActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Activity-level subcomponent for the subscription purchase screen. It owns the providers for
  // the details, list, result and summary fragment factories, and it injects the activity with a
  // dispatcher that covers both those fragments and everything registered app-wide.
  private static final class ParkingLotSubscriptionPurchaseActivitySubcomponentImpl implements ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent {
    /**
     * Assigned once in initialize and read when the dispatch map is built. Each of these four
     * providers returns a new factory on every get call.
     */
    private Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent.Factory> parkingLotSubscriptionPurchaseDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent.Factory> parkingLotSubscriptionPurchaseListFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease.ParkingLotSubscriptionPurchaseResultFragmentSubcomponent.Factory> parkingLotSubscriptionPurchaseResultFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease.ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent.Factory> parkingLotSubscriptionPurchaseSummaryFragmentSubcomponentFactoryProvider;

    /**
     * Shared app component whose provider fields are copied into the dispatch map, and which is
     * passed on to each fragment factory.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Reference to this object, kept so the anonymous providers created in initialize can hand
     * this activity subcomponent to the fragment factories they create.
     */
    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    /**
     * Assigns the self-reference and the app component before calling initialize, because the
     * providers created there read both fields.
     */
    private ParkingLotSubscriptionPurchaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivity activity) {
      // Must come before initialize, or the providers would capture a field that has not been
      // assigned yet.
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      // Fills all four fragment provider fields. Any inject call made before this would put null
      // providers into the map.
      initialize(activity);
    }

    /**
     * Builds a new map on every call, keyed by the exact class to inject. It holds 59 entries: 55
     * taken from the app component (45 activities, 5 services, 3 fragments, 2 broadcast receivers)
     * plus the 4 purchase fragments that only this subcomponent provides.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity hint of 59 matches the number of put calls. When adding or removing a
      // registered class, keep the two equal. The last four entries use this subcomponent's own
      // providers, so those fragments resolve only through an injector created here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseDetailsFragment.class, (Provider) parkingLotSubscriptionPurchaseDetailsFragmentSubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseListFragment.class, (Provider) parkingLotSubscriptionPurchaseListFragmentSubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseResultFragment.class, (Provider) parkingLotSubscriptionPurchaseResultFragmentSubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseSummaryFragment.class, (Provider) parkingLotSubscriptionPurchaseSummaryFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new DispatchingAndroidInjector each time it is called, so each inject call hands
     * the activity its own dispatcher instance over a fresh map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The string-keyed map is empty, so lookups go only by class. Asking the dispatcher to
      // inject an object whose class has no entry fails with an IllegalArgumentException rather
      // than being skipped.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The activity parameter is not used here. Each provider returns a new fragment factory on
     * every get, built with both the app component and this activity subcomponent, so fragment
     * injection can reach app-wide bindings and this activity's subcomponent.
     */
    private void initialize(final ParkingLotSubscriptionPurchaseActivity activity) {
      // Provider for the details fragment factory. An anonymous class is used so get is evaluated
      // lazily, only when the dispatcher looks up that fragment class.
      this.parkingLotSubscriptionPurchaseDetailsFragmentSubcomponentFactoryProvider = new Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent.Factory get() {
          // Passing this activity subcomponent ties the details fragment's injection to the
          // current purchase activity rather than to any other instance.
          return new ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponentFactory(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl);
        }
      };
      // Provider for the list fragment factory. It follows the same pattern as the details
      // provider and likewise creates a new factory on each get.
      this.parkingLotSubscriptionPurchaseListFragmentSubcomponentFactoryProvider = new Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent.Factory get() {
          return new ParkingLotSubscriptionPurchaseListFragmentSubcomponentFactory(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl);
        }
      };
      // The module method is named for a successful-purchase fragment, but the factory it yields
      // is the one registered in the map under ParkingLotSubscriptionPurchaseResultFragment.class.
      // Keep those two in step when renaming either.
      this.parkingLotSubscriptionPurchaseResultFragmentSubcomponentFactoryProvider = new Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease.ParkingLotSubscriptionPurchaseResultFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease.ParkingLotSubscriptionPurchaseResultFragmentSubcomponent.Factory get() {
          return new ParkingLotSubscriptionPurchaseResultFragmentSubcomponentFactory(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl);
        }
      };
      // Provider for the summary fragment factory. It is the last of the four fields the dispatch
      // map reads, and it is tied to this activity subcomponent like the others.
      this.parkingLotSubscriptionPurchaseSummaryFragmentSubcomponentFactoryProvider = new Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease.ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease.ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent.Factory get() {
          return new ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponentFactory(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called by the activity's injection hook with the same activity this subcomponent was created
     * for. It delegates so the member-injection steps live in one place.
     */
    @Override
    public void inject(ParkingLotSubscriptionPurchaseActivity activity) {
      // The returned instance is discarded here, because injection works by mutating the activity
      // in place.
      injectParkingLotSubscriptionPurchaseActivity(activity);
    }

    /**
     * Performs member injection on the given activity. The only member set is the Android injector
     * declared by BaseFragmentInjectionActivity, through its members injector.
     */
    private ParkingLotSubscriptionPurchaseActivity injectParkingLotSubscriptionPurchaseActivity(
        ParkingLotSubscriptionPurchaseActivity instance) {
      // Building the dispatcher here means the map is assembled at injection time, after
      // initialize has assigned every fragment provider. The activity then uses this dispatcher to
      // inject its four purchase fragments and any other registered class.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Returns the same instance it was given, so callers can chain on it. No copy is made.
      return instance;
    }
  }

  // Subcomponent type for the parking-lot payment selection fragment. It belongs under the
  // parking-lot payment activity's subcomponent rather than directly under the app component.
  private static final class ParkingLotPaymentSelectionFragmentSubcomponentImpl implements ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent {
    /**
     * Reference to this object, following the same pattern as the purchase activity subcomponent,
     * where the self-reference is handed to nested factories.
     */
    private final ParkingLotPaymentSelectionFragmentSubcomponentImpl parkingLotPaymentSelectionFragmentSubcomponentImpl = this;

    /**
     * App-wide component shared with every other subcomponent in this class.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent for parking-lot payment, kept so this fragment subcomponent can
     * reach bindings scoped to that activity.
     */
    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;
  }
}
