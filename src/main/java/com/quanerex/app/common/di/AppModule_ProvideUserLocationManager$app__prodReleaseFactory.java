/*
 * Supplies a UserLocationManager by resolving a Context from its provider and passing it to
 * AppModule's provide method; get() does the resolving and then delegates to the static helper,
 * which direct callers can also use.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserLocationManager$app__prodReleaseFactory implements Factory<UserLocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserLocationManager$app__prodReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationManager get() {
    // Every get() looks up a Context and calls the module again; no result is cached here, so any
    // scoping must come from the enclosing graph.
    return provideUserLocationManager$app__prodRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideUserLocationManager$app__prodReleaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUserLocationManager$app__prodReleaseFactory(module, contextProvider);
  }

  public static UserLocationManager provideUserLocationManager$app__prodRelease(AppModule instance,
      Context context) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocationManager$app__prodRelease(context));
  }
}
