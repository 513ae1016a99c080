/*
 * Builds a ParkingTerminationManager for Dagger. Each get() call pulls a Context, a
 * ParkingSessionManager and a MotionParkingTerminationMotionManager from their providers and
 * passes them to the module's provide method. The static create builds the factory, and the static
 * provide method can also be called directly without one.
 */
package com.quanerex.app.common.di;

import android.content.Context;

import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager;
import com.quanerex.app.bl.parkingtermination.motion.MotionParkingTerminationMotionManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns a ParkingTerminationManager. Anything that asks for ParkingTerminationManager is served
 * by this factory.
 */
public final class AppModule_ProvideParkingTerminationManager$app__prodReleaseFactory implements Factory<ParkingTerminationManager> {
  /**
   * The module whose provide method does the actual construction; the same instance is used on
   * every get call.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<MotionParkingTerminationMotionManager> motionTerminationProvider;

  public AppModule_ProvideParkingTerminationManager$app__prodReleaseFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<MotionParkingTerminationMotionManager> motionTerminationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.motionTerminationProvider = motionTerminationProvider;
  }

  @Override
  public ParkingTerminationManager get() {
    // Each call asks all three providers for a value, and the factory caches nothing itself.
    // Whether instances are shared therefore depends on how those providers and the module are
    // scoped.
    return provideParkingTerminationManager$app__prodRelease(module, contextProvider.get(), parkingSessionManagerProvider.get(), motionTerminationProvider.get());
  }

  public static AppModule_ProvideParkingTerminationManager$app__prodReleaseFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<MotionParkingTerminationMotionManager> motionTerminationProvider) {
    // Only forwards to the constructor; nothing is validated or resolved until get is called.
    return new AppModule_ProvideParkingTerminationManager$app__prodReleaseFactory(module, contextProvider, parkingSessionManagerProvider, motionTerminationProvider);
  }

  public static ParkingTerminationManager provideParkingTerminationManager$app__prodRelease(
      AppModule instance, Context context, ParkingSessionManager parkingSessionManager,
      MotionParkingTerminationMotionManager motionTermination) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingTerminationManager$app__prodRelease(context, parkingSessionManager, motionTermination));
  }
}
