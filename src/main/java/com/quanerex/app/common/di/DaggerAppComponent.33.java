/*
 * Wires dependencies for the invitations screen: a factory builds one subcomponent per
 * InvitationsActivity, and that subcomponent injects the activity with a presenter and with a
 * dispatching injector that later serves the activity's fragments. The three invitation fragments
 * get their subcomponents through providers held by the activity subcomponent, so every fragment
 * graph is tied to the activity that created it. Shared managers come from provider fields on
 * AppComponentImpl. Order matters: initialize must fill the fragment providers before inject
 * builds the class-to-factory map, and a fragment can only be served once its activity holds that
 * injector. No presenter is cached; each inject call builds a new one.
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
import com.quanerex.app.screen.invitations.InvitationsActivityModule;
import com.quanerex.app.screen.invitations.InvitationsActivityModule_ProvideInvitationsPresenterFactory;
import com.quanerex.app.screen.invitations.InvitationsActivity_MembersInjector;
import com.quanerex.app.screen.invitations.InvitationsContract;
import com.quanerex.app.screen.invitations.InvitationsModule_ProvideEditInvitationFragment$app__prodRelease;
import com.quanerex.app.screen.invitations.InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease;
import com.quanerex.app.screen.invitations.InvitationsModule_ProvideInvitationsListFragment$app__prodRelease;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationContract;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationFragment;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationModule;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationModule_ProvideInvitationConfirmationPresenterFactory;
import com.quanerex.app.screen.invitations.edit.EditInvitationFragment;
import com.quanerex.app.screen.invitations.list.InvitationsListContract;
import com.quanerex.app.screen.invitations.list.InvitationsListFragment;
import com.quanerex.app.screen.invitations.list.InvitationsListFragment_MembersInjector;
import com.quanerex.app.screen.invitations.list.InvitationsListModule;
import com.quanerex.app.screen.invitations.list.InvitationsListModule_ProvideInvitationsListPresenterFactory;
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
 * The raw casts to Provider in the injector map need both suppressions, because a Provider of a
 * specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>> under Java's
 * invariant generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Entry point for the invitations graph: every create call builds a fresh subcomponent with a
  // new InvitationsActivityModule, so two activity instances never share module state or
  // presenters.
  private static final class InvitationsActivitySubcomponentFactory implements ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent.Factory {
    /**
     * Parent graph passed down so that the activity subcomponent, and through it the fragment
     * subcomponents, can reach app-wide providers.
     */
    private final AppComponentImpl appComponentImpl;

    private InvitationsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent create(
        InvitationsActivity activity) {
      // Fails fast with a NullPointerException instead of building a subcomponent for a missing
      // activity.
      Preconditions.checkNotNull(activity);
      // The activity is passed only to initialize and is not stored; the module instance is kept
      // because presenter() needs it on every injection.
      return new InvitationsActivitySubcomponentImpl(appComponentImpl, new InvitationsActivityModule(), activity);
    }
  }

  // Per-activity graph: it owns the providers for the three invitation fragment factories and
  // exposes them, together with all app-level factories, through the dispatching injector handed
  // to the activity.
  private static final class InvitationsActivitySubcomponentImpl implements ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent {
    /**
     * Set in initialize rather than in the constructor; it stays null until initialize runs, and
     * the map built for injection reads it directly.
     */
    private Provider<InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent.Factory> invitationConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<InvitationsModule_ProvideEditInvitationFragment$app__prodRelease.EditInvitationFragmentSubcomponent.Factory> editInvitationFragmentSubcomponentFactoryProvider;

    private Provider<InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent.Factory> invitationsListFragmentSubcomponentFactoryProvider;

    /**
     * Kept for presenter(), which passes it to the module's provide method on each injection.
     */
    private final InvitationsActivityModule invitationsActivityModule;

    /**
     * Named self-reference used by the anonymous providers in initialize, because inside those
     * anonymous classes `this` would mean the Provider rather than this subcomponent.
     */
    private final InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private InvitationsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InvitationsActivityModule invitationsActivityModule, InvitationsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsActivityModule = invitationsActivityModule;

      // Runs after both final fields are assigned, so the providers created there can already see
      // appComponentImpl.
      initialize(invitationsActivityModule, activity);

    }

    /**
     * Builds the class-to-factory table that the activity's injector searches: 55 entries are
     * taken from AppComponentImpl (activities, services, fragments, receivers) and 3 are the
     * invitation fragments local to this subcomponent, which gives the expected size of 58 passed
     * to the builder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(

        ) {
      // Each call returns a new map. Every value is cast to raw Provider so that differently typed
      // factory providers fit one value type. The last three entries read this subcomponent's own
      // fields, so they are null if initialize has not run.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(InvitationConfirmationFragment.class, (Provider) invitationConfirmationFragmentSubcomponentFactoryProvider).put(EditInvitationFragment.class, (Provider) editInvitationFragmentSubcomponentFactoryProvider).put(InvitationsListFragment.class, (Provider) invitationsListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector is made on each call, wrapping a fresh class map; the empty second map means
     * no factories are registered by string key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a new presenter on every call from the activity module, the invitations manager and
     * the account manager. It pulls both from AppComponentImpl's providers at injection time, not
     * when the subcomponent is created.
     */
    private InvitationsContract.Presenter presenter() {
      return InvitationsActivityModule_ProvideInvitationsPresenterFactory.provideInvitationsPresenter(invitationsActivityModule, appComponentImpl.provideInvitationsManagerProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get());
    }

    /**
     * The activity parameter is unused here; the method only sets the three fragment factory
     * providers, and it must finish before dispatchingAndroidInjectorOfObject is called.
     */
    private void initialize(final InvitationsActivityModule invitationsActivityModule,
        final InvitationsActivity activity) {
      // Each get() returns a new factory instead of a cached one. That is cheap, because a factory
      // only holds the two parent references.
      this.invitationConfirmationFragmentSubcomponentFactoryProvider = new Provider<InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent.Factory get() {
          // Passing this subcomponent makes any fragment graph built by the factory a child of
          // this particular activity's graph.
          return new InvitationConfirmationFragmentSubcomponentFactory(appComponentImpl, invitationsActivitySubcomponentImpl);
        }
      };
      this.editInvitationFragmentSubcomponentFactoryProvider = new Provider<InvitationsModule_ProvideEditInvitationFragment$app__prodRelease.EditInvitationFragmentSubcomponent.Factory>() {
        @Override
        public InvitationsModule_ProvideEditInvitationFragment$app__prodRelease.EditInvitationFragmentSubcomponent.Factory get() {
          return new EditInvitationFragmentSubcomponentFactory(appComponentImpl, invitationsActivitySubcomponentImpl);
        }
      };
      this.invitationsListFragmentSubcomponentFactoryProvider = new Provider<InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent.Factory>() {
        @Override
        public InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent.Factory get() {
          return new InvitationsListFragmentSubcomponentFactory(appComponentImpl, invitationsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called once the factory has built the subcomponent. Only after this does the activity hold
     * an injector that can serve InvitationConfirmationFragment, EditInvitationFragment and
     * InvitationsListFragment.
     */
    @Override
    public void inject(InvitationsActivity activity) {
      injectInvitationsActivity(activity);
    }

    /**
     * Fills the base-class injector field first and then the presenter, and returns the same
     * instance it was given.
     */
    private InvitationsActivity injectInvitationsActivity(InvitationsActivity instance) {
      // This injector is what lets the activity's fragments find their factories, including the
      // three invitation fragments registered only at this level.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new presenter for each injection, so injecting the same activity twice replaces its
      // presenter with a different instance.
      InvitationsActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Child graph of one InvitationsActivity subcomponent. It holds its own
  // InvitationConfirmationModule and builds the confirmation presenter when the fragment is
  // injected.
  private static final class InvitationConfirmationFragmentSubcomponentImpl implements InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent {
    private final InvitationConfirmationModule invitationConfirmationModule;

    private final InvitationConfirmationFragmentSubcomponentImpl invitationConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Link to the parent activity graph, set by the factory that created this subcomponent.
     */
    private final InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored; only the parent graphs and the module are kept for
     * later presenter creation.
     */
    private InvitationConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl,
        InvitationConfirmationModule invitationConfirmationModule, InvitationConfirmationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsActivitySubcomponentImpl = invitationsActivitySubcomponentImpl;
      this.invitationConfirmationModule = invitationConfirmationModule;

    }

    /**
     * Each call builds a new presenter from the confirmation module plus three app-level
     * dependencies: the invitations manager, the car manager and the account provider. Each is
     * fetched through get() at call time.
     */
    private InvitationConfirmationContract.Presenter presenter() {
      return InvitationConfirmationModule_ProvideInvitationConfirmationPresenterFactory.provideInvitationConfirmationPresenter(invitationConfirmationModule, appComponentImpl.provideInvitationsManagerProvider.get(), appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountProvider$app__prodReleaseProvider.get());
    }

    /**
     * Delegates to the member injection for the confirmation fragment; nothing is injected until
     * this is called.
     */
    @Override
    public void inject(InvitationConfirmationFragment fragment) {
      injectInvitationConfirmationFragment(fragment);
    }
  }

  // Made by the provider in the activity subcomponent's initialize. It keeps both parent graphs so
  // every list fragment subcomponent it creates belongs to that activity.
  private static final class InvitationsListFragmentSubcomponentFactory implements InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl;

    private InvitationsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsActivitySubcomponentImpl = invitationsActivitySubcomponentImpl;
    }

    @Override
    public InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent create(
        InvitationsListFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any module is made.
      Preconditions.checkNotNull(fragment);
      // A new InvitationsListModule per fragment instance, so list presenters are never shared
      // between fragments.
      return new InvitationsListFragmentSubcomponentImpl(appComponentImpl, invitationsActivitySubcomponentImpl, new InvitationsListModule(), fragment);
    }
  }

  // Graph for one InvitationsListFragment. Of its parents it keeps only the app graph, since the
  // list presenter depends on nothing but the module and the invitations manager.
  private static final class InvitationsListFragmentSubcomponentImpl implements InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent {
    private final InvitationsListModule invitationsListModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only appComponentImpl and the module are stored; the activity subcomponent and the fragment
     * are accepted but not kept.
     */
    private InvitationsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl,
        InvitationsListModule invitationsListModule, InvitationsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsListModule = invitationsListModule;

    }

    /**
     * Builds a fresh list presenter from this subcomponent's module and the app-level invitations
     * manager, fetched at call time.
     */
    private InvitationsListContract.Presenter presenter() {
      return InvitationsListModule_ProvideInvitationsListPresenterFactory.provideInvitationsListPresenter(invitationsListModule, appComponentImpl.provideInvitationsManagerProvider.get());
    }

    @Override
    public void inject(InvitationsListFragment fragment) {
      injectInvitationsListFragment(fragment);
    }

    /**
     * Sets only the presenter. Unlike the activity, the fragment gets no dispatching injector
     * here, and the same instance is returned.
     */
    private InvitationsListFragment injectInvitationsListFragment(InvitationsListFragment instance) {
      InvitationsListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
