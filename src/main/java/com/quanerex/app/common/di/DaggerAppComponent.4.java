/*
 * Connects the app's activities, services, fragments and broadcast receivers to their dependencies
 * through Dagger's Android injection. For each target class there is a factory: its create method
 * checks that the instance is not null and builds a subcomponent. That subcomponent holds the
 * shared AppComponentImpl, and fragment subcomponents also hold the enclosing activity's
 * subcomponent. Calling inject on a subcomponent fills the target's fields through the
 * MembersInjector helpers, reading managers and providers from AppComponentImpl at that moment. An
 * activity that hosts fragments gets a DispatchingAndroidInjector built from a
 * class-to-factory-provider map that merges the app-wide entries with its own fragment entries.
 * The call order is always factory create, then the subcomponent constructor (which runs
 * initialize), then inject.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.MarketingJobService;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService;
import com.quanerex.app.bl.starter.StarterService;
import com.quanerex.app.bl.starter.StarterService_MembersInjector;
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
import com.quanerex.app.screen.starter.pushflow.StarterPushModule_StarterPushWelcomeModule_ProvideStarterPushWelcomePresenterFactory;
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeContract;
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeFragment;
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeFragment_MembersInjector;
import com.quanerex.app.screen.terms.TermsActivity;
import com.quanerex.app.screen.terms.TermsModule;
import com.quanerex.app.screen.terms.TermsModule_ProvideTermsConfirmationFragment$app__prodRelease;
import com.quanerex.app.screen.terms.confirmation.TermsConfirmationFragment;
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
 * Every nested type is a private static class, so none has an implicit outer instance; the
 * app-wide AppComponentImpl is passed explicitly into every factory and subcomponent constructor.
 */
public final class DaggerAppComponent {

    /**
     * Builds the subcomponent for one TermsConfirmationFragment. A new instance is made on every
     * get of the Terms activity subcomponent's provider, and it carries both the app component and
     * that activity subcomponent so the fragment subcomponent can reach bindings from either
     * level.
     */
    private static final class TermsConfirmationFragmentSubcomponentFactory implements TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final TermsActivitySubcomponentImpl termsActivitySubcomponentImpl;

