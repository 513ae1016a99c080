/*
 * Builds the ClearDataManager from a LocationManager, a ParkingLotsManager and a FlatTireManager.
 * Unlike most factories here it needs neither CelloparkCommon nor Storage. get() resolves the
 * three providers and hands them to AppModule through the static helper, which converts a null
 * result into a NullPointerException.
 */
package com.quanerex.app.common.di;

import com.melveno.shared.cleardata.manager.ClearDataManager;
import com.melveno.shared.flattire.manager.FlatTireManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClearDataManager$app__prodReleaseFactory implements Factory<ClearDataManager> {
    private final AppModule module;

    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

    private final Provider<FlatTireManager> flatTireManagerProvider;

    public AppModule_ProvideClearDataManager$app__prodReleaseFactory(AppModule module,
            Provider<LocationManager> locationManagerProvider,
            Provider<ParkingLotsManager> parkingLotsManagerProvider,
            Provider<FlatTireManager> flatTireManagerProvider) {
        this.module = module;
        this.locationManagerProvider = locationManagerProvider;
        this.parkingLotsManagerProvider = parkingLotsManagerProvider;
        this.flatTireManagerProvider = flatTireManagerProvider;
    }

    @Override
    public ClearDataManager get() {
        // Resolves location, parking lots and flat tire managers in that order on every call. No
        // instance is kept, so calling get() twice runs the module method twice.
        return provideClearDataManager$app__prodRelease(module, locationManagerProvider.get(), parkingLotsManagerProvider.get(), flatTireManagerProvider.get());
    }

    public static AppModule_ProvideClearDataManager$app__prodReleaseFactory create(AppModule module,
            Provider<LocationManager> locationManagerProvider,
            Provider<ParkingLotsManager> parkingLotsManagerProvider,
            Provider<FlatTireManager> flatTireManagerProvider) {
        return new AppModule_ProvideClearDataManager$app__prodReleaseFactory(module, locationManagerProvider, parkingLotsManagerProvider, flatTireManagerProvider);
    }

    public static ClearDataManager provideClearDataManager$app__prodRelease(AppModule instance,
            LocationManager locationManager, ParkingLotsManager parkingLotsManager,
            FlatTireManager flatTireManager) {
        // Shared null check for both the Provider path and direct callers: the result is never
        // null when this returns.
        return Preconditions.checkNotNullFromProvides(instance.provideClearDataManager$app__prodRelease(locationManager, parkingLotsManager, flatTireManager));
    }
}
