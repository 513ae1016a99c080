/*
 * Sets up dependency injection for the parking-lot payment activity and the fragments it hosts,
 * starting from an activity instance and ending with injected fragment members. A factory creates
 * one activity subcomponent per activity; its constructor must finish building four fragment
 * factory providers before anything reads them. On injection, the activity subcomponent builds a
 * class-keyed map of injector factories: the application-wide entries come from the shared parent
 * component and four fragment entries are added locally. That map is wrapped in a dispatcher and
 * handed to the activity, which later uses it to inject its fragments. The scan fragment's
 * subcomponent then builds a presenter from the parent's parking lots manager and the activity
 * instance.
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
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideListFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeFragment;
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListFragment;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanContract;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionFragment;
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
 * Holds only nested component types. The activity-level and fragment-level classes below all share
 * one parent component instance and never copy its providers.
 */
public final class DaggerAppComponent {
    /**
     * Entry point that Dagger's activity injection reaches through the parent map when a
     * ParkingLotPaymentActivity asks to be injected. It turns one activity instance into one
     * subcomponent.
     */
    private static final class ParkingLotPaymentActivitySubcomponentFactory implements ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent.Factory {
        /**
         * Parent component passed on to every subcomponent this factory creates, so they read its
         * app-wide providers.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Private because only code in this enclosing class constructs it, from the parent
         * component's provider.
         */
        private ParkingLotPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent create(ParkingLotPaymentActivity instance) {
            // A null activity stops here with a NullPointerException, so the subcomponent's arg0
            // is never null.
            Preconditions.checkNotNull(instance);
            // Each call returns a new subcomponent, so two activity instances never share fragment
            // factories or the bound activity.
            return new ParkingLotPaymentActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Activity-scoped component: owns the bound activity and the four fragment factory providers,
     * and makes the dispatcher that fragments of this activity use to inject themselves.
     */
    private static final class ParkingLotPaymentActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent {
        /**
         * Provider for the scan fragment's factory; set in initialize and read only when the
         * injector map is built, so it must be assigned before any injection call.
         */
        private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent.Factory> parkingLotPayByScanFragmentSubcomponentFactoryProvider;

        private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent.Factory> parkingLotPaymentCodeFragmentSubcomponentFactoryProvider;

        private Provider<ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent.Factory> parkingLotPaymentListFragmentSubcomponentFactoryProvider;

        private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent.Factory> parkingLotPaymentSelectionFragmentSubcomponentFactoryProvider;

        /**
         * Lets the anonymous Provider classes in initialize pass this subcomponent on, because
         * inside those classes the keyword this refers to the Provider, not to the subcomponent.
         */
        private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl = this;

        /**
         * Shared parent component; all entries in the injector map except the four fragment ones
         * are read straight from its fields.
         */
        private final AppComponentImpl appComponentImpl;

        // The bound activity instance, read by the fragment subcomponents.
        private final ParkingLotPaymentActivity arg0;

        /**
         * The activity is stored before initialize runs so that fragment subcomponents created
         * later can read arg0 through this object.
         */
        private ParkingLotPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ParkingLotPaymentActivity arg0Param) {
            this.appComponentImpl = appComponentImpl;
            this.arg0 = arg0Param;
            initialize(arg0Param);
        }

        /**
         * Only creates lazy providers; no fragment factory exists until a provider's get is called
         * during fragment injection. Each get builds a new factory holding the parent and this
         * subcomponent.
         */
        private void initialize(final ParkingLotPaymentActivity parkingLotPaymentActivityParam) {
            // Selection fragment factory; like the other three, it carries this activity
            // subcomponent so its fragment can reach arg0.
            this.parkingLotPaymentSelectionFragmentSubcomponentFactoryProvider = new Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent.Factory>() {
              @Override
              public ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent.Factory get() {
                // Uses the self-reference field, not this, since this here would be the anonymous
                // Provider.
                return new ParkingLotPaymentSelectionFragmentSubcomponentFactory(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl);
              }
            };
            // Code fragment factory provider, keyed under ParkingLotPaymentCodeFragment in the map
            // below.
            this.parkingLotPaymentCodeFragmentSubcomponentFactoryProvider = new Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent.Factory>() {
              @Override
              public ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent.Factory get() {
                return new ParkingLotPaymentCodeFragmentSubcomponentFactory(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl);
              }
            };
            // Scan fragment factory provider; note it is typed by the module's QR-named interface
            // but mapped under ParkingLotPayByScanFragment.
            this.parkingLotPayByScanFragmentSubcomponentFactoryProvider = new Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent.Factory>() {
              @Override
              public ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent.Factory get() {
                return new ParkingLotPayByScanFragmentSubcomponentFactory(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl);
              }
            };
            // List fragment factory provider, keyed under ParkingLotPaymentListFragment in the map
            // below.
            this.parkingLotPaymentListFragmentSubcomponentFactoryProvider = new Provider<ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent.Factory>() {
              @Override
              public ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent.Factory get() {
                return new ParkingLotPaymentListFragmentSubcomponentFactory(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl);
              }
            };
        }

        /**
         * Builds a new map on every call, so each activity injection gets its own copy. The raw
         * Provider casts are needed because each field is typed to a specific factory, while the
         * map value type is Provider of AndroidInjector.Factory and Java generics do not convert
         * one into the other.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Sized for 59 entries: 55 taken from the parent component (activities, services,
            // three app-level fragments and two broadcast receivers) plus the four payment
            // fragments added last. Adding or removing an entry means changing that count to keep
            // it matching. A class absent from this map cannot be injected through the resulting
            // dispatcher.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(ParkingLotPaymentSelectionFragment.class, (Provider) parkingLotPaymentSelectionFragmentSubcomponentFactoryProvider).put(ParkingLotPaymentCodeFragment.class, (Provider) parkingLotPaymentCodeFragmentSubcomponentFactoryProvider).put(ParkingLotPayByScanFragment.class, (Provider) parkingLotPayByScanFragmentSubcomponentFactoryProvider).put(ParkingLotPaymentListFragment.class, (Provider) parkingLotPaymentListFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Wraps the class-keyed map in the dispatcher that the activity hands to its fragments
         * when they request injection.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map, for injector factories keyed by class name strings, is empty, so
            // lookups rely only on the class keys above.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Called through the activity subcomponent interface after the factory's create, with the
         * same activity that was bound.
         */
        @Override
        public void inject(ParkingLotPaymentActivity activity) {
            injectParkingLotPaymentActivity(activity);
        }

        /**
         * Returns the instance so the call can be chained; the return value is not used by inject.
         */
        private ParkingLotPaymentActivity injectParkingLotPaymentActivity(ParkingLotPaymentActivity instance) {
            // Supplies the activity's base class with a newly built dispatcher, so fragment
            // injection inside this activity resolves through the 59-entry map, including the four
            // payment fragments.
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Creates the scan fragment's subcomponent, reached when the activity's dispatcher looks up
     * ParkingLotPayByScanFragment. It keeps both parent levels so the new subcomponent can read
     * app-wide providers and the bound activity.
     */
    private static final class ParkingLotPayByScanFragmentSubcomponentFactory implements ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * The enclosing activity subcomponent, the route by which the fragment's presenter gets
         * the activity instance.
         */
        private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

        /**
         * Private; instances are made only by the activity subcomponent's provider, one per get
         * call.
         */
        private ParkingLotPayByScanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
        }

        @Override
        public ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent create(ParkingLotPayByScanFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new module object is made for every fragment, so modules are not shared between
            // fragment instances.
            return new ParkingLotPayByScanFragmentSubcomponentImpl(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl, new ParkingLotPaymentModule.ParkingLotPayByQrModule(), instance);
        }
    }

