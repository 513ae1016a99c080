/*
 * Fills PassItOnActivity's injected fields. injectMembers first sets the Android injector through
 * the base activity's injector, then sets the presenter through injectPresenter. Both values are
 * read from their providers at injection time. create builds this injector from those two
 * providers.
 */
package com.quanerex.app.screen.passiton;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PassItOnActivity_MembersInjector implements MembersInjector<PassItOnActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PassItOnContract.Presenter> presenterProvider;

  public PassItOnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PassItOnContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassItOnActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PassItOnContract.Presenter> presenterProvider) {
    return new PassItOnActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassItOnActivity instance) {
    // The base class's field is set first, so the parent's injection finishes before this class's
    // own presenter is assigned.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PassItOnActivity instance,
      PassItOnContract.Presenter presenter) {
    // This writes the field directly, so presenter must be at least package-visible in
    // PassItOnActivity. The value is stored as given, with no null check.
    instance.presenter = presenter;
  }
}
