/*
 * Wires dependency injection for the main screen, the loyalty screen and the Bluetooth device
 * list, using Dagger subcomponents nested under a shared app-level component. A factory's create
 * method first rejects a null target. It then builds a subcomponent holding the app component, a
 * freshly constructed module and the target. Calling inject on that subcomponent runs a private
 * injectX method, which builds each dependency from a module provider method or an app-level
 * Provider and hands it to a MembersInjector setter. Every subcomponent keeps the same
 * AppComponentImpl reference for app-wide bindings, and nested fragment subcomponents also receive
 * their parent subcomponent. create must run before inject, since inject relies on the module and
 * target stored at construction.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager;
import com.quanerex.app.screen.loyalty.LoyaltyActivity;
import com.quanerex.app.screen.loyalty.LoyaltyActivity_MembersInjector;
import com.quanerex.app.screen.loyalty.LoyaltyContract;
import com.quanerex.app.screen.loyalty.LoyaltyModule;
import com.quanerex.app.screen.loyalty.LoyaltyModule_ProvideLoyaltyPresenterFactory;
import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.main.MainActivityModule;
import com.quanerex.app.screen.main.MainActivityModule_ProvideAutoStopperRequirementsManagerFactory;
import com.quanerex.app.screen.main.MainActivityModule_ProvideMainInfoManagerFactory;
import com.quanerex.app.screen.main.MainActivityModule_ProvideMainMapLayersManagerFactory;
import com.quanerex.app.screen.main.MainActivityModule_ProvideMainStarterManagerFactory;
import com.quanerex.app.screen.main.MainActivity_MembersInjector;
import com.quanerex.app.screen.main.MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainCarsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainDestinationsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainParkingSummaryFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainProfileSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainSmartParkFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideSideMenuFragment$app__prodRelease;
import com.quanerex.app.screen.main.manager.info.MainInfoManager;
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager;
import com.quanerex.app.screen.main.manager.starter.MainStarterManager;
import com.quanerex.app.screen.mycars.MyCarsModule;
import com.quanerex.app.screen.mycars.MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment;
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment_MembersInjector;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the subcomponent and factory types as private static nested classes. Nothing outside this
 * class can construct them, so the only way in is through the factories.
 */
public final class DaggerAppComponent {

