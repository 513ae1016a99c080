/*
 * Produces the private-profile editing presenter. get() fetches a ProfileManager from its provider
 * and passes it, with the stored EditPrivateProfileModule, to providerPresenter, which delegates
 * to the module and throws on a null return. create simply calls the constructor, so callers can
 * use either one.
 */
package com.quanerex.app.screen.profile;

import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileContract;
import com.melveno.shared.profile.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_EditPrivateProfileModule_ProviderPresenterFactory implements Factory<EditPrivateProfileContract.Presenter> {
  private final ProfileModule.EditPrivateProfileModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  public ProfileModule_EditPrivateProfileModule_ProviderPresenterFactory(
      ProfileModule.EditPrivateProfileModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public EditPrivateProfileContract.Presenter get() {
    // Nothing is cached here, so whether presenters are shared depends on the provider and the
    // module, and each get() may return a new object.
    return providerPresenter(module, profileManagerProvider.get());
  }

  public static ProfileModule_EditPrivateProfileModule_ProviderPresenterFactory create(
      ProfileModule.EditPrivateProfileModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new ProfileModule_EditPrivateProfileModule_ProviderPresenterFactory(module, profileManagerProvider);
  }

  public static EditPrivateProfileContract.Presenter providerPresenter(
      ProfileModule.EditPrivateProfileModule instance, ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerPresenter(profileManager));
  }
}
