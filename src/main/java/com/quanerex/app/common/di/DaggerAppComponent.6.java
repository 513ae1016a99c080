/*
 * Builds the presenters for the splash, SMB registration, smart-park wizard and starter
 * active-parking screens and injects them into the matching activity or fragment. For each screen,
 * a Factory takes the screen instance and rejects null. It then creates a fresh module object and
 * an Impl that holds the app-wide AppComponentImpl and, for fragments, the parent activity's impl.
 * When inject is called on the Impl, it builds a presenter by passing the module and dependencies
 * pulled from AppComponentImpl to a static provide method. It then sets that presenter on the
 * screen through its MembersInjector. Nothing here stores a presenter: every inject call builds a
 * new one, and create must run before inject.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_SmbRegistrationModule_ProvidePresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_SmbRegistrationOwnerDetailsModule_ProvidePresenterFactory;
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsContract;
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsFragment;
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsFragment_MembersInjector;
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsContract;
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsFragment;
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsFragment_MembersInjector;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_NotificationsModule_ProvidePresenterFactory;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothFragment;
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsContract;
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsFragment;
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsFragment_MembersInjector;
import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.splash.SplashActivity_MembersInjector;
import com.quanerex.app.screen.splash.SplashContract;
import com.quanerex.app.screen.splash.SplashModule;
import com.quanerex.app.screen.splash.SplashModule_ProvideSplashDeepLinkDataManager$app__prodReleaseFactory;
import com.quanerex.app.screen.splash.SplashModule_ProvideSplashMarketingAutomationSyncManager$app__prodReleaseFactory;
import com.quanerex.app.screen.splash.SplashModule_ProvideSplashPermissionManager$app__prodReleaseFactory;
import com.quanerex.app.screen.splash.SplashModule_ProvideSplashPresenterFactory;
import com.quanerex.app.screen.splash.SplashModule_ProvideSyncDataManager$app__prodReleaseFactory;
import com.quanerex.app.screen.splash.manager.deeplinkdata.SplashDeepLinkDataManager;
import com.quanerex.app.screen.splash.manager.marketingautomation.SplashMarketingAutomationSyncManager;
import com.quanerex.app.screen.splash.manager.permission.SplashPermissionManager;
import com.quanerex.app.screen.splash.manager.syncdata.SplashSyncDataManager;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule_StarterActiveParkingModule_ProvideStarterActiveParkingPresenterFactory;
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingContract;
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingFragment;
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Outer holder for the per-screen Factory and Impl pairs; the nested classes are private static
 * and reach shared app-wide objects only through the AppComponentImpl reference handed to them.
 */
public final class DaggerAppComponent {
  /**
   * Supplies the presenter for StarterActiveParkingFragment; the presenter depends only on this
   * subcomponent's module and the app-wide starterManager(), so it needs no state from the parent
   * activity impl.
   */
  private static final class StarterActiveParkingFragmentSubcomponentImpl implements StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Passed as the first argument to the presenter provide method; one instance per subcomponent
     * because the factory creates a new module on every create call.
     */
    private final StarterPushModule.StarterActiveParkingModule starterActiveParkingModule;

