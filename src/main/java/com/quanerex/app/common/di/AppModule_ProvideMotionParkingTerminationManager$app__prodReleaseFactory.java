/*
 * Supplies a MotionParkingTerminationMotionManager to the dependency graph: it takes a Context
 * from its provider when a manager is requested, hands it to the AppModule method of the same name
 * and rejects a null result.
 */
package com.quanerex.app.common.di;

import android.content.Context;

import com.quanerex.app.bl.parkingtermination.motion.MotionParkingTerminationMotionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMotionParkingTerminationManager$app__prodReleaseFactory implements Factory<MotionParkingTerminationMotionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMotionParkingTerminationManager$app__prodReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MotionParkingTerminationMotionManager get() {
    // The Context is resolved again on every call, and no built instance is kept, so each get()
    // asks the module for a manager again.
    return provideMotionParkingTerminationManager$app__prodRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideMotionParkingTerminationManager$app__prodReleaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMotionParkingTerminationManager$app__prodReleaseFactory(module, contextProvider);
  }

  public static MotionParkingTerminationMotionManager provideMotionParkingTerminationManager$app__prodRelease(
      AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers get either a manager or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMotionParkingTerminationManager$app__prodRelease(context));
  }
}
