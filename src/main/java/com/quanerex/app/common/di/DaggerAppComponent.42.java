/*
 * Connects the car wash screen's fragments to their presenters through nested scopes. An
 * activity-level subcomponent holds the app component and keeps providers for per-fragment
 * factories. Each factory takes a non-null fragment and builds a fragment subcomponent with a new
 * module instance. That subcomponent's inject method then hands the fragment its presenter. A
 * presenter is assembled on each injection from its module and from managers read off the app
 * component's providers, so callers must call create(fragment) before inject(fragment).
 */
package com.quanerex.app.common.di;
import com.quanerex.app.screen.carwash.CarWashActivity;
import com.quanerex.app.screen.carwash.CarWashModule;
import com.quanerex.app.screen.carwash.CarWashModule_CarWashCarModule_ProvideCarWashCarsPresenterFactory;
import com.quanerex.app.screen.carwash.CarWashModule_CarWashEditVehicleModule_ProvideCarWashEditVehicleModuleFactory;
import com.quanerex.app.screen.carwash.CarWashModule_CarWashHistoryModule_ProvideCarWashTransactionsPresenterFactory;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashCarsFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.CarWashModule_ProvideCarWashStationsFragment$app__prodRelease;
import com.quanerex.app.screen.carwash.cars.CarWashCarsContract;
import com.quanerex.app.screen.carwash.cars.CarWashCarsFragment;
import com.quanerex.app.screen.carwash.cars.CarWashCarsFragment_MembersInjector;
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleContract;
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleFragment;
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleFragment_MembersInjector;
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryContract;
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryFragment;
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level holder for the component implementations; every nested type is private static, so they
 * are reachable only through this class and share no outer-instance state.
 */
public final class DaggerAppComponent {

    /**
     * Builds the history fragment's subcomponent. It passes along the app and activity scopes it
     * was constructed with, so every history subcomponent made here sees the same parent objects.
     */
    private static final class CarWashHistoryFragmentSubcomponentFactory implements CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent.Factory {
    /**
     * Gives access to the app-wide manager providers that the fragment presenter needs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Carried through to each subcomponent created here, tying it to the activity scope that owns
     * this factory.
     */
    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    private CarWashHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
    }

