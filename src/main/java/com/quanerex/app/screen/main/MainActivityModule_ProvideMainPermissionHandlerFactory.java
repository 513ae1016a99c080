/*
 * Supplies a PermissionHandler for injection by asking MainActivityModule to build one from the
 * MainActivity that mainActivityProvider yields; get() resolves the activity on each call and
 * routes through the static provideMainPermissionHandler.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.permission.PermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainPermissionHandlerFactory implements Factory<PermissionHandler> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideMainPermissionHandlerFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public PermissionHandler get() {
    return provideMainPermissionHandler(module, mainActivityProvider.get());
  }

  public static MainActivityModule_ProvideMainPermissionHandlerFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideMainPermissionHandlerFactory(module, mainActivityProvider);
  }

  public static PermissionHandler provideMainPermissionHandler(MainActivityModule module,
      MainActivity mainActivity) {
    // A null handler from the module fails here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(module.provideMainPermissionHandler(mainActivity));
  }
}
