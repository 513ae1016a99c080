/*
 * Wires dependency injection for the EV charge screen, the coupon-code entry fragment and the
 * private-profile edit fragment. Every screen follows the same path: a factory's create checks the
 * instance, builds a subcomponent bound to the shared AppComponentImpl (and, for fragments, to a
 * parent activity subcomponent), and that subcomponent's inject writes dependencies into the
 * instance's fields. The EV charge activity subcomponent gets a DispatchingAndroidInjector that
 * maps each injectable class to a provider of its injector factory. Fragment subcomponents build a
 * fresh presenter on every inject from a per-fragment module plus a manager taken from the
 * application component.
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
import com.quanerex.app.screen.couponcode.CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeContract;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment_MembersInjector;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;
import com.quanerex.app.screen.evcharge.EvChargeActivity;
import com.quanerex.app.screen.evcharge.EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease;
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoFragment;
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
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity;
import com.quanerex.app.screen.passiton.PassItOnActivity;
import com.quanerex.app.screen.phoenix.PhoenixActivity;
import com.quanerex.app.screen.profile.ProfileActivity;
import com.quanerex.app.screen.profile.ProfileModule;
import com.quanerex.app.screen.profile.ProfileModule_EditPrivateProfileModule_ProviderPresenterFactory;
import com.quanerex.app.screen.profile.ProfileModule_ProvidePrivateFragment$app__prodRelease;
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileContract;
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment;
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment_MembersInjector;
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
 * The unchecked suppression covers the raw Provider casts in the EV charge map builder below,
 * where each specifically typed factory provider is stored under the wider AndroidInjector.Factory
 * value type.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

    /**
     * Activity-scoped injector for EvChargeActivity; its only job on inject is to give the
     * activity an injector that can later inject the objects listed in its class map, including
     * the station-info fragment that only this subcomponent can serve.
     */
    private static final class EvChargeActivitySubcomponentImpl implements
            ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent {
        /**
         * Refers to this subcomponent under a name the anonymous Provider in initialize can use,
         * because inside that anonymous class the keyword this means the Provider, not the
         * subcomponent.
         */
        private final EvChargeActivitySubcomponentImpl evChargeActivitySubcomponentImpl = this;
        /**
         * Set once in initialize, which the constructor calls, so it is non-null before any inject
         * call reaches the map builder; if the map were built first, the station-info fragment
         * entry would hold null.
         */
        private Provider<EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent.Factory> evChargeStationInfoFragmentSubcomponentFactoryProvider;

        /**
         * Shared application component whose factory providers supply every map entry except the
         * station-info fragment.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * Runs from the constructor after appComponentImpl is assigned; the activity argument is
         * passed in but not read here.
         */
        private void initialize(final EvChargeActivity activity) {
            // Each get() returns a new factory rather than a cached one, so every station-info
            // fragment injection starts from a factory tied to this activity subcomponent and the
            // shared application component.
            this.evChargeStationInfoFragmentSubcomponentFactoryProvider = new Provider<EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent.Factory>() {
                @Override
                public EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent.Factory get() {
                    // Passing this subcomponent makes it the parent of any fragment subcomponent
                    // the factory creates.
                    return new EvChargeStationInfoFragmentSubcomponentFactory(appComponentImpl, evChargeActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Builds the class-to-factory-provider lookup that the dispatching injector uses to pick
         * the right subcomponent factory for an object by its runtime class.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The size hint of 56 matches the entries put: 55 providers read from the application
            // component plus the station-info fragment provider, which is the one entry that
            // differs from the application component. Add or remove an entry and this count should
            // change with it. Each raw (Provider) cast is needed because a Provider of a specific
            // factory type is not a Provider of AndroidInjector.Factory under Java generics.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(SplashActivity.class, (Provider) this.appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) this.appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) this.appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) this.appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) this.appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) this.appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) this.appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) this.appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) this.appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) this.appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) this.appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) this.appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) this.appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) this.appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) this.appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) this.appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) this.appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) this.appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) this.appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) this.appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) this.appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) this.appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) this.appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) this.appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) this.appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) this.appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) this.appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) this.appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) this.appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) this.appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) this.appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) this.appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) this.appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) this.appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) this.appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) this.appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) this.appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) this.appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) this.appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) this.appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) this.appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) this.appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) this.appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) this.appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) this.appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) this.appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) this.appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) this.appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) this.appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) this.appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) this.appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) this.appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) this.appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) this.appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) this.appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(EvChargeStationInfoFragment.class, (Provider) this.evChargeStationInfoFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new map and a new injector on every call, so each activity injection gets its
         * own instance rather than sharing one.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second argument is the string-keyed factory map; since it is empty, lookups go
            // only by class, and an object whose class is not a key in the first map cannot be
            // injected through this injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Members injection for the activity; it only sets the android injector field inherited
         * from the base injection activity, and returns the same instance it was given.
         */
        private EvChargeActivity injectEvChargeActivity(EvChargeActivity instance) {
            // The injector is stored on the activity so that later injection requests from the
            // activity can be dispatched by class to the factories in the map.
            BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * Entry point called with the activity; everything it needs was prepared at construction,
         * so it can be called again and each call installs a newly built injector.
         */
        @Override
        public void inject(EvChargeActivity activity) {
            injectEvChargeActivity(activity);
        }

        /**
         * Constructed only through the factory below, which rejects a null activity before
         * reaching here.
         */
        private EvChargeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EvChargeActivity activity) {
            this.appComponentImpl = appComponentImpl;
            // Must follow the appComponentImpl assignment so the provider set up here belongs to a
            // fully bound subcomponent.
            initialize(activity);
        }

    }

    /**
     * Creates one activity subcomponent per EvChargeActivity instance, all sharing the same
     * application component.
     */
    private static final class EvChargeActivitySubcomponentFactory implements
            ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent.Factory {
        private EvChargeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent create(EvChargeActivity activity) {
            // A null activity fails here with an exception, so no subcomponent is ever built
            // without an activity.
            Preconditions.checkNotNull(activity);
            // A new subcomponent on every call; nothing is cached between activities.
            return new EvChargeActivitySubcomponentImpl(this.appComponentImpl, activity);
        }

        /**
         * Application component shared by every subcomponent this factory creates.
         */
        private final AppComponentImpl appComponentImpl;
    }

    /**
     * Fragment-scoped injector for EnterCouponCodeFragment, created as a child of the coupon-code
     * activity subcomponent; injection sets only the fragment's presenter.
     */
    private static final class EnterCouponCodeFragmentSubcomponentImpl implements
            CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease.EnterCouponCodeFragmentSubcomponent {
        private final EnterCouponCodeFragmentSubcomponentImpl enterCouponCodeFragmentSubcomponentImpl = this;
        /**
         * Module instance owned by this subcomponent alone, created fresh by the factory for each
         * fragment, so module state is never shared between fragments.
         */
        private final EnterCouponCodeModule enterCouponCodeModule;
        /**
         * Parent activity subcomponent this fragment subcomponent was created from.
         */
        private final CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        /**
         * Writes a newly built presenter into the fragment and returns the same fragment.
         */
        private EnterCouponCodeFragment injectEnterCouponCodeFragment(
                EnterCouponCodeFragment instance) {
            // The presenter is made at the moment of injection, so every inject call replaces the
            // fragment's presenter with a new one.
            EnterCouponCodeFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }

        /**
         * Builds a presenter from this subcomponent's module and the balance manager of the
         * application component.
         */
        private EnterCouponCodeContract.Presenter presenter() {
            // The balance manager is requested on each call, so whether fragments share one
            // depends on how the application component supplies it.
            return EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory.provideMainEnterCouponCodeModulePresenter(enterCouponCodeModule, appComponentImpl.balanceManager());
        }

        /**
         * Entry point called with the fragment; it delegates directly to the members-injection
         * routine.
         */
        @Override
        public void inject(EnterCouponCodeFragment fragment) {
            injectEnterCouponCodeFragment(fragment);
        }

        /**
         * The fragment argument is accepted to match the factory's create call but is not stored;
         * the fragment is received again on inject.
         */
        private EnterCouponCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl, EnterCouponCodeModule enterCouponCodeModuleParam,
                             EnterCouponCodeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.couponCodeActivitySubcomponentImpl = couponCodeActivitySubcomponentImpl;
            this.enterCouponCodeModule = enterCouponCodeModuleParam;
        }

    }

    /**
     * Holds the parent activity subcomponent and the application component so every coupon-code
     * fragment subcomponent it creates is tied to both.
     */
    private static final class EnterCouponCodeFragmentSubcomponentFactory implements
            CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease.EnterCouponCodeFragmentSubcomponent.Factory {
        private final CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private EnterCouponCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, CouponCodeActivitySubcomponentImpl couponCodeActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.couponCodeActivitySubcomponentImpl = couponCodeActivitySubcomponentImpl;
        }

        @Override
        public CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease.EnterCouponCodeFragmentSubcomponent create(EnterCouponCodeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Rejects a null fragment first, then pairs each fragment with its own new
            // EnterCouponCodeModule.
            return new EnterCouponCodeFragmentSubcomponentImpl(this.appComponentImpl,  this.couponCodeActivitySubcomponentImpl, new EnterCouponCodeModule(), fragment);
        }
    }

    /**
     * Fragment-scoped injector for EditPrivateProfileFragment under the profile activity
     * subcomponent; like the coupon-code case, injection sets only the presenter.
     */
    private static final class EditPrivateProfileFragmentSubcomponentImpl implements
            ProfileModule_ProvidePrivateFragment$app__prodRelease.EditPrivateProfileFragmentSubcomponent {
        private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;
        private final EditPrivateProfileFragmentSubcomponentImpl editPrivateProfileFragmentSubcomponentImpl = this;
        /**
         * Per-fragment module created by the factory, so no module state is carried from one
         * profile fragment to the next.
         */
        private final ProfileModule.EditPrivateProfileModule editPrivateProfileModule;

        private final AppComponentImpl appComponentImpl;

        private EditPrivateProfileFragment injectEditPrivateProfileFragment(
                EditPrivateProfileFragment instance) {
            EditPrivateProfileFragment_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }

        /**
         * Builds the presenter from this subcomponent's module and a profile manager obtained
         * through the application component's provider.
         */
        private EditPrivateProfileContract.Presenter presenter() {
            // The profile manager comes from a Provider's get() on each call, so whether each
            // presenter sees the same manager depends on how that provider is scoped.
            return ProfileModule_EditPrivateProfileModule_ProviderPresenterFactory.providerPresenter(editPrivateProfileModule, appComponentImpl.provideProfileManager$app__prodReleaseProvider.get());
        }

        @Override
        public void inject(EditPrivateProfileFragment fragment) {
            injectEditPrivateProfileFragment(fragment);
        }

        /**
         * As with the coupon-code subcomponent, the fragment passed here is not kept; only the
         * components and the module are stored.
         */
        private EditPrivateProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl, ProfileModule.EditPrivateProfileModule editPrivateProfileModuleParam,
                                                             EditPrivateProfileFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
            this.editPrivateProfileModule = editPrivateProfileModuleParam;
        }

    }

    /**
     * Creates one profile-edit fragment subcomponent per fragment, all sharing the same profile
     * activity subcomponent and application component.
     */
    private static final class EditPrivateProfileFragmentSubcomponentFactory implements
            ProfileModule_ProvidePrivateFragment$app__prodRelease.EditPrivateProfileFragmentSubcomponent.Factory {
        private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private EditPrivateProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
        }

        @Override
        public ProfileModule_ProvidePrivateFragment$app__prodRelease.EditPrivateProfileFragmentSubcomponent create(EditPrivateProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Null fragments are rejected before construction; each subcomponent receives a new
            // EditPrivateProfileModule.
            return new EditPrivateProfileFragmentSubcomponentImpl(this.appComponentImpl,  this.profileActivitySubcomponentImpl, new ProfileModule.EditPrivateProfileModule(), fragment);
        }
    }

    /**
     * Like the other fragment subcomponents here, it keeps a reference to itself and to the shared
     * application component.
     */
    private static final class EditParkingLotUserSubscriptionFragmentSubcomponentImpl implements
            ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent {
        private final EditParkingLotUserSubscriptionFragmentSubcomponentImpl editParkingLotUserSubscriptionFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

    }
}
