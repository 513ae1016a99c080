/*
 * Fills the two injected fields of RegistrationActivity. The inherited android injector from the
 * fragment-injection base activity is set first, then the activity's own presenter. Setting the
 * inherited field is delegated to the base class's injector helper, so it is assigned the same way
 * as for any other subclass of that base.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationContract.Presenter> presenterProvider;

  public RegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationContract.Presenter> presenterProvider) {
    return new RegistrationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // This gives the activity the dispatching injector that its fragments use when they are
    // injected.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationActivity instance,
      RegistrationContract.Presenter presenter) {
    // A direct field write, so presenter must not be private. Any earlier value is replaced.
    instance.presenter = presenter;
  }
}
