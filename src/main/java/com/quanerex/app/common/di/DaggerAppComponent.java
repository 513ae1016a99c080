/*
 * Wires Dagger dependency injection for the app's screens, services, fragments and broadcast
 * receivers. builder() is the entry point and hands out an AppComponent.Builder, while
 * AppComponentImpl holds the providers for each subcomponent factory and for the shared managers.
 * When an object is injected, its factory rejects a null instance and builds a subcomponent that
 * keeps a reference back to AppComponentImpl. The stage fragment's subcomponent also keeps a
 * reference to its host UpsellActivity subcomponent. The subcomponent then builds a presenter,
 * pulling the managers from the shared providers where it needs them, and sets it on the instance.
 * UpsellActivity also receives a DispatchingAndroidInjector covering every app-wide factory plus
 * its own stage fragment factory, so fragments it hosts can be injected through it.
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
import com.quanerex.app.screen.terms.TermsActivity;
import com.quanerex.app.screen.tollroads.TollRoadsActivity;
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity;
import com.quanerex.app.screen.transactionhistory.TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListFragment;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListModule;
import com.quanerex.app.screen.upsell.UpsellActivity;
import com.quanerex.app.screen.upsell.UpsellActivity_MembersInjector;
import com.quanerex.app.screen.upsell.UpsellContract;
import com.quanerex.app.screen.upsell.UpsellModule;
import com.quanerex.app.screen.upsell.UpsellModule_Companion_ProvidePresenterFactory;
import com.quanerex.app.screen.upsell.UpsellModule_ProvideStageFragment$app__prodRelease;
import com.quanerex.app.screen.upsell.UpsellModule_StageModule_ProvidePresenterFactory;
import com.quanerex.app.screen.upsell.stage.UpsellStageFragment;
import com.quanerex.app.screen.upsell.stage.UpsellStageFragment_MembersInjector;
import com.quanerex.app.screen.usernotification.UserNotificationActivity;
import com.quanerex.app.screen.usernotification.UserNotificationActivity_MembersInjector;
import com.quanerex.app.screen.usernotification.UserNotificationContract;
import com.quanerex.app.screen.usernotification.UserNotificationModule;
import com.quanerex.app.screen.usernotification.UserNotificationModule_ProvideNotificationPresenterFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state of its own and serves only as a namespace for the builder entry point and the
 * nested factory and subcomponent classes.
 */
