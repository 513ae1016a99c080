/*
 * Provides the main destinations presenter by taking a location manager from its provider and
 * passing it to the module's provides method. This happens once per get() call, with nothing
 * cached between calls. The static provide method can also be called directly with a location
 * manager already in hand, which skips the provider.
 */
package com.quanerex.app.screen.main.destinations;

import com.melveno.shared.location.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDestinationsModule_ProvideMainDestinationsPresenterFactory implements Factory<MainDestinationsContract.Presenter> {
  private final MainDestinationsModule module;

  private final Provider<LocationManager> locationManagerProvider;

  public MainDestinationsModule_ProvideMainDestinationsPresenterFactory(
      MainDestinationsModule module, Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MainDestinationsContract.Presenter get() {
    // The location manager is resolved here rather than in the constructor, so each presenter
    // request gets whatever the provider returns at that moment.
    return provideMainDestinationsPresenter(module, locationManagerProvider.get());
  }

  public static MainDestinationsModule_ProvideMainDestinationsPresenterFactory create(MainDestinationsModule module,
      Provider<LocationManager> locationManagerProvider) {
    return new MainDestinationsModule_ProvideMainDestinationsPresenterFactory(module, locationManagerProvider);
  }

  /** Proxies {@link MainDestinationsModule#provideMainDestinationsPresenter(LocationManager)}. */
  public static MainDestinationsContract.Presenter provideMainDestinationsPresenter(
      MainDestinationsModule instance, LocationManager locationManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainDestinationsPresenter(locationManager));
  }
}
