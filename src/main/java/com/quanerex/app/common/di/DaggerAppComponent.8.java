/*
 * Wires the app's dependency-injection graph for the smart-park wizard activity, the side menu,
 * and the general and advanced settings screens, using Dagger's Android subcomponent pattern. A
 * root AppComponentImpl holds the app-wide providers. Per-activity subcomponents hold that root
 * and build per-fragment subcomponent factories. Each fragment subcomponent builds its screen
 * presenter by pulling managers from the root and passing them, with a fresh module instance and
 * sometimes the fragment itself, to a static provide method. Control always runs factory.create,
 * then inject, then the private inject routine, and that routine writes the fields through the
 * matching MembersInjector.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.screen.main.MainModule_ProvideSideMenuFragment$app__prodRelease;
import com.quanerex.app.screen.main.sidemenu.SideMenuContract;
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment;
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment_MembersInjector;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule_ProvideSideMenuPresenterFactory;
import com.quanerex.app.screen.settings.SettingsModule;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease;
import com.quanerex.app.screen.settings.SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease;
import com.quanerex.app.screen.settings.SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory;
import com.quanerex.app.screen.settings.SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedContract;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment;
import com.quanerex.app.screen.settings.general.SettingsGeneralContract;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment;
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment_MembersInjector;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity_MembersInjector;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule_SmartParkWizardActivityRecognitionModule_ProvideAutoStopperWizardActivityRecognitionPresenterFactory;
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionContract;
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionFragment;
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds every subcomponent and factory as a private static nested class, so each one has to carry
 * its parent components as explicit constructor fields rather than reaching them implicitly.
 */
public final class DaggerAppComponent {

  /**
   * Scope for one SmartParkWizardActivity instance; it hands out fragment subcomponent factories
   * so wizard fragments hosted by that activity can be injected.
   */
  private static final class SmartParkWizardActivitySubcomponentImpl
      implements ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent {
    /**
     * Root component shared by this subcomponent and every fragment factory it creates; all
     * app-wide managers are read from it on demand.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference handed to each fragment factory, so child subcomponents keep a typed link
     * back to this activity scope.
     */
    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl = this;

    /**
     * One provider per wizard fragment type; these are filled in by initialize and stay null until
     * the constructor has run it.
     */
    private Provider<SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent.Factory>
        smartParkWizardBluetoothFragmentSubcomponentFactoryProvider;

    private Provider<SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory>
        bluetoothDevicesFragmentSubcomponentFactoryProvider;

    private Provider<SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent.Factory>
        smartParkWizardAdvancedPermissionsFragmentSubcomponentFactoryProvider;

    private Provider<SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent.Factory>
        smartParkWizardNotificationsFragmentSubcomponentFactoryProvider;

    private Provider<SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent.Factory>
        smartParkWizardActivityRecognitionFragmentSubcomponentFactoryProvider;

    /**
     * The root must be assigned before initialize runs: the anonymous providers read the
     * appComponentImpl field whenever get is called, so any later reordering that calls get early
     * would pass null to the factories.
     */
    private SmartParkWizardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartParkWizardActivity smartParkWizardActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(smartParkWizardActivity);
    }