public final class DaggerAppComponent {
  /**
   * Private, so the class is never instantiated and callers can only start from builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder, so two calls yield independent component graphs rather than
   * one shared graph.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates UserNotificationActivity subcomponents and keeps only the parent component, so every
   * subcomponent it creates reads the same app-level providers.
   */
  private static final class UserNotificationActivitySubcomponentFactory implements ActivityBuilder_BingPushNotificationActivity$app__prodRelease.UserNotificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserNotificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BingPushNotificationActivity$app__prodRelease.UserNotificationActivitySubcomponent create(
        UserNotificationActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(activity);
      // A new UserNotificationModule is made for each created subcomponent, so module state is
      // never shared between two activity instances.
      return new UserNotificationActivitySubcomponentImpl(appComponentImpl, new UserNotificationModule(), activity);
    }
  }

  /**
   * Covers one activity instance and resolves app-level dependencies through appComponentImpl. It
   * lives only as long as the caller keeps a reference to it.
   */
  private static final class UserNotificationActivitySubcomponentImpl implements ActivityBuilder_BingPushNotificationActivity$app__prodRelease.UserNotificationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final UserNotificationActivitySubcomponentImpl userNotificationActivitySubcomponentImpl = this;

    private final UserNotificationModule userNotificationModule;

    /**
     * Stores the parent and the module, which presenter() reads on every inject call.
     */
    private UserNotificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UserNotificationModule userNotificationModule, UserNotificationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.userNotificationModule = userNotificationModule;
    }

    /**
     * Builds the presenter from the module and the current values of the app manager and messaging
     * manager providers. Nothing here caches the result, so each injection asks the module for a
     * presenter again.
     */
    private UserNotificationContract.Presenter presenter() {
      return UserNotificationModule_ProvideNotificationPresenterFactory.provideNotificationPresenter(userNotificationModule, appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideMessagingManager$app__prodReleaseProvider.get());
    }

    /**
     * Reached once the factory has created this subcomponent for the same activity, normally
     * through a dispatching injector that looked up UserNotificationActivity.class.
     */
    @Override
    public void inject(UserNotificationActivity activity) {
      injectUserNotificationActivity(activity);
    }

    /**
     * Sets only the presenter member and returns the same instance. inject ignores the return
     * value.
     */
    private UserNotificationActivity injectUserNotificationActivity(UserNotificationActivity instance) {
      UserNotificationActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates UpsellStageFragment subcomponents. Besides the app component it carries the
   * UpsellActivity subcomponent that created it, which links every stage fragment to its host
   * activity's graph.
   */
  private static final class UpsellStageFragmentSubcomponentFactory implements UpsellModule_ProvideStageFragment$app__prodRelease.UpsellStageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The host activity's subcomponent, handed unchanged to every stage fragment subcomponent this
     * factory creates.
     */
    private final UpsellActivitySubcomponentImpl upsellActivitySubcomponentImpl;

    private UpsellStageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        UpsellActivitySubcomponentImpl upsellActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.upsellActivitySubcomponentImpl = upsellActivitySubcomponentImpl;
    }

    @Override
    public UpsellModule_ProvideStageFragment$app__prodRelease.UpsellStageFragmentSubcomponent create(
        UpsellStageFragment fragment) {
      // A null fragment fails here with a NullPointerException, before a StageModule is created.
      Preconditions.checkNotNull(fragment);
      // A fresh StageModule is made for each fragment subcomponent, so two stage fragments never
      // share module state.
      return new UpsellStageFragmentSubcomponentImpl(appComponentImpl, upsellActivitySubcomponentImpl, new UpsellModule.StageModule(), fragment);
    }
  }

  /**
   * Covers one UpsellStageFragment. It holds both parent graphs, but its own injection draws only
   * on stageModule.
   */
  private static final class UpsellStageFragmentSubcomponentImpl implements UpsellModule_ProvideStageFragment$app__prodRelease.UpsellStageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final UpsellActivitySubcomponentImpl upsellActivitySubcomponentImpl;

    private final UpsellStageFragmentSubcomponentImpl upsellStageFragmentSubcomponentImpl = this;

    private final UpsellModule.StageModule stageModule;

    /**
     * The parents and module are stored for later use. Injection happens only when inject is
     * called, not at construction.
     */
    private UpsellStageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpsellActivitySubcomponentImpl upsellActivitySubcomponentImpl,
        UpsellModule.StageModule stageModule, UpsellStageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.upsellActivitySubcomponentImpl = upsellActivitySubcomponentImpl;
      this.stageModule = stageModule;
    }

    @Override
    public void inject(UpsellStageFragment fragment) {
      injectUpsellStageFragment(fragment);
    }

    /**
     * The presenter comes only from stageModule, with no app-level manager passed in, unlike the
     * presenter built in UpsellActivitySubcomponentImpl.
     */
    private UpsellStageFragment injectUpsellStageFragment(UpsellStageFragment instance) {
      UpsellStageFragment_MembersInjector.injectPresenter(instance, UpsellModule_StageModule_ProvidePresenterFactory.providePresenter(stageModule));
      return instance;
    }
  }

  /**
   * Reached through appComponentImpl.upsellActivitySubcomponentFactoryProvider, which is also the
   * map entry for UpsellActivity.class.
   */
  private static final class UpsellActivitySubcomponentFactory implements ActivityBuilder_BindGenericActivity$app__prodRelease.UpsellActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpsellActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindGenericActivity$app__prodRelease.UpsellActivitySubcomponent create(
        UpsellActivity activity) {
      Preconditions.checkNotNull(activity);
      // No module instance is passed, because the UpsellActivity presenter comes from a static
      // provide method that takes only the two managers.
      return new UpsellActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Unlike the other activity subcomponents here, it owns a child factory for UpsellStageFragment
   * and injects a fragment dispatcher into the activity alongside its presenter.
   */
  private static final class UpsellActivitySubcomponentImpl implements ActivityBuilder_BindGenericActivity$app__prodRelease.UpsellActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final UpsellActivitySubcomponentImpl upsellActivitySubcomponentImpl = this;

    /**
     * Assigned once in initialize() during construction and read each time the injector map is
     * built.
     */
    private Provider<UpsellModule_ProvideStageFragment$app__prodRelease.UpsellStageFragmentSubcomponent.Factory> upsellStageFragmentSubcomponentFactoryProvider;

    private UpsellActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpsellActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor, because the map built on every inject call reads
      // upsellStageFragmentSubcomponentFactoryProvider and so needs it assigned before the first
      // injection.
      initialize(activity);

    }

    /**
     * Builds a new class-keyed map on every call. The size hint 56 matches the entries: 55 factory
     * providers taken from appComponentImpl (45 activities, 5 services, 3 fragments, 2 broadcast
     * receivers) plus the UpsellStageFragment factory that only this subcomponent owns. The raw
     * (Provider) casts widen each typed factory provider to the map's value type. Adding a type
     * that must be injectable from inside UpsellActivity means adding its put here and keeping the
     * size hint in step.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(UpsellStageFragment.class, (Provider) upsellStageFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The dispatcher looks up the injected object's exact class in the class-keyed map. The
     * string-keyed map is empty, so lookup works by class alone, and injecting an object whose
     * class has no entry throws IllegalArgumentException. A new dispatcher and map are created for
     * every injection of the activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Passes only the app manager and messaging manager provider values. No module instance is
     * involved, unlike UserNotificationActivity's presenter.
     */
    private UpsellContract.Presenter presenter() {
      return UpsellModule_Companion_ProvidePresenterFactory.providePresenter(appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideMessagingManager$app__prodReleaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpsellActivity activity) {
      // The anonymous provider defers creating the fragment factory until a stage fragment is
      // injected. Each get() returns a new factory bound to appComponentImpl and this
      // subcomponent, so all stage fragments hosted by this activity resolve against the same
      // parent graph.
      this.upsellStageFragmentSubcomponentFactoryProvider = new Provider<UpsellModule_ProvideStageFragment$app__prodRelease.UpsellStageFragmentSubcomponent.Factory>() {
        @Override
        public UpsellModule_ProvideStageFragment$app__prodRelease.UpsellStageFragmentSubcomponent.Factory get(
            ) {
          // upsellActivitySubcomponentImpl was set to this at declaration, so the factory captures
          // the current activity subcomponent rather than some other one.
          return new UpsellStageFragmentSubcomponentFactory(appComponentImpl, upsellActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called once per activity instance through the app-level dispatcher's UpsellActivity.class
     * entry.
     */
    @Override
    public void inject(UpsellActivity activity) {
      injectUpsellActivity(activity);
    }

    /**
     * The stage fragments hosted by this activity can only reach their factory through the
     * injector set here. The activity must therefore be injected before any of its stage fragments
     * ask for injection.
     */
    private UpsellActivity injectUpsellActivity(UpsellActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      UpsellActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Covers one TransactionHistoryListFragment and is tied to the TransactionHistoryActivity
   * subcomponent that owns it. Its constructor only records the two parents and the list module.
   */
  private static final class TransactionHistoryListFragmentSubcomponentImpl implements TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TransactionHistoryActivitySubcomponentImpl transactionHistoryActivitySubcomponentImpl;

    private final TransactionHistoryListFragmentSubcomponentImpl transactionHistoryListFragmentSubcomponentImpl = this;

    private final TransactionHistoryListModule transactionHistoryListModule;

    /**
     * The list module is supplied by whoever constructs this subcomponent rather than being
     * created here, unlike the stage fragment and notification subcomponents, whose factories
     * build their modules.
     */
    private TransactionHistoryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TransactionHistoryActivitySubcomponentImpl transactionHistoryActivitySubcomponentImpl,
        TransactionHistoryListModule transactionHistoryListModule, TransactionHistoryListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.transactionHistoryActivitySubcomponentImpl = transactionHistoryActivitySubcomponentImpl;
      this.transactionHistoryListModule = transactionHistoryListModule;
    }

  }
}
