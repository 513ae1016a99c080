/*
 * Supplies a ThreadScheduler straight from AppModule.provideThreadScheduler, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.scheduler.ThreadScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideThreadSchedulerFactory implements Factory<ThreadScheduler> {
  private final AppModule module;

  public AppModule_ProvideThreadSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ThreadScheduler get() {
    // Each get() calls the module method again; this class caches no scheduler.
    return provideThreadScheduler(module);
  }

  public static AppModule_ProvideThreadSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideThreadSchedulerFactory(module);
  }

  public static ThreadScheduler provideThreadScheduler(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadScheduler());
  }
}