        private TermsConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, TermsActivitySubcomponentImpl termsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.termsActivitySubcomponentImpl = termsActivitySubcomponentImpl;
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException for a null fragment before
         * anything is built. A fresh TermsConfirmationModule is created per fragment instance, so
         * no module state is shared between two fragments or two calls.
         */
        @Override 
        public TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent create(TermsConfirmationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new TermsConfirmationFragmentSubcomponentImpl(appComponentImpl, termsActivitySubcomponentImpl, new TermsModule.TermsConfirmationModule(), arg0);
        }
    }

    /**
     * Subcomponent for one TermsActivity instance; its main job is to give the activity a
     * dispatching injector that knows every app-wide target plus TermsConfirmationFragment, so
     * fragments attached to this activity can be injected through it.
     */
    private static final class TermsActivitySubcomponentImpl implements ActivityBuilder_BindTermsActivity$app__prodRelease.TermsActivitySubcomponent {
        /**
         * Not final because it is assigned in initialize, which the constructor calls; it stays
         * null until then, and the fragment map built later reads it, so the map must not be built
         * before construction finishes.
         */
        private Provider<TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent.Factory> termsConfirmationFragmentSubcomponentFactoryProvider;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize creates the provider that captures it.
         */
        private final TermsActivitySubcomponentImpl termsActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * appComponentImpl is assigned before initialize, so the provider created there finds it
         * set whenever get is called; the TermsActivity argument is passed on to initialize, and
         * no field stores it.
         */
        private TermsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TermsActivity arg1) {
            this.appComponentImpl = appComponentImpl;
            initialize(arg1);
        }

        // App-wide injector factories plus this activity's own fragment factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The capacity 56 matches the entry count: 55 entries read from appComponentImpl plus
            // the one TermsConfirmationFragment entry owned by this subcomponent. The map is
            // rebuilt on every call and holds providers, not factories, so no factory is created
            // until a lookup asks for one.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
                    .put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
                    .put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider)
                    .put(BlockedUserActivity.class, appComponentImpl.blockedUserActivitySubcomponentFactoryProvider)
                    .put(LocationPermissionActivity.class, appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider)
                    .put(MyCarsActivity.class, appComponentImpl.myCarsActivitySubcomponentFactoryProvider)
                    .put(TransactionHistoryActivity.class, appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider)
                    .put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
                    .put(CouponCodeActivity.class, appComponentImpl.couponCodeActivitySubcomponentFactoryProvider)
                    .put(CreditCardUpdateActivity.class, appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider)
                    .put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider)
                    .put(ParkingTariffsActivity.class, appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider)
                    .put(UpsellActivity.class, appComponentImpl.upsellActivitySubcomponentFactoryProvider)
                    .put(ParkingLotPaymentConfirmationActivity.class, appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider)
                    .put(UserNotificationActivity.class, appComponentImpl.userNotificationActivitySubcomponentFactoryProvider)
                    .put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
                    .put(ParkingSettingsActivity.class, appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider)
                    .put(RavKavActivity.class, appComponentImpl.ravKavActivitySubcomponentFactoryProvider)
                    .put(CommonWebActivity.class, appComponentImpl.commonWebActivitySubcomponentFactoryProvider)
                    .put(DynamicWebActivity.class, appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider)
                    .put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
                    .put(ParkingLotPaymentActivity.class, appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider)
                    .put(CompanyMembersActivity.class, appComponentImpl.companyMembersActivitySubcomponentFactoryProvider)
                    .put(CarFinderActivity.class, appComponentImpl.carFinderActivitySubcomponentFactoryProvider)
                    .put(InvoiceViewerActivity.class, appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider)
                    .put(PassItOnActivity.class, appComponentImpl.passItOnActivitySubcomponentFactoryProvider)
                    .put(PhoenixActivity.class, appComponentImpl.phoenixActivitySubcomponentFactoryProvider)
                    .put(CarWashActivity.class, appComponentImpl.carWashActivitySubcomponentFactoryProvider)
                    .put(LegalInformationActivity.class, appComponentImpl.legalInformationActivitySubcomponentFactoryProvider)
                    .put(NotificationCenterActivity.class, appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider)
                    .put(LoyaltyActivity.class, appComponentImpl.loyaltyActivitySubcomponentFactoryProvider)
                    .put(StarterPushActivity.class, appComponentImpl.starterPushActivitySubcomponentFactoryProvider)
                    .put(RavPassActivity.class, appComponentImpl.ravPassActivitySubcomponentFactoryProvider)
                    .put(TermsActivity.class, appComponentImpl.termsActivitySubcomponentFactoryProvider)
                    .put(TollRoadsActivity.class, appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider)
                    .put(ParkingLotMessagingServiceConfirmationActivity.class, appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider)
                    .put(ParkingLotUserSubscriptionsActivity.class, appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider)
                    .put(ParkingLotSubscriptionPurchaseActivity.class, appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider)
                    .put(FlatTireActivity.class, appComponentImpl.flatTireActivitySubcomponentFactoryProvider)
                    .put(AccountMembersActivity.class, appComponentImpl.accountMembersActivitySubcomponentFactoryProvider)
                    .put(SmartParkWizardActivity.class, appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider)
                    .put(RoadServicesActivity.class, appComponentImpl.roadServicesActivitySubcomponentFactoryProvider)
                    .put(EvChargeActivity.class, appComponentImpl.evChargeActivitySubcomponentFactoryProvider)
                    .put(InvitationsActivity.class, appComponentImpl.invitationsActivitySubcomponentFactoryProvider)
                    .put(QuanerexMessagingService.class, appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider)
                    .put(ParkingTerminationLocationTrackerService.class, appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider)
                    .put(StarterService.class, appComponentImpl.starterServiceSubcomponentFactoryProvider)
                    .put(MarketingJobService.class, appComponentImpl.marketingJobServiceSubcomponentFactoryProvider)
                    .put(ParkingTerminationService.class, appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider)
                    .put(CreditCardWebFragment.class, appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider)
                    .put(DynamicWebFragment.class, appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider)
                    .put(PrepareNewCarFragment.class, appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider)
                    .put(BluetoothBroadcastReceiver.class, appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider)
                    .put(MotionActivityBroadcastReceiver.class, appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider)
                    .put(TermsConfirmationFragment.class, termsConfirmationFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new injector on every call from the merged class map; the second map, keyed by
         * string, is always empty here. The injector is found by an instance's class, so an object
         * whose class has no entry in the map cannot be injected through it.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The anonymous provider makes a new TermsConfirmationFragmentSubcomponentFactory on every
         * get instead of caching one; the factory holds only two references, so repeated calls
         * give equivalent factories.
         */
        private void initialize(TermsActivity arg1) {
            this.termsConfirmationFragmentSubcomponentFactoryProvider = new Provider<TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent.Factory>() {
                @Override 
                public TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent.Factory get() {
                    return new TermsConfirmationFragmentSubcomponentFactory(TermsActivitySubcomponentImpl.this.appComponentImpl, TermsActivitySubcomponentImpl.this.termsActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point used by the Android injection framework once this subcomponent has been
         * created for the activity.
         */
        @Override 
        public void inject(TermsActivity arg0) {
            injectTermsActivity(arg0);
        }

        /**
         * Gives the activity its own DispatchingAndroidInjector, which the activity keeps for
         * later fragment injection; each injection builds a new map and a new injector, so nothing
         * is shared between two Terms activities.
         */
        private TermsActivity injectTermsActivity(TermsActivity instance) {
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Creates one TermsActivitySubcomponentImpl per create call, so each TermsActivity instance
     * gets its own subcomponent and its own fragment factory provider.
     */
    private static final class TermsActivitySubcomponentFactory implements ActivityBuilder_BindTermsActivity$app__prodRelease.TermsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TermsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Rejects a null activity with a NullPointerException from Preconditions.checkNotNull
         * before the subcomponent is constructed.
         */
        @Override 
        public ActivityBuilder_BindTermsActivity$app__prodRelease.TermsActivitySubcomponent create(TermsActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new TermsActivitySubcomponentImpl(appComponentImpl, arg0);
        }
    }

    /**
     * Subcomponent for a StarterService; it keeps no per-service state, and the service passed to
     * the constructor is not stored.
     */
    private static final class StarterServiceSubcomponentImpl implements ServiceBuilder_BindStarterService$app__prodRelease.StarterServiceSubcomponent {
        private final StarterServiceSubcomponentImpl starterServiceSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Only the app component is kept; everything the service needs is read from it at inject
         * time.
         */
        private StarterServiceSubcomponentImpl(AppComponentImpl appComponentImpl, StarterService arg1) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override 
        public void inject(StarterService arg0) {
            injectStarterService(arg0);
        }

        /**
         * Sets two fields in order: a starter manager taken from
         * appComponentImpl.starterManager(), then the user location manager taken from its
         * provider's get. Both are fetched on each injection, so whether two services share
         * instances depends on those app-level bindings.
         */
        private StarterService injectStarterService(StarterService instance) {
            StarterService_MembersInjector.injectStarterManager(instance, appComponentImpl.starterManager());
            StarterService_MembersInjector.injectUserLocationManager(instance, appComponentImpl.provideUserLocationManager$app__prodReleaseProvider.get());
            return instance;
        }
    }

    /**
     * Each create builds a new StarterServiceSubcomponentImpl bound to the same app component.
     */
    private static final class StarterServiceSubcomponentFactory implements ServiceBuilder_BindStarterService$app__prodRelease.StarterServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private StarterServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override 
        public ServiceBuilder_BindStarterService$app__prodRelease.StarterServiceSubcomponent create(StarterService arg0) {
            // A null service fails here with a NullPointerException, so the subcomponent never
            // sees a null target.
            Preconditions.checkNotNull(arg0);
            return new StarterServiceSubcomponentImpl(appComponentImpl, arg0);
        }
    }

    /**
     * Subcomponent for one StarterPushWelcomeFragment, holding the app component, the enclosing
     * StarterPushActivity subcomponent and a StarterPushWelcomeModule instance used to build the
     * presenter.
     */
    private static final class StarterPushWelcomeFragmentSubcomponentImpl implements StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease.StarterPushWelcomeFragmentSubcomponent {
        private final StarterPushWelcomeFragmentSubcomponentImpl starterPushWelcomeFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl;

        /**
         * The module instance comes from the factory's create call, one per fragment subcomponent,
         * and is passed as the first argument whenever the presenter is built.
         */
        private final StarterPushModule.StarterPushWelcomeModule starterPushWelcomeModule;

        /**
         * The fragment argument is not stored; only the three collaborators are kept for use in
         * presenter().
         */
        private StarterPushWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl, StarterPushModule.StarterPushWelcomeModule starterPushWelcomeModule, StarterPushWelcomeFragment arg3) {
            this.appComponentImpl = appComponentImpl;
            this.starterPushActivitySubcomponentImpl = starterPushActivitySubcomponentImpl;
            this.starterPushWelcomeModule = starterPushWelcomeModule;
        }

        /**
         * Obtains the presenter from the provider method of the module, passing the module
         * followed by the starter manager, profile manager, location manager and app manager, in
         * that order. The three managers come from app component providers read at call time. The
         * method runs once per injection, so each inject call hands the fragment whatever that
         * provider method returns for that call.
         */
        private StarterPushWelcomeContract.Presenter presenter() {
            return StarterPushModule_StarterPushWelcomeModule_ProvideStarterPushWelcomePresenterFactory.provideStarterPushWelcomePresenter(starterPushWelcomeModule, appComponentImpl.starterManager(), appComponentImpl.provideProfileManager$app__prodReleaseProvider.get(), appComponentImpl.provideLocationManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get());
        }

        /**
         * Called by the Android injection framework with the fragment this subcomponent was
         * created for.
         */
        @Override 
        public void inject(StarterPushWelcomeFragment arg0) {
            injectStarterPushWelcomeFragment(arg0);
        }

        /**
         * The presenter is the only field set on the fragment; it is built just before being
         * assigned, so every dependency reflects the app component's state at injection time.
         */
        private StarterPushWelcomeFragment injectStarterPushWelcomeFragment(StarterPushWelcomeFragment instance) {
            StarterPushWelcomeFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Made by the StarterPushActivity subcomponent so that each welcome fragment subcomponent is
     * tied to the activity subcomponent that hosts it.
     */
    private static final class StarterPushWelcomeFragmentSubcomponentFactory implements StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease.StarterPushWelcomeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl;

        private StarterPushWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.starterPushActivitySubcomponentImpl = starterPushActivitySubcomponentImpl;
        }

        @Override 
        public StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease.StarterPushWelcomeFragmentSubcomponent create(StarterPushWelcomeFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StarterPushWelcomeFragmentSubcomponentImpl(appComponentImpl, starterPushActivitySubcomponentImpl, new StarterPushModule.StarterPushWelcomeModule(), arg0);
        }
    }

    /**
     * Subcomponent for a StarterPushActivity; like the Terms activity subcomponent, it holds
     * providers for its hosted fragments' subcomponent factories.
     */
    private static final class StarterPushActivitySubcomponentImpl implements ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent {
        /**
         * Non-final provider for the StarterActiveParkingFragment subcomponent factory; because it
         * is a Provider, a factory is obtained only when get is called, not when the activity
         * subcomponent is built.
         */
        private Provider<StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent.Factory> starterActiveParkingFragmentSubcomponentFactoryProvider;

        /**
         * Non-final provider for the StarterCancelParkingFragment subcomponent factory; it works
         * the same way as the active-parking provider above and is read only through get.
         */
        private Provider<StarterPushModule_ProvideStarterCancelParkingFragment$app__prodRelease.StarterCancelParkingFragmentSubcomponent.Factory> starterCancelParkingFragmentSubcomponentFactoryProvider;
    }
}