    /**
     * Activity-scoped graph for MainActivity. It fills the activity's fields and owns the fragment
     * subcomponent factories for the screens the main activity hosts.
     */
    private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent {
        /**
         * One Provider per fragment subcomponent factory, covering this field through the main
         * profile selection one. They are not final because initialize assigns them after
         * construction, so reading any of them before initialize has run yields null.
         */
        private Provider<ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory> tariffSelectionFragmentSubcomponentFactoryProvider;
        private Provider<ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory> zoneTariffsFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent.Factory> mainSmartParkFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent.Factory> sideMenuFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent.Factory> mainCarsFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent.Factory> mainDestinationsFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent.Factory> mainParkingSummaryFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent.Factory> activeOnStreetParkingSessionsFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent.Factory> activeOffStreetParkingSessionsFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent.Factory> mainProfileSelectionFragmentSubcomponentFactoryProvider;
        /**
         * Self reference handed to every fragment subcomponent factory, so fragment graphs can
         * reach bindings held at the main activity level as well as app-wide ones.
         */
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
        /**
         * Source of every app-wide dependency used here, read through its Provider fields on each
         * call rather than cached in this class.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * Module whose provider methods build the main-screen managers. The factory creates a new
         * MainActivityModule for each subcomponent, so modules are never shared between activity
         * instances.
         */
        private final MainActivityModule mainActivityModule;
        /**
         * The MainActivity this graph serves. mainMapLayersManager and
         * autoStopperRequirementsManager pass it into their module methods.
         */
        private final MainActivity arg0;

        /**
         * Assigns all fragment factory providers. No factory is built here; each anonymous
         * Provider defers construction until its get method is called.
         */
        private void initialize(final MainActivityModule mainActivityModule,
            final MainActivity mainActivity) {
            // Each get call returns a new MainDestinationsFragmentSubcomponentFactory. Two lookups
            // therefore give two factory objects, both wired to the same app and activity
            // subcomponents.
            this.mainDestinationsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent.Factory get() {
                return new MainDestinationsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            // Same lazy pattern as the destinations provider: the cars fragment factory is only
            // constructed when requested, and a new one is constructed on every get.
            this.mainCarsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent.Factory get() {
                return new MainCarsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            this.mainParkingSummaryFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent.Factory get() {
                return new MainParkingSummaryFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            // The field and factory use the OnStreet name, while the enclosing module type is
            // named ProvideActiveParkingSessionsFragment. The next provider is its off-street
            // counterpart.
            this.activeOnStreetParkingSessionsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent.Factory get() {
                return new ActiveOnStreetParkingSessionsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            this.activeOffStreetParkingSessionsFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent.Factory get() {
                return new ActiveOffStreetParkingSessionsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            // Side menu fragment graphs also receive this activity subcomponent, so they are
            // children of the main activity rather than of the app component alone.
            this.sideMenuFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent.Factory get() {
                return new SideMenuFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            this.mainProfileSelectionFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent.Factory get() {
                return new MainProfileSelectionFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            this.mainSmartParkFragmentSubcomponentFactoryProvider = new Provider<MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent.Factory>() {
              @Override
              public MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent.Factory get() {
                return new MainSmartParkFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            // The tariff providers bind types declared in ParkingTariffsModule, not MainModule,
            // yet they are installed in this same activity subcomponent. The PTM_ prefixed classes
            // take the same two references as the MainModule factories.
            this.tariffSelectionFragmentSubcomponentFactoryProvider = new Provider<ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory>() {
              @Override
              public ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory get() {
                return new PTM_PTSF$__R_TariffSelectionFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
            this.zoneTariffsFragmentSubcomponentFactoryProvider = new Provider<ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory>() {
              @Override
              public ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory get() {
                return new PTM_PZTF$__R_ZoneTariffsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
              }
            };
        }

        /**
         * Entry point required by the subcomponent interface. All field assignment happens in
         * injectMainActivity, so the activity must already be constructed when this is called.
         */
        @Override
        public void inject(MainActivity activity) {
          injectMainActivity(activity);
        }

        /**
         * Builds a new MainMapLayersManager on every call from eight app-level Providers and the
         * stored activity. Within this file it is called once, during injectMainActivity.
         */
        private MainMapLayersManager mainMapLayersManager() {
          return MainActivityModule_ProvideMainMapLayersManagerFactory.provideMainMapLayersManager(mainActivityModule, appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get(), appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get(), appComponentImpl.provideCarWashManager$app__prodReleaseProvider.get(), appComponentImpl.getLimeManagerProvider.get(), appComponentImpl.provideFlatTireManagerProvider.get(), appComponentImpl.provideEvChargeManagerProvider.get(), appComponentImpl.provideAccountProvider$app__prodReleaseProvider.get(), arg0, appComponentImpl.provideStorage$app__prodReleaseProvider.get());
        }

        /**
         * Combines the app-level account services manager and starter requirements manager through
         * the module. The result is not cached, so each call returns whatever the module method
         * builds.
         */
        private MainStarterManager mainStarterManager() {
          return MainActivityModule_ProvideMainStarterManagerFactory.provideMainStarterManager(mainActivityModule, appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get(), appComponentImpl.provideStarterRequirementsManagerProvider.get());
        }

        /**
         * Feeds the app-level info manager and app manager into the module method. A fresh
         * MainInfoManager results per call.
         */
        private MainInfoManager mainInfoManager() {
          return MainActivityModule_ProvideMainInfoManagerFactory.provideMainInfoManager(mainActivityModule, appComponentImpl.provideInfoManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get());
        }

        /**
         * The only dependency here is the activity itself. The manager is built per call from arg0
         * rather than taken from the app component.
         */
        private AutoStopperRequirementsManager autoStopperRequirementsManager() {
          return MainActivityModule_ProvideAutoStopperRequirementsManagerFactory.provideAutoStopperRequirementsManager(mainActivityModule, arg0);
        }

        /**
         * Sets fields in a fixed order: the BaseFragmentInjectionActivity field comes first, then
         * MainActivity's own fields. Arguments are evaluated as each line runs, so the
         * activity-local managers are built in this sequence and none of them is reused across
         * lines. The instance is returned unchanged apart from its injected fields.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
          // Sets the base class injector so fragments attached to this activity can be injected
          // through the activity. It must be set before those fragments request injection.
          BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          MainActivity_MembersInjector.injectSyncDataManager(instance, mainSyncManager());
          MainActivity_MembersInjector.injectMainAccountManager(instance, mainAccountManager());
          MainActivity_MembersInjector.injectOnStreetManager(instance, mainOnStreetManager());
          MainActivity_MembersInjector.injectParkingLotsManager(instance, mainParkingLotsManager());
          MainActivity_MembersInjector.injectCelloPlusManager(instance, mainCelloPlusManager());
          MainActivity_MembersInjector.injectUserLocationManager(instance, mainUserLocationManager());
          MainActivity_MembersInjector.injectPermissionHandler(instance, permissionHandler());
          // App-level dependencies are taken straight from AppComponentImpl Providers, unlike the
          // earlier lines, which go through local helper methods.
          MainActivity_MembersInjector.injectAppManager(instance, appComponentImpl.provideAppManager$app__prodReleaseProvider.get());
          MainActivity_MembersInjector.injectLocationManager(instance, appComponentImpl.provideLocationManager$app__prodReleaseProvider.get());
          MainActivity_MembersInjector.injectParkingSessionManager(instance, appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get());
          MainActivity_MembersInjector.injectPassItOnManager(instance, appComponentImpl.providePassItOnManager$app__prodReleaseProvider.get());
          MainActivity_MembersInjector.injectStorage(instance, appComponentImpl.provideStorage$app__prodReleaseProvider.get());
          // The map layers manager receives this same activity, through arg0, as one of its
          // constructor inputs.
          MainActivity_MembersInjector.injectMainMapLayersManager(instance, mainMapLayersManager());
          MainActivity_MembersInjector.injectMainStarterManager(instance, mainStarterManager());
          // The account services manager Provider is read here and again inside
          // mainStarterManager. Whether both reads yield one instance depends on how that Provider
          // is defined in AppComponentImpl.
          MainActivity_MembersInjector.injectAccountServicesManager(instance, appComponentImpl.provideAccountServicesManager$app__prodReleaseProvider.get());
          MainActivity_MembersInjector.injectMainInfoManager(instance, mainInfoManager());
          MainActivity_MembersInjector.injectAccountMembersManager(instance, appComponentImpl.provideAccountMembersManagerProvider.get());
          // The starter requirements Provider is likewise read twice, once here and once when
          // building the main starter manager on the earlier line.
          MainActivity_MembersInjector.injectStarterRequirementsManager(instance, appComponentImpl.provideStarterRequirementsManagerProvider.get());
          // Built last among the local helpers, from the activity alone.
          MainActivity_MembersInjector.injectAutoStopperRequirementsManager(instance, autoStopperRequirementsManager());
          MainActivity_MembersInjector.injectParkingLotSubscriptionManager(instance, appComponentImpl.provideParkingLotSubscriptionManagerProvider.get());
          MainActivity_MembersInjector.injectInvitationsManager(instance, appComponentImpl.provideInvitationsManagerProvider.get());
          return instance;
        }
    }

    /**
     * Graph for LoyaltyActivity. Its only job is to supply the activity's presenter.
     */
    private static final class LoyaltyActivitySubcomponentImpl implements ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent {
        private final LoyaltyModule loyaltyModule;

        private final AppComponentImpl appComponentImpl;

        private final LoyaltyActivitySubcomponentImpl loyaltyActivitySubcomponentImpl = this;

        /**
         * Stores only the app component and module. The activity argument is not kept in any
         * field.
         */
        private LoyaltyActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            LoyaltyModule loyaltyModule, LoyaltyActivity loyaltyActivity) {
            this.appComponentImpl = appComponentImpl;
            this.loyaltyModule = loyaltyModule;

        }

        /**
         * Builds a new presenter per call from the module and the app-level loyalty manager. Each
         * injection therefore receives its own presenter.
         */
        private LoyaltyContract.Presenter presenter() {
          return LoyaltyModule_ProvideLoyaltyPresenterFactory.provideLoyaltyPresenter(loyaltyModule, appComponentImpl.provideLoyaltyManager$app__prodReleaseProvider.get());
        }

        /**
         * Sets only the presenter field and returns the same instance.
         */
        private LoyaltyActivity injectLoyaltyActivity(LoyaltyActivity instance) {
          LoyaltyActivity_MembersInjector.injectPresenter(instance, presenter());
          return instance;
        }

        @Override
        public void inject(LoyaltyActivity activity) {
          injectLoyaltyActivity(activity);
        }
    }

    /**
     * Holds only the app component reference, which it would pass into any loyalty subcomponent it
     * builds.
     */
    private static final class LoyaltyActivitySubcomponentFactory implements ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LoyaltyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds Bluetooth device list fragment graphs as children of the My Cars activity
     * subcomponent, keeping both parent references for the child.
     */
    private static final class MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentFactory implements MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

        private MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
        }

        @Override
        public MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent create(
            BluetoothDevicesFragment fragment) {
          // Throws before any subcomponent exists if the fragment is null, so a subcomponent never
          // holds a null fragment.
          Preconditions.checkNotNull(fragment);
          // A new BTDeviceListModule is created per fragment. Module state therefore never carries
          // over between two Bluetooth device list fragments.
          return new MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentImpl(appComponentImpl, myCarsActivitySubcomponentImpl, new MyCarsModule.BTDeviceListModule(), fragment);
        }
    }

    /**
     * Fragment-level graph. It keeps references to the app component and the My Cars activity
     * subcomponent, though its presenter only uses the module and the fragment.
     */
    private static final class MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentImpl implements MyCarsModule_ProvideBluetoothDevicesFragment$app__prodRelease.BluetoothDevicesFragmentSubcomponent {
        private final MyCarsModule.BTDeviceListModule bTDeviceListModule;

        private final AppComponentImpl appComponentImpl;

        private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

        private final MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentImpl mCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentImpl = this;

        /**
         * The fragment passed to create. It is stored so the presenter can be built with a
         * reference back to its own view.
         */
        private final BluetoothDevicesFragment arg0;

        private MCM_PBDF$__R_BluetoothDevicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl,
            MyCarsModule.BTDeviceListModule bTDeviceListModule, BluetoothDevicesFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
            this.bTDeviceListModule = bTDeviceListModule;
            this.arg0 = fragment;
        }

        /**
         * Returns a new presenter on each call, built by the module from the stored fragment. It
         * does not read the app component or the parent subcomponent.
         */
        private BluetoothDevicesContract.Presenter presenter() {
          return MyCarsModule_BTDeviceListModule_ProvideBluetoothDevicesPresenterFactory.provideBluetoothDevicesPresenter(bTDeviceListModule, arg0);
        }

        private BluetoothDevicesFragment injectBluetoothDevicesFragment(
            BluetoothDevicesFragment instance) {
          // Sets the fragment's presenter field to a presenter built for this same fragment.
          BluetoothDevicesFragment_MembersInjector.injectPresenter(instance, presenter());
          return instance;
        }

        @Override
        public void inject(BluetoothDevicesFragment fragment) {
          injectBluetoothDevicesFragment(fragment);
        }
    }

  /**
   * Factory for the main activity graph. Each create call yields an independent
   * MainActivitySubcomponentImpl sharing only the app component.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      // Fails fast on a null activity, before any module or subcomponent is allocated.
      Preconditions.checkNotNull(activity);
      // A fresh MainActivityModule per activity means two MainActivity instances never share
      // module-built managers. App-level Providers are still shared between them through
      // appComponentImpl.
      return new MainActivitySubcomponentImpl(appComponentImpl, new MainActivityModule(), activity);
    }
  }
}
