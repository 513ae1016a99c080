/*
 * Wires dependencies into a parking-tariffs screen, its two child fragments, a parking-settings
 * fragment and a location-tracking service, using dagger.android subcomponents. Each Factory class
 * only checks its argument and builds the matching SubcomponentImpl, handing it the shared
 * appComponentImpl from which all app-wide providers are read. An Impl's inject method then writes
 * the needed fields into the target object through the matching MembersInjector helpers. The
 * tariffs activity receives a DispatchingAndroidInjector whose map holds every app-level injector
 * factory plus its own two fragment factories, so fragments hosted by that activity can be
 * resolved through it.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.MarketingJobService;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService_MembersInjector;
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
import com.quanerex.app.screen.parkingsettings.ParkingSettingsContract;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsFragment;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsFragment_MembersInjector;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsModule;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsModule_ParkingSettingsScreenModule_ProvideParkingSettingsPresenterFactory;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease;
import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionFragment;
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsFragment;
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
 * Holder for the subcomponent and factory classes below; it has no fields or methods of its own,
 * and each nested class is private static, so instances are reachable only through the factories
 * created here and from appComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent that injects one ParkingTerminationLocationTrackerService; it keeps only the
     * app-level component, because the single dependency it sets comes from an app-wide provider.
     */
    private static final class ParkingTerminationLocationTrackerServiceSubcomponentImpl
            implements ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease
            .ParkingTerminationLocationTrackerServiceSubcomponent {
        /**
         * Source of every provider this subcomponent reads; it is set once in the constructor and
         * never replaced.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Built only by ParkingTerminationLocationTrackerServiceSubcomponentFactory.create, which
         * has already rejected a null service before this runs.
         */
        private ParkingTerminationLocationTrackerServiceSubcomponentImpl(
                AppComponentImpl appComponentImpl, ParkingTerminationLocationTrackerService instance) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Entry point called on the service; it delegates to the private helper and discards the
         * returned instance.
         */
        @Override
        public void inject(ParkingTerminationLocationTrackerService service) {
            injectParkingTerminationLocationTrackerService(service);
        }

        /**
         * Sets the user location manager on the service and hands back the same object; calling it
         * twice on one service fetches from the provider again and overwrites the field.
         */
        private ParkingTerminationLocationTrackerService injectParkingTerminationLocationTrackerService(
                ParkingTerminationLocationTrackerService instance) {
            // The manager is taken from the provider at injection time, not when the subcomponent
            // is built, so it reflects whatever that provider returns at this moment.
            ParkingTerminationLocationTrackerService_MembersInjector.injectUserLocationManager(instance,
                    appComponentImpl.provideUserLocationManager$app__prodReleaseProvider.get());
            return instance;
        }
    }

    /**
     * Factory stored behind parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider in
     * the class-keyed injector map, which is how a service instance finds its subcomponent.
     */
    private static final class ParkingTerminationLocationTrackerServiceSubcomponentFactory
            implements ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease
                    .ParkingTerminationLocationTrackerServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app-level component, which every subcomponent it creates shares.
         */
        private ParkingTerminationLocationTrackerServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Returns a new subcomponent on every call; nothing is cached between services.
         */
        @Override
        public ServiceBuilder_BindParkingTerminationLocationTrackerService$app__prodRelease
                .ParkingTerminationLocationTrackerServiceSubcomponent create(ParkingTerminationLocationTrackerService service) {
            // Fails with a NullPointerException on a null service before any subcomponent is
            // constructed.
            Preconditions.checkNotNull(service);
            return new ParkingTerminationLocationTrackerServiceSubcomponentImpl(appComponentImpl, service);
        }
    }

    /**
     * Subcomponent for ParkingTariffsActivity; besides injecting the activity it owns providers
     * for TariffSelectionFragment and ZoneTariffsFragment factories, which live in this scope
     * rather than the app scope.
     */
    private static final class ParkingTariffsActivitySubcomponentImpl
            implements ActivityBuilder_BindParkingTariffsActivity$app__prodRelease
                    .ParkingTariffsActivitySubcomponent {
        /**
         * Assigned in initialize, not at declaration, because the anonymous provider reads the
         * self-reference and appComponentImpl; it must be set before the injector map is built or
         * the TariffSelectionFragment entry would hold null.
         */
        private Provider<ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory> tariffSelectionFragmentSubcomponentFactoryProvider;

        /**
         * Same rule as the tariff-selection provider: assigned in initialize and read when the
         * injector map is assembled for the ZoneTariffsFragment entry.
         */
        private Provider<ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory> zoneTariffsFragmentSubcomponentFactoryProvider;

        /**
         * Shared app-level component; both the map's app-wide entries and the fragment factories
         * created here read from it.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Reference to this subcomponent that the fragment-factory providers pass on, so fragment
         * subcomponents are tied to the activity scope that created them. A field initializer runs
         * before the constructor body, so it is already set when initialize runs.
         */
        private final ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl = this;

        /**
         * The order matters: appComponentImpl is stored first, then initialize fills the fragment
         * providers, so both are ready before inject can build the map.
         */
        private ParkingTariffsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ParkingTariffsActivity instance) {
            this.appComponentImpl = appComponentImpl;
            // After this call both fragment provider fields are non-null for the life of the
            // subcomponent.
            initialize(instance);
        }

        /**
         * Builds the class-to-factory map used for dispatching: the first 55 entries are the
         * app-wide factory providers taken from appComponentImpl, and the last two are this
         * activity's own fragment providers.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The 57 passed in matches the number of put calls (55 app-wide plus 2 fragment
            // entries) and is only a size hint; keep it in step when entries are added or removed.
            // The raw Provider casts let differently typed factory providers share one value type.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57)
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
                    .put(TariffSelectionFragment.class, (Provider) tariffSelectionFragmentSubcomponentFactoryProvider)
                    .put(ZoneTariffsFragment.class, (Provider) zoneTariffsFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Creates a fresh injector on each call, rebuilding the whole map each time; every
         * injected activity therefore gets its own instance.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The empty second map means lookups go only by Class keys; an object whose class is
            // not a key in the first map cannot be injected through this injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The instance parameter is passed in by the constructor; each provider here builds a new
         * factory on every get call instead of caching one.
         */
        private void initialize(final ParkingTariffsActivity instance) {
            // Each get call constructs a new tariff-selection factory bound to the app component
            // and this activity subcomponent.
            this.tariffSelectionFragmentSubcomponentFactoryProvider = new Provider<ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory>() {
                @Override
                public ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory get() {
                    // Passing parkingTariffsActivitySubcomponentImpl gives the fragment factory
                    // access to this activity's scope as well as the app scope.
                    return new PTM_PTSF$__R2_TariffSelectionFragmentSubcomponentFactory(appComponentImpl, parkingTariffsActivitySubcomponentImpl);
                }
            };
            // Mirrors the tariff-selection provider for ZoneTariffsFragment, also returning a new
            // factory on every get.
            this.zoneTariffsFragmentSubcomponentFactoryProvider = new Provider<ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory>() {
                @Override
                public ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory get() {
                    // Uses the same two scopes as the tariff-selection factory, so both fragments
                    // hang off the same activity subcomponent.
                    return new PTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentFactory(appComponentImpl, parkingTariffsActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point called for the activity; it delegates to the private helper and discards the
         * returned instance.
         */
        @Override
        public void inject(ParkingTariffsActivity activity) {
            injectParkingTariffsActivity(activity);
        }

        /**
         * The only member set on the activity is its AndroidInjector; fragments it hosts are
         * injected through that injector later, not here.
         */
        private ParkingTariffsActivity injectParkingTariffsActivity(ParkingTariffsActivity instance) {
            // The injector passed here is the one built from the map above, so it can resolve
            // TariffSelectionFragment and ZoneTariffsFragment as well as every app-wide type.
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Factory stored behind parkingTariffsActivitySubcomponentFactoryProvider and registered under
     * ParkingTariffsActivity in the injector map.
     */
    private static final class ParkingTariffsActivitySubcomponentFactory
            implements ActivityBuilder_BindParkingTariffsActivity$app__prodRelease.ParkingTariffsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ParkingTariffsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new subcomponent for each activity instance, so fragment providers are never
         * shared between two activities.
         */
        @Override
        public ActivityBuilder_BindParkingTariffsActivity$app__prodRelease.ParkingTariffsActivitySubcomponent create(ParkingTariffsActivity activity) {
            // A null activity throws NullPointerException here, before initialize runs.
            Preconditions.checkNotNull(activity);
            return new ParkingTariffsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Subcomponent for ParkingSettingsFragment whose single job is to build a presenter from a
     * screen module and three app-wide managers and place it on the fragment.
     */
    private static final class ParkingSettingsFragmentSubcomponentImpl
            implements ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease
                    .ParkingSettingsFragmentSubcomponent {
        /**
         * Module instance supplied by the factory, a new one per fragment, and passed to the
         * presenter factory method on each presenter() call.
         */
        private final ParkingSettingsModule.ParkingSettingsScreenModule parkingSettingsScreenModule;

        private final AppComponentImpl appComponentImpl;

        /**
         * The activity subcomponent this fragment subcomponent was created under, held for the
         * life of this object.
         */
        private final ParkingSettingsActivitySubcomponentImpl parkingSettingsActivitySubcomponentImpl;

        /**
         * Points to this object; assigned by its field initializer before the constructor body
         * runs.
         */
        private final ParkingSettingsFragmentSubcomponentImpl parkingSettingsFragmentSubcomponentImpl = this;

        /**
         * Called only from ParkingSettingsFragmentSubcomponentFactory.create, which has already
         * checked the fragment for null and made the screen module.
         */
        private ParkingSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ParkingSettingsActivitySubcomponentImpl parkingSettingsActivitySubcomponentImpl,
                ParkingSettingsModule.ParkingSettingsScreenModule parkingSettingsScreenModule,
                ParkingSettingsFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.parkingSettingsActivitySubcomponentImpl = parkingSettingsActivitySubcomponentImpl;
            this.parkingSettingsScreenModule = parkingSettingsScreenModule;
        }

        /**
         * Builds a new presenter on each call, reading the account services, app and messaging
         * managers from app-level providers at that moment.
         */
        private ParkingSettingsContract.Presenter presenter() {
            // The arguments are the screen module followed by the three managers in the order the
            // factory method takes them; changing that method's signature means changing this
            // call.
            return ParkingSettingsModule_ParkingSettingsScreenModule_ProvideParkingSettingsPresenterFactory.provideParkingSettingsPresenter(parkingSettingsScreenModule, appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideMessagingManager$app__prodReleaseProvider.get());
        }

        /**
         * Entry point called for the fragment; it delegates to the private helper and discards the
         * returned instance.
         */
        @Override
        public void inject(ParkingSettingsFragment fragment) {
            injectParkingSettingsFragment(fragment);
        }

        /**
         * Injects exactly one member, the presenter; a second call on the same fragment replaces
         * it with a newly built presenter.
         */
        private ParkingSettingsFragment injectParkingSettingsFragment(
                ParkingSettingsFragment instance) {
            // presenter() runs here, so the three managers are fetched only when injection
            // happens.
            ParkingSettingsFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Created with both the app component and a parking-settings activity subcomponent, so every
     * fragment subcomponent it produces belongs to that activity scope.
     */
    private static final class ParkingSettingsFragmentSubcomponentFactory
            implements ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease
                    .ParkingSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Passed unchanged to every fragment subcomponent this factory creates.
         */
        private final ParkingSettingsActivitySubcomponentImpl parkingSettingsActivitySubcomponentImpl;

        private ParkingSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ParkingSettingsActivitySubcomponentImpl parkingSettingsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.parkingSettingsActivitySubcomponentImpl = parkingSettingsActivitySubcomponentImpl;
        }

        /**
         * Returns a new subcomponent for each fragment; nothing is cached between fragments.
         */
        @Override
        public ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease.ParkingSettingsFragmentSubcomponent create(ParkingSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new ParkingSettingsScreenModule is made here for each fragment, so no module state
            // is shared between two fragments; a null fragment fails at the check above before
            // this runs.
            return new ParkingSettingsFragmentSubcomponentImpl(appComponentImpl, parkingSettingsActivitySubcomponentImpl, new ParkingSettingsModule.ParkingSettingsScreenModule(), fragment);
        }
    }
}
