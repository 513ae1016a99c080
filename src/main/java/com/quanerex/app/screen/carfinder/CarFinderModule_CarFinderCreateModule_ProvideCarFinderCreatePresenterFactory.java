/*
 * Produces CarFinderCreateContract.Presenter through CarFinderModule.CarFinderCreateModule, which
 * needs four inputs: an Android Context, the CarFinderCreateFragment itself, a CarFinderManager
 * and a UserLocationManager. get() resolves all four providers and passes them to the module.
 * Because the presenter needs a fragment instance, this factory can only be wired where a
 * CarFinderCreateFragment is bound, for example inside that fragment's injection subcomponent. The
 * static create and provideCarFinderCreatePresenter let other wiring code build the factory, or
 * build a presenter directly.
 */
package com.quanerex.app.screen.carfinder;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import android.content.Context;

import com.quanerex.app.bl.carfinder.manager.CarFinderManager;
import com.quanerex.app.screen.carfinder.create.CarFinderCreateContract;
import com.quanerex.app.screen.carfinder.create.CarFinderCreateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarFinderModule_CarFinderCreateModule_ProvideCarFinderCreatePresenterFactory implements Factory<CarFinderCreateContract.Presenter> {
  private final CarFinderModule.CarFinderCreateModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the fragment instance that the presenter is built for. It has no value until a
   * fragment is bound.
   */
  private final Provider<CarFinderCreateFragment> fragmentProvider;

  private final Provider<CarFinderManager> carFinderManagerProvider;

  /**
   * Supplies the location source passed to the module together with the car finder manager.
   */
  private final Provider<UserLocationManager> userLocationManagerProvider;

  public CarFinderModule_CarFinderCreateModule_ProvideCarFinderCreatePresenterFactory(
      CarFinderModule.CarFinderCreateModule module, Provider<Context> contextProvider,
      Provider<CarFinderCreateFragment> fragmentProvider,
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.carFinderManagerProvider = carFinderManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public CarFinderCreateContract.Presenter get() {
    // The providers are resolved in argument order: context, fragment, car finder manager, then
    // user location manager. An exception from an earlier provider stops the later ones from being
    // called.
    return provideCarFinderCreatePresenter(module, contextProvider.get(), fragmentProvider.get(), carFinderManagerProvider.get(), userLocationManagerProvider.get());
  }

  public static CarFinderModule_CarFinderCreateModule_ProvideCarFinderCreatePresenterFactory create(
      CarFinderModule.CarFinderCreateModule module, Provider<Context> contextProvider,
      Provider<CarFinderCreateFragment> fragmentProvider,
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new CarFinderModule_CarFinderCreateModule_ProvideCarFinderCreatePresenterFactory(module, contextProvider, fragmentProvider, carFinderManagerProvider, userLocationManagerProvider);
  }

  public static CarFinderCreateContract.Presenter provideCarFinderCreatePresenter(
      CarFinderModule.CarFinderCreateModule instance, Context context,
      CarFinderCreateFragment fragment, CarFinderManager carFinderManager,
      UserLocationManager userLocationManager) {
    // The module receives the arguments in the same order, and a null result makes
    // checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideCarFinderCreatePresenter(context, fragment, carFinderManager, userLocationManager));
  }
}
