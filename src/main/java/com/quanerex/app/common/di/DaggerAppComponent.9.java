/*
 * Wires dependencies into the settings screen, its two fragments and the Bluetooth devices
 * fragment of the smart park wizard, using Dagger subcomponents. Control flows from a factory's
 * create call, which rejects a null target and builds a subcomponent, to that subcomponent's
 * inject call, which sets fields on the target through the matching MembersInjector helpers.
 * Subcomponents keep references to AppComponentImpl and, for fragments, to the enclosing activity
 * subcomponent, so that they can reach shared providers. The settings activity receives a
 * DispatchingAndroidInjector whose class-keyed map lets its fragments find their own factories
 * later.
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
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment_MembersInjector;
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
import com.quanerex.app.screen.settings.SettingsActivity_MembersInjector;
import com.quanerex.app.screen.settings.SettingsModule;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment_MembersInjector;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_BTDevicesModule_ProvideBluetoothDevicesPresenterFactory;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease;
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
 * Suppresses unchecked and raw-type warnings because each typed factory provider is cast to a raw
 * Provider so that it fits the single map value type Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Per-fragment subcomponent for SettingsAdvancedFragment, built by
  // SettingsAdvancedFragmentSubcomponentFactory with a fresh SettingsAdvancedModule and the
  // fragment being injected.
  private static final class SettingsAdvancedFragmentSubcomponentImpl implements SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent {

    /**
     * Sets the fragment's presenter field through SettingsAdvancedFragment_MembersInjector and
     * returns the same instance that was passed in.
     */
    private SettingsAdvancedFragment injectSettingsAdvancedFragment(SettingsAdvancedFragment instance) {
      SettingsAdvancedFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory registered in the settings activity's injector map under
  // SettingsAdvancedFragment.class, so the activity's DispatchingAndroidInjector reaches it when
  // the fragment asks to be injected.
  private static final class SettingsAdvancedFragmentSubcomponentFactory implements SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent.Factory {
    /**
     * Application-level component, shared by every subcomponent created from this factory.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent, handed on so the fragment subcomponent is tied to the settings
     * activity that created this factory.
     */
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    /**
     * Only the anonymous provider in SettingsActivitySubcomponentImpl.initialize calls this, once
     * for each get() call.
     */
    private SettingsAdvancedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    /**
     * Builds a new subcomponent on every call; nothing is cached between fragments.
     */
    @Override
    public SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent create(SettingsAdvancedFragment fragment) {
      // Throws NullPointerException when the fragment is null, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(fragment);
      // A new SettingsAdvancedModule is made for each fragment, so no module state is shared
      // between two advanced settings fragments.
      return new SettingsAdvancedFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsAdvancedModule(), fragment);
    }
  }

  // Subcomponent for one SettingsActivity instance; it owns the providers for the two settings
  // fragment factories and builds the activity's DispatchingAndroidInjector.
  private static final class SettingsActivitySubcomponentImpl implements ActivityBuilder_BindSettingsActivity$app__prodRelease.SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize runs and its anonymous providers capture it.
     */
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    /**
     * Assigned only in initialize; it stays null until the constructor has called initialize.
     */
    private Provider<SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease.SettingsGeneralFragmentSubcomponent.Factory> settingsGeneralFragmentSubcomponentFactoryProvider;

    /**
     * Like the general fragment provider, set in initialize and placed in the injector map under
     * SettingsAdvancedFragment.class.
     */
    private Provider<SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent.Factory> settingsAdvancedFragmentSubcomponentFactoryProvider;

    /**
     * Only SettingsActivitySubcomponentFactory.create calls this, after it has checked the
     * activity for null.
     */
    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // Must run in the constructor, before inject, because the injector map reads both fragment
      // factory providers; called later they would still be null and go into the map as null
      // values.
      initialize(settingsActivityParam);
    }

    // Maps every injectable class to the provider of its injector factory, including this activity's fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds 57 entries: 55 providers taken from appComponentImpl for activities, services,
      // fragments and broadcast receivers, plus the 2 local settings fragment providers, which is
      // why the builder is sized to 57. A new map is built on each call, and a class missing from
      // it cannot be injected through this activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(SettingsGeneralFragment.class, (Provider) settingsGeneralFragmentSubcomponentFactoryProvider).put(SettingsAdvancedFragment.class, (Provider) settingsAdvancedFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new DispatchingAndroidInjector each time; injectSettingsActivity calls it once per
     * injection, so each activity gets its own injector and its own map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map, keyed by class name strings, is empty, so lookups rely only on the
      // class-keyed map above.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Both providers are anonymous classes whose get() creates a new factory on every call, not a
     * cached single instance.
     */
    private void initialize(final SettingsActivity settingsActivityParam) {
      // When the activity injects SettingsGeneralFragment, the dispatching injector finds this
      // provider by class and calls get() to obtain a factory.
      this.settingsGeneralFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease.SettingsGeneralFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease.SettingsGeneralFragmentSubcomponent.Factory get() {
          // The factory receives the app component and this activity subcomponent, so fragment
          // subcomponents it creates stay tied to this settings activity.
          return new SettingsGeneralFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      // Same pattern as the general fragment provider, but it produces
      // SettingsAdvancedFragmentSubcomponentFactory instances.
      this.settingsAdvancedFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent.Factory get() {
          // A new SettingsAdvancedFragmentSubcomponentFactory is returned on every get(); it then
          // creates one subcomponent for each fragment passed to create.
          return new SettingsAdvancedFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point that the Android injection code calls on the SettingsActivity this subcomponent
     * was created for.
     */
    @Override
    public void inject(final SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Fills two fields on the activity and returns the same instance.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Gives the activity a dispatching injector built from the 57-entry map, which it uses to
      // inject the fragments it hosts, including the two settings fragments.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The WhatsNewManager comes from the app-level provider on AppComponentImpl, read at
      // injection time through get().
      SettingsActivity_MembersInjector.injectWhatsNewManager(instance, appComponentImpl.provideWhatsNewManager$app__prodReleaseProvider.get());
      return instance;
    }
  }

  // Factory that appComponentImpl exposes through settingsActivitySubcomponentFactoryProvider; it
  // creates one SettingsActivitySubcomponentImpl for each activity instance.
  private static final class SettingsActivitySubcomponentFactory implements ActivityBuilder_BindSettingsActivity$app__prodRelease.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Creates a new subcomponent on each call, so two SettingsActivity instances never share
     * fragment factory providers.
     */
    @Override
    public ActivityBuilder_BindSettingsActivity$app__prodRelease.SettingsActivitySubcomponent create(SettingsActivity activity) {
      // Throws NullPointerException on a null activity, so the subcomponent constructor always
      // receives a non-null activity.
      Preconditions.checkNotNull(activity);
      // The constructor runs initialize, so the returned subcomponent is ready for inject as soon
      // as it is returned.
      return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent for one BluetoothDevicesFragment inside the smart park wizard; it builds the
  // fragment's presenter from a BTDevicesModule and the fragment it was created for.
  private static final class SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentImpl implements SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent {
    /**
     * The fragment passed to the factory's create call; presenter() passes it to the presenter
     * factory method.
     */
    private final BluetoothDevicesFragment arg0;

    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    /**
     * Module instance made fresh by the factory for each fragment and used for every presenter
     * this subcomponent builds.
     */
    private final SmartParkWizardModule.BTDevicesModule bTDevicesModule;

    /**
     * Self reference set by a field initializer, available as soon as construction finishes.
     */
    private final SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentImpl sPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentImpl = this;

    /**
     * Only SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentFactory.create calls this, after a
     * null check on the fragment.
     */
    private SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl,
        SmartParkWizardModule.BTDevicesModule bTDevicesModule, BluetoothDevicesFragment bluetoothDevicesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
      this.bTDevicesModule = bTDevicesModule;
      this.arg0 = bluetoothDevicesFragmentParam;
    }

    /**
     * Calls the module's static provision method each time, so every call creates the presenter
     * anew from bTDevicesModule and arg0.
     */
    private BluetoothDevicesContract.Presenter presenter() {
      // The presenter is built from arg0, the fragment given at creation, not from the fragment
      // later passed to inject.
      return SmartParkWizardModule_BTDevicesModule_ProvideBluetoothDevicesPresenterFactory.provideBluetoothDevicesPresenter(bTDevicesModule, arg0);
    }

    /**
     * Called by the dispatching injector with the fragment instance that asked to be injected.
     */
    @Override
    public void inject(BluetoothDevicesFragment fragment) {
      injectBluetoothDevicesFragment(fragment);
    }

    /**
     * Sets the presenter field through BluetoothDevicesFragment_MembersInjector and returns the
     * same instance.
     */
    private BluetoothDevicesFragment injectBluetoothDevicesFragment(BluetoothDevicesFragment instance) {
      // presenter() is called once here, so each injection gets one newly built presenter.
      BluetoothDevicesFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory for the Bluetooth devices fragment subcomponent, tied to one
  // SmartParkWizardActivitySubcomponentImpl and the shared AppComponentImpl.
  private static final class SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentFactory implements SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    private SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
    }

    /**
     * Returns a new subcomponent on every call, each with its own BTDevicesModule.
     */
    @Override
    public SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent create(BluetoothDevicesFragment fragment) {
      // Throws NullPointerException on a null fragment, so arg0 in the subcomponent is never null.
      Preconditions.checkNotNull(fragment);
      // A new BTDevicesModule is created here for each fragment, so presenter state from one
      // fragment's module cannot pass to another fragment.
      return new SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentImpl(appComponentImpl, smartParkWizardActivitySubcomponentImpl, new SmartParkWizardModule.BTDevicesModule(), fragment);
    }
  }
}