    /**
     * Only the app component and module are kept, since presenter() reads nothing else; the
     * fragment is supplied again through inject.
     */
    private StarterActiveParkingFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl,
        StarterPushModule.StarterActiveParkingModule starterActiveParkingModule,
        StarterActiveParkingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.starterActiveParkingModule = starterActiveParkingModule;
    }

    /**
     * Calls the static provide method each time, so two calls yield whatever two provide calls
     * return; this method does not memoise the result.
     */
    private StarterActiveParkingContract.Presenter presenter() {
      return StarterPushModule_StarterActiveParkingModule_ProvideStarterActiveParkingPresenterFactory.provideStarterActiveParkingPresenter(starterActiveParkingModule, appComponentImpl.starterManager());
    }

    /**
     * Public entry point the fragment's injection path calls; it delegates so the private helper
     * can return the instance, and that return value is discarded here.
     */
    @Override
    public void inject(StarterActiveParkingFragment fragment) {
      injectStarterActiveParkingFragment(fragment);
    }

    /**
     * Builds a presenter and stores it on the fragment through its MembersInjector; must run
     * before the fragment uses its presenter.
     */
    private StarterActiveParkingFragment injectStarterActiveParkingFragment(StarterActiveParkingFragment instance) {
      StarterActiveParkingFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Holds the app component and the parent activity impl so every fragment subcomponent it creates
   * shares the same app-wide and activity-level objects.
   */
  private static final class StarterActiveParkingFragmentSubcomponentFactory implements StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl;

    private StarterActiveParkingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        StarterPushActivitySubcomponentImpl starterPushActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.starterPushActivitySubcomponentImpl = starterPushActivitySubcomponentImpl;
    }

    @Override
    public StarterPushModule_ProvideStarterActiveParkingFragment$app__prodRelease.StarterActiveParkingFragmentSubcomponent create(
        StarterActiveParkingFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any module or
      // subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // A new StarterActiveParkingModule per create call means module state is never shared
      // between two fragment instances.
      return new StarterActiveParkingFragmentSubcomponentImpl(appComponentImpl,
        starterPushActivitySubcomponentImpl, new StarterPushModule.StarterActiveParkingModule(), fragment);
    }
  }

  /**
   * Assembles the splash presenter, which needs three splash-only managers (sync data, permission,
   * deep link) built here plus many app-wide managers taken from AppComponentImpl providers.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$app__prodRelease.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SplashModule splashModule;

    /**
     * Kept because both the permission manager and the presenter receive the activity itself as a
     * dependency.
     */
    private final SplashActivity splashActivity;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashModule splashModule,
        SplashActivity splashActivity) {
      this.appComponentImpl = appComponentImpl;
      this.splashModule = splashModule;
      this.splashActivity = splashActivity;
    }

    /**
     * Wraps the app-wide marketing automation manager; only splashSyncDataManager() calls this, so
     * each sync data manager gets its own fresh wrapper.
     */
    private SplashMarketingAutomationSyncManager splashMarketingAutomationSyncManager(
        ) {
      return SplashModule_ProvideSplashMarketingAutomationSyncManager$app__prodReleaseFactory.provideSplashMarketingAutomationSyncManager$app__prodRelease(splashModule, appComponentImpl.provideMarketingAutomationManagerProvider.get());
    }

    /**
     * Fetches nine app-wide managers via provider get() calls, in the order the provide method
     * expects, and adds a newly built marketing automation sync manager; whether the fetched
     * managers are shared instances depends on how those providers are bound.
     */
    private SplashSyncDataManager splashSyncDataManager() {
      return SplashModule_ProvideSyncDataManager$app__prodReleaseFactory.provideSyncDataManager$app__prodRelease(splashModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.provideLocationManager$app__prodReleaseProvider.get(), appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideWhatsNewManager$app__prodReleaseProvider.get(), appComponentImpl.provideLoyaltyManager$app__prodReleaseProvider.get(), appComponentImpl.provideInvitationsManagerProvider.get(), splashMarketingAutomationSyncManager());
    }

    /**
     * Combines the app-wide storage with this activity; because it takes the activity, it must be
     * built per activity and cannot come from the app component.
     */
    private SplashPermissionManager splashPermissionManager() {
      return SplashModule_ProvideSplashPermissionManager$app__prodReleaseFactory.provideSplashPermissionManager$app__prodRelease(splashModule, appComponentImpl.provideStorage$app__prodReleaseProvider.get(), splashActivity);
    }

    /**
     * Built from the car, location, app and account services managers; like the other splash
     * managers, a new one is created on every call.
     */
    private SplashDeepLinkDataManager splashDeepLinkDataManager() {
      return SplashModule_ProvideSplashDeepLinkDataManager$app__prodReleaseFactory.provideSplashDeepLinkDataManager$app__prodRelease(splashModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.provideLocationManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get());
    }

    /**
     * One call builds one sync data manager (and inside it one marketing sync manager), one
     * permission manager and one deep link manager, then passes them with the app-wide managers
     * and the activity. For example, injecting the same activity twice creates two presenters and
     * two of each splash-only manager.
     */
    private SplashContract.Presenter presenter() {
      return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashModule, appComponentImpl.provideAuthManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), splashSyncDataManager(), appComponentImpl.providePassItOnManager$app__prodReleaseProvider.get(), splashPermissionManager(), appComponentImpl.provideWhatsNewManager$app__prodReleaseProvider.get(), splashDeepLinkDataManager(), appComponentImpl.providePromotionManager$app__prodReleaseProvider.get(), appComponentImpl.provideLoyaltyManager$app__prodReleaseProvider.get(), appComponentImpl.termsManager(), appComponentImpl.provideAccountMembersManagerProvider.get(), appComponentImpl.incompleteRegistrationManager(), splashActivity);
    }

    /**
     * Entry point used when the splash activity asks to be injected; delegates to the helper that
     * sets the presenter.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the presenter field through SplashActivity_MembersInjector; the activity must not use
     * its presenter before this runs.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Needs only the app component because the splash screen is an activity with no parent
   * subcomponent.
   */
  private static final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity$app__prodRelease.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSplashActivity$app__prodRelease.SplashActivitySubcomponent create(SplashActivity activity) {
      // Rejects a null activity with a NullPointerException before the module or Impl is created.
      Preconditions.checkNotNull(activity);
      // Each activity gets its own SplashModule, so nothing module-level is shared across splash
      // activity instances.
      return new SplashActivitySubcomponentImpl(appComponentImpl,
        new SplashModule(), activity);
    }
  }

  /**
   * Supplies the SMB owner-details presenter; its only app-wide dependency is companyManager().
   */
  private static final class SmbRegistrationOwnerDetailsFragmentSubcomponentImpl implements RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent {
    private final SmbRegistrationOwnerDetailsFragmentSubcomponentImpl smbRegistrationOwnerDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent registration activity impl captured at creation, tying this fragment subcomponent to
     * one activity subcomponent.
     */
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private final RegistrationModule.SmbRegistrationOwnerDetailsModule smbRegistrationOwnerDetailsModule;

    private SmbRegistrationOwnerDetailsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationModule.SmbRegistrationOwnerDetailsModule smbRegistrationOwnerDetailsModule,
        SmbRegistrationOwnerDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.smbRegistrationOwnerDetailsModule = smbRegistrationOwnerDetailsModule;
    }

    /**
     * Builds the presenter from the owner-details module and companyManager(); called once per
     * inject.
     */
    private SmbRegistrationOwnerDetailsContract.Presenter presenter() {
      return RegistrationModule_SmbRegistrationOwnerDetailsModule_ProvidePresenterFactory.providePresenter(smbRegistrationOwnerDetailsModule, appComponentImpl.companyManager());
    }

    /**
     * Entry point for the owner-details fragment; forwards to the helper that performs the member
     * injection.
     */
    @Override
    public void inject(SmbRegistrationOwnerDetailsFragment fragment) {
      injectSmbRegistrationOwnerDetailsFragment(fragment);
    }

    /**
     * Stores a newly built presenter on the fragment and returns the same instance.
     */
    private SmbRegistrationOwnerDetailsFragment injectSmbRegistrationOwnerDetailsFragment(
        SmbRegistrationOwnerDetailsFragment instance) {
      SmbRegistrationOwnerDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Created with a specific registration activity impl, so every owner-details fragment it builds
   * shares that activity's scope.
   */
  private static final class SmbRegistrationOwnerDetailsFragmentSubcomponentFactory implements RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private SmbRegistrationOwnerDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent create(
        SmbRegistrationOwnerDetailsFragment fragment) {
      // A null fragment throws NullPointerException here, so the Impl constructor never sees null.
      Preconditions.checkNotNull(fragment);
      // Builds a new SmbRegistrationOwnerDetailsModule for each fragment rather than reusing one
      // from the factory.
      return new SmbRegistrationOwnerDetailsFragmentSubcomponentImpl(appComponentImpl,
        registrationActivitySubcomponentImpl, new RegistrationModule.SmbRegistrationOwnerDetailsModule(), fragment);
    }
  }

  /**
   * Supplies the SMB registration details presenter, built from the account manager, info manager
   * and terms manager of the app component.
   */
  private static final class SmbRegistrationDetailsFragmentSubcomponentImpl implements RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent {
    private final SmbRegistrationDetailsFragmentSubcomponentImpl smbRegistrationDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private final RegistrationModule.SmbRegistrationModule smbRegistrationModule;

    private SmbRegistrationDetailsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationModule.SmbRegistrationModule smbRegistrationModule,
        SmbRegistrationDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.smbRegistrationModule = smbRegistrationModule;
    }

    /**
     * Account and info managers come from provider get() calls, while termsManager() is a method
     * on the app component; all three are requested anew on every call.
     */
    private SmbRegistrationDetailsContract.Presenter presenter() {
      return RegistrationModule_SmbRegistrationModule_ProvidePresenterFactory.providePresenter(smbRegistrationModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get(), appComponentImpl.termsManager());
    }

    /**
     * Entry point for the details fragment; delegates so the helper can return the instance.
     */
    @Override
    public void inject(SmbRegistrationDetailsFragment fragment) {
      injectSmbRegistrationDetailsFragment(fragment);
    }

    /**
     * Sets the presenter on the fragment through SmbRegistrationDetailsFragment_MembersInjector.
     */
    private SmbRegistrationDetailsFragment injectSmbRegistrationDetailsFragment(
        SmbRegistrationDetailsFragment instance) {
      SmbRegistrationDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Holds the app component and parent activity impl shared by all details fragment subcomponents
   * it creates.
   */
  private static final class SmbRegistrationDetailsFragmentSubcomponentFactory implements RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private SmbRegistrationDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent create(
        SmbRegistrationDetailsFragment fragment) {
      // Null fragments are rejected here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      // Each details fragment gets its own SmbRegistrationModule instance.
      return new SmbRegistrationDetailsFragmentSubcomponentImpl(appComponentImpl,
        registrationActivitySubcomponentImpl, new RegistrationModule.SmbRegistrationModule(), fragment);
    }
  }

  /**
   * Supplies the smart-park wizard notifications presenter; unlike the other fragment presenters
   * here, it takes no app-wide manager, only the module and the fragment.
   */
  private static final class SmartParkWizardNotificationsFragmentSubcomponentImpl implements SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent {
    private final SmartParkWizardNotificationsFragmentSubcomponentImpl smartParkWizardNotificationsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    private final SmartParkWizardModule.NotificationsModule notificationsModule;

    /**
     * The fragment given to the factory's create call; presenter() uses this field, not the
     * argument later passed to inject.
     */
    private final SmartParkWizardNotificationsFragment fragment;

    private SmartParkWizardNotificationsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl,
        SmartParkWizardModule.NotificationsModule notificationsModule,
        SmartParkWizardNotificationsFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
      this.notificationsModule = notificationsModule;
      this.fragment = fragmentArg;
    }

    private SmartParkWizardNotificationsContract.Presenter presenter() {
      // Passes the create-time fragment, so if inject were called with a different fragment, that
      // fragment would receive a presenter bound to the first one.
      return SmartParkWizardModule_NotificationsModule_ProvidePresenterFactory.providePresenter(notificationsModule, fragment);
    }

    /**
     * The parameter shadows the field: the instance injected is the parameter, while the presenter
     * is built from the field.
     */
    @Override
    public void inject(SmartParkWizardNotificationsFragment fragment) {
      injectSmartParkWizardNotificationsFragment(fragment);
    }

    /**
     * Stores the presenter on the given fragment through its MembersInjector and returns that
     * fragment.
     */
    private SmartParkWizardNotificationsFragment injectSmartParkWizardNotificationsFragment(
        SmartParkWizardNotificationsFragment instance) {
      SmartParkWizardNotificationsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Holds the app component and the wizard activity impl so every notifications fragment
   * subcomponent shares them.
   */
  private static final class SmartParkWizardNotificationsFragmentSubcomponentFactory implements SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    private SmartParkWizardNotificationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
    }

    @Override
    public SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent create(
        SmartParkWizardNotificationsFragment fragment) {
      // A null fragment throws NullPointerException before any module is created.
      Preconditions.checkNotNull(fragment);
      // A fresh NotificationsModule per fragment keeps module state per fragment instance.
      return new SmartParkWizardNotificationsFragmentSubcomponentImpl(this.appComponentImpl,
        this.smartParkWizardActivitySubcomponentImpl, new SmartParkWizardModule.NotificationsModule(), fragment);
    }
  }

  /**
   * Subcomponent for the smart-park wizard Bluetooth fragment; like the notifications
   * subcomponent, it records the fragment given at creation alongside its module and parents.
   */
  private static final class SmartParkWizardBluetoothFragmentSubcomponentImpl implements SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent {
    private final SmartParkWizardBluetoothFragmentSubcomponentImpl smartParkWizardBluetoothFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    /**
     * Module instance owned by this subcomponent, one per fragment.
     */
    private final SmartParkWizardModule.BluetoothModule bluetoothModule;

    /**
     * Fragment passed in at construction, stored under the name fragment.
     */
    private final SmartParkWizardBluetoothFragment fragment;

    private SmartParkWizardBluetoothFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl,
        SmartParkWizardModule.BluetoothModule bluetoothModule,
        SmartParkWizardBluetoothFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
      this.bluetoothModule = bluetoothModule;
      this.fragment = fragmentArg;
    }
  }
}
