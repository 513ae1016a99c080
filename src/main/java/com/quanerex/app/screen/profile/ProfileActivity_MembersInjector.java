/*
 * Injects two fields into a ProfileActivity. The DispatchingAndroidInjector declared on its base
 * activity is set through that base class's own injector. The profile presenter is set here. Each
 * injectMembers call pulls one value from each provider.
 */
package com.quanerex.app.screen.profile;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileContract.Presenter> presenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The inherited field is filled before the presenter. If this get() throws, the presenter
    // stays unset.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileActivity instance, ProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
