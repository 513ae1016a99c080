/*
 * Supplies the login screen's presenter from six dependencies. The constructor stores a provider
 * for each one. get() resolves all six in a fixed order and passes the values to the module's
 * provideLoginModulePresenter, which builds the presenter. The static create and
 * provideLoginModulePresenter methods mirror the constructor and get() for a component that builds
 * the factory or calls the provision directly. Nothing is resolved until get() is called.
 */
package com.quanerex.app.screen.authentication.login;

import air.com.cellogroup.common.CelloparkCommon;

import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.accountmembers.manager.AccountMembersManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModulePresenterFactory implements Factory<LoginContract.Presenter> {
  /**
   * The module instance whose provision method does the construction; it is kept for every get()
   * call.
   */
  private final LoginModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  /**
   * The one dependency outside the app's own manager packages. It is resolved like the others.
   */
  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<PassItOnManager> passItOnManagerProvider;

  private final Provider<AccountMembersManager> accountMembersManagerProvider;

  public LoginModule_ProvideLoginModulePresenterFactory(LoginModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Storage> storageProvider,
      Provider<CelloparkCommon> commonProvider, Provider<InfoManager> infoManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<AccountMembersManager> accountMembersManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
    this.commonProvider = commonProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.passItOnManagerProvider = passItOnManagerProvider;
    this.accountMembersManagerProvider = accountMembersManagerProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // All six providers are called on every get(), in argument order. A failure in any one of them
    // stops creation before the module is reached.
    return provideLoginModulePresenter(module, accountManagerProvider.get(), storageProvider.get(), commonProvider.get(), infoManagerProvider.get(), passItOnManagerProvider.get(), accountMembersManagerProvider.get());
  }

  public static LoginModule_ProvideLoginModulePresenterFactory create(LoginModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Storage> storageProvider,
      Provider<CelloparkCommon> commonProvider, Provider<InfoManager> infoManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<AccountMembersManager> accountMembersManagerProvider) {
    // The argument order must match the constructor's parameter order, since several of the
    // parameters could be confused when passed by position.
    return new LoginModule_ProvideLoginModulePresenterFactory(module, accountManagerProvider, storageProvider, commonProvider, infoManagerProvider, passItOnManagerProvider, accountMembersManagerProvider);
  }

  public static LoginContract.Presenter provideLoginModulePresenter(LoginModule instance,
      AccountManager accountManager, Storage storage, CelloparkCommon common,
      InfoManager infoManager, PassItOnManager passItOnManager,
      AccountMembersManager accountMembersManager) {
    // Throws NullPointerException if the module returns null, so a LoginContract.Presenter
    // reaching a caller is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModulePresenter(accountManager, storage, common, infoManager, passItOnManager, accountMembersManager));
  }
}
