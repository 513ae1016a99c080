/*
 * Fills the injected fields of an UpsellActivity. First comes the dispatching injector declared on
 * its base activity, set through that base's members injector, then the presenter field. Each
 * injectMembers call takes fresh values from both providers.
 */
package com.quanerex.app.screen.upsell;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpsellActivity_MembersInjector implements MembersInjector<UpsellActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UpsellContract.Presenter> presenterProvider;

  public UpsellActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UpsellContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpsellActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UpsellContract.Presenter> presenterProvider) {
    return new UpsellActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpsellActivity instance) {
    // The base-class field is set before the activity's own field.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UpsellActivity instance, UpsellContract.Presenter presenter) {
    // This is a direct field write, so presenter must stay non-private and reachable from this
    // package for this to compile.
    instance.presenter = presenter;
  }
}
