/*
 * Sets up dependency injection for the smart-park wizard screen and two of its fragments, using
 * Dagger's subcomponent pattern. The activity-level subcomponent holds a reference to the
 * app-level component and keeps providers of per-fragment subcomponent factories. It can also
 * build a class-keyed map that joins the app's injector factories with the wizard's own fragment
 * factories. A fragment factory checks that the fragment is non-null, creates a fresh module and
 * returns a subcomponent bound to that fragment. Calling inject on that subcomponent builds a
 * presenter from the module and from managers read out of the app component, then writes it into
 * the fragment.
 */
package com.quanerex.app.common.di;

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
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;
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
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_BluetoothModule_ProvideEditCarListPresenterFactory;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_PermissionsModule_ProvidePresenterFactory;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionFragment;
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsContract;
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsFragment;
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsFragment_MembersInjector;
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothContract;
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothFragment;
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothFragment_MembersInjector;
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsFragment;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.starter.pushflow.StarterPushActivity;
import com.quanerex.app.screen.terms.TermsActivity;
import com.quanerex.app.screen.tollroads.TollRoadsActivity;
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity;
import com.quanerex.app.screen.upsell.UpsellActivity;
import com.quanerex.app.screen.usernotification.UserNotificationActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the nested subcomponent and factory classes. All of them are private static, so they keep
 * no hidden outer instance and reach shared state only through the AppComponentImpl reference
 * passed to them.
 */
public final class DaggerAppComponent {
  /**
   * Injection scope for one SmartParkWizardActivity. Its fragment factory providers are visible
   * only here, so the wizard's fragments resolve only while this subcomponent is in use.
   */
  private static final class SmartParkWizardActivitySubcomponentImpl implements ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent {
    /**
     * Self reference kept alongside the parent reference so that child factories can be handed
     * this subcomponent, keeping the chain app, then activity, then fragment.
     */
    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl = this;

    /**
     * Parent component supplying every app-wide provider and every non-wizard entry of the
     * injector map; it is set once in the constructor and never replaced.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Not final because it is filled after construction rather than in a field initializer; it
     * stays null until initialize has run, so read it only after the constructor returns.
     */
    private Provider<SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent.Factory> smartParkWizardNotificationsFragmentSubcomponentFactoryProvider;

    private Provider<SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent.Factory> smartParkWizardBluetoothFragmentSubcomponentFactoryProvider;

    private Provider<SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent.Factory> smartParkWizardAdvancedPermissionsFragmentSubcomponentFactoryProvider;

    private Provider<SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent.Factory> smartParkWizardActivityRecognitionFragmentSubcomponentFactoryProvider;

    /**
     * Key for BluetoothDevicesFragment in the injector map, so that fragment is injected through
     * this activity scope rather than the app scope.
     */
    private Provider<SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory> bluetoothDevicesFragmentSubcomponentFactoryProvider;

    /**
     * Takes the activity instance being injected; the instance itself is not kept as a field here
     * and only goes on to initialize.
     */
    private SmartParkWizardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartParkWizardActivity smartParkWizardActivityArg) {
      // Assigned before initialize runs, so anything initialize reads from the parent component is
      // already in place.
      this.appComponentImpl = appComponentImpl;
      initialize(smartParkWizardActivityArg);
    }

