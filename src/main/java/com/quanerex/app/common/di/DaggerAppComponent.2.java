/*
 * Wires dependency injection for the transaction history screen and the toll roads vehicle editor
 * through nested factory and subcomponent classes that all share one AppComponentImpl. A factory's
 * create rejects a null target and returns a subcomponent bound to it, and that subcomponent's
 * inject then fills the target's fields. For the transaction history activity, injection hands
 * over a dispatching injector built from a class-keyed map of factory providers, and the
 * activity's list fragment later uses that injector to reach its own subcomponent. Fragment
 * subcomponents build a fresh presenter on every injection from a new module instance plus
 * managers read from the app-level providers.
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
import com.quanerex.app.screen.tollroads.TollRoadsModule;
import com.quanerex.app.screen.tollroads.TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease;
import com.quanerex.app.screen.tollroads.TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease;
import com.quanerex.app.screen.tollroads.TollRoadsModule_TollRoadsEditVehicleModule_ProvideTollRoadsEditVehiclePresenterFactory;
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleContract;
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleFragment;
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleFragment_MembersInjector;
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity;
import com.quanerex.app.screen.transactionhistory.TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListContract;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListFragment;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListFragment_MembersInjector;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListModule;
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListModule_ProvideTransactionHistoryListPresenterFactory;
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
 * Holds only nested static classes and keeps no state of its own; every nested class reaches
 * shared, app-wide objects through the AppComponentImpl reference passed into it.
 */
public final class DaggerAppComponent {

  /**
   * Entry point for injecting a TransactionHistoryActivity: the app-level map hands out this
   * factory, and each create call builds a separate subcomponent for one activity instance.
   */
  private static final class TransactionHistoryActivitySubcomponentFactory implements ActivityBuilder_BindHistoryActivity$app__prodRelease.TransactionHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindHistoryActivity$app__prodRelease.TransactionHistoryActivitySubcomponent create(
        TransactionHistoryActivity instance) {
      // Fails with an exception on a null activity before any subcomponent is allocated, so the
      // impl constructor can assume a real instance.
      Preconditions.checkNotNull(instance);
      return new TransactionHistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent that owns the provider for list-fragment factories, so fragments
   * injected under this activity get subcomponents chained to it rather than directly to the app
   * component.
   */
  private static final class TransactionHistoryActivitySubcomponentImpl implements ActivityBuilder_BindHistoryActivity$app__prodRelease.TransactionHistoryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept for the anonymous Provider in initialize, where a bare this would mean
     * the Provider and not this subcomponent.
     */
    private final TransactionHistoryActivitySubcomponentImpl transactionHistoryActivitySubcomponentImpl = this;

    /**
     * Assigned once in initialize during construction and read when the injector map is built; if
     * the map were built before initialize ran, the list-fragment key would map to null.
     */
    private Provider<TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent.Factory> transactionHistoryListFragmentSubcomponentFactoryProvider;

    private TransactionHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TransactionHistoryActivity transactionHistoryActivity) {
      this.appComponentImpl = appComponentImpl;

      // Must run inside the constructor so the fragment factory provider exists before inject can
      // be called from outside.
      initialize(transactionHistoryActivity);
    }

    /**
     * Builds the class-to-factory-provider lookup that the activity's dispatching injector
     * searches when a child object asks to be injected. Of the 56 entries, 55 come from the app
     * component (activities, services, broadcast receivers and shared fragments), and the last,
     * TransactionHistoryListFragment, comes from this subcomponent. A new map is built on every
     * call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 56 equals the number of put calls. The raw Provider casts are needed
      // because each field holds a provider of one concrete factory type, and Java generics are
      // invariant, so that type is not a Provider<AndroidInjector.Factory<?>>. When adding a
      // screen, add its put here and raise the hint to match.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(TransactionHistoryListFragment.class, (Provider) transactionHistoryListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class-keyed map in a DispatchingAndroidInjector. It is rebuilt on each call, so
     * two injections of the same activity receive two distinct injectors backed by equal maps.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class-name strings, is left empty, so lookups succeed only for
      // the exact classes used as keys above; a type missing from those 56 cannot be dispatched by
      // this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only the fragment factory provider is set up here; nothing is cached, and the activity
     * parameter is not stored.
     */
    private void initialize(final TransactionHistoryActivity transactionHistoryActivity) {
      // An anonymous Provider, not a stored factory, so each get call creates a new factory
      // object; the factories carry no state beyond the two references, so separate instances
      // behave the same.
      this.transactionHistoryListFragmentSubcomponentFactoryProvider = new Provider<TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent.Factory>() {
        @Override
        public TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent.Factory get() {
          // Passing this subcomponent in keeps a link from every list-fragment factory back to the
          // activity subcomponent that produced it.
          return new TransactionHistoryListFragmentSubcomponentFactory(appComponentImpl, transactionHistoryActivitySubcomponentImpl);
        }};
    }

