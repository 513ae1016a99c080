/*
 * Wires dependency injection for the parking-lot user subscriptions screen and its history
 * fragment. A factory creates one subcomponent per activity instance, and its inject gives the
 * activity a DispatchingAndroidInjector. That injector is built from a class-to-factory-provider
 * map: app-wide entries read from AppComponentImpl plus three fragment entries owned by the
 * activity subcomponent. When the history fragment is injected through that dispatcher, its class
 * maps to a factory that builds a fragment subcomponent with a fresh HistoryModule, and that
 * subcomponent sets a presenter backed by the app-level parking lot subscription manager.
 * AppComponentImpl is passed by reference through every level, so all levels read the same
 * app-wide providers.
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
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_HistoryModule_ProvidePresenterFactory;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionFragment;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryContract;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryFragment;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListFragment;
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
 * The unchecked and rawtypes suppressions cover the raw Provider casts in the injector map below.
 * Those casts are needed because a Provider of a specific subcomponent factory type is not
 * assignable to Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Entry point for the activity graph: AppComponentImpl holds a provider of this factory under
  // ParkingLotUserSubscriptionsActivity.class, and the dispatcher calls create with the concrete
  // activity.
  private static final class ParkingLotUserSubscriptionsActivitySubcomponentFactory implements ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent.Factory {
    /**
     * Shared app-level graph, handed unchanged to every subcomponent this factory creates.
     */
    private final AppComponentImpl appComponentImpl;

    private ParkingLotUserSubscriptionsActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent create(
        ParkingLotUserSubscriptionsActivity instance) {
      // A null activity fails here with Dagger's NullPointerException instead of producing a
      // subcomponent bound to nothing.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is made on every call, so each activity instance gets its own fragment
      // factory providers rather than sharing them with an earlier instance.
      return new ParkingLotUserSubscriptionsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-activity graph. It owns providers for the three subscription fragments' subcomponent
  // factories and combines them with the app-wide entries when injecting the activity.
  private static final class ParkingLotUserSubscriptionsActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference used by the anonymous providers in initialize, so each fragment factory they
     * build is tied to this activity subcomponent.
     */
    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl = this;

    /**
     * This field and the two below are assigned only in initialize. They stay null until the
     * constructor has run it, and the injector map reads all three.
     */
    private Provider<ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent.Factory> parkingLotUserSubscriptionsListFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent.Factory> editParkingLotUserSubscriptionFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.Factory> parkingLotUserSubscriptionHistoryFragmentSubcomponentFactoryProvider;

    private ParkingLotUserSubscriptionsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivity parkingLotUserSubscriptionsActivity) {
      this.appComponentImpl = appComponentImpl;

      // Must run inside the constructor, before any inject call, because
      // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads the fragment provider fields it
      // assigns.
      initialize(parkingLotUserSubscriptionsActivity);

    }

    /**
     * Builds the lookup table the dispatcher uses to find an injector factory by the runtime class
     * of the object being injected. The capacity of 58 equals the entries put: 55 app-wide
     * activities, services, fragments and receivers from AppComponentImpl plus the three
     * subscription fragments from this subcomponent. A new map is built on every call, with
     * nothing cached. A class left out of this map has no factory in the dispatcher, so its
     * instances cannot be injected through the activity's injector. Adding an entry should keep
     * the capacity in step with the count.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Entries read from appComponentImpl are the same provider objects the app graph holds, so
      // the activity's dispatcher can also inject the app-wide types, not just its own fragments.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(SplashActivity.class, ((Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)).put(BlockedUserActivity.class, ((Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider)).put(LocationPermissionActivity.class, ((Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)).put(MyCarsActivity.class, ((Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider)).put(TransactionHistoryActivity.class, ((Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)).put(CouponCodeActivity.class, ((Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider)).put(CreditCardUpdateActivity.class, ((Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider)).put(InvoicesActivity.class, ((Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider)).put(ParkingTariffsActivity.class, ((Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider)).put(UpsellActivity.class, ((Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider)).put(ParkingLotPaymentConfirmationActivity.class, ((Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider)).put(UserNotificationActivity.class, ((Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)).put(ParkingSettingsActivity.class, ((Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider)).put(RavKavActivity.class, ((Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider)).put(CommonWebActivity.class, ((Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider)).put(DynamicWebActivity.class, ((Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider)).put(ContactUsActivity.class, ((Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)).put(ParkingLotPaymentActivity.class, ((Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider)).put(CompanyMembersActivity.class, ((Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider)).put(CarFinderActivity.class, ((Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider)).put(InvoiceViewerActivity.class, ((Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider)).put(PassItOnActivity.class, ((Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider)).put(PhoenixActivity.class, ((Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider)).put(CarWashActivity.class, ((Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider)).put(LegalInformationActivity.class, ((Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider)).put(NotificationCenterActivity.class, ((Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider)).put(LoyaltyActivity.class, ((Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider)).put(StarterPushActivity.class, ((Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider)).put(RavPassActivity.class, ((Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider)).put(TermsActivity.class, ((Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider)).put(TollRoadsActivity.class, ((Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider)).put(ParkingLotMessagingServiceConfirmationActivity.class, ((Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider)).put(ParkingLotUserSubscriptionsActivity.class, ((Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider)).put(ParkingLotSubscriptionPurchaseActivity.class, ((Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider)).put(FlatTireActivity.class, ((Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider)).put(AccountMembersActivity.class, ((Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider)).put(SmartParkWizardActivity.class, ((Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider)).put(RoadServicesActivity.class, ((Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider)).put(EvChargeActivity.class, ((Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider)).put(InvitationsActivity.class, ((Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider)).put(QuanerexMessagingService.class, ((Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider)).put(ParkingTerminationLocationTrackerService.class, ((Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider)).put(StarterService.class, ((Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider)).put(MarketingJobService.class, ((Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider)).put(ParkingTerminationService.class, ((Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider)).put(CreditCardWebFragment.class, ((Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider)).put(DynamicWebFragment.class, ((Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider)).put(PrepareNewCarFragment.class, ((Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider)).put(BluetoothBroadcastReceiver.class, ((Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider)).put(MotionActivityBroadcastReceiver.class, ((Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider)).put(ParkingLotUserSubscriptionsListFragment.class, ((Provider) parkingLotUserSubscriptionsListFragmentSubcomponentFactoryProvider)).put(EditParkingLotUserSubscriptionFragment.class, ((Provider) editParkingLotUserSubscriptionFragmentSubcomponentFactoryProvider)).put(ParkingLotUserSubscriptionHistoryFragment.class, ((Provider) parkingLotUserSubscriptionHistoryFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Wraps the class-keyed map in a DispatchingAndroidInjector. A new dispatcher is made each
     * time, and it is only requested when the activity is injected.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, left empty, so lookups depend only on the
      // class-keyed entries above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates one provider per subscription fragment. Each get call returns a new factory
     * capturing appComponentImpl and this subcomponent, so no factory instance is reused between
     * fragment injections.
     */
    private void initialize(final ParkingLotUserSubscriptionsActivity parkingLotUserSubscriptionsActivity) {
      this.parkingLotUserSubscriptionsListFragmentSubcomponentFactoryProvider = new Provider<ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent.Factory get(
            ) {
          // The list fragment's factory gets both the app graph and this activity subcomponent, so
          // its subcomponent can reach either level.
          return new ParkingLotUserSubscriptionsListFragmentSubcomponentFactory(appComponentImpl, parkingLotUserSubscriptionsActivitySubcomponentImpl);
        }
      };
      this.editParkingLotUserSubscriptionFragmentSubcomponentFactoryProvider = new Provider<ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent.Factory get(
            ) {
          // Same pattern for the edit fragment: a fresh factory per get, bound to this activity
          // subcomponent.
          return new EditParkingLotUserSubscriptionFragmentSubcomponentFactory(appComponentImpl, parkingLotUserSubscriptionsActivitySubcomponentImpl);
        }
      };
      this.parkingLotUserSubscriptionHistoryFragmentSubcomponentFactoryProvider = new Provider<ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.Factory>() {
        @Override
        public ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.Factory get(
            ) {
          // Factory for the history fragment. Its create builds
          // ParkingLotUserSubscriptionHistoryFragmentSubcomponentImpl, defined further down.
          return new ParkingLotUserSubscriptionHistoryFragmentSubcomponentFactory(appComponentImpl, parkingLotUserSubscriptionsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ParkingLotUserSubscriptionsActivity activity) {
      // Delegates to the members injector helper and discards the returned instance.
      injectParkingLotUserSubscriptionsActivity(activity);
    }

    /**
     * Injects the activity's single member handled here, its Android injector, through the base
     * class's members injector.
     */
    private ParkingLotUserSubscriptionsActivity injectParkingLotUserSubscriptionsActivity(
        ParkingLotUserSubscriptionsActivity instance) {
      // The activity receives a dispatcher covering both the app-wide entries and the three
      // subscription fragments. Fragment lookups can only succeed through this activity's
      // dispatcher, because the fragment factories exist only in this subcomponent's map.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Returning the instance lets the call be chained, though inject ignores the result.
      return instance;
    }
  }

  // Built by the provider in the activity subcomponent's initialize. The dispatcher calls create
  // with the history fragment instance being injected.
  private static final class ParkingLotUserSubscriptionHistoryFragmentSubcomponentFactory implements ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl;

    private ParkingLotUserSubscriptionHistoryFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // Keeps the parent activity subcomponent so every fragment subcomponent created here sits
      // under the same activity graph.
      this.parkingLotUserSubscriptionsActivitySubcomponentImpl = parkingLotUserSubscriptionsActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent create(
        ParkingLotUserSubscriptionHistoryFragment instance) {
      // A null fragment is rejected before any module or subcomponent is built.
      Preconditions.checkNotNull(instance);
      // A new HistoryModule is created on every call, so presenters for separate history fragment
      // instances come from separate module objects.
      return new ParkingLotUserSubscriptionHistoryFragmentSubcomponentImpl(appComponentImpl, parkingLotUserSubscriptionsActivitySubcomponentImpl, new ParkingLotUserSubscriptionsModule.HistoryModule(), instance);
    }
  }

  // Per-fragment graph whose only injection target is the history fragment's presenter. The
  // presenter is assembled from this subcomponent's HistoryModule and the app-level subscription
  // manager.
  private static final class ParkingLotUserSubscriptionHistoryFragmentSubcomponentImpl implements ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    @SuppressWarnings("unused")
    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl;

    private final ParkingLotUserSubscriptionHistoryFragmentSubcomponentImpl parkingLotUserSubscriptionHistoryFragmentSubcomponentImpl = this;

    /**
     * Module instance passed into the presenter factory each time presenter() is called.
     */
    private final ParkingLotUserSubscriptionsModule.HistoryModule historyModule;

    private ParkingLotUserSubscriptionHistoryFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl,
        ParkingLotUserSubscriptionsModule.HistoryModule historyModule,
        ParkingLotUserSubscriptionHistoryFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotUserSubscriptionsActivitySubcomponentImpl = parkingLotUserSubscriptionsActivitySubcomponentImpl;
      this.historyModule = historyModule;
    }

    @Override
    public void inject(ParkingLotUserSubscriptionHistoryFragment fragment) {
      // Delegates to the members injector helper. The returned fragment is not used.
      injectParkingLotUserSubscriptionHistoryFragment(fragment);
    }

    /**
     * Builds a new presenter on every call. It fetches the subscription manager from the app-level
     * provider at call time, so the presenter uses whatever instance that provider returns at that
     * moment.
     */
    private ParkingLotUserSubscriptionHistoryContract.Presenter presenter() {
      return ParkingLotUserSubscriptionsModule_HistoryModule_ProvidePresenterFactory.providePresenter(historyModule, appComponentImpl.provideParkingLotSubscriptionManagerProvider.get());
    }

    private ParkingLotUserSubscriptionHistoryFragment injectParkingLotUserSubscriptionHistoryFragment(
        ParkingLotUserSubscriptionHistoryFragment instance) {
      // Sets the presenter on the fragment. Injecting the same fragment again replaces it with a
      // newly built presenter, not the earlier one.
      ParkingLotUserSubscriptionHistoryFragment_MembersInjector.injectPresenter(instance, presenter());
      // Returned for chaining, matching the activity-level injector helper.
      return instance;
    }
  }
}