    /**
     * Builds a new dispatching injector on every call by pairing the class-keyed factory map with
     * an empty second map, so no string-keyed bindings are added. Each activity injection
     * therefore gets its own injector instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each provider's get builds a brand-new factory on every call with no caching, so two lookups
     * return two distinct but equivalent factories, each capturing the root and this activity
     * scope.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmartParkWizardActivity smartParkWizardActivity) {
      // Bluetooth step: the factory it returns builds that fragment's subcomponent with access to
      // both the root and this activity scope.
      this.smartParkWizardBluetoothFragmentSubcomponentFactoryProvider = new Provider<SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent.Factory>() {
        @Override
        public SmartParkWizardModule_ProvideBluetoothFragment$app__prodRelease.SmartParkWizardBluetoothFragmentSubcomponent.Factory get() {
          return new SmartParkWizardBluetoothFragmentSubcomponentFactory(appComponentImpl, smartParkWizardActivitySubcomponentImpl);
        }
      };
      // Paired-devices list step, built the same way as the Bluetooth step.
      this.bluetoothDevicesFragmentSubcomponentFactoryProvider = new Provider<SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory>() {
        @Override
        public SmartParkWizardModule_ProvideBTDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory get() {
          return new SPWM_PBTDF$__R_BluetoothDevicesFragmentSubcomponentFactory(appComponentImpl, smartParkWizardActivitySubcomponentImpl);
        }
      };
      // Advanced permissions step.
      this.smartParkWizardAdvancedPermissionsFragmentSubcomponentFactoryProvider = new Provider<SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent.Factory>() {
        @Override
        public SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent.Factory get() {
          return new SmartParkWizardAdvancedPermissionsFragmentSubcomponentFactory(appComponentImpl, smartParkWizardActivitySubcomponentImpl);
        }
      };
      // Notifications step.
      this.smartParkWizardNotificationsFragmentSubcomponentFactoryProvider = new Provider<SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent.Factory>() {
        @Override
        public SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent.Factory get() {
          return new SmartParkWizardNotificationsFragmentSubcomponentFactory(appComponentImpl, smartParkWizardActivitySubcomponentImpl);
        }
      };
      // Activity-recognition step; its factory is shown below and creates a new module and
      // subcomponent for each fragment.
      this.smartParkWizardActivityRecognitionFragmentSubcomponentFactoryProvider = new Provider<SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent.Factory>() {
        @Override
        public SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent.Factory get() {
          return new SmartParkWizardActivityRecognitionFragmentSubcomponentFactory(appComponentImpl, smartParkWizardActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Single public injection entry; it discards the instance returned by the private routine
     * because the fields are set in place.
     */
    @Override
    public void inject(SmartParkWizardActivity activity) {
      injectSmartParkWizardActivity(activity);
    }

