/*
 * Fills the injectable fields of a RoadServicesActivity. injectMembers pulls one value from each
 * of two providers and assigns them: first the Android injector, through the base activity's
 * injector helper, then the presenter. The class holds providers rather than values, so each
 * injectMembers call asks them again.
 */
package com.quanerex.app.screen.roadservices;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RoadServicesActivity_MembersInjector implements MembersInjector<RoadServicesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RoadServicesContract.Presenter> presenterProvider;

  public RoadServicesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RoadServicesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoadServicesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RoadServicesContract.Presenter> presenterProvider) {
    return new RoadServicesActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RoadServicesActivity instance) {
    // The inherited injector field is set through BaseFragmentInjectionActivity_MembersInjector,
    // so this class never touches the base class field itself.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RoadServicesActivity instance,
      RoadServicesContract.Presenter presenter) {
    // This is a direct field assignment, so presenter must be non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
