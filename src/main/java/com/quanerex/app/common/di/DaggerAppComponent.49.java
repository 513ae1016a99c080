/*
 * Wires dependency injection for AccountMembersActivity and the two account-member fragments it
 * hosts, using Dagger's Android injector classes. AccountMembersActivitySubcomponentFactory.create
 * checks the activity and builds an AccountMembersActivitySubcomponentImpl. That subcomponent
 * keeps the app-level component and two providers of fragment subcomponent factories. On inject it
 * merges every app-level class-to-factory provider with its own two fragment providers into one
 * map. It hands that map to the activity as a DispatchingAndroidInjector. Later injection requests
 * from the hosted fragments are then routed by their class to the matching factory.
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
import com.quanerex.app.screen.accountmembers.AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease;
import com.quanerex.app.screen.accountmembers.AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease;
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberFragment;
import com.quanerex.app.screen.accountmembers.list.AccountMembersListFragment;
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
 * Outer holder for the component's nested subcomponent and factory classes; only the
 * account-members pair is defined here, and both refer to AppComponentImpl for every app-wide
 * factory provider.
 */
public final class DaggerAppComponent {
  /**
   * Activity-level scope for one AccountMembersActivity instance; it adds bindings for the list
   * and add-member fragments on top of everything the app component already offers.
   */
  private static final class AccountMembersActivitySubcomponentImpl implements ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent {
    /**
     * Self reference so the anonymous Provider classes in initialize can pass this subcomponent to
     * the fragment factories, because inside those classes the keyword this means the Provider
     * itself.
     */
    private final AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl = this;

    /**
     * Parent component whose splash-to-receiver factory providers are copied into the dispatch
     * map, and which each fragment factory also receives.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned in initialize, not in the declaration, so it must be set before the dispatch map is
     * built or the map would hold a null provider for AccountMembersListFragment.
     */
    private Provider<AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent.Factory> accountMembersListFragmentSubcomponentFactoryProvider;

    /**
     * Same lifecycle as the list provider above, keyed to AccountMembersAddMemberFragment in the
     * dispatch map.
     */
    private Provider<AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent.Factory> accountMembersAddMemberFragmentSubcomponentFactoryProvider;

    /**
     * Private, so instances come only from AccountMembersActivitySubcomponentFactory.create, which
     * has already rejected a null activity.
     */
    private AccountMembersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountMembersActivity accountMembersActivityArg) {
      // Must be stored before initialize runs, because the anonymous providers created there read
      // appComponentImpl when their get method is called.
      this.appComponentImpl = appComponentImpl;

      // Runs once per subcomponent, so the two fragment providers exist before any inject call
      // reads them.
      initialize(accountMembersActivityArg);

    }

    /**
     * Builds a new map on every call instead of caching one, so each injected activity gets its
     * own map snapshot of the current providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity of 57 matches the entries: 55 app-level providers (45 activities, 5 services,
      // 3 fragments, 2 broadcast receivers) plus the 2 fragment providers owned by this
      // subcomponent. Each value is cast to a raw Provider because Java generics are invariant, so
      // a provider of a specific subcomponent Factory type is not a Provider of
      // AndroidInjector.Factory without the cast.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(AccountMembersListFragment.class, (Provider) accountMembersListFragmentSubcomponentFactoryProvider).put(AccountMembersAddMemberFragment.class, (Provider) accountMembersAddMemberFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Called only from injectAccountMembersActivity, so one injector is created per inject call
     * and belongs to that activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Class-keyed lookup comes from the map above; the string-keyed map is empty, so lookup
      // relies only on the exact runtime class of the object being injected. A class absent from
      // the map, such as an unlisted fragment, gets no factory from this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates providers that make a new factory on each get call, since neither provider caches
     * its result; each factory is tied to both the app component and this activity subcomponent.
     */
    private void initialize(final AccountMembersActivity accountMembersActivityArg) {
      // Anonymous Provider lets the map hold a lazy entry: the list fragment's factory is created
      // only when that fragment is actually dispatched for injection.
      this.accountMembersListFragmentSubcomponentFactoryProvider = new Provider<AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent.Factory>() {
        @Override
        public AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent.Factory get(
            ) {
          // Passing accountMembersActivitySubcomponentImpl rather than this is required here,
          // because this inside the anonymous class would refer to the Provider.
          return new AccountMembersListFragmentSubcomponentFactory(appComponentImpl, accountMembersActivitySubcomponentImpl);
        }
      };
      // Mirrors the list provider so AccountMembersAddMemberFragment is resolved through the same
      // activity subcomponent.
      this.accountMembersAddMemberFragmentSubcomponentFactoryProvider = new Provider<AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent.Factory>() {
        @Override
        public AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent.Factory get(
            ) {
          // Each call yields a separate factory instance, so two add-member fragments injected in
          // turn do not share a factory object.
          return new AccountMembersAddMemberFragmentSubcomponentFactory(appComponentImpl, accountMembersActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point required by the subcomponent interface; callers use this rather than the private
     * helper below.
     */
    @Override
    public void inject(AccountMembersActivity instance) {
      // The returned instance is discarded; inject only needs the side effect of filling the
      // activity's fields.
      injectAccountMembersActivity(instance);
    }

    /**
     * Returns the same instance it received, so a caller could chain on it, although inject
     * ignores the value.
     */
    private AccountMembersActivity injectAccountMembersActivity(AccountMembersActivity instance) {
      // Sets the activity's androidInjector field through BaseFragmentInjectionActivity's members
      // injector, so fragments attached to this activity can later ask it to inject them via the
      // dispatch map.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // No other fields are set for AccountMembersActivity here; the injector is the only member
      // it receives.
      return instance;
    }
  }

  /**
   * Factory that the app component keeps behind accountMembersActivitySubcomponentFactoryProvider;
   * dispatching code calls create with the activity being injected.
   */
  private static final class AccountMembersActivitySubcomponentFactory implements ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent.Factory {
    /**
     * Shared by every subcomponent this factory builds, so all account-members activities see the
     * same app-level providers.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private constructor: only code inside DaggerAppComponent can create this factory and give it
     * the app component.
     */
    private AccountMembersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new subcomponent on every call, so two AccountMembersActivity instances never share
     * fragment providers.
     */
    @Override
    public ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent create(
        AccountMembersActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(instance);
      // The constructor runs initialize before returning, so the result is ready for inject as
      // soon as create returns.
      return new AccountMembersActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
