/*
 * Wires dependency injection for the app's Android components using dagger.android. Each factory
 * class takes a non-null activity or fragment and builds a subcomponent for that one instance, and
 * the subcomponent's inject method then fills that instance's fields. The invoices activity
 * subcomponent gives its activity a DispatchingAndroidInjector built from a class-keyed map of
 * factory providers. Most of those providers are owned by AppComponentImpl, plus one local
 * provider for InvoiceListFragment, so an InvoiceListFragment lookup through that injector reaches
 * a child subcomponent. Presenters are built fresh on every inject call from a module instance
 * that is created together with its subcomponent.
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
import com.quanerex.app.screen.invitations.InvitationsModule_ProvideInvitationsListFragment$app__prodRelease;
import com.quanerex.app.screen.invitations.list.InvitationsListFragment;
import com.quanerex.app.screen.invitations.list.InvitationsListModule;
import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.invoices.InvoicesModule_ProvideInvoiceListFragment$app__prodRelease;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListContract;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment_MembersInjector;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule_ProvideInvoiceListPresenterFactory;
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity;
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity_MembersInjector;
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerContract;
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerModule;
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerModule_ProvideInvoiceViewerPresenterFactory;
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
 * The unchecked and rawtypes suppression covers the raw Provider cast used when the
 * InvoiceListFragment entry goes into the injector map; without it that put would produce compiler
 * warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

  // Entry point for LegalInformationActivity injection: one factory is bound to a single
  // AppComponentImpl, and every create call produces a new subcomponent tied to that component.
  private static final class LegalInformationActivitySubcomponentFactory
      implements ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent.Factory {
    /**
     * The shared root component, passed down so the subcomponent can reach application-level
     * providers.
     */
    private final AppComponentImpl appComponentImpl;

    private LegalInformationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null activity before building anything; Preconditions.checkNotNull throws
     * NullPointerException, so a null never reaches the subcomponent constructor.
     */
    @Override
    public ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent create(LegalInformationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LegalInformationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Per-activity subcomponent for InvoicesActivity. It is the parent scope for
  // InvoiceListFragment, so fragment subcomponents created through it keep a reference back to
  // this instance as well as to the root component.
  private static final class InvoicesActivitySubcomponentImpl
      implements ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent {
    /**
     * Not final because it is assigned in initialize rather than in a field initializer. It must
     * be set before inject runs, because the injector map reads it; the constructor guarantees
     * this by calling initialize.
     */
    private Provider<InvoicesModule_ProvideInvoiceListFragment$app__prodRelease.InvoiceListFragmentSubcomponent.Factory> 
        invoiceListFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference so the anonymous Provider in initialize can pass this subcomponent to child
     * factories by a named field instead of a qualified this.
     */
    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl = this;

    /**
     * Root component whose provider fields supply almost every entry of the injector map below.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor stores the root component first, then runs initialize. initialize's provider
     * closes over both appComponentImpl and the self-reference, so appComponentImpl has to be
     * assigned before the provider can be used.
     */
    private InvoicesActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, InvoicesActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);
    }

    /**
     * Builds the lookup table that DispatchingAndroidInjector searches by the runtime class of the
     * object being injected. Activities, services, fragments and broadcast receivers all share one
     * map because the injector is typed on Object. A class missing from this map cannot be
     * injected through this activity's injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 56 passed to newMapBuilder is the expected entry count: 45 activities, 5 services, 3
      // fragments from the root component, 2 receivers, and the local InvoiceListFragment entry.
      // It only sizes the map, so keep it in step when entries change. The final
      // InvoiceListFragment entry is cast to a raw Provider because Provider of a specific
      // subcomponent Factory is not a Provider of AndroidInjector.Factory under Java generics.
      // build returns the map that the injector reads.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
          .put(SplashActivity.class, 
              appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, 
              appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(RegistrationActivity.class, 
              appComponentImpl.registrationActivitySubcomponentFactoryProvider)
          .put(BlockedUserActivity.class, 
              appComponentImpl.blockedUserActivitySubcomponentFactoryProvider)
          .put(LocationPermissionActivity.class, 
              appComponentImpl.locationPermissionActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, 
              appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(MyCarsActivity.class, 
              appComponentImpl.myCarsActivitySubcomponentFactoryProvider)
          .put(TransactionHistoryActivity.class, 
              appComponentImpl.transactionHistoryActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, 
              appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(CouponCodeActivity.class, 
              appComponentImpl.couponCodeActivitySubcomponentFactoryProvider)
          .put(CreditCardUpdateActivity.class, 
              appComponentImpl.creditCardUpdateActivitySubcomponentFactoryProvider)
          .put(InvoicesActivity.class, 
              appComponentImpl.invoicesActivitySubcomponentFactoryProvider)
          .put(ParkingTariffsActivity.class, 
              appComponentImpl.parkingTariffsActivitySubcomponentFactoryProvider)
          .put(UpsellActivity.class, 
              appComponentImpl.upsellActivitySubcomponentFactoryProvider)
          .put(ParkingLotPaymentConfirmationActivity.class, 
              appComponentImpl.parkingLotPaymentConfirmationActivitySubcomponentFactoryProvider)
          .put(UserNotificationActivity.class, 
              appComponentImpl.userNotificationActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, 
              appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(ParkingSettingsActivity.class, 
              appComponentImpl.parkingSettingsActivitySubcomponentFactoryProvider)
          .put(RavKavActivity.class, 
              appComponentImpl.ravKavActivitySubcomponentFactoryProvider)
          .put(CommonWebActivity.class, 
              appComponentImpl.commonWebActivitySubcomponentFactoryProvider)
          .put(DynamicWebActivity.class, 
              appComponentImpl.dynamicWebActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, 
              appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(ParkingLotPaymentActivity.class, 
              appComponentImpl.parkingLotPaymentActivitySubcomponentFactoryProvider)
          .put(CompanyMembersActivity.class, 
              appComponentImpl.companyMembersActivitySubcomponentFactoryProvider)
          .put(CarFinderActivity.class, 
              appComponentImpl.carFinderActivitySubcomponentFactoryProvider)
          .put(InvoiceViewerActivity.class, 
              appComponentImpl.invoiceViewerActivitySubcomponentFactoryProvider)
          .put(PassItOnActivity.class, 
              appComponentImpl.passItOnActivitySubcomponentFactoryProvider)
          .put(PhoenixActivity.class, 
              appComponentImpl.phoenixActivitySubcomponentFactoryProvider)
          .put(CarWashActivity.class, 
              appComponentImpl.carWashActivitySubcomponentFactoryProvider)
          .put(LegalInformationActivity.class, 
              appComponentImpl.legalInformationActivitySubcomponentFactoryProvider)
          .put(NotificationCenterActivity.class, 
              appComponentImpl.notificationCenterActivitySubcomponentFactoryProvider)
          .put(LoyaltyActivity.class, 
              appComponentImpl.loyaltyActivitySubcomponentFactoryProvider)
          .put(StarterPushActivity.class, 
              appComponentImpl.starterPushActivitySubcomponentFactoryProvider)
          .put(RavPassActivity.class, 
              appComponentImpl.ravPassActivitySubcomponentFactoryProvider)
          .put(TermsActivity.class, 
              appComponentImpl.termsActivitySubcomponentFactoryProvider)
          .put(TollRoadsActivity.class, 
              appComponentImpl.tollRoadsActivitySubcomponentFactoryProvider)
          .put(ParkingLotMessagingServiceConfirmationActivity.class, 
              appComponentImpl.parkingLotMessagingServiceConfirmationActivitySubcomponentFactoryProvider)
          .put(ParkingLotUserSubscriptionsActivity.class, 
              appComponentImpl.parkingLotUserSubscriptionsActivitySubcomponentFactoryProvider)
          .put(ParkingLotSubscriptionPurchaseActivity.class, 
              appComponentImpl.parkingLotSubscriptionPurchaseActivitySubcomponentFactoryProvider)
          .put(FlatTireActivity.class, 
              appComponentImpl.flatTireActivitySubcomponentFactoryProvider)
          .put(AccountMembersActivity.class, 
              appComponentImpl.accountMembersActivitySubcomponentFactoryProvider)
          .put(SmartParkWizardActivity.class, 
              appComponentImpl.smartParkWizardActivitySubcomponentFactoryProvider)
          .put(RoadServicesActivity.class, 
              appComponentImpl.roadServicesActivitySubcomponentFactoryProvider)
          .put(EvChargeActivity.class, 
              appComponentImpl.evChargeActivitySubcomponentFactoryProvider)
          .put(InvitationsActivity.class, 
              appComponentImpl.invitationsActivitySubcomponentFactoryProvider)
          .put(QuanerexMessagingService.class, 
              appComponentImpl.quanerexMessagingServiceSubcomponentFactoryProvider)
          .put(ParkingTerminationLocationTrackerService.class, 
              appComponentImpl.parkingTerminationLocationTrackerServiceSubcomponentFactoryProvider)
          .put(StarterService.class, 
              appComponentImpl.starterServiceSubcomponentFactoryProvider)
          .put(MarketingJobService.class, 
              appComponentImpl.marketingJobServiceSubcomponentFactoryProvider)
          .put(ParkingTerminationService.class, 
              appComponentImpl.parkingTerminationServiceSubcomponentFactoryProvider)
          .put(CreditCardWebFragment.class, 
              appComponentImpl.creditCardWebFragmentSubcomponentFactoryProvider)
          .put(DynamicWebFragment.class, 
              appComponentImpl.dynamicWebFragmentSubcomponentFactoryProvider)
          .put(PrepareNewCarFragment.class, 
              appComponentImpl.prepareNewCarFragmentSubcomponentFactoryProvider)
          .put(BluetoothBroadcastReceiver.class, 
              appComponentImpl.bluetoothBroadcastReceiverSubcomponentFactoryProvider)
          .put(MotionActivityBroadcastReceiver.class, 
              appComponentImpl.motionActivityBroadcastReceiverSubcomponentFactoryProvider)
          .put(
              InvoiceListFragment.class,
              (Provider) invoiceListFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates a new map and a new injector on every call; nothing is cached, so each inject call
     * gets its own DispatchingAndroidInjector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed factory map that dagger.android also accepts. It
      // is empty here, so only the class-keyed entries above can be resolved.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Runs once from the constructor and sets up the only provider this subcomponent owns itself.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InvoicesActivity activity) {
      // Anonymous Provider whose get creates a new InvoiceListFragmentSubcomponentFactory every
      // time it is called, so no factory instance is shared between lookups.
      this.invoiceListFragmentSubcomponentFactoryProvider = 
          new Provider<InvoicesModule_ProvideInvoiceListFragment$app__prodRelease.InvoiceListFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_ProvideInvoiceListFragment$app__prodRelease.InvoiceListFragmentSubcomponent.Factory get() {
          // Passes both the root component and this activity subcomponent, which makes the
          // fragment subcomponent a child of this specific activity scope.
          return new InvoiceListFragmentSubcomponentFactory(
              appComponentImpl, invoicesActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called after create; it delegates to the private helper, which does the actual field
     * injection.
     */
    @Override
    public void inject(InvoicesActivity activity) {
      injectInvoicesActivity(activity);
    }

    /**
     * Returns the same instance it received, after its fields have been set.
     */
    private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
      // Sets the activity's androidInjector field through BaseFragmentInjectionActivity's members
      // injector, using the dispatching injector built from the map above. This is the only field
      // injected here.
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory bound to one AppComponentImpl; each create call yields a new
  // InvoicesActivitySubcomponentImpl, which sets up its own fragment provider in its constructor.
  private static final class InvoicesActivitySubcomponentFactory
      implements ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InvoicesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null activity with a NullPointerException, then builds the subcomponent. The
     * activity is passed through to initialize, but it is not stored as a field.
     */
    @Override
    public ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent create(InvoicesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InvoicesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Per-activity subcomponent for InvoiceViewerActivity. Unlike the invoices subcomponent, it
  // injects a presenter directly and builds no child injector map.
  private static final class InvoiceViewerActivitySubcomponentImpl
      implements ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent {
    /**
     * Self-reference kept alongside the other fields; nothing shown here reads it.
     */
    private final InvoiceViewerActivitySubcomponentImpl invoiceViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Module instance created in the factory's create call and held for this subcomponent's
     * lifetime, so every presenter it provides comes from the same module object.
     */
    private final InvoiceViewerModule invoiceViewerModule;

    /**
     * The activity given to create. It is kept because the presenter factory takes it as an
     * argument.
     */
    private final InvoiceViewerActivity activity;

    private InvoiceViewerActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        InvoiceViewerModule invoiceViewerModuleParam,
        InvoiceViewerActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.invoiceViewerModule = invoiceViewerModuleParam;
      this.activity = activityParam;
    }

    /**
     * Builds a new presenter on each call by handing the module and the stored activity to the
     * module's provider method; there is no caching at this level.
     */
    private InvoiceViewerContract.Presenter presenter() {
      return InvoiceViewerModule_ProvideInvoiceViewerPresenterFactory.provideInvoiceViewerPresenter(invoiceViewerModule, activity);
    }

    @Override
    public void inject(InvoiceViewerActivity activity) {
      injectInvoiceViewerActivity(activity);
    }

    /**
     * Sets the presenter field and returns the same instance. The presenter is built from the
     * activity passed at create, not from the inject argument, so both should be the same object.
     */
    private InvoiceViewerActivity injectInvoiceViewerActivity(InvoiceViewerActivity instance) {
      // Exactly one presenter() call happens per inject, so injecting twice would replace the
      // field with a second, separate presenter.
      InvoiceViewerActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory that pairs each new InvoiceViewerActivity subcomponent with a new InvoiceViewerModule.
  private static final class InvoiceViewerActivitySubcomponentFactory
      implements ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InvoiceViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent create(InvoiceViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new InvoiceViewerModule is created on every create call, so two viewer activities never
      // share a module instance.
      return new InvoiceViewerActivitySubcomponentImpl(appComponentImpl, new InvoiceViewerModule(), activity);
    }
  }

  // Fragment-level subcomponent made through InvoicesActivitySubcomponentImpl's provider. It gets
  // its presenter dependencies from the root component.
  private static final class InvoiceListFragmentSubcomponentImpl
      implements InvoicesModule_ProvideInvoiceListFragment$app__prodRelease.InvoiceListFragmentSubcomponent {
    private final InvoiceListFragmentSubcomponentImpl invoiceListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity scope supplied by InvoiceListFragmentSubcomponentFactory; it ties this
     * fragment subcomponent to the activity that created it.
     */
    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    /**
     * Module created in create, one per fragment subcomponent.
     */
    private final InvoiceListModule invoiceListModule;

    /**
     * The fragment argument is checked in the factory but is not stored; only the module and the
     * two enclosing components are kept.
     */
    private InvoiceListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl,
        InvoiceListModule invoiceListModuleParam,
        InvoiceListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
      this.invoiceListModule = invoiceListModuleParam;
    }

    /**
     * Each call asks the root component's info-manager and profile-manager providers for a value
     * and passes both to the module's provider method. Whether those providers hand back shared
     * instances depends on how AppComponentImpl binds them.
     */
    private InvoiceListContract.Presenter presenter() {
      // The argument order is module, info manager, then profile manager, matching the
      // provideInvoiceListPresenter signature that is called here.
      return InvoiceListModule_ProvideInvoiceListPresenterFactory.provideInvoiceListPresenter(invoiceListModule, appComponentImpl.provideInfoManager$app__prodReleaseProvider.get(), appComponentImpl.provideProfileManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(InvoiceListFragment fragment) {
      injectInvoiceListFragment(fragment);
    }

    /**
     * Injects one freshly built presenter into the fragment and returns the same fragment.
     */
    private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
      InvoiceListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory created anew by each get on the invoices activity's provider. It carries the parent
  // activity subcomponent so that it can pass it on to the fragment subcomponent.
  private static final class InvoiceListFragmentSubcomponentFactory
      implements InvoicesModule_ProvideInvoiceListFragment$app__prodRelease.InvoiceListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity scope captured when the factory is built, then handed unchanged to every
     * fragment subcomponent this factory creates.
     */
    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private InvoiceListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
    }

    /**
     * Throws NullPointerException on a null fragment before any module or subcomponent is built.
     */
    @Override
    public InvoicesModule_ProvideInvoiceListFragment$app__prodRelease.InvoiceListFragmentSubcomponent create(InvoiceListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Builds a new InvoiceListModule for each fragment, so presenter provision never shares
      // module state across fragments.
      return new InvoiceListFragmentSubcomponentImpl(appComponentImpl, invoicesActivitySubcomponentImpl, new InvoiceListModule(), fragment);
    }
  }

  // Fragment-level subcomponent under InvitationsActivitySubcomponentImpl, holding the root
  // component, the parent activity scope and an InvitationsListModule.
  private static final class InvitationsListFragmentSubcomponentImpl
      implements InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent {
    private final InvitationsListFragmentSubcomponentImpl invitationsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent invitations activity scope, passed in by whoever creates this subcomponent.
     */
    private final InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl;

    /**
     * Module instance supplied at construction and kept for this subcomponent's lifetime.
     */
    private final InvitationsListModule invitationsListModule;

    /**
     * Stores the root component, the parent scope and the module; the fragment argument is
     * accepted but not kept.
     */
    private InvitationsListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl,
        InvitationsListModule invitationsListModuleParam,
        InvitationsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsActivitySubcomponentImpl = invitationsActivitySubcomponentImpl;
      this.invitationsListModule = invitationsListModuleParam;
    }

  }

}