    @Override
    public CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent create(CarWashHistoryFragment fragment) {
      // Dagger's precondition check throws NullPointerException for a null fragment, so no
      // subcomponent is ever built for a missing fragment.
      Preconditions.checkNotNull(fragment);
      // A new CarWashHistoryModule is created on every create call, so two history fragments never
      // share a module instance.
      return new CarWashHistoryFragmentSubcomponentImpl(appComponentImpl, carWashActivitySubcomponentImpl, new CarWashModule.CarWashHistoryModule(), fragment);
    }
  }

    /**
     * Injection scope for one history fragment; it keeps references to its parents and its own
     * module, but not to the fragment.
     */
    private static final class CarWashHistoryFragmentSubcomponentImpl implements CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent {
    private final CarWashHistoryFragmentSubcomponentImpl carWashHistoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    /**
     * The module whose provide method turns the car wash manager into the history presenter.
     */
    private final CarWashModule.CarWashHistoryModule carWashHistoryModule;

    private CarWashHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl,
        CarWashModule.CarWashHistoryModule carWashHistoryModule, CarWashHistoryFragment fragment) {
      // Only the parent scopes and the module are stored; the fragment argument is taken for the
      // signature and dropped.
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
      this.carWashHistoryModule = carWashHistoryModule;
    }

    /**
     * Builds the presenter on demand, with no caching, so every call asks the module for a
     * presenter again.
     */
    private CarWashHistoryContract.Presenter presenter() {
      // Calling get() on the app component's provider at this point reads the car wash manager at
      // injection time instead of when the subcomponent was built.
      return CarWashModule_CarWashHistoryModule_ProvideCarWashTransactionsPresenterFactory.provideCarWashTransactionsPresenter(carWashHistoryModule, appComponentImpl.provideCarWashManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(CarWashHistoryFragment fragment) {
      // Public entry point; it delegates to the private injector so the presenter is built and
      // assigned in a single step.
      injectCarWashHistoryFragment(fragment);
    }

    private CarWashHistoryFragment injectCarWashHistoryFragment(CarWashHistoryFragment instance) {
      // Writes the presenter into the fragment's member. This must run before the fragment uses
      // its presenter, or the field stays unset.
      CarWashHistoryFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

    /**
     * Same pattern as the history factory, but for the edit-vehicle fragment and its module.
     */
    private static final class CarWashEditVehicleFragmentSubcomponentFactory implements CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    private CarWashEditVehicleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
    }

    @Override
    public CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent create(CarWashEditVehicleFragment fragment) {
      // Rejects a null fragment with NullPointerException before any module or subcomponent is
      // allocated.
      Preconditions.checkNotNull(fragment);
      // Each create call gets its own CarWashEditVehicleModule, which keeps edit-vehicle scopes
      // independent.
      return new CarWashEditVehicleFragmentSubcomponentImpl(appComponentImpl, carWashActivitySubcomponentImpl, new CarWashModule.CarWashEditVehicleModule(), fragment);
    }
  }

    /**
     * Injection scope for one edit-vehicle fragment; it holds the module and parent scopes used to
     * build that fragment's presenter.
     */
    private static final class CarWashEditVehicleFragmentSubcomponentImpl implements CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent {
    private final CarWashEditVehicleFragmentSubcomponentImpl carWashEditVehicleFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    private final CarWashModule.CarWashEditVehicleModule carWashEditVehicleModule;

    private CarWashEditVehicleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl,
        CarWashModule.CarWashEditVehicleModule carWashEditVehicleModule, CarWashEditVehicleFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
      this.carWashEditVehicleModule = carWashEditVehicleModule;
    }

    /**
     * Unlike the other two screens, this presenter needs two app-level managers, and both are read
     * at the moment it is built.
     */
    private CarWashEditVehicleContract.Presenter presenter() {
      // Both the car wash manager and the info manager come from providers on the app component,
      // in the order the module's provide method expects.
      return CarWashModule_CarWashEditVehicleModule_ProvideCarWashEditVehicleModuleFactory.provideCarWashEditVehicleModule(carWashEditVehicleModule, appComponentImpl.provideCarWashManager$app__prodReleaseProvider.get(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(CarWashEditVehicleFragment fragment) {
      injectCarWashEditVehicleFragment(fragment);
    }

    /**
     * Assigns the presenter and returns the same instance, which lets the injector be chained.
     */
    private CarWashEditVehicleFragment injectCarWashEditVehicleFragment(CarWashEditVehicleFragment instance) {
      CarWashEditVehicleFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

    /**
     * Factory for the cars-list fragment; it carries the same two parent scopes as the other
     * fragment factories.
     */
    private static final class CarWashCarsFragmentSubcomponentFactory implements CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    private CarWashCarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
    }

    @Override
    public CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent create(CarWashCarsFragment fragment) {
      // A null fragment fails right here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      // The cars screen is given a new CarWashCarModule for each fragment subcomponent.
      return new CarWashCarsFragmentSubcomponentImpl(appComponentImpl, carWashActivitySubcomponentImpl, new CarWashModule.CarWashCarModule(), fragment);
    }
  }

    /**
     * Injection scope for one cars-list fragment; its presenter depends only on the car wash
     * manager.
     */
    private static final class CarWashCarsFragmentSubcomponentImpl implements CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent {
    private final CarWashCarsFragmentSubcomponentImpl carWashCarsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl;

    private final CarWashModule.CarWashCarModule carWashCarModule;

    private CarWashCarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl,
        CarWashModule.CarWashCarModule carWashCarModule, CarWashCarsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.carWashActivitySubcomponentImpl = carWashActivitySubcomponentImpl;
      this.carWashCarModule = carWashCarModule;
    }

    private CarWashCarsContract.Presenter presenter() {
      // The module's provide method receives the manager that the provider returns at this call,
      // so no manager reference is held between injections.
      return CarWashModule_CarWashCarModule_ProvideCarWashCarsPresenterFactory.provideCarWashCarsPresenter(carWashCarModule, appComponentImpl.provideCarWashManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(CarWashCarsFragment fragment) {
      injectCarWashCarsFragment(fragment);
    }

    private CarWashCarsFragment injectCarWashCarsFragment(CarWashCarsFragment instance) {
      // Sets the fragment's presenter field; the fragment depends on this call to get one.
      CarWashCarsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

    /**
     * Activity-level scope for the car wash screen, holding one provider for each kind of fragment
     * subcomponent factory.
     */
    private static final class CarWashActivitySubcomponentImpl implements ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent {
    private final CarWashActivitySubcomponentImpl carWashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final and are not set in the constructor body, so they hold
     * null until something assigns them.
     */
    private Provider<CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent.Factory> carWashCarsFragmentSubcomponentFactoryProvider;

    private Provider<CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent.Factory> carWashEditVehicleFragmentSubcomponentFactoryProvider;

    private Provider<CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent.Factory> carWashHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the stations fragment's factory, kept next to the three fragment factories
     * defined above.
     */
    private Provider<CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent.Factory> carWashStationsFragmentSubcomponentFactoryProvider;

    private CarWashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CarWashActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // Runs after appComponentImpl is assigned, so anything initialize builds can already reach
      // the app component.
      initialize(activity);
    }
  }
}
