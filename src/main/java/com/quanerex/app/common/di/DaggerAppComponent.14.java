/*
 * Sets up Dagger Android injection for the RavKav activity and its four fragments.
 * RavKavActivitySubcomponentFactory.create builds a RavKavActivitySubcomponentImpl, and that
 * constructor installs one Provider per RavKav fragment type. Calling inject then hands the
 * activity a DispatchingAndroidInjector keyed by class, which merges the application-wide factory
 * providers held on AppComponentImpl with the four fragment providers. A fragment lookup reaches a
 * per-fragment factory whose subcomponent keeps both the application component and the activity
 * subcomponent as shared parent state. The required order is create, then the constructor (which
 * runs initialize), then inject.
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
import com.quanerex.app.screen.ravkav.RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease;
import com.quanerex.app.screen.ravkav.RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.ravkav.RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease;
import com.quanerex.app.screen.ravkav.RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease;
import com.quanerex.app.screen.ravkav.RavKavPrePaidFragment;
import com.quanerex.app.screen.ravkav.RavKavSelectionFragment;
import com.quanerex.app.screen.ravkav.RavKavWelcomeFragment;
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsFragment;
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
 * Holds the nested subcomponent and factory types as private static classes, so each one receives
 * its parents explicitly through its constructor rather than through an enclosing instance.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for a single RavKavSelectionFragment, made only by
     * RavKavSelectionFragmentSubcomponentFactory.create; it keeps the application component and
     * the RavKav activity subcomponent that it descends from.
     */
    private static final class RavKavSelectionFragmentSubcomponentImpl implements RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent {
      /**
       * Application-wide component, passed down unchanged from RavKavActivitySubcomponentImpl
       * through the factory.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Parent activity subcomponent; every fragment subcomponent built from one
       * RavKavActivitySubcomponentImpl's providers shares this same instance.
       */
      private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

      private RavKavSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl,
          RavKavSelectionFragment ravKavSelectionFragmentArg) {
        this.appComponentImpl = appComponentImpl;
        this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
      }

      @Override
      public void inject(RavKavSelectionFragment ravKavSelectionFragment) {
      }
    }

    /**
     * Factory reached through ravKavSelectionFragmentSubcomponentFactoryProvider. Each
     * Provider.get builds a new instance, so it holds no state beyond the two parent references it
     * is given.
     */
    private static final class RavKavSelectionFragmentSubcomponentFactory implements RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

      private RavKavSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
      }

      @Override
      public RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent create(RavKavSelectionFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is
        // constructed.
        Preconditions.checkNotNull(fragment);
        // Both parent references are forwarded as received, so the new subcomponent sees exactly
        // the same application component and activity subcomponent as this factory.
        return new RavKavSelectionFragmentSubcomponentImpl(appComponentImpl, ravKavActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for a single RavKavPrePaidFragment, shaped like the selection-fragment
     * subcomponent and built only by RavKavPrePaidFragmentSubcomponentFactory.create.
     */
    private static final class RavKavPrePaidFragmentSubcomponentImpl implements RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease.RavKavPrePaidFragmentSubcomponent {
      private final RavKavPrePaidFragmentSubcomponentImpl ravKavPrePaidFragmentSubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

      /**
       * Stores the application component and activity subcomponent handed down by the factory, so
       * this subcomponent shares the parents of the activity that created it.
       */
      private RavKavPrePaidFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl,
          RavKavPrePaidFragment ravKavPrePaidFragmentArg) {
        this.appComponentImpl = appComponentImpl;
        this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
      }

      @Override
      public void inject(RavKavPrePaidFragment ravKavPrePaidFragment) {
      }
    }

    /**
     * Factory reached through ravKavPrePaidFragmentSubcomponentFactoryProvider; a new one is built
     * on every get, carrying only the two parent references.
     */
    private static final class RavKavPrePaidFragmentSubcomponentFactory implements RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease.RavKavPrePaidFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl;

      private RavKavPrePaidFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.ravKavActivitySubcomponentImpl = ravKavActivitySubcomponentImpl;
      }

      @Override
      public RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease.RavKavPrePaidFragmentSubcomponent create(RavKavPrePaidFragment fragment) {
        // Rejects a null fragment with NullPointerException before building the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new RavKavPrePaidFragmentSubcomponentImpl(appComponentImpl, ravKavActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for one RavKavActivity instance. Its constructor prepares the fragment factory
     * providers, and inject gives the activity a dispatcher that can resolve both application-wide
     * injectors and the four RavKav fragment injectors.
     */
    private static final class RavKavActivitySubcomponentImpl implements ActivityBuilder_BindRavKavActivity$app__prodRelease.RavKavActivitySubcomponent {
      /**
       * The four provider fields are not final because initialize assigns them rather than the
       * declarations; they are null only until the constructor returns.
       */
      private Provider<RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease.RavKavWelcomeFragmentSubcomponent.Factory> ravKavWelcomeFragmentSubcomponentFactoryProvider;

      private Provider<RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent.Factory> ravKavSelectionFragmentSubcomponentFactoryProvider;

      private Provider<RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease.RavKavTransactionsFragmentSubcomponent.Factory> ravKavTransactionsFragmentSubcomponentFactoryProvider;

      private Provider<RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease.RavKavPrePaidFragmentSubcomponent.Factory> ravKavPrePaidFragmentSubcomponentFactoryProvider;

      /**
       * Field initialisers run before the constructor body, so this self-reference is already set
       * when initialize creates the anonymous providers that capture it and pass it to the child
       * factories.
       */
      private final RavKavActivitySubcomponentImpl ravKavActivitySubcomponentImpl = this;

      /**
       * Shared application component whose provider fields supply most entries of the dispatcher
       * map.
       */
      private final AppComponentImpl appComponentImpl;

      private RavKavActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          RavKavActivity ravKavActivityArg) {
        this.appComponentImpl = appComponentImpl;
        // initialize has to run inside the constructor so the provider fields are populated before
        // any caller can reach inject, which reads them while building the map.
        initialize(ravKavActivityArg);
      }

      /**
       * Builds the class-keyed table for the dispatcher. 55 entries come from providers on
       * appComponentImpl (45 activities, 5 services, 3 fragments, 2 broadcast receivers) and 4
       * come from this subcomponent's RavKav fragment providers, giving the 59 passed as the
       * builder's expected size.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Each value is cast to the raw Provider type because the map's value type is
        // Provider<AndroidInjector.Factory<?>>, and Java generics are invariant, so a Provider of
        // a specific subcomponent Factory would not be assignable otherwise. The map is rebuilt on
        // every call and is not cached.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(RavKavPrePaidFragment.class, (Provider) (Provider) ravKavPrePaidFragmentSubcomponentFactoryProvider).put(RavKavWelcomeFragment.class, (Provider) (Provider) ravKavWelcomeFragmentSubcomponentFactoryProvider).put(RavKavSelectionFragment.class, (Provider) (Provider) ravKavSelectionFragmentSubcomponentFactoryProvider).put(RavKavTransactionsFragment.class, (Provider) (Provider) ravKavTransactionsFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Wraps the class-keyed map in a new DispatchingAndroidInjector on every call. The second
       * map is empty, so lookups depend on the class keys alone.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * Installs one anonymous Provider per RavKav fragment type, and none of them caches its
       * result. For example, two lookups for RavKavPrePaidFragment yield two distinct
       * RavKavPrePaidFragmentSubcomponentFactory objects that hold the same two parent references.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RavKavActivity ravKavActivityArg) {
          this.ravKavPrePaidFragmentSubcomponentFactoryProvider = new Provider<RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease.RavKavPrePaidFragmentSubcomponent.Factory>() {
            @Override
            public RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease.RavKavPrePaidFragmentSubcomponent.Factory get() {
              // Passes appComponentImpl and the self-reference, which ties every pre-paid fragment
              // subcomponent to this particular activity subcomponent.
              return new RavKavPrePaidFragmentSubcomponentFactory(appComponentImpl, ravKavActivitySubcomponentImpl);
            }
          };
          this.ravKavWelcomeFragmentSubcomponentFactoryProvider = new Provider<RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease.RavKavWelcomeFragmentSubcomponent.Factory>() {
            @Override
            public RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease.RavKavWelcomeFragmentSubcomponent.Factory get() {
              // The welcome-fragment factory receives the same pair of parent references as the
              // other fragment factories.
              return new RavKavWelcomeFragmentSubcomponentFactory(appComponentImpl, ravKavActivitySubcomponentImpl);
            }
          };
          this.ravKavSelectionFragmentSubcomponentFactoryProvider = new Provider<RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent.Factory>() {
            @Override
            public RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent.Factory get() {
              // A new selection-fragment factory is built on each get, bound to this activity
              // subcomponent.
              return new RavKavSelectionFragmentSubcomponentFactory(appComponentImpl, ravKavActivitySubcomponentImpl);
            }
          };
          this.ravKavTransactionsFragmentSubcomponentFactoryProvider = new Provider<RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease.RavKavTransactionsFragmentSubcomponent.Factory>() {
            @Override
            public RavKavModule_ProvideRavKavTransactionsModule$app__prodRelease.RavKavTransactionsFragmentSubcomponent.Factory get() {
              // The transactions-fragment factory is built the same way, so all four RavKav
              // fragment types share one parent chain.
              return new RavKavTransactionsFragmentSubcomponentFactory(appComponentImpl, ravKavActivitySubcomponentImpl);
            }
          };
        }

      /**
       * Entry point for injecting the activity. It delegates to injectRavKavActivity, which
       * performs the member injection and returns the instance.
       */
      @Override
      public void inject(RavKavActivity ravKavActivity) {
        injectRavKavActivity(ravKavActivity);
      }

      private RavKavActivity injectRavKavActivity(RavKavActivity instance) {
        // Hands the activity a freshly built dispatcher, so each inject call produces an injector
        // with its own map. Fragments attached to this activity are then resolved by class,
        // reaching the RavKav fragment factories as well as the application-wide ones.
        BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Entry factory for RavKavActivity subcomponents. It keeps only the application component, so
     * each activity instance gets its own RavKavActivitySubcomponentImpl and its own set of
     * fragment providers.
     */
    private static final class RavKavActivitySubcomponentFactory implements ActivityBuilder_BindRavKavActivity$app__prodRelease.RavKavActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private RavKavActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindRavKavActivity$app__prodRelease.RavKavActivitySubcomponent create(RavKavActivity activity) {
        // A null activity throws NullPointerException before any subcomponent state is created.
        Preconditions.checkNotNull(activity);
        // Constructing the subcomponent also runs initialize, so the returned object is ready for
        // inject as soon as create returns.
        return new RavKavActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }
}
