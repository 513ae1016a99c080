/*
 * Builds the dependency graph pieces for two screens: the parking settings activity and the
 * parking lot user subscriptions activity with its list fragment. An app-wide component object
 * (AppComponentImpl) is passed down into every activity subcomponent, and from there into the
 * fragment subcomponents, so each level can reach providers held by the level above it. Each
 * activity subcomponent is injected with a DispatchingAndroidInjector. That injector maps every
 * injectable activity, service, fragment and receiver class to the provider of its injector
 * factory. Fragments attached to those activities look up their own subcomponent factory through
 * it, and the list fragment subcomponent then receives its presenter.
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
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ParkingLotMySubscriptionsListModule_ProvideParkingLotMySubscriptionsListPresenterFactory;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListContract;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListFragment;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListFragment_MembersInjector;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsFragment;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease;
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
 * Holds the subcomponent factory and implementation classes as static nested types, so each one
 * gets its graph only through the references passed into its constructor.
 */
public final class DaggerAppComponent {
  /**
   * Creates a ParkingSettingsActivitySubcomponentImpl for each activity instance handed to it,
   * sharing the single app component reference it was built with.
   */
  private static final class ParkingSettingsActivitySubcomponentFactory implements ActivityBuilder_BindParkingSettingsActivity$app__prodRelease.ParkingSettingsActivitySubcomponent.Factory {
    /**
     * App-level graph that every subcomponent created by this factory reads its shared providers
     * from.
     */
    private final AppComponentImpl appComponentImpl;

    private ParkingSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindParkingSettingsActivity$app__prodRelease.ParkingSettingsActivitySubcomponent create(
        ParkingSettingsActivity activity) {
      // Fails fast with a NullPointerException from Dagger's Preconditions when no activity is
      // given, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ParkingSettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Per-activity graph for ParkingSettingsActivity: it injects the activity's Android injector,
   * and through that the ParkingSettingsFragment hosted by the activity gets its own subcomponent.
   */
  private static final class ParkingSettingsActivitySubcomponentImpl implements ActivityBuilder_BindParkingSettingsActivity$app__prodRelease.ParkingSettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Plain reference to this subcomponent, so the anonymous provider created in initialize can
     * hand the enclosing instance to the fragment factory without qualifying `this`.
     */
    private final ParkingSettingsActivitySubcomponentImpl parkingSettingsActivitySubcomponentImpl = this;

    /**
     * Not final because initialize assigns it after the fields are set; the class-to-provider map
     * reads it, so it must be set before any injection happens.
     */
    private Provider<ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease.ParkingSettingsFragmentSubcomponent.Factory> parkingSettingsFragmentSubcomponentFactoryProvider;

    private ParkingSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingSettingsActivity parkingSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;

      // Runs in the constructor so the fragment factory provider exists before inject can be
      // called; without it the ParkingSettingsFragment entry of the map would have no provider.
      initialize(parkingSettingsActivityArg);

    }

    /**
     * Builds a new map on every call with 56 entries: 55 providers read from the app component
     * (activities, services, fragments and broadcast receivers), plus the ParkingSettingsFragment
     * provider owned by this subcomponent. The raw (Provider) casts are needed because each field
     * has its own specific factory type, and Provider<X> is not a subtype of
     * Provider<AndroidInjector.Factory<?>>. Adding a new injectable class means adding one put
     * here and raising the capacity to match the new count.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(ParkingSettingsFragment.class, (Provider) parkingSettingsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Wraps the class map in a dispatching injector; the second map is always passed empty, so
      // lookups rely on the class-keyed map alone.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates the fragment factory provider; the activity argument is accepted here but the
     * provider does not depend on it.
     */
    private void initialize(final ParkingSettingsActivity parkingSettingsActivityArg) {
      // Each get() returns a new ParkingSettingsFragmentSubcomponentFactory, so no factory state
      // is carried from one fragment injection to the next.
      this.parkingSettingsFragmentSubcomponentFactoryProvider = new Provider<ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease.ParkingSettingsFragmentSubcomponent.Factory>() {
        @Override
        public ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease.ParkingSettingsFragmentSubcomponent.Factory get(
            ) {
          // Passes both the app component and this activity subcomponent, so the fragment graph
          // can draw on both levels.
          return new ParkingSettingsFragmentSubcomponentFactory(appComponentImpl, parkingSettingsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ParkingSettingsActivity activity) {
      // Entry point that the activity's injection path calls; it only delegates so the
      // member-injection steps stay in one method.
      injectParkingSettingsActivity(activity);
    }

    private ParkingSettingsActivity injectParkingSettingsActivity(ParkingSettingsActivity instance) {
      // Gives the activity a dispatching injector built fresh for this call; the activity's
      // fragments later use it to find their factory by class. Each call builds a new map and
      // injector, so calling inject twice replaces the earlier injector.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Returns the same instance it was given, with its injector field now filled.
      return instance;
    }
  }

  /**
   * Per-activity graph for ParkingLotUserSubscriptionsActivity; it holds providers for the three
   * fragment subcomponent factories (list, history and edit) that this activity's fragments are
   * created from.
   */
  private static final class ParkingLotUserSubscriptionsActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Reference to this subcomponent, passed on to fragment factories such as
     * ParkingLotUserSubscriptionsListFragmentSubcomponentFactory so fragment graphs stay tied to
     * the activity that created them.
     */
    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl = this;

    /**
     * Provider for the list fragment's subcomponent factory; not final because it is assigned
     * during initialization rather than in a field initializer.
     */
    private Provider<ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent.Factory> parkingLotUserSubscriptionsListFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the history fragment's subcomponent factory, set up alongside the list and edit
     * providers.
     */
    private Provider<ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.Factory> parkingLotUserSubscriptionHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the edit-subscription fragment's subcomponent factory, set up alongside the
     * other two.
     */
    private Provider<ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent.Factory> editParkingLotUserSubscriptionFragmentSubcomponentFactoryProvider;

    private ParkingLotUserSubscriptionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivity parkingLotUserSubscriptionsActivity) {
      this.appComponentImpl = appComponentImpl;

      // Sets up the fragment factory providers during construction, so they are ready before any
      // fragment of this activity asks for injection.
      initialize(parkingLotUserSubscriptionsActivity);

    }
  }