    /**
     * Fills the activity's fields in a fixed order: first the Android injector, so its fragments
     * can later be dispatched, then the managers taken from the root. The battery manager comes
     * from a root method rather than a stored provider.
     */
    private SmartParkWizardActivity injectSmartParkWizardActivity(SmartParkWizardActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SmartParkWizardActivity_MembersInjector.injectStarterRequirementsManager(instance, appComponentImpl.provideStarterRequirementsManagerProvider.get());
      SmartParkWizardActivity_MembersInjector.injectCarManager(instance, appComponentImpl.provideCarManager$app__prodReleaseProvider.get());
      SmartParkWizardActivity_MembersInjector.injectBatteryManager(instance, appComponentImpl.batteryManager());
      return instance;
    }
  }

  /**
   * Builds one SmartParkWizardActivitySubcomponentImpl per create call. For example, if an
   * activity is recreated and injected twice, it gets two separate subcomponents, each with its
   * own fresh providers.
   */
  private static final class SmartParkWizardActivitySubcomponentFactory
      implements ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmartParkWizardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent create(
        SmartParkWizardActivity activity) {
      // Fails fast with a NullPointerException on a null activity, before any subcomponent state
      // is built.
      Preconditions.checkNotNull(activity);
      return new SmartParkWizardActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for one activity-recognition fragment; it keeps the module and the fragment because the
   * presenter factory needs both.
   */
  private static final class SmartParkWizardActivityRecognitionFragmentSubcomponentImpl
      implements SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    private final SmartParkWizardActivityRecognitionFragmentSubcomponentImpl smartParkWizardActivityRecognitionFragmentSubcomponentImpl =
        this;

    /**
     * Module instance made fresh by the factory's create; passed as the receiver argument to the
     * static provide method.
     */
    private final SmartParkWizardModule.SmartParkWizardActivityRecognitionModule smartParkWizardActivityRecognitionModule;

    /**
     * The fragment this subcomponent was created for. presenter() passes this stored fragment, not
     * the one given to inject, so the two should be the same object.
     */
    private final SmartParkWizardActivityRecognitionFragment fragment;

    private SmartParkWizardActivityRecognitionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl,
        SmartParkWizardModule.SmartParkWizardActivityRecognitionModule smartParkWizardActivityRecognitionModuleParam,
        SmartParkWizardActivityRecognitionFragment smartParkWizardActivityRecognitionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
      this.smartParkWizardActivityRecognitionModule = smartParkWizardActivityRecognitionModuleParam;
      this.fragment = smartParkWizardActivityRecognitionFragmentParam;
    }

    /**
     * Calls the module's provide method directly on every call with nothing cached here, so each
     * injection gets whatever presenter that method builds for the stored fragment.
     */
    private SmartParkWizardActivityRecognitionContract.Presenter presenter() {
      return SmartParkWizardModule_SmartParkWizardActivityRecognitionModule_ProvideAutoStopperWizardActivityRecognitionPresenterFactory
          .provideAutoStopperWizardActivityRecognitionPresenter(smartParkWizardActivityRecognitionModule, fragment);
    }

    @Override
    public void inject(SmartParkWizardActivityRecognitionFragment fragment) {
      injectSmartParkWizardActivityRecognitionFragment(fragment);
    }

    private SmartParkWizardActivityRecognitionFragment injectSmartParkWizardActivityRecognitionFragment(
        SmartParkWizardActivityRecognitionFragment instance) {
      // Sets the presenter field on the fragment passed to inject, while the presenter itself was
      // built around the fragment stored at creation.
      SmartParkWizardActivityRecognitionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Carries the root and the owning wizard activity scope so that every fragment subcomponent it
   * creates is tied to that activity.
   */
  private static final class SmartParkWizardActivityRecognitionFragmentSubcomponentFactory
      implements SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl;

    private SmartParkWizardActivityRecognitionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SmartParkWizardActivitySubcomponentImpl smartParkWizardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.smartParkWizardActivitySubcomponentImpl = smartParkWizardActivitySubcomponentImpl;
    }

    @Override
    public SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent create(
        SmartParkWizardActivityRecognitionFragment fragment) {
      // Rejects a null fragment, because the subcomponent stores it and later passes it to the
      // presenter provider.
      Preconditions.checkNotNull(fragment);
      // A new SmartParkWizardActivityRecognitionModule is made per fragment, so module state is
      // never shared between two fragments.
      return new SmartParkWizardActivityRecognitionFragmentSubcomponentImpl(appComponentImpl, smartParkWizardActivitySubcomponentImpl, new SmartParkWizardModule.SmartParkWizardActivityRecognitionModule(), fragment);
    }
  }

  /**
   * Scope for one SideMenuFragment under a MainActivitySubcomponentImpl; its presenter depends
   * only on the module and the root managers.
   */
  private static final class SideMenuFragmentSubcomponentImpl
      implements MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SideMenuFragmentSubcomponentImpl sideMenuFragmentSubcomponentImpl = this;

    /**
     * Module supplied fresh by the factory; it is the receiver argument of the side menu presenter
     * provide method.
     */
    private final SideMenuModule sideMenuModule;

    /**
     * Only the root, the main activity scope and the module are kept; the fragment argument is not
     * stored.
     */
    private SideMenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SideMenuModule sideMenuModuleParam,
        SideMenuFragment sideMenuFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.sideMenuModule = sideMenuModuleParam;
    }

    /**
     * Pulls seven managers from the root at call time, in the exact order of the provide method's
     * parameters: profile, account, app, account services, what's-new, loyalty and invitations.
     * Swapping two arguments of the same type would compile but wire the wrong manager.
     */
    private SideMenuContract.Presenter presenter() {
      return SideMenuModule_ProvideSideMenuPresenterFactory.provideSideMenuPresenter(sideMenuModule, appComponentImpl.provideProfileManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get(), appComponentImpl.provideWhatsNewManager$app__prodReleaseProvider.get(), appComponentImpl.provideLoyaltyManager$app__prodReleaseProvider.get(), appComponentImpl.provideInvitationsManagerProvider.get());
    }

    @Override
    public void inject(SideMenuFragment fragment) {
      injectSideMenuFragment(fragment);
    }

    private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      // The presenter is built at injection time, so the managers are fetched once per inject
      // call.
      SideMenuFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Keeps the main activity scope so side menu subcomponents stay linked to the activity that
   * created them.
   */
  private static final class SideMenuFragmentSubcomponentFactory
      implements MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SideMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent create(SideMenuFragment fragment) {
      // A null fragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      // Each side menu fragment gets its own SideMenuModule instance.
      return new SideMenuFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SideMenuModule(), fragment);
    }
  }

  /**
   * Scope for one SettingsGeneralFragment under a SettingsActivitySubcomponentImpl.
   */
  private static final class SettingsGeneralFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease.SettingsGeneralFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsGeneralFragmentSubcomponentImpl settingsGeneralFragmentSubcomponentImpl =
        this;

    /**
     * Module made per fragment by the factory; the receiver for the general settings presenter
     * provide method.
     */
    private final SettingsModule.SettingsGeneralModule settingsGeneralModule;

    private SettingsGeneralFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        SettingsModule.SettingsGeneralModule settingsGeneralModuleParam,
        SettingsGeneralFragment settingsGeneralFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsGeneralModule = settingsGeneralModuleParam;
    }

    /**
     * Mixes stored root providers (app, info, auth, clear-data managers) with the root's
     * logoutManager() method. Arguments follow the provide method's parameter order, with logout
     * third.
     */
    private SettingsGeneralContract.Presenter presenter() {
      return SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory.provideSettingsGeneralPresenter(settingsGeneralModule, appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get(), appComponentImpl.logoutManager(), appComponentImpl.provideAuthManager$app__prodReleaseProvider.get(), appComponentImpl.provideClearDataManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(SettingsGeneralFragment fragment) {
      injectSettingsGeneralFragment(fragment);
    }

    private SettingsGeneralFragment injectSettingsGeneralFragment(SettingsGeneralFragment instance) {
      // Presenter is created and assigned in a single step, so a new presenter is built each time
      // inject is called.
      SettingsGeneralFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Binds general settings fragment subcomponents to the settings activity scope they were created
   * from.
   */
  private static final class SettingsGeneralFragmentSubcomponentFactory
      implements SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease.SettingsGeneralFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsGeneralFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease.SettingsGeneralFragmentSubcomponent create(
        SettingsGeneralFragment fragment) {
      // Null fragments are rejected before any module is created.
      Preconditions.checkNotNull(fragment);
      // A fresh SettingsGeneralModule is created per fragment and handed to the new subcomponent.
      return new SettingsGeneralFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, new SettingsModule.SettingsGeneralModule(), fragment);
    }
  }

  /**
   * Scope for one SettingsAdvancedFragment under the settings activity scope; structured like the
   * general settings subcomponent.
   */
  private static final class SettingsAdvancedFragmentSubcomponentImpl
      implements SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsAdvancedFragmentSubcomponentImpl settingsAdvancedFragmentSubcomponentImpl =
        this;

    /**
     * Per-fragment module used as the receiver of the advanced settings presenter provide method.
     */
    private final SettingsModule.SettingsAdvancedModule settingsAdvancedModule;

    /**
     * Keeps the root, the settings activity scope and the module; the fragment argument is not
     * stored.
     */
    private SettingsAdvancedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        SettingsModule.SettingsAdvancedModule settingsAdvancedModuleParam,
        SettingsAdvancedFragment settingsAdvancedFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.settingsAdvancedModule = settingsAdvancedModuleParam;
    }

    /**
     * Draws three dependencies from the root in the provide method's order: the app manager
     * provider, the carFinderManager() method and the parking session manager provider.
     */
    private SettingsAdvancedContract.Presenter presenter() {
      return SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory.provideSettingsAdvancedPresenter(settingsAdvancedModule, appComponentImpl.provideAppManager$app__prodReleaseProvider.get(), appComponentImpl.carFinderManager(), appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get());
    }

    /**
     * Single injection method for the advanced settings fragment; the fragment passed here is the
     * object whose fields get set.
     */
    @Override
    public void inject(SettingsAdvancedFragment fragment) {
      injectSettingsAdvancedFragment(fragment);
    }
  }
}
