/*
 * Wires fragments on the app's main screen to their presenters, using Dagger subcomponents nested
 * under one activity-level subcomponent. For each fragment, a Factory holds the app-level and
 * activity-level component objects; its create method checks the fragment, makes a fresh feature
 * module and returns a subcomponent Impl. Calling inject on that Impl runs a private inject
 * method, which asks presenter() for a presenter and hands it to the fragment's MembersInjector.
 * presenter() passes the module and one or more managers from the app component's providers to a
 * static provide method. The activity subcomponent keeps one Provider per fragment factory, and
 * these are filled in by initialize.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.main.MainActivityModule;
import com.quanerex.app.screen.main.MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainCarsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainDestinationsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainParkingSummaryFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainProfileSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideMainSmartParkFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideSideMenuFragment$app__prodRelease;
import com.quanerex.app.screen.main.cars.MainCarsContract;
import com.quanerex.app.screen.main.cars.MainCarsFragment;
import com.quanerex.app.screen.main.cars.MainCarsFragment_MembersInjector;
import com.quanerex.app.screen.main.cars.MainCarsModule;
import com.quanerex.app.screen.main.cars.MainCarsModule_ProvideMainCarsPresenterFactory;
import com.quanerex.app.screen.main.destinations.MainDestinationsContract;
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment;
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment_MembersInjector;
import com.quanerex.app.screen.main.destinations.MainDestinationsModule;
import com.quanerex.app.screen.main.destinations.MainDestinationsModule_ProvideMainDestinationsPresenterFactory;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryContract;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment_MembersInjector;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionContract;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment_MembersInjector;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory;
import com.quanerex.app.screen.main.smartpark.MainSmartParkFragment;
import com.quanerex.app.screen.main.smartpark.MainSmartParkFragment_MembersInjector;
import com.quanerex.app.screen.main.smartpark.MainSmartParkModule;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the component implementation classes as private static nested types, so each one gets its
 * parent components through constructor arguments rather than an enclosing instance.
 */
public final class DaggerAppComponent {

  /**
   * Builds the subcomponent that injects a MainSmartParkFragment; it only stores the two parent
   * components and passes them on in create.
   */
  private static final class MainSmartParkFragmentSubcomponentFactory implements MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent.Factory {
    /**
     * App-level component, shared by every factory and subcomponent built under the same activity
     * subcomponent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity subcomponent that owns this factory, passed into each subcomponent it creates.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainSmartParkFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent create(MainSmartParkFragment fragment) {
      // Throws right away on a null fragment, so a null never reaches the subcomponent
      // constructor.
      Preconditions.checkNotNull(fragment);
      // Each call makes a new MainSmartParkModule, so no module state is shared between two
      // fragments or two create calls.
      return new MainSmartParkFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainSmartParkModule(), fragment);
    }
  }

  /**
   * Injects a MainSmartParkFragment by setting its presenter field through the matching
   * MembersInjector.
   */
  private static final class MainSmartParkFragmentSubcomponentImpl implements MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent {
    private MainSmartParkFragment injectMainSmartParkFragment(MainSmartParkFragment instance) {
      // Sets the presenter on the given instance and returns that same instance, so the caller's
      // fragment object is changed in place.
      MainSmartParkFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Builds the profile-selection subcomponent, in the same way as the other fragment factories in
   * this class.
   */
  private static final class MainProfileSelectionFragmentSubcomponentFactory implements MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainProfileSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent create(MainProfileSelectionFragment fragment) {
      // Fails fast on a null fragment before any module or subcomponent is made.
      Preconditions.checkNotNull(fragment);
      // A new MainProfileSelectionModule goes into each subcomponent, so every created
      // subcomponent uses its own module object.
      return new MainProfileSelectionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainProfileSelectionModule(), fragment);
    }
  }

  /**
   * Connects a MainProfileSelectionFragment to a presenter built from its module and the account
   * manager.
   */
  private static final class MainProfileSelectionFragmentSubcomponentImpl implements MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent {
    private final MainProfileSelectionFragmentSubcomponentImpl mainProfileSelectionFragmentSubcomponentImpl = this;

