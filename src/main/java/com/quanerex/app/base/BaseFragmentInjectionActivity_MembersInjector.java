/*
 * Sets the androidInjector field of BaseFragmentInjectionActivity from a provider. The constructor
 * and create both just keep the provider. Each injectMembers call asks it for a value and passes
 * that to the static setter, which callers can also use directly with an injector of their own.
 */
package com.quanerex.app.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragmentInjectionActivity_MembersInjector implements
        MembersInjector<BaseFragmentInjectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragmentInjectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragmentInjectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragmentInjectionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragmentInjectionActivity instance) {
    // get runs on every call; whether it returns the same injector each time depends on the
    // provider.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseFragmentInjectionActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