  /**
   * Creates one list fragment subcomponent per fragment instance, reusing the app component and
   * activity subcomponent it was built with.
   */
  private static final class ParkingLotUserSubscriptionsListFragmentSubcomponentFactory implements ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Activity-level graph the created fragment subcomponents are attached to.
     */
    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl;

    private ParkingLotUserSubscriptionsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotUserSubscriptionsActivitySubcomponentImpl = parkingLotUserSubscriptionsActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent create(
        ParkingLotUserSubscriptionsListFragment fragment) {
      // A null fragment fails here with a NullPointerException, before a module or subcomponent is
      // created.
      Preconditions.checkNotNull(fragment);
      // Creates a new ParkingMySubscriptionsListModule for every fragment, so any state inside a
      // module instance belongs to one fragment's graph and is never shared between fragments.
      return new ParkingLotUserSubscriptionsListFragmentSubcomponentImpl(appComponentImpl, parkingLotUserSubscriptionsActivitySubcomponentImpl, new ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for ParkingLotUserSubscriptionsListFragment; its only job is to inject the
   * fragment's presenter.
   */
  private static final class ParkingLotUserSubscriptionsListFragmentSubcomponentImpl implements ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Kept so this fragment graph stays linked to its parent activity subcomponent.
     */
    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl;

    /**
     * Plain reference to this subcomponent.
     */
    private final ParkingLotUserSubscriptionsListFragmentSubcomponentImpl parkingLotUserSubscriptionsListFragmentSubcomponentImpl = this;

    /**
     * Module instance created by the factory for this fragment; presenter() calls its provider
     * method each time a presenter is needed.
     */
    private final ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule parkingLotMySubscriptionsListModule;

    private ParkingLotUserSubscriptionsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl,
        ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule parkingLotMySubscriptionsListModuleParam,
        ParkingLotUserSubscriptionsListFragment parkingLotUserSubscriptionsListFragmentParam) {
      // The fragment argument is checked by the factory but not stored; injection works on the
      // instance passed to inject.
      this.appComponentImpl = appComponentImpl;
      this.parkingLotUserSubscriptionsActivitySubcomponentImpl = parkingLotUserSubscriptionsActivitySubcomponentImpl;
      this.parkingLotMySubscriptionsListModule = parkingLotMySubscriptionsListModuleParam;

    }

    /**
     * Builds the presenter by calling the module's provide method with the parking lot
     * subscription manager from the app-level provider. The manager is fetched through get() on
     * every call, so whether fragments share one manager depends on how that app-level provider is
     * scoped.
     */
    private ParkingLotUserSubscriptionsListContract.Presenter presenter() {
      // The module and the manager are passed straight through; this method keeps no reference to
      // the presenter it returns.
      return ParkingLotUserSubscriptionsModule_ParkingLotMySubscriptionsListModule_ProvideParkingLotMySubscriptionsListPresenterFactory.provideParkingLotMySubscriptionsListPresenter(parkingLotMySubscriptionsListModule, appComponentImpl.provideParkingLotSubscriptionManagerProvider.get());
    }

    @Override
    public void inject(ParkingLotUserSubscriptionsListFragment fragment) {
      // Delegates so the member-injection steps stay in one method.
      injectParkingLotUserSubscriptionsListFragment(fragment);
    }

    private ParkingLotUserSubscriptionsListFragment injectParkingLotUserSubscriptionsListFragment(
        ParkingLotUserSubscriptionsListFragment instance) {
      // Sets the fragment's presenter field to a presenter built for this call, so each inject
      // call produces a new presenter.
      ParkingLotUserSubscriptionsListFragment_MembersInjector.injectPresenter(instance, presenter());
      // Returns the injected fragment itself.
      return instance;
    }
  }
}
