/*
 * Wires dependency injection for the starter push screen and the fragments it hosts, on top of an
 * app-level component whose shared providers it reads. A request starts at
 * StarterPushActivitySubcomponentFactory.create, which builds one activity subcomponent per
 * activity instance. That subcomponent gives the activity a dispatching injector whose map links
 * each injectable Android class to a factory provider. A fragment of that activity is then
 * injected through that map, which leads to a fragment-level factory and its subcomponent. Every
 * nested type keeps the same AppComponentImpl, so app-wide bindings such as the starter manager
 * come from one shared place.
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
import com.quanerex.app.screen.ravpass.RavPassActivity;
import com.quanerex.app.screen.roadservices.RoadServicesActivity;
import com.quanerex.app.screen.settings.SettingsActivity;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.starter.pushflow.StarterPushActivity;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule_StarterCancelParkingModule_ProvideStarterCancelParkingPresenterFactory;
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingFragment;
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingContract;
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingFragment;
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingFragment_MembersInjector;
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeFragment;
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
 * Holds the nested factory and subcomponent types. Each one reaches shared bindings through the
 * AppComponentImpl it is handed instead of through static state.
 */
public final class DaggerAppComponent {
  /**
   * Entry point for injecting a StarterPushActivity. It carries only the app component, and every
   * create call yields a fresh subcomponent, so no activity state is shared between instances.
   */
  private static final class StarterPushActivitySubcomponentFactory implements
      ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent.Factory {
    /**
     * The parent component, passed on unchanged so the child can read the app-level factory
     * providers and the starter manager.
     */
    private final AppComponentImpl appComponentImpl;

    private StarterPushActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fails with a NullPointerException on a null activity through Dagger's Preconditions. The
     * check comes before the subcomponent is built, so a partly built subcomponent is never
     * returned.
     */
    @Override
    public ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent create(StarterPushActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StarterPushActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Per-activity subcomponent that gives the activity a dispatching injector. It adds its own
   * three starter fragment factories to the app-level entries.
   */
  private static final class StarterPushActivitySubcomponentImpl implements
      ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * A self-reference set by a field initializer, which runs before the constructor body. It is
     * therefore already set when initialize runs, and the anonymous providers there can pass this
     * subcomponent to the fragment factories without referring to the outer instance.
     */
    private final StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl = this;

    /**
     * These three providers are filled only by initialize. Until the constructor has called it
     * they are null, and the injector map would hold null values for the starter fragments.
     */
    private Provider<StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease.StarterPushWelcomeFragmentSubcomponent.Factory> starterPushWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent.Factory> starterActiveParkingFragmentSubcomponentFactoryProvider;

    private Provider<StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent.Factory> starterCancelParkingFragmentSubcomponentFactoryProvider;

    /**
     * The order of steps matters here. The parent reference is stored before initialize, because
     * the providers built there capture appComponentImpl when their get method is later called.
     */
    private StarterPushActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StarterPushActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);

    }

    /**
     * Builds a new map on every call, which links each injectable Android class to the provider of
     * its injector factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity of 58 equals the entries added: 55 app-level providers (45 activities, 5
      // services, 3 fragments, 2 broadcast receivers) plus the 3 starter fragment providers of
      // this subcomponent. The raw Provider casts are needed because each field has a specific
      // Factory type, while generic types in Java are invariant against
      // Provider<AndroidInjector.Factory<?>>. Only this map lists the starter fragments, so they
      // can be injected only through an activity that holds this subcomponent's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(StarterPushWelcomeFragment.class, (Provider) starterPushWelcomeFragmentSubcomponentFactoryProvider).put(StarterActiveParkingFragment.class, (Provider) starterActiveParkingFragmentSubcomponentFactoryProvider).put(StarterCancelParkingFragment.class, (Provider) starterCancelParkingFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector on each call. In the shown code it is called once
     * per inject of the activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds injector factories keyed by class name strings. It is empty, so
      // lookups depend only on the class-keyed map built above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The unchecked warning is suppressed for the generic provider assignments below. The activity
     * parameter is not read in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StarterPushActivity activity) {
      // Each get call returns a new fragment factory and caches nothing. Every factory gets this
      // activity subcomponent, so fragment subcomponents can reach activity-level state.
      this.starterPushWelcomeFragmentSubcomponentFactoryProvider = new Provider<StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease.StarterPushWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease.StarterPushWelcomeFragmentSubcomponent.Factory get() {
          return new StarterPushWelcomeFragmentSubcomponentFactory(appComponentImpl, starterPushActivitySubcomponentImpl);
        }
      };
      // Has the same shape as the welcome provider: a new active parking factory on each get, tied
      // to this activity subcomponent.
      this.starterActiveParkingFragmentSubcomponentFactoryProvider = new Provider<StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent.Factory>() {
        @Override
        public StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent.Factory get() {
          return new StarterActiveParkingFragmentSubcomponentFactory(appComponentImpl, starterPushActivitySubcomponentImpl);
        }
      };
      // The cancel parking factory made here creates a new StarterCancelParkingModule for every
      // fragment it serves.
      this.starterCancelParkingFragmentSubcomponentFactoryProvider = new Provider<StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent.Factory>() {
        @Override
        public StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent.Factory get() {
          return new StarterCancelParkingFragmentSubcomponentFactory(appComponentImpl, starterPushActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called by the Android injection path with the same activity that was given to the factory.
     * The work is passed to the private injector below.
     */
    @Override
    public void inject(StarterPushActivity activity) {
      injectStarterPushActivity(activity);
    }

