/*
 * Supplies a RavPassCredentialsContract.Presenter by passing a TransportationManager to
 * RavPassCredentialsModule.provideRavPassCredentialsPresenter. The constructor and create() only
 * store the module and the manager provider. Each get() resolves the manager and then calls the
 * static helper, which callers can also use directly.
 */
package com.quanerex.app.screen.ravpass;

import com.quanerex.app.bl.transportation.manager.TransportationManager;
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RavPassModule_RavPassCredentialsModule_ProvideRavPassCredentialsPresenterFactory implements Factory<RavPassCredentialsContract.Presenter> {
  /**
   * The provision method is an instance method, so the module object is kept for each call.
   */
  private final RavPassModule.RavPassCredentialsModule module;

  private final Provider<TransportationManager> transportationManagerProvider;

  public RavPassModule_RavPassCredentialsModule_ProvideRavPassCredentialsPresenterFactory(
      RavPassModule.RavPassCredentialsModule module,
      Provider<TransportationManager> transportationManagerProvider) {
    this.module = module;
    this.transportationManagerProvider = transportationManagerProvider;
  }

  @Override
  public RavPassCredentialsContract.Presenter get() {
    // The manager is looked up again on every get(), so whether presenters share one manager
    // depends on the scope of the TransportationManager binding.
    return provideRavPassCredentialsPresenter(module, transportationManagerProvider.get());
  }

  public static RavPassModule_RavPassCredentialsModule_ProvideRavPassCredentialsPresenterFactory create(
      RavPassModule.RavPassCredentialsModule module,
      Provider<TransportationManager> transportationManagerProvider) {
    return new RavPassModule_RavPassCredentialsModule_ProvideRavPassCredentialsPresenterFactory(module, transportationManagerProvider);
  }

  public static RavPassCredentialsContract.Presenter provideRavPassCredentialsPresenter(RavPassModule.RavPassCredentialsModule instance,
      TransportationManager transportationManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // fragment never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRavPassCredentialsPresenter(transportationManager));
  }
}
