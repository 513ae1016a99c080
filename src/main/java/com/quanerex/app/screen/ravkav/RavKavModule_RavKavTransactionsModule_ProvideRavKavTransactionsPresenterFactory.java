/*
 * Supplies a RavKavTransactionsContract.Presenter by calling
 * RavKavTransactionsModule.provideRavKavTransactionsPresenter with a TransportationManager. The
 * constructor and create() only store the module and the manager provider. Each get() resolves the
 * manager, then passes both to the static helper, which can also be called directly without a
 * factory instance.
 */
package com.quanerex.app.screen.ravkav;

import com.quanerex.app.bl.transportation.manager.TransportationManager;
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RavKavModule_RavKavTransactionsModule_ProvideRavKavTransactionsPresenterFactory implements Factory<RavKavTransactionsContract.Presenter> {
  /**
   * provideRavKavTransactionsPresenter is an instance method, so the module object must be kept.
   */
  private final RavKavModule.RavKavTransactionsModule module;

  private final Provider<TransportationManager> managerProvider;

  public RavKavModule_RavKavTransactionsModule_ProvideRavKavTransactionsPresenterFactory(RavKavModule.RavKavTransactionsModule module,
      Provider<TransportationManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public RavKavTransactionsContract.Presenter get() {
    // The manager is requested from its provider on every call, so whether presenters share one
    // manager depends on how TransportationManager is bound.
    return provideRavKavTransactionsPresenter(module, managerProvider.get());
  }

  public static RavKavModule_RavKavTransactionsModule_ProvideRavKavTransactionsPresenterFactory create(
      RavKavModule.RavKavTransactionsModule module, Provider<TransportationManager> managerProvider) {
    return new RavKavModule_RavKavTransactionsModule_ProvideRavKavTransactionsPresenterFactory(module, managerProvider);
  }

  public static RavKavTransactionsContract.Presenter provideRavKavTransactionsPresenter(RavKavModule.RavKavTransactionsModule instance,
      TransportationManager manager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of injecting null into the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideRavKavTransactionsPresenter(manager));
  }
}