    /**
     * Module passed to the static provide method every time presenter() runs.
     */
    private final MainProfileSelectionModule mainProfileSelectionModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored; only the parents and the module are kept.
     */
    private MainProfileSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainProfileSelectionModule mainProfileSelectionModuleParam,
        MainProfileSelectionFragment mainProfileSelectionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.mainProfileSelectionModule = mainProfileSelectionModuleParam;
    }

    private MainProfileSelectionContract.Presenter presenter() {
      // Gets the account manager from the app component's provider at call time, then passes it
      // along with the module to the provide method.
      return MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory.provideMainProfileSelectionPresenter(mainProfileSelectionModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(MainProfileSelectionFragment fragment) {
      injectMainProfileSelectionFragment(fragment);
    }

    private MainProfileSelectionFragment injectMainProfileSelectionFragment(
        MainProfileSelectionFragment instance) {
      // presenter() is called once for each injection, and nothing here caches its result between
      // inject calls.
      MainProfileSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Builds the parking-summary subcomponent from the stored parent components and a new module.
   */
  private static final class MainParkingSummaryFragmentSubcomponentFactory implements MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainParkingSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent create(MainParkingSummaryFragment fragment) {
      // Null fragments are rejected here, before the module is made.
      Preconditions.checkNotNull(fragment);
      return new MainParkingSummaryFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainParkingSummaryModule(), fragment);
    }
  }

  /**
   * Connects a MainParkingSummaryFragment to a presenter that depends on the promotion manager.
   */
  private static final class MainParkingSummaryFragmentSubcomponentImpl implements MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent {
    private final MainParkingSummaryFragmentSubcomponentImpl mainParkingSummaryFragmentSubcomponentImpl = this;

    /**
     * Module kept for presenter(), which passes it to the provide method on every call.
     */
    private final MainParkingSummaryModule mainParkingSummaryModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Keeps only the two parents and the module; the fragment parameter is not kept.
     */
    private MainParkingSummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainParkingSummaryModule mainParkingSummaryModuleParam,
        MainParkingSummaryFragment mainParkingSummaryFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.mainParkingSummaryModule = mainParkingSummaryModuleParam;
    }

    private MainParkingSummaryContract.Presenter presenter() {
      // Reads the promotion manager from the app component each time and hands it over with the
      // module.
      return MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory.provideMainParkingSummaryPresenter(mainParkingSummaryModule, appComponentImpl.providePromotionManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(MainParkingSummaryFragment fragment) {
      injectMainParkingSummaryFragment(fragment);
    }

    private MainParkingSummaryFragment injectMainParkingSummaryFragment(
        MainParkingSummaryFragment instance) {
      // Builds a presenter and sets it on the fragment, then returns the same instance.
      MainParkingSummaryFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Builds the destinations subcomponent, holding the same two parent references as the sibling
   * factories.
   */
  private static final class MainDestinationsFragmentSubcomponentFactory implements MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainDestinationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent create(MainDestinationsFragment fragment) {
      // A null fragment causes an exception here, so create never returns a subcomponent for null.
      Preconditions.checkNotNull(fragment);
      return new MainDestinationsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainDestinationsModule(), fragment);
    }
  }

  /**
   * Connects a MainDestinationsFragment to a presenter that depends on the location manager.
   */
  private static final class MainDestinationsFragmentSubcomponentImpl implements MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent {
    private final MainDestinationsFragmentSubcomponentImpl mainDestinationsFragmentSubcomponentImpl = this;

    private final MainDestinationsModule mainDestinationsModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Keeps the parents and the module; the destinations fragment itself is not stored.
     */
    private MainDestinationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainDestinationsModule mainDestinationsModuleParam,
        MainDestinationsFragment mainDestinationsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.mainDestinationsModule = mainDestinationsModuleParam;
    }

    private MainDestinationsContract.Presenter presenter() {
      // Gets the location manager from its app-level provider on each call, then builds the
      // presenter with the module.
      return MainDestinationsModule_ProvideMainDestinationsPresenterFactory.provideMainDestinationsPresenter(mainDestinationsModule, appComponentImpl.provideLocationManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(MainDestinationsFragment fragment) {
      injectMainDestinationsFragment(fragment);
    }

    private MainDestinationsFragment injectMainDestinationsFragment(
        MainDestinationsFragment instance) {
      // Each inject call asks presenter() again, so injecting the same fragment twice goes through
      // the provide method twice.
      MainDestinationsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Builds the cars subcomponent for a MainCarsFragment.
   */
  private static final class MainCarsFragmentSubcomponentFactory implements MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainCarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent create(MainCarsFragment fragment) {
      // Rejects a null fragment before creating MainCarsModule.
      Preconditions.checkNotNull(fragment);
      return new MainCarsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MainCarsModule(), fragment);
    }
  }

  /**
   * Connects a MainCarsFragment to a presenter that needs four app-level managers.
   */
  private static final class MainCarsFragmentSubcomponentImpl implements MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent {
    private final MainCarsFragmentSubcomponentImpl mainCarsFragmentSubcomponentImpl = this;

    private final MainCarsModule mainCarsModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Keeps the parents and the module; the cars fragment argument is dropped after construction.
     */
    private MainCarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainCarsModule mainCarsModuleParam, MainCarsFragment mainCarsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.mainCarsModule = mainCarsModuleParam;
    }

    private MainCarsContract.Presenter presenter() {
      // Passes arguments in this order: module, car manager, parking-session manager, account
      // manager and app manager, each read from its app-component provider at call time; this
      // order must match the provide method's parameter list.
      return MainCarsModule_ProvideMainCarsPresenterFactory.provideMainCarsPresenter(mainCarsModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideAppManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(MainCarsFragment fragment) {
      injectMainCarsFragment(fragment);
    }

    private MainCarsFragment injectMainCarsFragment(MainCarsFragment instance) {
      // Builds the presenter with all four managers and sets it on the fragment in place.
      MainCarsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for MainActivity; the fragment factories above receive this object
   * as their parent, and it keeps a Provider for each fragment subcomponent factory.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent {
    /**
     * These Provider fields are not final because initialize assigns them after the constructor
     * has stored the final fields.
     */
    private Provider<MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent.Factory> sideMenuFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent.Factory> mainDestinationsFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideMainSmartParkFragment$app__prodRelease.MainSmartParkFragmentSubcomponent.Factory> mainSmartParkFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideMainCarsFragment$app__prodRelease.MainCarsFragmentSubcomponent.Factory> mainCarsFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideMainParkingSummaryFragment$app__prodRelease.MainParkingSummaryFragmentSubcomponent.Factory> mainParkingSummaryFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for on-street active sessions, even though the binding's name refers to
     * active parking sessions in general.
     */
    private Provider<MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent.Factory> activeOnStreetParkingSessionsFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent.Factory> activeOffStreetParkingSessionsFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent.Factory> mainProfileSelectionFragmentSubcomponentFactoryProvider;

    /**
     * The two parking-tariffs fragment factories live here too, so those fragments also get this
     * activity subcomponent as their parent.
     */
    private Provider<ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory> zoneTariffsFragmentSubcomponentFactoryProvider;

    private Provider<ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory> tariffSelectionFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference under a field name, in the same pattern as the fragment subcomponents.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Activity module given at construction and also passed into initialize.
     */
    private final MainActivityModule mainActivityModule;

    /**
     * The MainActivity instance this subcomponent was created for.
     */
    private final MainActivity arg0;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivityModule mainActivityModuleParam, MainActivity mainActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivityModule = mainActivityModuleParam;
      this.arg0 = mainActivityParam;
      // Runs last, after appComponentImpl, mainActivityModule and arg0 are assigned, so anything
      // initialize reads from those fields is already set when the Provider fields are filled.
      initialize(mainActivityModuleParam, mainActivityParam);
    }
  }
}