    /**
     * Sets the activity's AndroidInjector field through
     * BaseFragmentInjectionActivity_MembersInjector. The activity can then look up injector
     * factories for its fragments in the class-keyed map, including the three starter fragments.
     */
    private StarterPushActivity injectStarterPushActivity(StarterPushActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for StarterActiveParkingFragment. It holds the parent components and
   * the module given to it at construction.
   */
  private static final class StarterActiveParkingFragmentSubcomponentImpl implements
      StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl;

    /**
     * Module instance for this fragment, kept for the lifetime of this subcomponent.
     */
    private final StarterPushModule.StarterActiveParkingModule starterActiveParkingModule;

    /**
     * Self-reference, set before the constructor body runs.
     */
    private final StarterActiveParkingFragmentSubcomponentImpl starterActiveParkingFragmentSubcomponentImpl = this;

    /**
     * The fragment parameter is not stored. Only the parents and the module are kept.
     */
    private StarterActiveParkingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl,
        StarterPushModule.StarterActiveParkingModule starterActiveParkingModuleParam,
        StarterActiveParkingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.starterPushActivitySubcomponentImpl = starterPushActivitySubcomponentImpl;
      this.starterActiveParkingModule = starterActiveParkingModuleParam;

    }
  }

  /**
   * Creates subcomponents for StarterCancelParkingFragment. It is bound to the activity
   * subcomponent that built it, so fragments made through it share that activity's parent chain.
   */
  private static final class StarterCancelParkingFragmentSubcomponentFactory implements
      StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl;

    private StarterCancelParkingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.starterPushActivitySubcomponentImpl = starterPushActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment with a NullPointerException before anything else is built.
     */
    @Override
    public StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent create(
        StarterCancelParkingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each call builds a new StarterCancelParkingModule. Two fragments created this way
      // therefore never share a module instance, or the presenters it supplies.
      return new StarterCancelParkingFragmentSubcomponentImpl(appComponentImpl, starterPushActivitySubcomponentImpl, new StarterPushModule.StarterCancelParkingModule(), fragment);
    }
  }

  /**
   * Per-fragment subcomponent that gives StarterCancelParkingFragment its presenter.
   */
  private static final class StarterCancelParkingFragmentSubcomponentImpl implements
      StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl;

    /**
     * The module that builds presenters for this fragment. It was made by the factory on create,
     * so it belongs only to this subcomponent.
     */
    private final StarterPushModule.StarterCancelParkingModule starterCancelParkingModule;

    private final StarterCancelParkingFragmentSubcomponentImpl starterCancelParkingFragmentSubcomponentImpl = this;

    private StarterCancelParkingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl,
        StarterPushModule.StarterCancelParkingModule starterCancelParkingModuleParam,
        StarterCancelParkingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.starterPushActivitySubcomponentImpl = starterPushActivitySubcomponentImpl;
      this.starterCancelParkingModule = starterCancelParkingModuleParam;

    }

    /**
     * Sets the fragment's presenter field through StarterCancelParkingFragment_MembersInjector and
     * returns the same instance.
     */
    private StarterCancelParkingFragment injectStarterCancelParkingFragment(
        StarterCancelParkingFragment instance) {
      // presenter() makes a new presenter here. Injecting the same fragment twice would replace
      // the earlier presenter with a different object.
      StarterCancelParkingFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Builds a presenter on each call and caches none. The module supplies the presenter type, and
     * the app component supplies the shared starter manager.
     */
    private StarterCancelParkingContract.Presenter presenter() {
      // starterManager() is read from appComponentImpl on each call, so every cancel parking
      // presenter gets it from the same app-level component.
      return StarterPushModule_StarterCancelParkingModule_ProvideStarterCancelParkingPresenterFactory.provideStarterCancelParkingPresenter(starterCancelParkingModule, appComponentImpl.starterManager());
    }

    /**
     * Entry point for the Android injection path. It forwards to the private method that sets the
     * presenter.
     */
    @Override
    public void inject(StarterCancelParkingFragment fragment) {
      injectStarterCancelParkingFragment(fragment);
    }
  }
}