    /**
     * Called by the activity on itself; it delegates so the injection steps live in one private
     * method that returns the instance.
     */
    @Override
    public void inject(TransactionHistoryActivity transactionHistoryActivity) {
      injectTransactionHistoryActivity(transactionHistoryActivity);
    }

    private TransactionHistoryActivity injectTransactionHistoryActivity(
        TransactionHistoryActivity instance) {
      // The only member this subcomponent sets on the activity is its fragment injector, through
      // the base activity's members injector; fields declared on TransactionHistoryActivity itself
      // are not touched in this method.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Produces TransactionHistoryListFragment subcomponents for the map entry above, keeping both
   * the app component and the parent activity subcomponent so each fragment subcomponent is built
   * under its activity.
   */
  private static final class TransactionHistoryListFragmentSubcomponentFactory implements TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Passed through to every subcomponent this factory creates.
     */
    private final TransactionHistoryActivitySubcomponentImpl transactionHistoryActivitySubcomponentImpl;

    private TransactionHistoryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TransactionHistoryActivitySubcomponentImpl transactionHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.transactionHistoryActivitySubcomponentImpl = transactionHistoryActivitySubcomponentImpl;
    }

    @Override
    public TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent create(
        TransactionHistoryListFragment instance) {
      // Rejects a null fragment with an exception before the module or subcomponent is created.
      Preconditions.checkNotNull(instance);
      // A new TransactionHistoryListModule is created per fragment injection, so no module state
      // carries over from one fragment instance to the next.
      return new TransactionHistoryListFragmentSubcomponentImpl(appComponentImpl, transactionHistoryActivitySubcomponentImpl, new TransactionHistoryListModule(), instance);
    }
  }

  /**
   * Per-fragment subcomponent whose only job is to give the list fragment its presenter.
   */
  private static final class TransactionHistoryListFragmentSubcomponentImpl implements TransactionHistoryModule_ProvideHistoryListFragment$app__prodRelease.TransactionHistoryListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Module instance whose provider method is called each time a presenter is built.
     */
    private final TransactionHistoryListModule transactionHistoryListModule;

    /**
     * Of the four arguments only the app component and the module are kept; the fragment instance
     * is not held after construction.
     */
    private TransactionHistoryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TransactionHistoryActivitySubcomponentImpl transactionHistoryActivitySubcomponentImpl,
        TransactionHistoryListModule transactionHistoryListModule,
        TransactionHistoryListFragment transactionHistoryListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.transactionHistoryListModule = transactionHistoryListModule;
    }

    /**
     * Builds a new presenter on every call by passing the module plus the current values of the
     * app-level info and profile manager providers; whether those managers are shared objects
     * depends on those providers, not on this method.
     */
    private TransactionHistoryListContract.Presenter presenter() {
      return TransactionHistoryListModule_ProvideTransactionHistoryListPresenterFactory.provideTransactionHistoryListPresenter(transactionHistoryListModule, appComponentImpl.provideInfoManager$app__prodReleaseProvider.get(), appComponentImpl.provideProfileManager$app__prodReleaseProvider.get());
    }

    /**
     * Fragment-side entry point, reached once the dispatching injector has looked up this
     * subcomponent's factory by the fragment's class.
     */
    @Override
    public void inject(TransactionHistoryListFragment transactionHistoryListFragment) {
      injectTransactionHistoryListFragment(transactionHistoryListFragment);
    }

    private TransactionHistoryListFragment injectTransactionHistoryListFragment(
        TransactionHistoryListFragment instance) {
      // Sets the presenter field through the fragment's members injector; each inject call
      // installs a newly built presenter, replacing any previous one.
      TransactionHistoryListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Counterpart of the list-fragment factory for TollRoadsEditVehicleFragment, holding the app
   * component and the toll roads activity subcomponent that created it.
   */
  private static final class TollRoadsEditVehicleFragmentSubcomponentFactory implements TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease.TollRoadsEditVehicleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Handed to every edit-vehicle subcomponent so it stays chained to the activity subcomponent
     * it came from.
     */
    private final TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl;

    private TollRoadsEditVehicleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tollRoadsActivitySubcomponentImpl = tollRoadsActivitySubcomponentImpl;
    }

    @Override
    public TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease.TollRoadsEditVehicleFragmentSubcomponent create(
        TollRoadsEditVehicleFragment instance) {
      // Throws on a null fragment before anything else is constructed.
      Preconditions.checkNotNull(instance);
      // A fresh TollRoadsEditVehicleModule per create, matching the per-fragment module pattern
      // used for the transaction history list.
      return new TollRoadsEditVehicleFragmentSubcomponentImpl(appComponentImpl, tollRoadsActivitySubcomponentImpl, new TollRoadsModule.TollRoadsEditVehicleModule(), instance);
    }
  }

  private static final class TollRoadsCarsFragmentSubcomponentImpl implements TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TollRoadsCarsFragmentSubcomponentImpl tollRoadsCarsFragmentSubcomponentImpl = this;
  }

  /**
   * Per-fragment subcomponent for the toll roads vehicle editor; like the history list
   * subcomponent, it injects only a presenter.
   */
  private static final class TollRoadsEditVehicleFragmentSubcomponentImpl implements TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease.TollRoadsEditVehicleFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TollRoadsEditVehicleFragmentSubcomponentImpl tollRoadsEditVehicleFragmentSubcomponentImpl = this;

    /**
     * Parent activity subcomponent, stored but not read by the methods shown here.
     */
    private final TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl;

    /**
     * Module whose provider method receives the toll roads manager when a presenter is built.
     */
    private final TollRoadsModule.TollRoadsEditVehicleModule tollRoadsEditVehicleModule;

    private TollRoadsEditVehicleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl,
        TollRoadsModule.TollRoadsEditVehicleModule tollRoadsEditVehicleModule,
        TollRoadsEditVehicleFragment tollRoadsEditVehicleFragment) {
      this.appComponentImpl = appComponentImpl;
      this.tollRoadsActivitySubcomponentImpl = tollRoadsActivitySubcomponentImpl;
      this.tollRoadsEditVehicleModule = tollRoadsEditVehicleModule;
    }

    /**
     * Creates a new presenter on each call from the module and the value currently returned by the
     * app-level toll roads manager provider, so any sharing of the manager comes from that
     * provider.
     */
    private TollRoadsEditVehicleContract.Presenter presenter() {
      // Only the toll roads manager is supplied; unlike the history list presenter, no info or
      // profile manager is passed.
      return TollRoadsModule_TollRoadsEditVehicleModule_ProvideTollRoadsEditVehiclePresenterFactory.provideTollRoadsEditVehiclePresenter(tollRoadsEditVehicleModule, appComponentImpl.provideTollRoadsManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(TollRoadsEditVehicleFragment tollRoadsEditVehicleFragment) {
      injectTollRoadsEditVehicleFragment(tollRoadsEditVehicleFragment);
    }

    /**
     * Injection runs as a single step, so the order of members cannot matter here; the instance is
     * returned so callers can chain.
     */
    private TollRoadsEditVehicleFragment injectTollRoadsEditVehicleFragment(
        TollRoadsEditVehicleFragment instance) {
      // Each injection replaces the fragment's presenter with a newly built one through the
      // fragment's members injector.
      TollRoadsEditVehicleFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
