/*
 * Builds the car profile presenter for the Dagger graph. The factory holds one CarProfileModule
 * instance and nine providers. get() resolves each provider in turn and forwards the results to
 * the module's provideCarProfilePresenter. The constructor and create take the same arguments in
 * the same order. get() routes through the static provideCarProfilePresenter, so the null check
 * there covers both the instance path and direct static calls.
 */
package com.quanerex.app.screen.mycars;

import android.content.Context;

import com.quanerex.app.screen.mycars.carprofile.CarProfileContract;
import com.quanerex.app.screen.mycars.carprofile.CarProfileFragment;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.carwash.manager.CarWashManager;
import com.melveno.shared.flattire.manager.FlatTireManager;
import com.melveno.shared.roadservices.manager.RoadServicesManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCarsModule_CarProfileModule_ProvideCarProfilePresenterFactory implements Factory<CarProfileContract.Presenter> {
  /**
   * The module whose provideCarProfilePresenter does the real construction; this factory only
   * gathers its arguments.
   */
  private final MyCarsModule.CarProfileModule module;

  /**
   * Like every provider field here, this one is queried only when get() runs, never at
   * construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the CarProfileFragment instance passed as the module method's second argument.
   */
  private final Provider<CarProfileFragment> fragmentProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FlatTireManager> flatTireManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CarWashManager> carWashManagerProvider;

  private final Provider<RoadServicesManager> roadServicesManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  /**
   * Only stores references and calls none of the providers, so building the factory does not
   * create any manager, fragment or context lookup yet.
   */
  public MyCarsModule_CarProfileModule_ProvideCarProfilePresenterFactory(
      MyCarsModule.CarProfileModule module, Provider<Context> contextProvider,
      Provider<CarProfileFragment> fragmentProvider, Provider<CarManager> carManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FlatTireManager> flatTireManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<CarWashManager> carWashManagerProvider,
      Provider<RoadServicesManager> roadServicesManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.carManagerProvider = carManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.flatTireManagerProvider = flatTireManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.carWashManagerProvider = carWashManagerProvider;
    this.roadServicesManagerProvider = roadServicesManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public CarProfileContract.Presenter get() {
    // Each call resolves all nine providers before the module runs, so an exception from any
    // provider aborts presenter creation. The arguments follow the module method's parameter
    // order: context, fragment, car, account, flat tire, app, car wash, road services, account
    // services.
    return provideCarProfilePresenter(module , contextProvider.get(), fragmentProvider.get(), carManagerProvider.get(), accountManagerProvider.get(), flatTireManagerProvider.get(), appManagerProvider.get(), carWashManagerProvider.get(), roadServicesManagerProvider.get(), accountServicesManagerProvider.get());
  }

  /**
   * Wraps the constructor and does nothing else; the providers are neither checked nor resolved
   * here.
   */
  public static MyCarsModule_CarProfileModule_ProvideCarProfilePresenterFactory create(
      MyCarsModule.CarProfileModule module, Provider<Context> contextProvider,
      Provider<CarProfileFragment> fragmentProvider, Provider<CarManager> carManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FlatTireManager> flatTireManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<CarWashManager> carWashManagerProvider,
      Provider<RoadServicesManager> roadServicesManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new MyCarsModule_CarProfileModule_ProvideCarProfilePresenterFactory(module, contextProvider, fragmentProvider, carManagerProvider, accountManagerProvider, flatTireManagerProvider, appManagerProvider, carWashManagerProvider, roadServicesManagerProvider, accountServicesManagerProvider);
  }

  public static CarProfileContract.Presenter provideCarProfilePresenter(
      MyCarsModule.CarProfileModule instance, Context context, CarProfileFragment fragment,
      CarManager carManager, AccountManager accountManager, FlatTireManager flatTireManager,
      AppManager appManager, CarWashManager carWashManager,
      RoadServicesManager roadServicesManager, AccountServicesManager accountServicesManager) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCarProfilePresenter(context , fragment , carManager , accountManager , flatTireManager , appManager , carWashManager , roadServicesManager , accountServicesManager));
  }
}
