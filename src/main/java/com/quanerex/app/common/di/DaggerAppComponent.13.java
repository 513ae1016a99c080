/*
 * Wires Dagger dependency injection for RavPassActivity and for the RavKav fragments. Each
 * subcomponent factory rejects a null target and builds a matching subcomponent that holds the
 * shared AppComponentImpl and, for fragments, the parent RavKavActivitySubcomponentImpl. The
 * RavPass activity subcomponent builds, on each injection, a class-keyed map of injector-factory
 * providers, made of the app-wide entries from AppComponentImpl plus its own two fragment entries.
 * It wraps that map in a DispatchingAndroidInjector and hands it to the activity, which can then
 * inject its fragments through it. The RavKav transactions subcomponent builds a presenter from
 * its own module and the app-level transportation manager and sets it on the fragment.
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
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity;
import com.quanerex.app.screen.passiton.PassItOnActivity;
import com.quanerex.app.screen.phoenix.PhoenixActivity;
import com.quanerex.app.screen.profile.ProfileActivity;
import com.quanerex.app.screen.ravkav.RavKavActivity;
import com.quanerex.app.screen.ravkav.RavKavModule;
import com.quanerex.app.screen.ravkav.RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.ravkav.RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease;
import com.quanerex.app.screen.ravkav.RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease;
import com.quanerex.app.screen.ravkav.RavKavModule_RavKavTransactionsModule_ProvideRavKavTransactionsPresenterFactory;
import com.quanerex.app.screen.ravkav.RavKavSelectionFragment;
import com.quanerex.app.screen.ravkav.RavKavWelcomeFragment;
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsContract;
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsFragment;
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsFragment_MembersInjector;
import com.quanerex.app.screen.ravpass.RavPassActivity;
import com.quanerex.app.screen.ravpass.RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease;
import com.quanerex.app.screen.ravpass.RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease;
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsFragment;
import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomeFragment;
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
 * Holds only private nested subcomponent and factory classes; every instance below is reached
 * through AppComponentImpl, which owns the app-wide providers they read.
 */
public final class DaggerAppComponent {
  /**
   * Per-activity subcomponent for RavPassActivity. Beyond the app-wide bindings, it adds injector
   * factories for the two RavPass fragments so that those fragments can be injected through this
   * activity.
   */
  private static final class RavPassActivitySubcomponentImpl implements ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent {
    /**
     * Assigned in initialize(), which the constructor calls, so the field is set before inject()
     * can run; each get() returns a new factory bound to this subcomponent.
     */
    private Provider<RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent.Factory> ravPassCredentialsFragmentSubcomponentFactoryProvider;

    private Provider<RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent.Factory> ravPassWelcomeFragmentSubcomponentFactoryProvider;

    /**
     * Self reference captured by the anonymous providers in initialize(). Field initializers run
     * before the constructor body, so it is already set when initialize() runs.
     */
    private final RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl = this;

    /**
     * Shared parent component, read for the app-wide factory providers that fill the dispatch map
     * and passed on to every fragment factory.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent before initialize() so that the fragment factories created later get a set
     * component. The activity argument is not kept in any field.
     */
    private RavPassActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RavPassActivity ravPassActivityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(ravPassActivityParam);
    }

