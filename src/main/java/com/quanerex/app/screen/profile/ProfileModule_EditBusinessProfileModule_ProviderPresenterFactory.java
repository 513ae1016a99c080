/*
 * Creates the business-profile editing presenter from three managers. get() draws a
 * ProfileManager, a CompanyManager and an InfoManager from their providers, in that order. It
 * passes them, with the stored EditBusinessProfileModule, to the static providerPresenter, which
 * calls the module's method of the same name and refuses a null result. No presenter is kept, so
 * each get() returns that call's result.
 */
package com.quanerex.app.screen.profile;

import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileContract;
import com.melveno.shared.company.CompanyManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.profile.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_EditBusinessProfileModule_ProviderPresenterFactory implements Factory<EditBusinessProfileContract.Presenter> {
  /**
   * The module is fixed at construction, and its providerPresenter does the actual building.
   */
  private final ProfileModule.EditBusinessProfileModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public ProfileModule_EditBusinessProfileModule_ProviderPresenterFactory(
      ProfileModule.EditBusinessProfileModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public EditBusinessProfileContract.Presenter get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked.
    return providerPresenter(module, profileManagerProvider.get(), companyManagerProvider.get(), infoManagerProvider.get());
  }

  public static ProfileModule_EditBusinessProfileModule_ProviderPresenterFactory create(
      ProfileModule.EditBusinessProfileModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<InfoManager> infoManagerProvider) {
    return new ProfileModule_EditBusinessProfileModule_ProviderPresenterFactory(module, profileManagerProvider, companyManagerProvider, infoManagerProvider);
  }

  public static EditBusinessProfileContract.Presenter providerPresenter(
      ProfileModule.EditBusinessProfileModule instance, ProfileManager profileManager,
      CompanyManager companyManager, InfoManager infoManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerPresenter(profileManager, companyManager, infoManager));
  }
}
