/*
 * Supplies dependencies to the toll-roads activity, its cars fragment and the terms-confirmation
 * fragment through Dagger's Android injection. A factory holding the shared AppComponentImpl
 * builds one subcomponent per activity instance. When the activity is injected, that subcomponent
 * hands it a DispatchingAndroidInjector, whose map ties each Android class to a provider of its
 * injector factory. The map mixes app-wide factories with the two toll-roads fragment factories
 * that belong to this activity. Injecting a fragment later runs through its own factory, which
 * builds a fragment subcomponent with a fresh module and presenter, drawing managers from
 * AppComponentImpl. Order matters: initialize must fill the fragment providers before any map is
 * built.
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
import com.quanerex.app.screen.terms.TermsModule;
import com.quanerex.app.screen.terms.TermsModule_ProvideTermsConfirmationFragment$app__prodRelease;
import com.quanerex.app.screen.terms.TermsModule_TermsConfirmationModule_ProvideTermsConfirmationPresenterFactory;
import com.quanerex.app.screen.terms.confirmation.TermsConfirmationContract;
import com.quanerex.app.screen.terms.confirmation.TermsConfirmationFragment;
import com.quanerex.app.screen.terms.confirmation.TermsConfirmationFragment_MembersInjector;
import com.quanerex.app.screen.tollroads.TollRoadsActivity;
import com.quanerex.app.screen.tollroads.TollRoadsModule;
import com.quanerex.app.screen.tollroads.TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease;
import com.quanerex.app.screen.tollroads.TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease;
import com.quanerex.app.screen.tollroads.TollRoadsModule_TollRoadsCarsModule_ProvideTollRoadsCarsPresenterFactory;
import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsContract;
import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsFragment;
import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsFragment_MembersInjector;
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleFragment;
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
 * Every nested class keeps a reference to AppComponentImpl and reads its providers or methods when
 * needed, so app-wide bindings are not copied into the child graphs.
 */
public final class DaggerAppComponent {
  /**
   * Graph for a single TollRoadsCarsFragment, built by the factory below each time such a fragment
   * is injected; it lives only as long as something holds it.
   */
  private static final class TollRoadsCarsFragmentSubcomponentImpl implements TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent {
    /**
     * Root component, read in presenter() for the toll-roads manager provider.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent, passed down so this graph sits beneath the activity that owns
     * the fragment.
     */
    private final TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl;

    /**
     * Module instance made by the factory for this fragment alone, so two fragments never share
     * one module object.
     */
    private final TollRoadsModule.TollRoadsCarsModule tollRoadsCarsModule;

    /**
     * The factory has already rejected a null fragment, so construction only records the parents
     * and the module.
     */
    private TollRoadsCarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl,
        TollRoadsModule.TollRoadsCarsModule tollRoadsCarsModulePrams,
        TollRoadsCarsFragment tollRoadsCarsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.tollRoadsActivitySubcomponentImpl = tollRoadsActivitySubcomponentImpl;
      this.tollRoadsCarsModule = tollRoadsCarsModulePrams;
    }