    /**
     * Builds a new map on every call, so each injection gets its own map and nothing is cached
     * between calls. The keys are the concrete classes that can be injected: activities, services,
     * fragments and receivers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 57 equals the number of put calls: 55 app-wide entries plus
      // RavPassWelcomeFragment and RavPassCredentialsFragment. The raw (Provider) casts are needed
      // because each field has its own specific factory type, and Java generics will not widen
      // those to Provider<AndroidInjector.Factory<?>>. Any new entry must also raise the capacity.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(RavPassWelcomeFragment.class, (Provider) ravPassWelcomeFragmentSubcomponentFactoryProvider).put(RavPassCredentialsFragment.class, (Provider) ravPassCredentialsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Produces the injector that the activity later uses for its fragments. It looks up the
     * runtime class of an instance in the map above to find the factory for it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map is keyed by class name and passed empty, so lookups rely only on the Class
      // keys above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates the two fragment factory providers. No factory is built here, because each provider
     * makes a new factory only when get() is called.
     */
    private void initialize(final RavPassActivity ravPassActivityParam) {
      // An anonymous Provider rather than a stored factory, so that a new
      // RavPassWelcomeFragmentSubcomponentFactory, holding this activity subcomponent as its
      // parent, is made on each lookup.
      this.ravPassWelcomeFragmentSubcomponentFactoryProvider = new Provider<RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent.Factory get() {
          return new RavPassWelcomeFragmentSubcomponentFactory(appComponentImpl, ravPassActivitySubcomponentImpl);
        }
      };
      // Same pattern as the welcome provider, for RavPassCredentialsFragment, and with the same
      // parent pair.
      this.ravPassCredentialsFragmentSubcomponentFactoryProvider = new Provider<RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent.Factory>() {
        @Override
        public RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent.Factory get() {
          return new RavPassCredentialsFragmentSubcomponentFactory(appComponentImpl, ravPassActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used by the activity injector; delegates to the private helper, which sets the
     * activity's members.
     */
    @Override
    public void inject(RavPassActivity activity) {
      injectRavPassActivity(activity);
    }

    /**
     * Sets the only member this subcomponent supplies, the fragment injector. That injector is
     * built fresh here, so two injections of one activity get separate map and injector instances.
     */
    private RavPassActivity injectRavPassActivity(RavPassActivity instance) {
      // Goes through the members injector of BaseFragmentInjectionActivity, so the target field is
      // declared there and RavPassActivity inherits it.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates a RavPassActivitySubcomponentImpl per activity. It holds only the parent component,
   * which is shared by every subcomponent it creates.
   */
  private static final class RavPassActivitySubcomponentFactory implements ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RavPassActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Called by the app-level dispatching injector when a RavPassActivity is injected.
     */
    @Override
    public ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent create(
        RavPassActivity activity) {
      // Throws NullPointerException for a null activity, so no subcomponent is ever built without
      // a target.
      Preconditions.checkNotNull(activity);
      return new RavPassActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for RavKavWelcomeFragment, keeping references to the app component and the RavKav
   * activity subcomponent that created it.
   */
  private static final class RavKavWelcomeFragmentSubcomponentImpl implements RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease.RavKavWelcomeFragmentSubcomponent {
    private final RavKavWelcomeFragmentSubcomponentImpl ravKavWelcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

    private RavKavWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl,
        RavKavWelcomeFragment ravKavWelcomeFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the fragment. Its only effect is the null check that its factory performs
     * before creating it.
     */
    @Override
    public void inject(RavKavWelcomeFragment fragment) {
    }
  }

  /**
   * Made per RavKav activity subcomponent. It carries both parents into every welcome-fragment
   * subcomponent it creates.
   */
  private static final class RavKavWelcomeFragmentSubcomponentFactory implements RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease.RavKavWelcomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

    private RavKavWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
    }

    @Override
    public RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease.RavKavWelcomeFragmentSubcomponent create(
        RavKavWelcomeFragment fragment) {
      // Rejects a null fragment with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RavKavWelcomeFragmentSubcomponentImpl(appComponentImpl, ravKavActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for RavKavSelectionFragment, built like the welcome one and holding the same two
   * parent references.
   */
  private static final class RavKavSelectionFragmentSubcomponentImpl implements RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent {
    private final RavKavSelectionFragmentSubcomponentImpl ravKavSelectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

    private RavKavSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl,
        RavKavSelectionFragment ravKavSelectionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
    }

    /**
     * Like the welcome fragment, this injection sets no members on the fragment.
     */
    @Override
    public void inject(RavKavSelectionFragment fragment) {
    }
  }

  /**
   * Subcomponent for RavKavTransactionsFragment. It is the only RavKav fragment subcomponent here
   * with its own module, which it uses to build the fragment's presenter.
   */
  private static final class RavKavTransactionsFragmentSubcomponentImpl implements RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease.RavKavTransactionsFragmentSubcomponent {
    private final RavKavTransactionsFragmentSubcomponentImpl ravKavTransactionsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

    /**
     * Supplied by the factory as a new RavKavTransactionsModule for each subcomponent, so modules
     * are never shared between fragment instances.
     */
    private final RavKavModule.RavKavTransactionsModule ravKavTransactionsModule;

    private RavKavTransactionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl,
        RavKavModule.RavKavTransactionsModule ravKavTransactionsModuleParam,
        RavKavTransactionsFragment ravKavTransactionsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
      this.ravKavTransactionsModule = ravKavTransactionsModuleParam;
    }

    /**
     * Builds a presenter on every call with no caching, so each inject() gives the fragment a new
     * presenter.
     */
    private RavKavTransactionsContract.Presenter presenter() {
      // Gets the transportation manager from the app-level provider at call time, so whatever
      // scoping that provider applies decides whether fragments share one manager.
      return RavKavModule_RavKavTransactionsModule_ProvideRavKavTransactionsPresenterFactory.provideRavKavTransactionsPresenter(ravKavTransactionsModule, appComponentImpl.provideTransportationManager$app__prodReleaseProvider.get());
    }

    /**
     * Called by the RavKav activity's fragment injector; delegates to the helper, which sets the
     * presenter.
     */
    @Override
    public void inject(RavKavTransactionsFragment fragment) {
      injectRavKavTransactionsFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after setting its fields.
     */
    private RavKavTransactionsFragment injectRavKavTransactionsFragment(
        RavKavTransactionsFragment instance) {
      // The fragment's presenter field is set here, so it can be read only after the injection has
      // run.
      RavKavTransactionsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Created per RavKav activity subcomponent. It passes both parents and a new module to each
   * transactions-fragment subcomponent.
   */
  private static final class RavKavTransactionsFragmentSubcomponentFactory implements RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease.RavKavTransactionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

    private RavKavTransactionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
    }

    @Override
    public RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease.RavKavTransactionsFragmentSubcomponent create(
        RavKavTransactionsFragment fragment) {
      // Fails fast with NullPointerException for a null fragment, before a module is created.
      Preconditions.checkNotNull(fragment);
      // A new module is created here for each call. For example, two transactions fragments each
      // get their own module and their own presenter.
      return new RavKavTransactionsFragmentSubcomponentImpl(appComponentImpl, ravKavActivitySubcomponentImpl, new RavKavModule.RavKavTransactionsModule(), fragment);
    }
  }
}
