/*
 * Injects CarFinderActivity's dependencies. injectMembers first sets the dispatching Android
 * injector through the base activity's injector, then sets carFinderManager. The static
 * injectCarFinderManager allows the manager to be assigned without a provider.
 */
package com.quanerex.app.screen.carfinder;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.carfinder.manager.CarFinderManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CarFinderActivity_MembersInjector implements MembersInjector<CarFinderActivity> {
  /**
   * Supplies the injector that the activity's fragments use to get their own dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CarFinderManager> carFinderManagerProvider;

  public CarFinderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CarFinderManager> carFinderManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.carFinderManagerProvider = carFinderManagerProvider;
  }

  public static MembersInjector<CarFinderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CarFinderManager> carFinderManagerProvider) {
    return new CarFinderActivity_MembersInjector(androidInjectorProvider, carFinderManagerProvider);
  }

  @Override
  public void injectMembers(CarFinderActivity instance) {
    // The base class field is filled before the subclass field, so the fragment injector is
    // already set when the activity's own member is assigned.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCarFinderManager(instance, carFinderManagerProvider.get());
  }

  public static void injectCarFinderManager(CarFinderActivity instance,
      CarFinderManager carFinderManager) {
    // Direct field write, so carFinderManager must stay accessible from this package.
    instance.carFinderManager = carFinderManager;
  }
}
