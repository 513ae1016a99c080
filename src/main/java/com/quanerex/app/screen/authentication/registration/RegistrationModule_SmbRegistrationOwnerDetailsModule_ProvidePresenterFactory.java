/*
 * Provides SmbRegistrationOwnerDetailsContract.Presenter for the owner-details step. get() takes a
 * CompanyManager from its provider and hands it to
 * RegistrationModule.SmbRegistrationOwnerDetailsModule.providePresenter. The static
 * providePresenter wraps that call with a null check, so the presenter returned is never null.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsContract;
import com.melveno.shared.company.CompanyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_SmbRegistrationOwnerDetailsModule_ProvidePresenterFactory implements Factory<SmbRegistrationOwnerDetailsContract.Presenter> {
  /**
   * The module that actually builds the presenter. It is stored once and reused by every get().
   */
  private final RegistrationModule.SmbRegistrationOwnerDetailsModule module;

  private final Provider<CompanyManager> companyManagerProvider;

  public RegistrationModule_SmbRegistrationOwnerDetailsModule_ProvidePresenterFactory(
      RegistrationModule.SmbRegistrationOwnerDetailsModule module,
      Provider<CompanyManager> companyManagerProvider) {
    this.module = module;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public SmbRegistrationOwnerDetailsContract.Presenter get() {
    // The CompanyManager is resolved fresh on each call, so whatever scoping its provider applies
    // decides whether instances are shared.
    return providePresenter(module, companyManagerProvider.get());
  }

  public static RegistrationModule_SmbRegistrationOwnerDetailsModule_ProvidePresenterFactory create(
      RegistrationModule.SmbRegistrationOwnerDetailsModule module,
      Provider<CompanyManager> companyManagerProvider) {
    return new RegistrationModule_SmbRegistrationOwnerDetailsModule_ProvidePresenterFactory(module, companyManagerProvider);
  }

  public static SmbRegistrationOwnerDetailsContract.Presenter providePresenter(
      RegistrationModule.SmbRegistrationOwnerDetailsModule instance,
      CompanyManager companyManager) {
    // Throws if the module returns null, so the failure shows up here rather than later in the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(companyManager));
  }
}
