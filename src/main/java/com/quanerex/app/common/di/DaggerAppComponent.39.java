/*
 * Builds the per-screen injection wiring: a screen's factory receives the shared AppComponentImpl
 * and creates a subcomponent for one activity, and that subcomponent's inject hands the activity a
 * dispatching injector. The injector looks up a class-to-provider map, where each provider yields
 * the factory that builds the injector for that class, so activities, services, fragments and
 * broadcast receivers can all be injected through it. Factories used across the whole app are read
 * from AppComponentImpl, while fragment factories owned by a single screen live in that screen's
 * subcomponent. The call order is factory create, then constructor, then initialize, then inject,
 * which builds the injector.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.MarketingJobService;
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService;
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService;
import com.quanerex.app.bl.starter.StarterService;
import com.quanerex.app.cloudmessaging.QuanerexMessagingService;
import com.quanerex.app.common.cars.PrepareNewCarFragment;
import com.quanerex.app.common.creditcard.CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease;
import com.quanerex.app.common.creditcard.CreditCardModule_ProvidePrepaidFragment$app__prodRelease;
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
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease;
import com.quanerex.app.screen.contactus.ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease;
import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.couponcode.CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment;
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
 * Holds all the nested factory and subcomponent types; every one of them is private static, so
 * outside code cannot create them directly and reaches them only through code in this class.
 */
public final class DaggerAppComponent {
    /**
     * Wiring for the credit card update screen; it adds two screen-owned fragment factories, for
     * the update fragment and the prepaid fragment, to what the app-wide component already
     * provides.
     */
    private static final class CreditCardUpdateActivitySubcomponentImpl implements ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent {
        /**
         * Set in initialize rather than at construction, so it stays null until initialize has
         * run.
         */
        private Provider<CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease.CreditCardUpdateFragmentSubcomponent.Factory> creditCardUpdateFragmentSubcomponentFactoryProvider;
        private Provider<CreditCardModule_ProvidePrepaidFragment$app__prodRelease.PrepaidFragmentSubcomponent.Factory> prepaidFragmentSubcomponentFactoryProvider;
        /**
         * Points to this object so the provider lambdas can pass the activity subcomponent on to
         * the fragment factories they create, letting fragment injection reach this screen's
         * bindings.
         */
        private final CreditCardUpdateActivitySubcomponentImpl creditCardUpdateActivitySubcomponentImpl = this;
        /**
         * The shared app-level component; every fragment factory built here receives it alongside
         * this subcomponent.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * The activity parameter is not read; only the two providers are assigned. Each provider
         * is a lambda, so every get() builds a new factory object instead of returning a cached
         * one.
         */
        private void initialize(CreditCardUpdateActivity activity) {
            // The factory takes both the app component and this subcomponent, which lets the
            // fragment it injects use bindings from either level.
            creditCardUpdateFragmentSubcomponentFactoryProvider = () -> new CCM_PCCUF$__R2_CreditCardUpdateFragmentSubcomponentFactory(appComponentImpl, creditCardUpdateActivitySubcomponentImpl);
            prepaidFragmentSubcomponentFactoryProvider = () -> new CCM_PPF$__R2_PrepaidFragmentSubcomponentFactory(appComponentImpl, creditCardUpdateActivitySubcomponentImpl);
        }

        /**
         * Entry point used by the dispatching injector once this subcomponent has been created for
         * a given CreditCardUpdateActivity.
         */
        @Override
        public void inject(CreditCardUpdateActivity activity) {
            injectCreditCardUpdateActivity(activity);
        }

        /**
         * Returns the same activity it was given, after setting the injector that the activity
         * later uses for its own fragments.
         */
        private CreditCardUpdateActivity injectCreditCardUpdateActivity(CreditCardUpdateActivity activity) {
            // A new dispatching injector is built on each call, so the activity gets a fresh map
            // of factory providers rather than a shared one.
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            return activity;
        }
    }