    /**
     * Builds a fresh map on each call, keyed by the class of the object to inject and valued by a
     * provider of that class's injector factory. A dagger.android dispatching injector looks up
     * the exact runtime class of its target in such a map, so a type with no key here cannot be
     * injected through this scope.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity 60 equals the number of puts: 45 activities, 5 services, 3 app fragments, 2
      // broadcast receivers and 5 wizard fragments. The first 55 come from the parent and the last
      // 5 from this subcomponent's own fields. The raw Provider casts are needed because Java
      // generics are invariant: a Provider of a specific factory type is not a Provider of
      // AndroidInjector.Factory<?>. Adding a screen means adding both its provider and a put here;
      // otherwise the type is missing from the map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(60).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(SmartParkWizardBluetoothFragment.class, (Provider) smartParkWizardBluetoothFragmentSubcomponentFactoryProvider).put(BluetoothDevicesFragment.class, (Provider) bluetoothDevicesFragmentSubcomponentFactoryProvider).put(SmartParkWizardAdvancedPermissionsFragment.class, (Provider) smartParkWizardAdvancedPermissionsFragmentSubcomponentFactoryProvider).put(SmartParkWizardNotificationsFragment.class, (Provider) smartParkWizardNotificationsFragmentSubcomponentFactoryProvider).put(SmartParkWizardActivityRecognitionFragment.class, (Provider) smartParkWizardActivityRecognitionFragmentSubcomponentFactoryProvider).build();
    }
  }

  /**
   * Builds a Bluetooth fragment subcomponent for one fragment instance. It keeps the parent and
   * activity scopes so every subcomponent it creates shares them.
   */
  private static final class SmartParkWizardBluetoothFragmentSubcomponentFactory implements SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    /**
     * Both references are stored as given, with no null check; create relies on them later.
     */
    private SmartParkWizardBluetoothFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
    }

    /**
     * Each call returns a new subcomponent with its own BluetoothModule, so two fragment instances
     * never share module state through this factory.
     */
    @Override
    public SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent create(
        SmartParkWizardBluetoothFragment fragment) {
      // Throws NullPointerException on a null fragment, so the subcomponent and the presenter it
      // builds always get a real view.
      Preconditions.checkNotNull(fragment);
      // The module is created here rather than passed in, so callers cannot supply their own
      // BluetoothModule.
      return new SmartParkWizardBluetoothFragmentSubcomponentImpl(appComponentImpl, smartParkWizardActivitySubcomponentImpl, new SmartParkWizardModule.BluetoothModule(), fragment);
    }
  }

  /**
   * Scope for one SmartParkWizardBluetoothFragment. It holds the module and the fragment so that
   * presenter() can pass both to the provider method.
   */
  private static final class SmartParkWizardBluetoothFragmentSubcomponentImpl implements SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent {
    /**
     * Module instance that owns the provider method for the Bluetooth presenter; it is fixed for
     * the life of this subcomponent.
     */
    private final SmartParkWizardModule.BluetoothModule bluetoothModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Fragment this subcomponent was created for; it becomes the presenter's view argument, not
     * just the inject target.
     */
    private final SmartParkWizardBluetoothFragment smartParkWizardBluetoothFragment;

    /**
     * The activity subcomponent parameter is accepted to match the factory's call but is not
     * stored in a field.
     */
    private SmartParkWizardBluetoothFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImplParam,
        SmartParkWizardModule.BluetoothModule bluetoothModuleParam,
        SmartParkWizardBluetoothFragment smartParkWizardBluetoothFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.bluetoothModule = bluetoothModuleParam;

      this.smartParkWizardBluetoothFragment = smartParkWizardBluetoothFragmentParam;
    }

    /**
     * Builds a new presenter on every call, since there is no caching here. Each inject therefore
     * gives the fragment a fresh presenter bound to the fragment held at construction.
     */
    private SmartParkWizardBluetoothContract.Presenter presenter() {
      // The car manager and account services manager are fetched from the parent's providers at
      // call time, so whether they are shared instances depends on how the parent scopes them.
      // Argument order is module, car manager, fragment, account manager, matching the provider
      // method's parameters.
      return SmartParkWizardModule_BluetoothModule_ProvideEditCarListPresenterFactory.provideEditCarListPresenter(bluetoothModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), smartParkWizardBluetoothFragment, appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get());
    }

    /**
     * Entry point used by the Android injection flow; it discards the returned instance because
     * the fragment is filled in place.
     */
    @Override
    public void inject(SmartParkWizardBluetoothFragment fragment) {
      injectSmartParkWizardBluetoothFragment(fragment);
    }

    /**
     * Passing a fragment other than the one given to create still works, but the presenter built
     * here is bound to the stored fragment, not to this argument.
     */
    private SmartParkWizardBluetoothFragment injectSmartParkWizardBluetoothFragment(
        SmartParkWizardBluetoothFragment instance) {
      // Assigns the fragment's presenter field through its members injector. The fragment must not
      // use the presenter before this call.
      SmartParkWizardBluetoothFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Builds an advanced-permissions fragment subcomponent for one fragment instance, sharing the
   * parent and activity scopes it was constructed with.
   */
  private static final class SmartParkWizardAdvancedPermissionsFragmentSubcomponentFactory implements SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    private SmartParkWizardAdvancedPermissionsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
    }

    /**
     * Each call creates a separate subcomponent with a new PermissionsModule, so fragment
     * instances do not share module state.
     */
    @Override
    public SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent create(
        SmartParkWizardAdvancedPermissionsFragment fragment) {
      // Throws NullPointerException before any object is built when the fragment is null.
      Preconditions.checkNotNull(fragment);
      // Passes the activity scope down; unlike the Bluetooth subcomponent, this one stores it.
      return new SmartParkWizardAdvancedPermissionsFragmentSubcomponentImpl(appComponentImpl, smartParkWizardActivitySubcomponentImpl, new SmartParkWizardModule.PermissionsModule(), fragment);
    }
  }

  /**
   * Scope for one SmartParkWizardAdvancedPermissionsFragment. It combines the starter requirements
   * manager and the account services manager into the fragment's presenter.
   */
  private static final class SmartParkWizardAdvancedPermissionsFragmentSubcomponentImpl implements SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent {
    private final SmartParkWizardModule.PermissionsModule permissionsModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Kept so this scope stays tied to the activity scope that created it.
     */
    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    /**
     * Self reference stored in the same way as in the activity subcomponent.
     */
    private final SmartParkWizardAdvancedPermissionsFragmentSubcomponentImpl smartParkWizardAdvancedPermissionsFragmentSubcomponentImpl = this;

    private final SmartParkWizardAdvancedPermissionsFragment smartParkWizardAdvancedPermissionsFragment;

    /**
     * Stores every argument as given; the null check has already been made in the factory's
     * create.
     */
    private SmartParkWizardAdvancedPermissionsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImplParam,
        SmartParkWizardModule.PermissionsModule permissionsModuleParam,
        SmartParkWizardAdvancedPermissionsFragment smartParkWizardAdvancedPermissionsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImplParam;
      this.permissionsModule = permissionsModuleParam;

      this.smartParkWizardAdvancedPermissionsFragment = smartParkWizardAdvancedPermissionsFragmentParam;
    }

    /**
     * Like the Bluetooth version, it builds a new presenter on each call with no caching, so only
     * one call per inject is expected.
     */
    private SmartParkWizardAdvancedPermissionsContract.Presenter presenter() {
      // Reads the starter requirements manager rather than the car manager, with the fragment as
      // the view. Both managers are taken from the parent component's providers at the time of the
      // call.
      return SmartParkWizardModule_PermissionsModule_ProvidePresenterFactory.providePresenter(permissionsModule, appComponentImpl.provideStarterRequirementsManagerProvider.get(), smartParkWizardAdvancedPermissionsFragment, appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get());
    }

    /**
     * Delegates to the private helper and ignores its return value, since injection only mutates
     * the fragment.
     */
    @Override
    public void inject(SmartParkWizardAdvancedPermissionsFragment fragment) {
      injectSmartParkWizardAdvancedPermissionsFragment(fragment);
    }

    /**
     * Returns the same instance it was given; the return value lets calls be chained but is not
     * needed by inject.
     */
    private SmartParkWizardAdvancedPermissionsFragment injectSmartParkWizardAdvancedPermissionsFragment(
        SmartParkWizardAdvancedPermissionsFragment instance) {
      // Sets the presenter on the fragment. Calling inject again replaces it with a newly built
      // presenter.
      SmartParkWizardAdvancedPermissionsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
