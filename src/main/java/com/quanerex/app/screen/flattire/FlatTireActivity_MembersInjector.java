/*
 * Fills the injectable fields of FlatTireActivity. injectMembers first sets the Android injector
 * through the base activity's injector, then assigns the FlatTireManager. Both providers are
 * queried on every injectMembers call, so how many instances are shared depends on their scoping.
 */
package com.quanerex.app.screen.flattire;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.melveno.shared.flattire.manager.FlatTireManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlatTireActivity_MembersInjector implements MembersInjector<FlatTireActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FlatTireManager> managerProvider;

  public FlatTireActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlatTireManager> managerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FlatTireActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlatTireManager> managerProvider) {
    return new FlatTireActivity_MembersInjector(androidInjectorProvider, managerProvider);
  }

  @Override
  public void injectMembers(FlatTireActivity instance) {
    // The inherited field is set before the subclass field, which keeps superclass-first injection
    // order.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Assigns the field directly, so manager must stay non-private and reachable from this package.
   * It is static so it can be called without an injector instance.
   */
  public static void injectManager(FlatTireActivity instance, FlatTireManager manager) {
    instance.manager = manager;
  }
}
