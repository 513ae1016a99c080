/*
 * Fills a CarProfileFragment's presenter and accountServicesManager fields with values taken from
 * two providers. injectMembers resolves the presenter first, then the manager. The static inject
 * methods each write one field and can also be called on their own.
 */
package com.quanerex.app.screen.mycars.carprofile;

import com.melveno.shared.accountservices.manager.AccountServicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarProfileFragment_MembersInjector implements MembersInjector<CarProfileFragment> {
  private final Provider<CarProfileContract.Presenter> presenterProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public CarProfileFragment_MembersInjector(Provider<CarProfileContract.Presenter> presenterProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  public static MembersInjector<CarProfileFragment> create(
      Provider<CarProfileContract.Presenter> presenterProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new CarProfileFragment_MembersInjector(presenterProvider, accountServicesManagerProvider);
  }

  @Override
  public void injectMembers(CarProfileFragment instance) {
    // The presenter is assigned before the account services manager. Each injectMembers call
    // queries both providers again, so injecting twice may replace the fields.
    injectPresenter(instance, presenterProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
  }

  public static void injectPresenter(CarProfileFragment instance,
      CarProfileContract.Presenter presenter) {
    // Assigns the field directly, so presenter cannot be private in CarProfileFragment; no null
    // check is made here.
    instance.presenter = presenter;
  }

  public static void injectAccountServicesManager(CarProfileFragment instance,
      AccountServicesManager accountServicesManager) {
    // Writes the field as given, with no null check, the same way as injectPresenter.
    instance.accountServicesManager = accountServicesManager;
  }
}