    /**
     * Calls the static provide method on each invocation, handing it the module and whatever the
     * root's toll-roads manager provider returns at that moment, so each injection gets the result
     * of a separate call.
     */
    private TollRoadsCarsContract.Presenter presenter() {
      return TollRoadsModule_TollRoadsCarsModule_ProvideTollRoadsCarsPresenterFactory.provideTollRoadsCarsPresenter(tollRoadsCarsModule, appComponentImpl.provideTollRoadsManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(TollRoadsCarsFragment tollRoadsCarsFragment) {
      injectTollRoadsCarsFragment(tollRoadsCarsFragment);
    }

    /**
     * Returns the same instance it was given; inject ignores the return value, so all the work is
     * the member assignment.
     */
    private TollRoadsCarsFragment injectTollRoadsCarsFragment(TollRoadsCarsFragment instance) {
      // Writes the presenter into the fragment's member through its members injector; until this
      // runs the fragment holds no presenter from this graph.
      TollRoadsCarsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Builds cars-fragment subcomponents; the provider in initialize makes a new factory on every
   * get, so no factory state carries over from one lookup to the next.
   */
  private static final class TollRoadsCarsFragmentSubcomponentFactory implements TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent.Factory {
    /**
     * Root component, forwarded unchanged to each subcomponent this factory creates.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Owning activity subcomponent, forwarded so the fragment graph stays a child of that
     * activity.
     */
    private final TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl;

    private TollRoadsCarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tollRoadsActivitySubcomponentImpl = tollRoadsActivitySubcomponentImpl;
    }

    @Override
    public TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent create(
        TollRoadsCarsFragment tollRoadsCarsFragment) {
      // Throws NullPointerException on a null fragment before any module or subcomponent is built.
      Preconditions.checkNotNull(tollRoadsCarsFragment);
      // A new TollRoadsCarsModule is made here on every create, which is what keeps module state
      // per fragment.
      return new TollRoadsCarsFragmentSubcomponentImpl(appComponentImpl, tollRoadsActivitySubcomponentImpl, new TollRoadsModule.TollRoadsCarsModule(), tollRoadsCarsFragment);
    }
  }

  /**
   * Graph for one TollRoadsActivity. It owns the providers for the activity's fragment factories
   * and builds the injector map that the activity later uses to inject those fragments.
   */
  private static final class TollRoadsActivitySubcomponentImpl implements ActivityBuilder_BindTollRoadsActivity$app__prodRelease.TollRoadsActivitySubcomponent {
    /**
     * Not final because it is assigned in initialize rather than in a field initializer; it must
     * be set before the map is built, or the cars fragment entry would hold null.
     */
    private Provider<TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent.Factory> tollRoadsCarsFragmentSubcomponentFactoryProvider;

    /**
     * Same rule as the cars provider: assigned in initialize and read when the injector map is
     * built.
     */
    private Provider<TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease.TollRoadsEditVehicleFragmentSubcomponent.Factory> tollRoadsEditVehicleFragmentSubcomponentFactoryProvider;

    /**
     * Self reference captured by the anonymous providers, so every fragment factory they create
     * points back to this exact activity subcomponent.
     */
    private final TollRoadsActivitySubcomponentImpl tollRoadsActivitySubcomponentImpl = this;

    /**
     * Root component, source of every app-wide factory provider placed in the injector map.
     */
    private final AppComponentImpl appComponentImpl;

    private TollRoadsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TollRoadsActivity tollRoadsActivity) {
      this.appComponentImpl = appComponentImpl;

      // Runs inside the constructor so both fragment providers exist before inject can build the
      // map; calling inject on a half-built object is therefore not possible.
      initialize(tollRoadsActivity);
    }

    /**
     * Builds a new map on each call, holding 57 entries: 55 app-wide activity, service, fragment
     * and receiver factories from the root, plus the cars and edit-vehicle fragment factories from
     * this subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts let providers of specific factory types sit under the common
      // AndroidInjector.Factory value type; lookups use the runtime class of the object being
      // injected, so a class missing from this list gets no factory from this map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(BlockedUserActivity.class, (Provider) appComponentImpl.blockedUserActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MyCarsActivity.class, (Provider) appComponentImpl.myCarsActivitySubcomponentFactoryProvider).put(TransactionHistoryActivity.class, (Provider) appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(CouponCodeActivity.class, (Provider) appComponentImpl.couponCodeActivitySubcomponentFactoryProvider).put(CreditCardUpdateActivity.class, (Provider) appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(ParkingTariffsActivity.class, (Provider) appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider).put(UpsellActivity.class, (Provider) appComponentImpl.upsellActivitySubcomponentFactoryProvider).put(ParkingLotPaymentConfirmationActivity.class, (Provider) appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider).put(UserNotificationActivity.class, (Provider) appComponentImpl.userNotificationActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(ParkingSettingsActivity.class, (Provider) appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider).put(RavKavActivity.class, (Provider) appComponentImpl.ravKavActivitySubcomponentFactoryProvider).put(CommonWebActivity.class, (Provider) appComponentImpl.commonWebActivitySubcomponentFactoryProvider).put(DynamicWebActivity.class, (Provider) appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(ParkingLotPaymentActivity.class, (Provider) appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider).put(CompanyMembersActivity.class, (Provider) appComponentImpl.companyMembersActivitySubcomponentFactoryProvider).put(CarFinderActivity.class, (Provider) appComponentImpl.carFinderActivitySubcomponentFactoryProvider).put(InvoiceViewerActivity.class, (Provider) appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider).put(PassItOnActivity.class, (Provider) appComponentImpl.passItOnActivitySubcomponentFactoryProvider).put(PhoenixActivity.class, (Provider) appComponentImpl.phoenixActivitySubcomponentFactoryProvider).put(CarWashActivity.class, (Provider) appComponentImpl.carWashActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider).put(LoyaltyActivity.class, (Provider) appComponentImpl.loyaltyActivitySubcomponentFactoryProvider).put(StarterPushActivity.class, (Provider) appComponentImpl.starterPushActivitySubcomponentFactoryProvider).put(RavPassActivity.class, (Provider) appComponentImpl.ravPassActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) appComponentImpl.termsActivitySubcomponentFactoryProvider).put(TollRoadsActivity.class, (Provider) appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider).put(ParkingLotMessagingServiceConfirmationActivity.class, (Provider) appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider).put(ParkingLotUserSubscriptionsActivity.class, (Provider) appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider).put(ParkingLotSubscriptionPurchaseActivity.class, (Provider) appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider).put(FlatTireActivity.class, (Provider) appComponentImpl.flatTireActivitySubcomponentFactoryProvider).put(AccountMembersActivity.class, (Provider) appComponentImpl.accountMembersActivitySubcomponentFactoryProvider).put(SmartParkWizardActivity.class, (Provider) appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider).put(RoadServicesActivity.class, (Provider) appComponentImpl.roadServicesActivitySubcomponentFactoryProvider).put(EvChargeActivity.class, (Provider) appComponentImpl.evChargeActivitySubcomponentFactoryProvider).put(InvitationsActivity.class, (Provider) appComponentImpl.invitationsActivitySubcomponentFactoryProvider).put(QuanerexMessagingService.class, (Provider) appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider).put(ParkingTerminationLocationTrackerService.class, (Provider) appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider).put(StarterService.class, (Provider) appComponentImpl.starterServiceSubcomponentFactoryProvider).put(MarketingJobService.class, (Provider) appComponentImpl.marketingJobServiceSubcomponentFactoryProvider).put(ParkingTerminationService.class, (Provider) appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider).put(CreditCardWebFragment.class, (Provider) appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider).put(DynamicWebFragment.class, (Provider) appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider).put(PrepareNewCarFragment.class, (Provider) appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider).put(BluetoothBroadcastReceiver.class, (Provider) appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider).put(MotionActivityBroadcastReceiver.class, (Provider) appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider).put(TollRoadsCarsFragment.class, (Provider) tollRoadsCarsFragmentSubcomponentFactoryProvider).put(TollRoadsEditVehicleFragment.class, (Provider) tollRoadsEditVehicleFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class-keyed map in a dispatching injector; a new injector and map are made each
     * time it is called.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so only the class-keyed entries can ever match.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each anonymous provider returns a newly built factory on every get, capturing the root and
     * this subcomponent rather than storing a shared instance.
     */
    private void initialize(final TollRoadsActivity tollRoadsActivity) {
      this.tollRoadsCarsFragmentSubcomponentFactoryProvider = new Provider<TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent.Factory>() {
        @Override
        public TollRoadsModule_ProvideTollRoadsCarsFragment$app__prodRelease.TollRoadsCarsFragmentSubcomponent.Factory get(
            ) {
          // Passing tollRoadsActivitySubcomponentImpl rather than a new object ties every cars
          // fragment graph to this activity's graph.
          return new TollRoadsCarsFragmentSubcomponentFactory(appComponentImpl, tollRoadsActivitySubcomponentImpl);
        }
      };
      // Same as the cars provider: a new edit-vehicle factory tied to the root and this activity
      // subcomponent.
      this.tollRoadsEditVehicleFragmentSubcomponentFactoryProvider = new Provider<TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease.TollRoadsEditVehicleFragmentSubcomponent.Factory>() {
        @Override
        public TollRoadsModule_ProvideTollRoadsEditVehicleFragment$app__prodRelease.TollRoadsEditVehicleFragmentSubcomponent.Factory get(
            ) {
          return new TollRoadsEditVehicleFragmentSubcomponentFactory(appComponentImpl, tollRoadsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(TollRoadsActivity tollRoadsActivity) {
      injectTollRoadsActivity(tollRoadsActivity);
    }

    /**
     * Returns the instance for symmetry with the other injectors; inject discards it.
     */
    private TollRoadsActivity injectTollRoadsActivity(TollRoadsActivity instance) {
      // Sets the activity's androidInjector member to a dispatching injector built from this
      // subcomponent's map, which is how fragments attached to this activity find the toll-roads
      // fragment factories that the root map alone does not hold.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one activity subcomponent per TollRoadsActivity; it only holds the root, so it can be
   * shared freely.
   */
  private static final class TollRoadsActivitySubcomponentFactory implements ActivityBuilder_BindTollRoadsActivity$app__prodRelease.TollRoadsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the root is needed here; each per-activity piece is made in create.
     */
    private TollRoadsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTollRoadsActivity$app__prodRelease.TollRoadsActivitySubcomponent create(
        TollRoadsActivity tollRoadsActivity) {
      // Throws NullPointerException on a null activity, so no subcomponent is ever built for null.
      Preconditions.checkNotNull(tollRoadsActivity);
      // A new subcomponent on every create means each activity instance gets its own fragment
      // providers and injector map.
      return new TollRoadsActivitySubcomponentImpl(appComponentImpl, tollRoadsActivity);
    }
  }

  /**
   * Graph for one TermsConfirmationFragment, parallel to the cars fragment graph but with the
   * terms activity as its parent.
   */
  private static final class TermsConfirmationFragmentSubcomponentImpl implements TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent {
    /**
     * Self reference, matching the pattern used by the toll-roads activity subcomponent.
     */
    private final TermsConfirmationFragmentSubcomponentImpl termsConfirmationFragmentSubcomponentImpl = this;

    /**
     * Root component, whose termsManager method supplies the presenter's manager.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Owning terms activity subcomponent, kept so this graph stays beneath that activity.
     */
    private final TermsActivitySubcomponentImpl termsActivitySubcomponentImpl;

    /**
     * Module instance received from the caller and used for every presenter this graph builds.
     */
    private final TermsModule.TermsConfirmationModule termsConfirmationModule;

    /**
     * Records the parents and the module; the fragment argument itself is not kept.
     */
    private TermsConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TermsActivitySubcomponentImpl termsActivitySubcomponentImpl,
        TermsModule.TermsConfirmationModule termsConfirmationModulePrams,
        TermsConfirmationFragment termsConfirmationFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.termsActivitySubcomponentImpl = termsActivitySubcomponentImpl;
      this.termsConfirmationModule = termsConfirmationModulePrams;
    }

    /**
     * Builds a presenter on each call, taking the manager from the root's termsManager method
     * instead of a provider field as the cars graph does.
     */
    private TermsConfirmationContract.Presenter presenter() {
      return TermsModule_TermsConfirmationModule_ProvideTermsConfirmationPresenterFactory.provideTermsConfirmationPresenter(termsConfirmationModule, appComponentImpl.termsManager());
    }

    @Override
    public void inject(TermsConfirmationFragment termsConfirmationFragment) {
      injectTermsConfirmationFragment(termsConfirmationFragment);
    }

    /**
     * Returns the given instance after injection so callers may chain; inject ignores it.
     */
    private TermsConfirmationFragment injectTermsConfirmationFragment(
        TermsConfirmationFragment instance) {
      // Writes a newly built presenter into the fragment's presenter member; until then the
      // fragment has no presenter from this graph.
      TermsConfirmationFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory type for terms-confirmation fragment graphs, holding the root and the owning terms
   * activity subcomponent that each built graph needs.
   */
  private static final class TermsConfirmationFragmentSubcomponentFactory implements TermsModule_ProvideTermsConfirmationFragment$app__prodRelease.TermsConfirmationFragmentSubcomponent.Factory {
    /**
     * Root component, the one handed to every fragment graph.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Owning terms activity subcomponent, recorded so fragment graphs become children of it.
     */
    private final TermsActivitySubcomponentImpl termsActivitySubcomponentImpl;
  }
}