    /**
     * Creates one CreditCardUpdateActivitySubcomponentImpl per activity instance; the only state
     * it holds is the app component.
     */
    private static final class CreditCardUpdateActivitySubcomponentFactory implements ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CreditCardUpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Returns a new subcomponent on every call, so two activities never share one.
         */
        @Override
        public ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent create(CreditCardUpdateActivity activity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new CreditCardUpdateActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Wiring for the coupon code screen; it contributes one screen-owned fragment factory, for
     * EnterCouponCodeFragment, on top of the app-wide ones.
     */
    private static final class CouponCodeActivitySubcomponentImpl implements ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent {
        /**
         * Stays null until initialize runs in the constructor; the injector map reads it, so it
         * must be set before inject is called.
         */
        private Provider<CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease.EnterCouponCodeFragmentSubcomponent.Factory> enterCouponCodeFragmentSubcomponentFactoryProvider;
        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize captures it in a lambda.
         */
        private final CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The order matters: appComponentImpl must be assigned before initialize, because the
         * provider built there passes appComponentImpl to each factory it creates.
         */
        private CouponCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CouponCodeActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        /**
         * Builds the class-to-provider table that the dispatching injector uses to pick a factory
         * by class. It has 56 entries: 55 providers read from appComponentImpl and one, for
         * EnterCouponCodeFragment, from this subcomponent, which matches the size passed to
         * newMapBuilder. Since the last provider belongs to this object, the table differs between
         * screens, and the whole map is rebuilt on every call instead of being stored.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Lookups match on exact class keys, so an injectable class with no entry here cannot
            // be injected through the resulting injector.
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
                    .put(EnterCouponCodeFragment.class, enterCouponCodeFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Wraps the freshly built class map in a DispatchingAndroidInjector; the second argument,
         * for string-keyed factories, is always empty here, so only class keys are used.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // For example, when an EnterCouponCodeFragment is injected, its class selects
            // enterCouponCodeFragmentSubcomponentFactoryProvider, whose get() yields a new
            // EnterCouponCodeFragmentSubcomponentFactory tied to this subcomponent.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The activity argument is not used; the method only fills in the screen-owned provider.
         */
        private void initialize(CouponCodeActivity activity) {
            // The lambda captures the app component and this subcomponent, so every fragment
            // factory it creates shares them.
            enterCouponCodeFragmentSubcomponentFactoryProvider = () -> new EnterCouponCodeFragmentSubcomponentFactory(appComponentImpl, couponCodeActivitySubcomponentImpl);
        }

        /**
         * Called once this subcomponent has been created for a CouponCodeActivity; it forwards the
         * work to injectCouponCodeActivity.
         */
        @Override
        public void inject(CouponCodeActivity activity) {
            injectCouponCodeActivity(activity);
        }

        /**
         * Sets only the activity's dispatching injector and then returns the same instance.
         */
        private CouponCodeActivity injectCouponCodeActivity(CouponCodeActivity activity) {
            // Each call builds a new map and injector, so the activity holds an injector whose map
            // already contains this screen's fragment factory.
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            return activity;
        }
    }

    /**
     * Creates a CouponCodeActivitySubcomponentImpl per activity and passes along the shared app
     * component unchanged.
     */
    private static final class CouponCodeActivitySubcomponentFactory implements ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        /**
         * Private, so only code inside this class can build the factory.
         */
        private CouponCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Each call returns a new subcomponent, so state set by initialize is never shared between
         * activities.
         */
        @Override
        public ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent create(CouponCodeActivity activity) {
            // A null activity fails here with a NullPointerException, before the constructor or
            // initialize runs.
            Preconditions.checkNotNull(activity);
            return new CouponCodeActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Wiring for the contact us screen; it holds two screen-owned fragment factories, one for the
     * customer support fragment and one for the app feedback fragment.
     */
    private static final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent {
        /**
         * Left null by field initialization and set only by initialize, which the constructor
         * calls.
         */
        private Provider<ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease.CustomerSupportAppFeedbackFragmentSubcomponent.Factory> customerSupportAppFeedbackFragmentSubcomponentFactoryProvider;
        private Provider<ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent.Factory> customerSupportFragmentSubcomponentFactoryProvider;
        /**
         * Already assigned when the constructor body runs, so any provider lambda created during
         * initialize can pass this subcomponent on.
         */
        private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;
        /**
         * Shared app-level component, assigned before initialize so the providers can hand it to
         * the fragment factories.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Same order as the coupon code screen: the app component is stored first, then initialize
         * fills in the screen's providers.
         */
        private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ContactUsActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }
    }
}