    /**
     * Fragment-level component that builds and injects the presenter for
     * ParkingLotPayByScanFragment.
     */
    private static final class ParkingLotPayByScanFragmentSubcomponentImpl implements ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent {
        private final ParkingLotPayByScanFragmentSubcomponentImpl parkingLotPayByScanFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Read in presenter to pass the bound activity, arg0, to the presenter factory method.
         */
        private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

        /**
         * Module whose provide method creates the presenter; kept per subcomponent and passed on
         * every presenter call.
         */
        private final ParkingLotPaymentModule.ParkingLotPayByQrModule parkingLotPayByQrModule;

        /**
         * The module is stored because presenter calls it on each injection, not once in the
         * constructor.
         */
        private ParkingLotPayByScanFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl, ParkingLotPaymentModule.ParkingLotPayByQrModule parkingLotPayByQrModuleParam, ParkingLotPayByScanFragment parkingLotPayByScanFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
            this.parkingLotPayByQrModule = parkingLotPayByQrModuleParam;
        }

        /**
         * Builds a new presenter on every call rather than caching one, so injecting the same
         * fragment twice gives it a different presenter.
         */
        private ParkingLotPayByScanContract.Presenter presenter() {
            // Inputs, in order: the module, the parking lots manager from the parent's provider
            // (fetched on each call), and the activity bound in the activity subcomponent.
            return ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory.provideParkingLotPaymentQrPresenter(parkingLotPayByQrModule, appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get(), parkingLotPaymentActivitySubcomponentImpl.arg0);
        }

        /**
         * Reached when the fragment requests injection and the activity's dispatcher routes it to
         * this subcomponent through its factory.
         */
        @Override
        public void inject(ParkingLotPayByScanFragment fragment) {
            injectParkingLotPayByScanFragment(fragment);
        }

        /**
         * Injects only the presenter; no other member of the fragment is set here.
         */
        private ParkingLotPayByScanFragment injectParkingLotPayByScanFragment(ParkingLotPayByScanFragment instance) {
            // The presenter is created just before assignment, so the manager and activity it
            // receives are the ones current at injection time.
            ParkingLotPayByScanFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }
}
