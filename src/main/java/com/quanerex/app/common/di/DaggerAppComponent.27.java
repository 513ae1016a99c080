/*
 * Wires up dependency injection for the notification-center screen and its notifications-list
 * fragment, and begins the same wiring for the my-cars screen. An app-wide AppComponentImpl owns
 * the shared providers. A factory per screen creates a subcomponent bound to one activity or
 * fragment instance, and that subcomponent's inject method fills the target's fields. For the
 * notification center, the activity receives a dispatching injector built from a class-keyed map
 * of subcomponent factories. When the hosted MyNotificationsListFragment is injected through that
 * map, the local fragment factory builds a fragment subcomponent that supplies its presenter.
 * Parent subcomponents pass themselves down to their children, so a child can reach both the
 * app-wide and the activity-level objects.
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
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideCarProfileFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideEditCarListFragment$app__prodRelease;
import com.quanerex.app.screen.notificationenter.NotificationCenterActivity;
import com.quanerex.app.screen.notificationenter.NotificationsCenterModule;
import com.quanerex.app.screen.notificationenter.NotificationsCenterModule_MyNotificationsListModule_ProvideMyNotificationsListPresenterFactory;
import com.quanerex.app.screen.notificationenter.NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease;
import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListContract;
import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListFragment;
import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListFragment_MembersInjector;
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
 * Holds the nested subcomponent and factory classes; each one keeps a reference to the
 * AppComponentImpl it came from instead of any global state.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one NotificationCenterActivity instance; its job is to give that activity an
   * injector that can later inject fragments, services and receivers.
   */
  private static final class NotificationCenterActivitySubcomponentImpl
      implements ActivityBuilder_BindNotificationCenterActivity$app__prodRelease
          .NotificationCenterActivitySubcomponent {
    /**
     * Self reference handed to child fragment factories in initialize, so fragment subcomponents
     * can reach this activity-level scope.
     */
    private final NotificationCenterActivitySubcomponentImpl
        notificationCenterActivitySubcomponentImpl = this;

    /**
     * Source of every app-wide subcomponent factory provider used in the injector map below.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * initialize runs inside the constructor so that
     * myNotificationsListFragmentSubcomponentFactoryProvider is set before inject can build the
     * map that reads it.
     */
    private NotificationCenterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationCenterActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * Builds a new map on every call, sized for exactly 56 entries: 55 providers taken from
     * appComponentImpl plus the one fragment provider held by this subcomponent. Keys are the
     * concrete classes that can be injected, covering activities, services, fragments and
     * broadcast receivers. The raw Provider casts are needed because a Provider of a specific
     * factory type is not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
     * If a class is added to the app graph, its entry must be added here too, and the capacity
     * raised to match, or that class cannot be injected through this activity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
          .put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)
          .put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider)
          .put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider)
          .put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider)
          .put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider)
          .put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider)
          .put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider)
          .put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider)
          .put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider)
          .put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider)
          .put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider)
          .put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider)
          .put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider)
          .put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider)
          .put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider)
          .put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider)
          .put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider)
          .put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider)
          .put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider)
          .put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider)
          .put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider)
          .put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider)
          .put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider)
          .put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider)
          .put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider)
          .put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider)
          .put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider)
          .put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider)
          .put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider)
          .put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider)
          .put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider)
          .put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider)
          .put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider)
          .put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider)
          .put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider)
          .put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider)
          .put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider)
          .put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider)
          .put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider)
          .put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider)
          .put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider)
          .put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider)
          .put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider)
          .put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider)
          .put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider)
          .put(MyNotificationsListFragment.class, (Provider) myNotificationsListFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Wraps the class-keyed map in a DispatchingAndroidInjector. The second, string-keyed map is
     * always empty, so lookups rely only on class keys. A new injector and a new map are built on
     * each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Null until initialize runs; read only from the map above, which is the sole path by which
     * MyNotificationsListFragment gets its subcomponent factory.
     */
    private Provider<NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease
          .MyNotificationsListFragmentSubcomponent.Factory>
        myNotificationsListFragmentSubcomponentFactoryProvider;

    /**
     * The anonymous provider creates a new MyNotificationsListFragmentSubcomponentFactory on every
     * get(), with no caching. It passes both the app component and this activity subcomponent, so
     * the fragment scope sits under this activity.
     */
    private void initialize(final NotificationCenterActivity notificationCenterActivityParam) {
      this.myNotificationsListFragmentSubcomponentFactoryProvider = new Provider<NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease.MyNotificationsListFragmentSubcomponent.Factory>() {
        @Override
        public NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease.MyNotificationsListFragmentSubcomponent.Factory get() {
          return new MyNotificationsListFragmentSubcomponentFactory(appComponentImpl, notificationCenterActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called on the activity by the dagger.android machinery; it forwards to the
     * private member injection below.
     */
    @Override
    public void inject(NotificationCenterActivity activity) {
      injectNotificationCenterActivity(activity);
    }

    /**
     * Sets the activity's androidInjector field to a newly built dispatching injector, which the
     * activity can then use for the objects it hosts. Returns the same instance so the call can be
     * chained.
     */
    private NotificationCenterActivity injectNotificationCenterActivity(
        NotificationCenterActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one NotificationCenterActivitySubcomponentImpl for each activity instance; it keeps
   * only the app component, which is shared by every subcomponent it creates.
   */
  private static final class NotificationCenterActivitySubcomponentFactory
      implements ActivityBuilder_BindNotificationCenterActivity$app__prodRelease
          .NotificationCenterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationCenterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Called once per activity to be injected; each call yields a separate subcomponent with its
     * own fragment factory provider.
     */
    @Override
    public ActivityBuilder_BindNotificationCenterActivity$app__prodRelease
        .NotificationCenterActivitySubcomponent create(NotificationCenterActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new NotificationCenterActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for one MyNotificationsListFragment; its only work is to build and inject the
   * fragment's presenter.
   */
  private static final class MyNotificationsListFragmentSubcomponentImpl
      implements NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease
          .MyNotificationsListFragmentSubcomponent {
    /**
     * Module instance passed to the presenter factory call; a new one is supplied per subcomponent
     * by the factory at creation.
     */
    private final NotificationsCenterModule.MyNotificationsListModule myNotificationsListModule;

    private final MyNotificationsListFragmentSubcomponentImpl
        myNotificationsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Reference to the enclosing activity subcomponent, kept so the fragment scope is nested under
     * the activity that created its factory.
     */
    private final NotificationCenterActivitySubcomponentImpl notificationCenterActivitySubcomponentImpl;

    /**
     * Stores the app component, the parent activity subcomponent and the module; the fragment
     * argument is not kept in any field.
     */
    private MyNotificationsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NotificationCenterActivitySubcomponentImpl notificationCenterActivitySubcomponentImpl, NotificationsCenterModule.MyNotificationsListModule myNotificationsListModuleParam, MyNotificationsListFragment myNotificationsListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.notificationCenterActivitySubcomponentImpl = notificationCenterActivitySubcomponentImpl;
      this.myNotificationsListModule = myNotificationsListModuleParam;
    }

    /**
     * Builds a presenter through the module's provider method each time it is called, passing the
     * module and the messaging manager read from the app-wide provider at that moment. Calling it
     * twice gives two presenter requests, not a cached result.
     */
    private MyNotificationsListContract.Presenter presenter() {
      return NotificationsCenterModule_MyNotificationsListModule_ProvideMyNotificationsListPresenterFactory
          .provideMyNotificationsListPresenter(
              myNotificationsListModule,
              appComponentImpl.provideMessagingManager$app__prodReleaseProvider.get());
    }

    /**
     * Reached when the activity's dispatching injector resolves MyNotificationsListFragment to
     * this subcomponent's factory and the fragment is injected.
     */
    @Override
    public void inject(MyNotificationsListFragment fragment) {
      injectMyNotificationsListFragment(fragment);
    }

    /**
     * Writes the presenter into the fragment; each injection obtains a new presenter through
     * presenter(), so a re-injected fragment does not share its earlier presenter.
     */
    private MyNotificationsListFragment injectMyNotificationsListFragment(
        MyNotificationsListFragment instance) {
      MyNotificationsListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory handed out by the activity subcomponent's provider; it carries both scopes so each
   * fragment subcomponent can be nested under the right activity.
   */
  private static final class MyNotificationsListFragmentSubcomponentFactory
      implements NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease
          .MyNotificationsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NotificationCenterActivitySubcomponentImpl notificationCenterActivitySubcomponentImpl;

    private MyNotificationsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, NotificationCenterActivitySubcomponentImpl notificationCenterActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.notificationCenterActivitySubcomponentImpl = notificationCenterActivitySubcomponentImpl;
    }

    /**
     * Called once per fragment to be injected; it returns a separate subcomponent each time.
     */
    @Override
    public NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease
        .MyNotificationsListFragmentSubcomponent create(MyNotificationsListFragment fragment) {
      // Rejects a null fragment with a NullPointerException before constructing anything.
      Preconditions.checkNotNull(fragment);
      // A fresh MyNotificationsListModule is created for every fragment subcomponent, so module
      // state is never shared between fragments.
      return new MyNotificationsListFragmentSubcomponentImpl(appComponentImpl, notificationCenterActivitySubcomponentImpl, new NotificationsCenterModule.MyNotificationsListModule(), fragment);
    }
  }

  /**
   * Subcomponent for one MyCarsActivity instance; it holds providers for the three fragment
   * subcomponent factories that this screen can inject.
   */
  private static final class MyCarsActivitySubcomponentImpl
      implements ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent {
    /**
     * Self reference meant to be passed to child fragment factories, in the same way as in the
     * notification-center subcomponent.
     */
    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Provider of the car-profile fragment subcomponent factory; it is set during initialize, not
     * in its declaration.
     */
    private Provider<MyCarsModule_ProvideCarProfileFragment$app__prodRelease
          .CarProfileFragmentSubcomponent.Factory>
        carProfileFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the edit-car-list fragment subcomponent factory; like the other two, it stays
     * null until initialize assigns it.
     */
    private Provider<MyCarsModule_ProvideEditCarListFragment$app__prodRelease
          .EditCarListFragmentSubcomponent.Factory>
        editCarListFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the Bluetooth-devices fragment subcomponent factory, assigned in initialize with
     * the other fragment providers.
     */
    private Provider<MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease
          .BluetoothDevicesFragmentSubcomponent.Factory>
        bluetoothDevicesFragmentSubcomponentFactoryProvider;

    /**
     * Stores the app component first, because initialize builds its providers from it, and then
     * runs initialize before the instance is handed out.
     */
    private MyCarsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MyCarsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }

}
